/*
 * Records a sequence of lines and elliptical arcs in a local frame, together with matching shadow
 * pieces. applyToPath replays the geometry into an android Path under a given matrix, and
 * createShadowOperation bundles the shadow pieces for later drawing with a BatteryGradientDrawer.
 * endX/endY track the pen position and currentAngle tracks the direction of the last shadow piece.
 * addLine and addArc read and update both, and setCurrentAngle inserts zero-size arc shadows to
 * fill the turn between pieces. Call reset or resetAt first, then the add methods, then
 * createShadowOperation, which closes the final turn to endAngle.
 */
package shape;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import app.gradient.BatteryGradientDrawer;

import java.util.ArrayList;
import java.util.List;

public class ShapePath {

  /**
   * The starting x coordinate of this ShapePath.
   */
  @Deprecated
  public float startX;

  /**
   * The starting y coordinate of this ShapePath.
   */
  @Deprecated
  public float startY;

  /**
   * The ending x coordinate of this ShapePath.
   */
  @Deprecated
  public float endX;

  /**
   * The ending y coordinate of this ShapePath.
   */
  @Deprecated
  public float endY;

  /**
   * The current angle of the shape.
   */
  @Deprecated
  public float currentAngle;

  /**
   * The finishing angle of the shape.
   */
  @Deprecated
  public float endAngle;

  /**
   * Geometry steps in the order they were added; applyToPath replays them in that order.
   */
  public final List<PathOperation>  operations = new ArrayList<>();

  /**
   * Shadow pieces for each added line or arc, with the corner arcs from setCurrentAngle placed
   * between them; reset clears this list together with operations.
   */
  public final List<ShadowOperation> shadowOperations = new ArrayList<>();

  public static class PathLine extends PathOperation {

    public float pointX;
    public float pointY;

    @Override
    public void applyToPath(Matrix transform, Path path) {
      // The path is pulled back into this operation's local frame with the inverse, extended
      // there, and then pushed forward again. The stored point therefore stays in local units
      // while the path stays in the caller's frame.
      Matrix inverse = invertMatrix;
      transform.invert(inverse);
      path.transform(inverse);
      path.lineTo(pointX, pointY);
      path.transform(transform);
    }
  }

  public static class PathArc extends PathOperation {

    /**
     * One rectangle is shared by every PathArc. applyToPath overwrites it right before arcTo, so
     * it carries no value from one call to the next.
     */
    public static final RectF tempBounds = new RectF();

    // The left edge of the rectangular area used by the Oval.
    @Deprecated
    public float left;

    // The top edge of the rectangular area used by the Oval.
    @Deprecated
    public float top;

    // The right edge of the rectangular area used by the Oval.
    @Deprecated
    public float right;

    // The bottom edge of the rectangular area used by the Oval.
    @Deprecated
    public float bottom;

    // The angle in degrees from the x-axis to begin the arc.
    @Deprecated
    public float startAngle;

    // The sweep angle in degrees from startAngle.
    @Deprecated
    public float sweepAngle;

    public PathArc(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
    }

    public static float getLeft(PathArc arc) {
      return arc.left;
    }

    public static float getTop(PathArc arc) {
      return arc.top;
    }

    public static float getRight(PathArc arc) {
      return arc.right;
    }

    public static float getBottom(PathArc arc) {
      return arc.bottom;
    }

    public static float getStartAngle(PathArc arc) {
      return arc.startAngle;
    }

    public static float getSweepAngle(PathArc arc) {
      return arc.sweepAngle;
    }

    public static void setStartAngle(PathArc arc, float startAngle) {
      arc.startAngle = startAngle;
    }

    public static void setSweepAngle(PathArc arc, float sweepAngle) {
      arc.sweepAngle = sweepAngle;
    }

