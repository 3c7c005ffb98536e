package app.popup;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Popup across the top of the screen showing the battery level. ShowPopupTask shows it, and a tap
 * on it fades it out through PopupFadeOutListener.
 */
public class PopupController {

    public final ViewGroup contentView;
    public final PopupWindow popupWindow;
    public ViewPropertyAnimatorCompat animator;
    public final int batteryLevel;

    public PopupController(Context context, int batteryLevel) {
        this.batteryLevel = batteryLevel;
        contentView = new FrameLayout(context);
        contentView.setBackgroundColor(Color.DKGRAY);
        contentView.setOnClickListener(new PopupBinding(this));
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Fills the container, which PopupFadeOutListener empties again. */
    public void prepare() {
        TextView text = new TextView(contentView.getContext());
        text.setText("Battery level : " + batteryLevel + " %");
        text.setTextColor(Color.WHITE);
        text.setPadding(32, 32, 32, 32);
        contentView.addView(text);
    }

    /** No fade when the system has animations turned off. */
    public boolean shouldAnimate() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
    }

    /** A tap on the popup fades it out. */
    public static class PopupBinding implements View.OnClickListener {

        public final PopupController popupController;

        public PopupBinding(PopupController popupController) {
            this.popupController = popupController;
        }

        @Override
        public void onClick(View view) {
            popupController.animator = ViewCompat.animate(popupController.contentView);
            popupController.animator.alpha(0f);
            popupController.animator.setListener(new PopupFadeOutListener(this));
        }
    }
}
