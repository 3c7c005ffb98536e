package app.popup;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class PopupFadeInListener extends C.A_2 {

    public final PopupController popupController;

    public PopupFadeInListener(PopupController popupController) {
        this.popupController = popupController;
    }

    @Override
    public void c(View view) {
        popupController.contentView.setVisibility(View.VISIBLE);
        popupController.contentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        // The cast is guarded because the parent may be null or a ViewParent that is not a View.
        if (popupController.contentView.getParent() instanceof View) {
            C.u_2.G(((View) popupController.contentView.getParent()));
        }
    }

    /**
     * Pins alpha at 1 whatever value the fade reached, then detaches this listener before dropping
     * the animator.
     */
    @Override
    public void b(View view) {
        popupController.contentView.setAlpha(1f);
        popupController.animator.a((C.z_2) null);
        popupController.animator = null;
    }

}
