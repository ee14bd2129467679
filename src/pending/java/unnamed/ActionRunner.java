package unnamed;

public final class ActionRunner extends ModifierNode implements DrawNode {
    public Function1 action;

    @Override
    public final void draw(ContentScope drawScope) {
        this.action.invoke(drawScope);
        drawScope.drawContent();
    }
}
