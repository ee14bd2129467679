package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/*
 * SwitchedComposeLambda's composable parts, written from its cases in the compiled form the files
 * use (composer and changed bits); the connect form (case 0): its box policy, mutable state, the
 * scheme menu and its button, the text fields and their labels, the server kind choice and the
 * connect button.
 */

/** A box's measure policy (BoxKt's cached one) as a LayoutPolicy. */
final class BoxPolicies {
    private BoxPolicies() {
    }

    static LayoutPolicy d(Alignment alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}

/** mutableStateOf under the shrunk name (the scheme menu's open flag). */
final class MutableStates {
    private MutableStates() {
    }

    static MutableValueState o(Object value) {
        return new MutableValueState(value);
    }
}

/** material3's buttons under the shrunk names: k a text button (the scheme menu's), c a filled one (Connect). */
final class Containers {
    private Containers() {
    }

    static void k(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Function3 content, Composer composer, int changed, int defaults) {
        // Mask 510 sets bits 1 to 8, so modifier through interaction source take TextButton's
        // defaults. Changed is passed as 0.
        ButtonKt.TextButton(onClick, modifier, true, null, null, null, null, null, null, content, composer, 0, 510);
    }

    static void c(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        // Mask 504 sets bits 3 to 8, so onClick, modifier and enabled are passed through and the
        // rest are defaulted.
        ButtonKt.Button(onClick, modifier, enabled, null, null, null, null, null, null, content, composer, 0, 504);
    }
}


/** The connect form's text fields: material3's OutlinedTextField with a label, a placeholder, a mask and a keyboard. */
final class TextFields {
    private TextFields() {
    }

    static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, InputMask mask, PaddingSpec keyboard,
            Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object interactionSource, Object colors,
            Composer composer, int changed, int changed1, int defaults) {
        // The field is always enabled and editable. Max lines is 1 for a single line, otherwise
        // Integer.MAX_VALUE. A null mask shows plain text and a null keyboard uses the default
        // options.
        androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, true, false, null, label, placeholder,
                leadingIcon, trailingIcon, null, null, null, false,
                mask != null ? mask : androidx.compose.ui.text.input.VisualTransformation.Companion.getNone(),
                keyboard != null ? keyboard.options : androidx.compose.foundation.text.KeyboardOptions.Companion.getDefault(),
                null, singleLine, singleLine ? 1 : Integer.MAX_VALUE, 1, null, null, null, composer, 0, 0, 0,
                // Defaults: text style, prefix, suffix, supporting text, keyboard actions, interaction source, shape, colours.
                (1 << 5) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 16) | (1 << 20) | (1 << 21) | (1 << 22));
    }
}

/** An icon and its description (case 7). */
final class IconModel {
    final androidx.compose.ui.graphics.vector.ImageVector image;
    final String description;

    IconModel(androidx.compose.ui.graphics.vector.ImageVector image, String description) {
        this.image = image;
        this.description = description;
    }
}

/** A toolbar's content under the app's theme (case 12: m is the content). */
final class ToolbarHolder {
    final Function2 m;

    ToolbarHolder(Function2 m) {
        this.m = m;
    }
}

/** A panel's model (case 11): its title. */
final class PanelModel {
    final String title;

    PanelModel(String title) {
        this.title = title;
    }
}

/** A panel (case 11): its title as a heading. */
final class PanelContent {
    private PanelContent() {
    }

    static void j(PanelModel panel, Modifier modifier, Object content, int flags, Composer composer, int changed) {
        // The title is drawn with soft wrap on and every other styling argument defaulted (mask
        // 0x3FFFE).
        Text.render(panel.title, Modifier.Companion, 0L, 0L, null, null, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0x3FFFE);
    }
}

/** A section drawn by itself (case 28). */
abstract class SectionContent {
    abstract void a(int changed, Composer composer);
}

/**
 * A set in the open-addressing layout that the cases scan (androidx.collection's MutableScatterSet):
 * its elements (b) and metadata words (a), kept in step with the set after each change.
 */
class ObjectSet {
    final androidx.collection.MutableScatterSet set = new androidx.collection.MutableScatterSet(6);
    /**
     * b and a are copies of the set's array references. The set may replace its arrays when it
     * grows, so every change has to refresh both, as a and b() do.
     */
    Object[] b = set.elements;
    long[] a = set.metadata;

    /** Adds the element. */
    boolean k(Object element) {
        // Goes through a so the mirrored arrays are refreshed.
        return a(element);
    }

    boolean a(Object element) {
        // Returns false when the element is already present, and the set is left unchanged.
        boolean added = set.add(element);
        b = set.elements;
        a = set.metadata;
        return added;
    }

