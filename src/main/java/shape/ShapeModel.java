package shape;

import android.graphics.RectF;

/**
 * Four corners, each with its size, and four straight edges, as {@link ShapePathBuilder} reads
 * them. A corner of size 0 is square.
 */
public class ShapeModel {

    public Corner topRightCorner;
    public Corner bottomRightCorner;
    public Corner bottomLeftCorner;
    public Corner topLeftCorner;

    public CornerDimension topRightCornerSize;
    public CornerDimension bottomRightCornerSize;
    public CornerDimension bottomLeftCornerSize;
    public CornerDimension topLeftCornerSize;

    public Edge rightEdge;
    public Edge bottomEdge;
    public Edge leftEdge;
    public Edge topEdge;

    /** All four corners rounded by the same size. */
    public ShapeModel(CornerDimension cornerSize) {
        topRightCorner = bottomRightCorner = bottomLeftCorner = topLeftCorner = new Corner();
        topRightCornerSize = bottomRightCornerSize = bottomLeftCornerSize = topLeftCornerSize = cornerSize;
        rightEdge = bottomEdge = leftEdge = topEdge = new Edge();
    }

    public Edge getTopEdge() {
        return topEdge;
    }

    /**
     * A rounded corner drawn with its vertex at the origin and the shape lying towards +x and +y:
     * a quarter arc from (0, r) to (r, 0), turned onto its vertex by the builder.
     */
    public static class Corner {

        public void getCornerPath(ShapePath shapePath, float angle, float interpolation,
                RectF bounds, CornerDimension size) {
            float radius = size.size * interpolation;
            shapePath.reset(0, radius, 180, 180 - angle);
            shapePath.addArc(0, 0, 2 * radius, 2 * radius, 180, angle);
        }
    }

    /** A straight edge along +x from the pen, as long as the gap between its two corners. */
    public static class Edge {

        public void getEdgePath(float length, float center, float interpolation, ShapePath shapePath) {
            shapePath.addLine(length, 0);
        }
    }
}
