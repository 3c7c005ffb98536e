/*
 * Draws a shape whose outline and shadow geometry come from a ShapePathBuilder. When the bounds
 * change, the shape area becomes the bounds shrunk by the shadow size on every side. The builder
 * then appends the outline to path and reports shadow operations through the listener. draw paints
 * those shadows with the gradient drawer and fills the path on top. Outline and operations are
 * rebuilt only on a bounds change, so draw relies on onBoundsChange having run.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import app.gradient.BatteryGradientDrawer;

/**
 * Fills the outline of a {@link ShapeModel} and draws its shadow around it. The outline is built
 * by {@link ShapePathBuilder} inside the bounds less the shadow size, and the corner and edge
 * shadow operations it records are drawn with a {@link BatteryGradientDrawer}.
 */
public class ShadowShapeDrawable extends Drawable {

    public final ShapeModel shapeModel;
    public final ShapePathBuilder pathBuilder = new ShapePathBuilder();
    public final DrawableShadowListener shadowListener = new DrawableShadowListener(this);
    public final BatteryGradientDrawer shadowDrawer = new BatteryGradientDrawer();
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF shapeBounds = new RectF();
    public final int shadowSize;

    /**
     * Four slots in each array, matched by index in draw; a null corner slot makes draw skip that
     * index.
     */
    final ShapePath.ShadowOperation[] cornerShadowOperations = new ShapePath.ShadowOperation[4];
    final ShapePath.ShadowOperation[] edgeShadowOperations = new ShapePath.ShadowOperation[4];

    public ShadowShapeDrawable(ShapeModel shapeModel, int fillColor, int shadowSize) {
        this.shapeModel = shapeModel;
        this.shadowSize = shadowSize;
        fillPaint.setColor(fillColor);
    }

    static ShapePath.ShadowOperation[] getCornerShadowOperations(ShadowShapeDrawable drawable) {
        return drawable.cornerShadowOperations;
    }

    static ShapePath.ShadowOperation[] getEdgeShadowOperations(ShadowShapeDrawable drawable) {
        return drawable.edgeShadowOperations;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        shapeBounds.set(bounds);
        // Leaves room for the shadow: bounds 0,0,100,60 with shadowSize 8 give a shape of
        // 8,8,92,52.
        shapeBounds.inset(shadowSize, shadowSize);
        pathBuilder.appendPath(shapeModel, 1, shapeBounds, shadowListener, path);
    }

    @Override
    public void draw(Canvas canvas) {
        for (int i = 0; i < 4; i++) {
            // A set corner slot implies an edge operation at the same index, which is drawn
            // without its own null check.
            if (cornerShadowOperations[i] != null) {
                cornerShadowOperations[i].draw(shadowDrawer, shadowSize, canvas);
                edgeShadowOperations[i].draw(shadowDrawer, shadowSize, canvas);
            }
        }
        // Filled after the shadows so the shape covers any shadow that reaches under it.
        canvas.drawPath(path, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
