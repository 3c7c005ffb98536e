/*
 * Handles both ends of a popup fade-in run on the controller's shared animator. At the start it
 * makes the content visible, announces it to accessibility and asks the parent to reapply insets.
 * At the end it fixes alpha at full and releases the animator.
 */
package app.popup;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupFadeInListener extends ViewPropertyAnimatorListenerAdapter {

    public final PopupController popupController;

    public PopupFadeInListener(PopupController popupController) {
        this.popupController = popupController;
    }

    @Override
    public void onAnimationStart(View view) {
        popupController.contentView.setVisibility(View.VISIBLE);
        popupController.contentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        if (popupController.contentView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets(((View) popupController.contentView.getParent()));
        }
    }

    @Override
    public void onAnimationEnd(View view) {
        popupController.contentView.setAlpha(1f);
        // The listener is cleared before the reference is dropped, so it does not stay attached to
        // the view's animator.
        popupController.animator.setListener(null);
        popupController.animator = null;
    }

}
