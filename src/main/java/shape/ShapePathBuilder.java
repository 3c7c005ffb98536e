/*
 * Builds the outline of a four-cornered shape into an android Path. Each corner of a ShapeModel is
 * generated in a local frame, placed at its vertex of the bounds by a translate-and-rotate matrix,
 * and joined to the next corner by an edge generated in a frame at that corner's end point. The
 * first loop computes all corner paths and matrices because the second loop needs the next
 * corner's start point while emitting the current one. When a listener is given, each corner and
 * each edge also leaves a shadow operation in the listener's drawable. The ShapePath and matrix
 * fields are scratch state reused on every call.
 */
package shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

public class ShapePathBuilder {

    /**
     * Index i runs top-right, bottom-right, bottom-left, top-left, matching the corner order used
     * in appendPath.
     */
    public final ShapePath[] edges = new ShapePath[4];
    public final Matrix[]    edgeMatrices = new Matrix[4];
    public final Matrix[]    shadowMatrices = new Matrix[4];
    public final PointF      tempPoint = new PointF();
    public final ShapePath   shadowEdge = new ShapePath();
    public final float[]     tempPoints = new float[2];
    public final float[]     tempEndPoints = new float[2];

    public interface ShadowListener {
    }

    public ShapePathBuilder() {
        for (int i = 0; i < 4; i++) {
            edges[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            shadowMatrices[i] = new Matrix();
        }
    }

    public final float getEdgeAngle(int index) {
        // Rotation of corner i's frame is 90, 180, 270 and 360 for i = 0 to 3, a quarter turn more
        // than the previous corner.
        return (index + 1) * 90;
    }

    public void appendPath(ShapeModel shapeModel,
            float interpolation, RectF bounds, ShadowListener shadowListener, Path path) {
        // The path is rewound first, so it ends up holding only this outline.
        path.rewind();

        for (int i = 0; i < 4; i++) {
            // Corner i takes the size and treatment of the same corner: 0 top-right, 1
            // bottom-right, 2 bottom-left, 3 top-left.
            CornerDimension cornerSize = shapeModel.topRightCornerSize;
            switch (i) {
                case 1:
                    cornerSize = shapeModel.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeModel.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeModel.topLeftCornerSize;
                    break;
            }
            (i == 1 ? shapeModel.bottomRightCorner
                    : i == 2 ? shapeModel.bottomLeftCorner
                    : i == 3 ? shapeModel.topLeftCorner
                    : shapeModel.topRightCorner)
                    .getCornerPath(edges[i], 90, interpolation, bounds, cornerSize);

            float edgeAngle = getEdgeAngle(i);
            edgeMatrices[i].reset();
            // The corner starts at the matching vertex of the bounds.
            switch (i) {
                case 1:
                    tempPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    tempPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    tempPoint.set(bounds.left, bounds.top);
                    break;
                default:
                    tempPoint.set(bounds.right, bounds.top);
                    break;
            }
            edgeMatrices[i].setTranslate(tempPoint.x, tempPoint.y);
            edgeMatrices[i].preRotate(edgeAngle);

            // The shadow matrix starts at the mapped end point of this corner.
            float[] tempEndPoints = this.tempPoints;
            // In this loop the local name refers to the tempPoints array, which holds the corner's
            // mapped end point just long enough to place the shadow frame.
            tempEndPoints[0] = edges[i].endX;
            tempEndPoints[1] = edges[i].endY;
            edgeMatrices[i].mapPoints(tempEndPoints);
            float lastShadowAngle = getEdgeAngle(i);
            shadowMatrices[i].reset();
            shadowMatrices[i].setTranslate(tempEndPoints[0], tempEndPoints[1]);
            shadowMatrices[i].preRotate(lastShadowAngle);
        }

        int index;
        for (int i = 0; i < 4; i++) {
            // origin and the field tempEndPoints are separate arrays, because this corner's end
            // and the next corner's start must be held at the same time.
            float[] origin = this.tempPoints;
            origin[0] = edges[i].getStartX();
            origin[1] = edges[i].getStartY();
            edgeMatrices[i].mapPoints(origin);

            // The first corner's start opens the contour, and each later start is joined by a
            // straight segment from the previous edge's end.
            if(i != 0){
                path.lineTo(origin[0], origin[1]);
            }else{
                path.moveTo(origin[0], origin[1]);
            }

            edges[i].applyToPath(edgeMatrices[i], path);

            // The listener must be a DrawableShadowListener, since the cast reaches the drawable
            // whose slot i receives this corner's shadow.
            if(null != shadowListener){
                ShapePath edge = edges[i];
                Matrix    mat  = edgeMatrices[i];
                ShadowShapeDrawable.getCornerShadowOperations(((DrawableShadowListener) shadowListener).drawable)[i] = edge.createShadowOperation(mat);
            }

            // Wraps around so that corner 3 joins back to corner 0.
            index = (i + 1) % 4;

            origin[0] = edges[i].endX;
            origin[1] = edges[i].endY;
            edgeMatrices[i].mapPoints(origin);

            // Start point of the next corner.
            tempEndPoints[0] = edges[index].getStartX();
            tempEndPoints[1] = edges[index].getStartY();
            edgeMatrices[index].mapPoints(tempEndPoints);

            // Distance from this corner's end to the next corner's start, shortened by 0.001.
            float length = Math
                    .max(
                            (float) Math.hypot(origin[0] - tempEndPoints[0], origin[1] - tempEndPoints[1])
                                    - 0.001f, 0);
            origin[0] = edges[i].endX;
            origin[1] = edges[i].endY;
            edgeMatrices[i].mapPoints(origin);
            final float distToVertical;
            // For the bottom and top edges (i = 1 and 3) this is the horizontal distance from the
            // corner's end to the center. For the right and left edges it is the vertical
            // distance.
            if (i == 1 || i == 3) {
                distToVertical = Math.abs(bounds.centerX() - origin[0]);
            } else {
                distToVertical = Math.abs(bounds.centerY() - origin[1]);
            }

            ShapePath shadowEdge = this.shadowEdge;
            // One scratch ShapePath serves all four edges. createShadowOperation copies its list,
            // so the stored shadows survive the reset on the next pass.
            shadowEdge.resetAt(0, 0);

            (i == 1 ? shapeModel.bottomEdge
                    : i == 2 ? shapeModel.leftEdge
                    : i == 3 ? shapeModel.getTopEdge()
                    : shapeModel.rightEdge)
                    .getEdgePath(length, distToVertical, interpolation, shadowEdge);
            // The edge is laid out in its shadow frame, which starts at this corner's mapped end
            // point and carries the corner's rotation, so the edge runs from there toward the next
            // corner.
            shadowEdge.applyToPath(shadowMatrices[i], path);

            if (shadowListener != null) {
                Matrix    mat = shadowMatrices[i];
                ShadowShapeDrawable.getEdgeShadowOperations(((DrawableShadowListener) shadowListener).drawable)[i] = shadowEdge.createShadowOperation(mat);
            }
        }

        // Closing joins the last edge back to the first corner's start.
        path.close();
    }
}
