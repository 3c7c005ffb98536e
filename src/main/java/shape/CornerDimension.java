package shape;

/**
 * The size of one corner of a {@link ShapeModel}: the radius a rounded corner cuts from its vertex.
 */
public class CornerDimension {

    public final float size;

    public CornerDimension(float size) {
        this.size = size;
    }
}
