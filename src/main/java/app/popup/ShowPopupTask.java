/*
 * Runnable that shows the controller's popup window and prepares it. It then either fades the
 * content in through PopupFadeInListener or, when animation is off, shows it fully opaque at once.
 */
package app.popup;

import android.view.View;

import androidx.core.view.ViewCompat;

public class ShowPopupTask implements Runnable {

    public final PopupController popupController;

    public ShowPopupTask(PopupController popupController) {
        this.popupController = popupController;
    }

    @Override
    public void run() {
        // 55 = Gravity.TOP | Gravity.FILL_HORIZONTAL
        popupController.popupWindow.showAtLocation(popupController.contentView, 55, 0, 0);
        popupController.prepare();
        if (popupController.shouldAnimate()) {
            // Alpha starts at zero so the animation to 1 fades the view in, and the listener makes
            // it visible on start.
            popupController.contentView.setAlpha(0f);
            popupController.animator = ViewCompat.animate(popupController.contentView);
            popupController.animator.alpha(1f);
            popupController.animator.setListener(new PopupFadeInListener(popupController));
        } else {
            popupController.contentView.setAlpha(1f);
            popupController.contentView.setVisibility(View.VISIBLE);
        }
    }

}
