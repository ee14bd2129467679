package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * compose-runtime's Updater steps (inlined in the files) under the names MainActivityComposable
 * calls: set applies the setter when inserting or when the value differs from the remembered one
 * (Updater.set); apply hands the composer's compound key hash to the node's setter.
 */
public final class NodeUpdater {
    private NodeUpdater() {}

    public static void set(Function2 setter, Composer composer, Object value) {
        // Compared by equality, not identity; an equal value skips the setter, unless the node is
        // being inserted.
        if (composer.getInserting() || !Objects2.areEqual(composer.rememberedValue(), value)) {
            // Remembered before the setter runs, so the next pass compares against this value.
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void apply(Composer composer, Function2 setter) {
        // Runs on every call, with no remembered-value check.
        composer.apply(composer.getCompoundKeyHash(), setter);
    }

    /** The same steps for a setter kept as a NodeSetter (FlowUtils2.Layout). */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        set(setter.block, composer, value);
    }

    public static void apply(Composer composer, NodeSetter setter) {
        apply(composer, setter.block);
    }

    /** Updater.reconcile: the step applied on every pass (the layout node's composite key hash). */
    public static void setCompositeKeyHash(Composer composer, kotlin.jvm.functions.Function1 step) {
        // Runs step on every pass.
        cy4.t(composer, step);
    }
}
