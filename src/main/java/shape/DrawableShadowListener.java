package shape;

/**
 * Hands the shadow operations {@link ShapePathBuilder} records to the drawable that draws them.
 */
public class DrawableShadowListener implements ShapePathBuilder.ShadowListener {

    public final ShadowShapeDrawable drawable;

    public DrawableShadowListener(ShadowShapeDrawable drawable) {
        this.drawable = drawable;
    }
}
