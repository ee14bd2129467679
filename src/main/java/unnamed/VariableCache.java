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

    /**
     * AndroidTextInputService's input method manager: its view and the system service, looked up
     * on first use (a LazyValue).
     */
    public Object view;
    public Object manager;

    public VariableCache() {
    }

    /**
     * The lambda captures this view, so the lookup uses this view's context.
     */
    public VariableCache(final android.view.View view) {
        this.view = view;
        // The system service is looked up on first read, not here.
        this.manager = LazyUtils.lazy(LazyMode.NONE, () -> view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
    }

    public long getCanvasSize() {
        // context must be set first; with a null context this throws.
        return context.getSize();
    }

    public DrawCanvas getCanvas() {
        return context.getCanvas();
    }
}
