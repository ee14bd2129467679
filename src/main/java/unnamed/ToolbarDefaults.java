package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

/**
 * compose-ui's ComposeUiNode factory and setters, as an inlined Row hands them to its node, under
 * the names ComposeLambdaDispatcher reads; applyKeyHash sets the composer's compound key hash
 * (ComposerUpdater.update).
 */
public final class ToolbarDefaults {
    /**
     * Holds only static node steps and is never instantiated.
     */
    private ToolbarDefaults() {}

    /**
     * Each call makes a fresh layout node, because the companion's factory is looked up and
     * invoked at call time rather than once.
     */
    public static final NodeConstructor constructor = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * setLocals is the same Function2 instance as setLocalMap, so the two names are
     * interchangeable, even by identity.
     */
    public static final Function2 setLocals = setLocalMap;
    public static final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * applyKeyHash and setKeyHash both hold the composite key hash setter. Callers may use either
     * name.
     */
    public static final Function2 applyKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /** The same factory and setters under the names ComposeSlotLambda's Box reads. */
    public static final ToolbarColors factory = () -> ComposeUiNode.Companion.getConstructor().invoke();
    public static final Function2 colors = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 density = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The value is cast to Integer before the setter runs, so a value of another type throws
     * ClassCastException. The step always returns Unit.
     */
    public static final Setter hash = (node, value) -> {
        ComposeUiNode.Companion.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) value);
        return kotlin.Unit.INSTANCE;
    };
    public static final Function2 modifier = ComposeUiNode.Companion.getSetModifier();
    public static final SetterKey setModifier = new SetterKey(ComposeUiNode.Companion.getSetModifier());
    /** The same node steps under the names and types the list screens (ScreenLambda2) read. */
    public static final NodeConstructor nodeCtor = constructor;
    public static final SetterKey setPolicy = new SetterKey(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final SetterKey setDensity = new SetterKey(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final SetterKey setHash = new SetterKey(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** The per-pass key-hash step under the name ComposableLambdaSwitch's icon box hands to ComposerUpdater.update. */
    public static final Function2 onHashSet = applyKeyHash;
    /**
     * setInit wraps the same key hash setter as setHash, typed as InitKey for the callers that
     * take that type.
     */
    public static final InitKey setInit = new InitKey(ComposeUiNode.Companion.getSetCompositeKeyHash());

    /** The same factory and setters under the shrunk names of the connect form (SwitchedComposeLambda): b the factory, f the measure policy, e the locals, g the key hash, h its apply step, d the modifier. */
    public static final NodeFactory b = new NodeFactory();
    /**
     * f, e, g and d wrap the measure policy, locals, key hash and modifier setters. h wraps the
     * key hash setter again, as a SetKey.
     */
    public static final UpdateKey f = new UpdateKey(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final UpdateKey e = new UpdateKey(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final UpdateKey g = new UpdateKey(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final SetKey h = new SetKey(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final UpdateKey d = new UpdateKey(ComposeUiNode.Companion.getSetModifier());
}