    @Override
    public void applyToPath(Matrix transform, Path path) {
      Matrix inverse = invertMatrix;
      transform.invert(inverse);
      path.transform(inverse);
      tempBounds.set(left, top, right, bottom);
      // With forceMoveTo false, the arc start is joined to the path's current point by a straight
      // segment instead of opening a new contour.
      path.arcTo(tempBounds, startAngle, sweepAngle, false);
      path.transform(transform);
    }
  }

  public static abstract class PathOperation {

    /**
     * Scratch matrix for each operation that receives the inverse of the transform on every
     * applyToPath call.
     */
    public final Matrix  invertMatrix = new Matrix();

    public abstract void applyToPath(Matrix transform, Path path);
  }

  public ShapePath(){
    // Starts at the origin with currentAngle 270 and endAngle (270 + 0) % 360 = 270.
    reset(0,0,270,0);
  }

  abstract static class ShadowOperation {

    public static final Matrix identityMatrix =  new Matrix();

    public ShadowOperation() {
    }

    public final void draw(BatteryGradientDrawer drawer, int shadowSize, Canvas canvas) {
      // draw passes the identity matrix, so a piece drawn this way is placed only by the canvas's
      // current transform.
      drawShadow(identityMatrix, drawer, shadowSize, canvas);
    }

    public abstract void drawShadow( Matrix matrix,
         BatteryGradientDrawer drawer, int shadowSize, Canvas canvas);
  }

  static class ArcShadowOperation extends ShadowOperation {

    public final PathArc arc;

    public ArcShadowOperation( PathArc arc) {
      this.arc = arc;
    }

    @Override
    public void drawShadow(Matrix matrix,
         BatteryGradientDrawer drawer, int shadowSize, Canvas canvas) {
      float startAngle = PathArc.getStartAngle(arc);
      float sweepAngle = PathArc.getSweepAngle(arc);
      RectF bounds = new RectF(PathArc.getLeft(arc), PathArc.getTop(arc), PathArc.getRight(arc), PathArc.getBottom(arc));

      // A negative sweep draws the shadow inside only: colors run bottom to top, the bounds keep
      // the arc's size and nothing is clipped. Otherwise the wedge from the center along the arc
      // is traced into the drawer's shared path, the bounds grow by shadowSize on every side, and
      // colors run top to bottom.
      boolean shadowIntersects = sweepAngle < 0;
      Path shadowPath = drawer.path;
      if (shadowIntersects) {
        BatteryGradientDrawer.fourColors[0] = 0;
        BatteryGradientDrawer.fourColors[1] = drawer.bottomColor;
        BatteryGradientDrawer.fourColors[2] = drawer.midColor;
        BatteryGradientDrawer.fourColors[3] = drawer.topColor;
      } else {
        shadowPath.rewind();
        shadowPath.moveTo(bounds.centerX(), bounds.centerY());
        shadowPath.arcTo(bounds, startAngle, sweepAngle);
        shadowPath.close();

        float inset = -shadowSize;
        bounds.inset(inset, inset);

        BatteryGradientDrawer.fourColors[0] = 0;
        BatteryGradientDrawer.fourColors[1] = drawer.topColor;
        BatteryGradientDrawer.fourColors[2] = drawer.midColor;
        BatteryGradientDrawer.fourColors[3] = drawer.bottomColor;
      }

      // Radial gradient over the arc's bounds.
      float radiusRatio = 1 - (shadowSize / (bounds.width() / 2));
      // Example: an arc in a 12-wide box with shadowSize 4 grows to width 20 and radius 10, so
      // radiusRatio = 1 - 4/10 = 0.6 and the middle stop sits at 0.6 + 0.2 = 0.8. A zero-size
      // corner arc grows to width 8, giving radiusRatio 0 and a middle stop of 0.5. The color and
      // position arrays are static, so each call rewrites them before building its gradient.
      BatteryGradientDrawer.fourPositions[1] = radiusRatio;
      BatteryGradientDrawer.fourPositions[2] = radiusRatio + ((1 - radiusRatio) / 2);

      drawer.fillPaint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(),
            bounds.width() / 2, BatteryGradientDrawer.fourColors, BatteryGradientDrawer.fourPositions, Shader.TileMode.CLAMP));

