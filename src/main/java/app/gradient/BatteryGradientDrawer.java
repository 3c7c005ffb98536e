/*
 * Paints a vertical translucent gradient over a rectangle in one base color set by setColors. The
 * gradient runs from fully transparent at the rect's top edge to the strongest tint at its bottom
 * edge. drawGradient refills the static gradientColors array on every call, and all instances
 * share that array, so draws from different instances should not overlap.
 */
package app.gradient;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.core.graphics.ColorUtils;

public class BatteryGradientDrawer {
	public static final int[] gradientColors = new int[3];
	public static final float[] gradientPositions = new float[] { 0.0F, 0.5F,
			1.0F };
	public static final int[] fourColors = new int[4];
	public static final float[] fourPositions = new float[] { 0.0F, 0.0F,
			0.5F, 1.0F };
	public final Paint fillPaint;
	public final Paint gradientPaint;

	public int topColor;
	public final Paint solidPaint;
	public final Path path = new Path();
	public int midColor;
	public int bottomColor;

	public BatteryGradientDrawer() {
		setColors(Color.BLACK);
		fillPaint = new Paint(Paint.DITHER_FLAG);
		fillPaint.setStyle(Paint.Style.FILL);
		solidPaint = new Paint();
		solidPaint.setColor(topColor);
		gradientPaint = new Paint(fillPaint);
	}

	/**
	 * Keeps the RGB of colors and replaces only alpha, with 68, 20 and 0 out of 255; solidPaint
	 * keeps the color it got at construction.
	 */
	public void setColors(int colors) {
		topColor = ColorUtils.setAlphaComponent(colors, 68);
		midColor = ColorUtils.setAlphaComponent(colors, 20);
		bottomColor = ColorUtils.setAlphaComponent(colors, 0);
	}

	public void drawGradient(Canvas canvas, Matrix matrix,
			RectF rectF, int offset) {
		// Grows the caller's RectF upward by offset and leaves it changed: top 100, bottom 200,
		// offset 20 gives top 80, bottom 200.
		rectF.bottom += offset;
		rectF.offset(0.0F, -offset);
		gradientColors[0] = bottomColor;
		gradientColors[1] = midColor;
		gradientColors[2] = topColor;
		gradientPaint.setShader(new LinearGradient(rectF.left, rectF.top,
				rectF.left, rectF.bottom, gradientColors, gradientPositions,
				Shader.TileMode.CLAMP));
		// save and restore confine the matrix to this one rect.
		canvas.save();
		canvas.concat(matrix);
		canvas.drawRect(rectF, gradientPaint);
		canvas.restore();
	}
}
