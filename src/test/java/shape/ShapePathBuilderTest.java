/*
 * Tests the shape path builder on a 200 × 100 box. The tests check the outline bounds, the closed
 * path, each corner's start and end points, the order and sizes of the corners, and each edge's
 * length. It also checks that the shadow drawable records and draws corner and edge shadows, and
 * the three alpha levels of BatteryGradientDrawer.setColors.
 */
package shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.gradient.BatteryGradientDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapePathBuilderTest {

    /**
     * The builder keeps each corner's edge and matrix from the last appendPath call, and corner()
     * reads them.
     */
    private final ShapePathBuilder builder = new ShapePathBuilder();
    private final Path path = new Path();
    private final RectF bounds = new RectF(0, 0, 200, 100);

    private float[] outline(ShapeModel model) {
        // Scale 1 over the 200 × 100 bounds, with no listener, written into the shared path.
        builder.appendPath(model, 1, bounds, null, path);
        return boundsOf(path);
    }

    /**
     * Exact bounds, ordered left, top, right, bottom.
     */
    private static float[] boundsOf(Path path) {
        RectF out = new RectF();
        path.computeBounds(out, true);
        return new float[] {out.left, out.top, out.right, out.bottom};
    }

    /** Corner i's start and end, mapped onto the bounds. */
    private float[] corner(int i) {
        float[] points = {builder.edges[i].getStartX(), builder.edges[i].getStartY(),
                builder.edges[i].endX, builder.edges[i].endY};
        // Maps both pairs in place from the corner's own frame onto the bounds.
        builder.edgeMatrices[i].mapPoints(points);
        return points;
    }

    @Test
    public void squareCornersGiveAClosedPathOnTheBounds() {
        assertArrayEquals(new float[] {0, 0, 200, 100}, outline(new ShapeModel(new CornerDimension(0))), 0.01f);
        // The outline ends where it started.
        float[] points = path.approximate(0.5f);
        int last = points.length - 3;
        assertArrayEquals(new float[] {points[1], points[2]},
                new float[] {points[last + 1], points[last + 2]}, 0.01f);
        // A zero-size corner collapses onto the top right vertex, (200, 0).
        assertArrayEquals(new float[] {200, 0, 200, 0}, corner(0), 0.01f);
    }

    @Test
    public void roundedCornersAreCutBySizeInsideTheBounds() {
        assertArrayEquals(new float[] {0, 0, 200, 100}, outline(new ShapeModel(new CornerDimension(10))), 0.01f);
        // Size 10 cuts corner 0 from (190, 0) to (200, 10) and corner 2 from (10, 100) to (0, 90).
        assertArrayEquals(new float[] {190, 0, 200, 10}, corner(0), 0.01f);
        assertArrayEquals(new float[] {10, 100, 0, 90}, corner(2), 0.01f);
    }

    @Test
    public void cornersGoTopRightBottomRightBottomLeftTopLeftWithTheirSizes() {
        ShapeModel model = new ShapeModel(new CornerDimension(0));
        model.topRightCornerSize = new CornerDimension(5);
        model.bottomRightCornerSize = new CornerDimension(10);
        model.bottomLeftCornerSize = new CornerDimension(15);
        model.topLeftCornerSize = new CornerDimension(20);
        outline(model);

        // Corners 0 to 3 are top right, bottom right, bottom left and top left, each cut by its
        // own size.
        assertArrayEquals(new float[] {195, 0, 200, 5}, corner(0), 0.01f);
        assertArrayEquals(new float[] {200, 90, 190, 100}, corner(1), 0.01f);
        assertArrayEquals(new float[] {15, 100, 0, 85}, corner(2), 0.01f);
        assertArrayEquals(new float[] {0, 20, 20, 0}, corner(3), 0.01f);
    }

    /**
     * Records the length it is given, then draws as usual.
     */
    static class RecordingEdge extends ShapeModel.Edge {
        float length;

        @Override
        public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
            this.length = length;
            super.getEdgePath(length, center, interpolation, shapePath);
        }
    }

    @Test
    public void eachEdgeSpansTheGapToTheNextCornerAndTopWrapsToTopRight() {
        ShapeModel model = new ShapeModel(new CornerDimension(10));
        model.topLeftCornerSize = new CornerDimension(20);
        RecordingEdge right = new RecordingEdge(), bottom = new RecordingEdge(),
                left = new RecordingEdge(), top = new RecordingEdge();
        model.rightEdge = right;
        model.bottomEdge = bottom;
        model.leftEdge = left;
        model.topEdge = top;
        outline(model);

        // Each edge spans its side minus its two corner sizes, less 0.001. The top edge runs from
        // the top left corner (20) back to the top right corner (10): 200 − 20 − 10 − 0.001 =
        // 169.999.
        assertEquals(100 - 10 - 10 - 0.001f, right.length, 0.0001f);
        assertEquals(200 - 10 - 10 - 0.001f, bottom.length, 0.0001f);
        assertEquals(100 - 10 - 20 - 0.001f, left.length, 0.0001f);
        assertEquals(200 - 20 - 10 - 0.001f, top.length, 0.0001f);
    }

    @Test
    public void drawableRecordsAndDrawsCornerAndEdgeShadows() {
        ShadowShapeDrawable drawable =
                new ShadowShapeDrawable(new ShapeModel(new CornerDimension(8)), Color.WHITE, 4);
        // Setting the bounds builds the path and records all four corner shadows and all four edge
        // shadows.
        drawable.setBounds(0, 0, 100, 60);

        for (int i = 0; i < 4; i++) {
            assertNotNull(ShadowShapeDrawable.getCornerShadowOperations(drawable)[i]);
            assertNotNull(ShadowShapeDrawable.getEdgeShadowOperations(drawable)[i]);
        }
        // The path is inset by 4 on each side of the 100 × 60 bounds.
        assertArrayEquals(new float[] {4, 4, 96, 56}, boundsOf(drawable.path), 0.01f);
        final float[] firstShadowOrigin = new float[2];
        drawable.draw(new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888)) {
            @Override
            public void concat(Matrix matrix) {
                // Only the first matrix concatenated is captured: once mapped, x is no longer 0,
                // so later concats are skipped.
                if (firstShadowOrigin[0] == 0) {
                    matrix.mapPoints(firstShadowOrigin);
                }
                super.concat(matrix);
            }
        });
        // The top right corner's shadow is drawn in that corner's frame, on its vertex.
        assertArrayEquals(new float[] {96, 4}, firstShadowOrigin, 0.01f);
    }

    @Test
    public void setColorsGivesThreeAlphaLevelsOfOneColour() {
        BatteryGradientDrawer drawer = new BatteryGradientDrawer();
        drawer.setColors(0xFF336699);

        // The RGB is kept, and the alpha is set to 0x44, 0x14 and 0x00 for top, middle and bottom.
        assertEquals(0x44336699, drawer.topColor);
        assertEquals(0x14336699, drawer.midColor);
        assertEquals(0x00336699, drawer.bottomColor);
    }
}
