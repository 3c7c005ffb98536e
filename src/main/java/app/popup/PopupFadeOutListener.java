/*
 * Completes a popup fade-out once the animation ends: the content view is hidden, then the popup
 * window is dismissed when one exists, else the parent is asked to reapply insets. After that the
 * content's children are removed and the controller's animator is detached and cleared.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public class PopupFadeOutListener extends ViewPropertyAnimatorListenerAdapter {

    public final PopupController.PopupBinding popupBinding;

    public PopupFadeOutListener(PopupController.PopupBinding popupBinding) {
        this.popupBinding = popupBinding;
    }

    @Override
    public void onAnimationEnd(View view) {
        popupBinding.popupController.contentView.setVisibility(View.GONE);
        if (popupBinding.popupController.popupWindow != null) {
            popupBinding.popupController.popupWindow.dismiss();
        } else if (popupBinding.popupController.contentView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets(((View) popupBinding.popupController.contentView.getParent()));
        }
        popupBinding.popupController.contentView.removeAllViews();
        popupBinding.popupController.animator.setListener(null);
        popupBinding.popupController.animator = null;
    }

}
