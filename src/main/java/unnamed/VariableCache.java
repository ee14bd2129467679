package unnamed;

/** Stand-in for ConstraintLayout's solver cache (its variable table is package-private there), for LinkedVariableArray: the variables by id. */
public class VariableCache {
    public Object variables;

    /**
     * DrawingScope.getDrawContext hands back this type (DispatchLambda5 reads it as Compose's
     * DrawContext): the draw context it stands for and its transform.
     */
    public MultiHolder context;
    public Object transform;

    public long getCanvasSize() {
        return context.getSize();
    }

    public DrawCanvas getCanvas() {
        return context.getCanvas();
    }
}