      // save and restore keep this concat and clip from affecting later drawing on the same
      // canvas.
      canvas.save();
      canvas.concat(matrix);
      // Clip out the arc's wedge unless the shadow is drawn inside only.
      if (!shadowIntersects) {
        canvas.clipPath(
                shadowPath,
                Region.Op.DIFFERENCE);
      }
      // useCenter true fills a wedge. With the clip in place, only the band between the original
      // arc radius and the grown radius gets painted.
      canvas.drawArc(bounds, startAngle, sweepAngle, true, drawer.fillPaint);
      canvas.restore();
    }
  }

  static class LineShadowOperation extends ShadowOperation {

    public final PathLine line;
    public final float lineX;
    public final float lineY;

    public LineShadowOperation(PathLine line, float lineX, float lineY) {
      this.line = line;
      this.lineX = lineX;
      this.lineY = lineY;
    }

    @Override
    public void drawShadow(Matrix matrix, BatteryGradientDrawer drawer, int shadowSize,
                           Canvas canvas) {
      // The shadow is a zero-height rect of the segment's length along the x axis of a frame moved
      // to the segment start and turned by getAngle. Example: from (0,0) to (3,4), len = 5 and the
      // angle is atan(4/3), about 53.13 degrees.
      float ydiff = line.pointY - lineY;
      float xdiff = line.pointX - lineX;
      float len = (float) Math.hypot(ydiff, xdiff);
      RectF rect = new RectF(0, 0, len, 0);
      Matrix m = new Matrix(matrix);
      m.preTranslate(lineX, lineY);
      m.preRotate(getAngle());
      drawer.drawGradient(canvas, m, rect, shadowSize);
    }

    public float getAngle() {
      // Math.atan yields -90 to 90 degrees, so a segment and its reverse get the same angle. A
      // vertical segment gives plus or minus 90 because float division by zero gives an infinity,
      // and a zero-length segment gives NaN.
      return (float) Math.toDegrees(Math.atan((line.pointY - lineY) / (line.pointX - lineX)));
    }
  }

  public void reset(float startX, float startY, float startAngle, float endAngle) {
    this.startX = startX;
    this.startY = startY;
    this.endX = startX;
    this.endY = startY;
    this.currentAngle = startAngle;
    // The pen starts and ends at (startX, startY). endAngle is reduced modulo 360: a start of 270
    // with endAngle 180 gives 450 % 360 = 90. Java's % keeps the sign, so a negative sum stays
    // negative.
    this.endAngle = (startAngle + endAngle) % 360;
    operations.clear();
    shadowOperations.clear();
  }

  public void addLine(float x, float y) {
    PathLine operation = new PathLine();
    operation.pointX = x;
    operation.pointY = y;
    operations.add(operation);

    // The shadow is anchored at the previous end point, which is why endX/endY are updated only at
    // the end of this method.
    LineShadowOperation shadowOperation = new LineShadowOperation(operation, endX, endY);

    float startShadowAngle = shadowOperation.getAngle();
    float endShadowAngle = shadowOperation.getAngle();

    // The shadow direction of a line is its angle plus 270. A rightward line from (0,0) has angle
    // 0 and shadow angle 270, which matches the currentAngle left by resetAt, so no corner arc is
    // inserted. Any corner arc is added before the line's own shadow to keep drawing order.
    setCurrentAngle(startShadowAngle+270);

    shadowOperations.add(shadowOperation);

    // Set directly as well, because setCurrentAngle leaves currentAngle unchanged when the turn
    // exceeds 180 degrees.
    currentAngle = endShadowAngle + 270;

    endX = x;
    endY = y;
  }

  public void addArc(float left, float top, float right, float bottom,
      float startAngle, float sweepAngle) {
    PathArc operation = new PathArc(left, top, right, bottom);
    PathArc.setStartAngle(operation, startAngle);
    PathArc.setSweepAngle(operation, sweepAngle);
    operations.add(operation);
    ShadowOperation shadowOperation = new ArcShadowOperation(operation);
    float endAngle = startAngle + sweepAngle;
    boolean drawShadowInsideOnly = sweepAngle < 0;
    // For a negative sweep, both shadow angles are turned by 180. A start of 90 with sweep -90
    // ends at 0 and gives shadow angles 270 and 180.
    float startShadowAngle = drawShadowInsideOnly ? (float) ((180 + startAngle) % 360) : startAngle;
    float endShadowAngle = drawShadowInsideOnly ? (float) ((180 + endAngle) % 360) : endAngle;

    setCurrentAngle(startShadowAngle);

    shadowOperations.add(shadowOperation);

    currentAngle = endShadowAngle;

    // Compute the end point from the center of the oval, its radii and the end angle.
    double endAngleRad = Math.toRadians(endAngle);
    // Example: the oval (0,0,10,10) has center (5,5) and radii 5 and 5, so end angle 0 gives the
    // end point (10,5) and end angle 90 gives (5,10).
    float centerX = ((left + right) * .5f);
    float centerY = ((top + bottom) * .5f);
    float radiiX = ((right - left) * .5f);
    float radiiY = ((bottom - top) * .5f);
    this.endX = centerX + radiiX * (float) Math.cos(endAngleRad);
    this.endY = centerY + radiiY * (float) Math.sin(endAngleRad);
  }

  public final void setCurrentAngle(float endShadowAngle) {
    // Adds a zero-size arc shadow at the current end point that turns from currentAngle to the
    // given angle. From 270 to 0 the sweep is (0 - 270 + 360) % 360 = 90, so a 90-degree piece is
    // added. From 0 to 270 the sweep would be 270, which exceeds 180, so nothing is added and
    // currentAngle stays as it was.
    if (currentAngle == endShadowAngle) {
      // no need to draw arc if the angle is the same
      return;
    }
    // always sweep clockwise.
    float shadowSweep =
      (endShadowAngle - currentAngle + 360) % 360;
    if (shadowSweep > 180) {
      return;
    }
    // Zero-size arc at the current end point, sweeping to the new angle.
    PathArc arc = new PathArc(endX, endY, endX, endY);

    PathArc.setStartAngle(arc, currentAngle);
    PathArc.setSweepAngle(arc, shadowSweep);

    shadowOperations.add(new ArcShadowOperation(arc));
    currentAngle = endShadowAngle;

  }

  public ShadowOperation createShadowOperation(final Matrix transform) {
    // Closes the turn to endAngle first, then snapshots the list, so later reset or add calls on
    // this ShapePath leave the returned operation unchanged. The returned operation draws every
    // piece with the transform captured here and ignores the matrix passed to drawShadow.
    setCurrentAngle(endAngle);
    // Copy the list of shadow operations.
    final List<ShadowOperation> operations = new ArrayList<>(shadowOperations);
    return new ShadowOperation() {
      @Override
      public void drawShadow(
          Matrix matrix,
          BatteryGradientDrawer drawer,
          int shadowSize,
          Canvas canvas) {
        for (ShadowOperation operation : operations) {
          operation.drawShadow(transform, drawer, shadowSize, canvas);
        }
      }
    };
  }

  // ****** Getters **********

  public float getStartX() {
    return startX;
  }

  public float getStartY() {
    return startY;
  }

  public void resetAt(float x, float y) {
    // Same start state as the constructor, but at (x, y).
    reset(x,y, 270,0);
  }

  public void applyToPath(Matrix matrix, Path path) {
    // Replays the operations in order under one matrix. The first line or arc continues from the
    // path's current point, so the caller places the pen before calling this.
    int size = operations.size();

    for (int i = 0; i < size; i++) {
      PathOperation operation = operations.get(i);
      operation.applyToPath(matrix, path);
    }
  }
}