    /** Removes every element. */
    void b() {
        // Clearing may change the metadata, so the mirrors are read again afterwards.
        set.clear();
        b = set.elements;
        a = set.metadata;
    }
}

/** The observed keys of a Store (case 22), in the same layout. */
final class ObjectSet3 extends ObjectSet {
}

/** The empty set (ObjectSets.a). */
final class ObjectSets {
    private ObjectSets() {
    }

    /**
     * One instance is shared by every user. It stays empty only while no one adds to it.
     */
    static final ObjectSet a = new ObjectSet();
}


/** What case 3 cancels. */
interface Cancelable {
    void c();
}

/** The listeners of a registry (case 3's f): b adds one. */
final class ListenerList {
    final List<Listener> listeners = new java.util.ArrayList<>();

    void b(Listener listener) {
        // Duplicates are kept, in the order they were added.
        listeners.add(listener);
    }
}

/** Keeps listeners (h, the set; f, the list) and takes events (case 3). */
class EventListenerHolder {
    ObjectSet h;
    final ListenerList f = new ListenerList();
    final List<Event> events = new java.util.ArrayList<>();

    void e(Event event) {
        events.add(event);
    }
}

/** A waiter resumed after a store's change (case 22). */
interface Signal {
    void e(Object value);
}

/** The snapshot a change was applied in (cases 22 and 25). */
final class SnapshotHandle {
}

/** Kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: the function of that arity (case 22). */
final class ArityChecks {
    private ArityChecks() {
    }

    static Object f(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}

/** A state read in a composition (case 16). */
interface ObservedState {
    Object getValue();
}

/** A set whose backing table is read directly (case 25's n). */
final class ObservedSet extends java.util.AbstractSet {
    final ObjectSet n = new ObjectSet();

    @Override
    public java.util.Iterator iterator() {
        // The iterator walks a copy. Changes made to the set after iterator() is called are not
        // seen, and removing through the iterator leaves the set as it was.
        java.util.List items = new java.util.ArrayList();
        n.set.forEach(item -> {
            items.add(item);
            return Unit.INSTANCE;
        });
        return items.iterator();
    }

    @Override
    public int size() {
        // The size is read from the live set, not from a copy.
        return n.set.getSize();
    }
}

/** An item that tells whether it is still of use for a change (case 25: e(1)). */
interface Cancelable2 {
    boolean e(int flags);
}

/** A continuation waiting for the next change (case 25). */
interface AwaitingContinuation extends kotlin.coroutines.Continuation {
}

/**
 * What collects the changes applied to snapshots while it runs (case 25: compose-runtime's
 * Recomposer): its lock (c), its state (u), the changes (h); y gives the waiter to resume, if any.
 */
class ChangeCollector {
    final Object c = new Object();
    /**
     * The state starts at Idle. Structural equality means writing an equal state raises no change.
     */
    final MutableValueHolder u = new MutableValueHolder(androidx.compose.runtime.SnapshotStateKt.mutableStateOf(RecomposerState.Idle,
            androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy()));
    final ObjectSet h = new ObjectSet();
    AwaitingContinuation waiter;

    Object y() {
        // The waiter is handed out once: a second call returns null until a new waiter is set.
        AwaitingContinuation next = waiter;
        waiter = null;
        return next;
    }
}

/** The states of a ChangeCollector in their order (compose-runtime's Recomposer.State): changes are taken from Idle on. */
enum RecomposerState {
    /**
     * Order matters because states are compared by position. Idle and PendingWork must stay last.
     */
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}

/** A flow collector's context (case 26: kotlinx.coroutines' SafeCollector checks each emission's context against o). */
final class CollectorContext {
    final ContextSet o;

    CollectorContext(ContextSet o) {
        this.o = o;
    }
}

/** The context keys case 26 compares with (J: the Job's key). */
final class CoroutineKeys {
    private CoroutineKeys() {
    }

    static final CoroutineContext.Key J = kotlinx.coroutines.Job.Key;
}

/** A job as case 26 climbs from an emitter's job to the collector's. */
interface ParentJob extends kotlinx.coroutines.Job {
}

/** A handle to a job's parent (case 26). */
interface ParentHandle {
    ParentJob getParent();
}

/** A scoped coroutine (coroutineScope's): L gives the handle to its parent, null when there is none. */
abstract class ScopedCoroutine implements ParentJob {
    abstract ParentHandle L();
}

/** Keeps the latest drag amount of a gesture (the default case: n, an Offset packed). */
final class DragAmountHolder {
    long n;
}
