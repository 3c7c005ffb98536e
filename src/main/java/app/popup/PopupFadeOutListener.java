package app.popup;

import android.view.View;

public class PopupFadeOutListener extends C.A_2 {

    public final PopupController.PopupBinding popupBinding;

    public PopupFadeOutListener(PopupController.PopupBinding popupBinding) {
        this.popupBinding = popupBinding;
    }

    @Override
    public void b(View view) {
        popupBinding.popupController.contentView.setVisibility(View.GONE);
        // With a popup window, dismissing it takes the content off screen; without one, the parent
        // is handled directly, and only when it is a View.
        if (popupBinding.popupController.popupWindow != null) {
            popupBinding.popupController.popupWindow.dismiss();
        } else if (popupBinding.popupController.contentView.getParent() instanceof View) {
            C.u_2.G(((View) popupBinding.popupController.contentView.getParent()));
        }
        // Children are cleared after hiding, so the container is empty for the next show.
        popupBinding.popupController.contentView.removeAllViews();
        popupBinding.popupController.animator.a((C.z_2) null);
        popupBinding.popupController.animator = null;
    }

}
