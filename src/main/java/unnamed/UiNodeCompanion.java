package unnamed;

/** compose-ui's ComposeUiNode.Companion members under the names its callers read (ComposeUiNodeCompanion's). */
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();
    public static final NodeFactory CONSTRUCTOR = ComposeUiNodeCompanion.CONSTRUCTOR;
    public static final NodeSetter SET_MEASURE_POLICY = ComposeUiNodeCompanion.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = ComposeUiNodeCompanion.SET_COMPOSITION_LOCALS;
    public static final NodeSetter SET_HASH = ComposeUiNodeCompanion.SET_COMPOSITE_KEY_HASH;
    public static final HashSetter APPLY_HASH = new HashSetter(ComposeUiNodeCompanion.APPLY_COMPOSITE_KEY_HASH);
    public static final NodeSetter SET_MODIFIER = ComposeUiNodeCompanion.SET_MODIFIER;

    private UiNodeCompanion() {
    }
}
