package unnamed;

/** compose-ui's ComposeUiNode under the name its callers read its companion by. */
public final class UiNode {
    public static final UiNodeCompanion COMPANION = UiNodeCompanion.INSTANCE;

    private UiNode() {
    }
}
