package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in written from its caller (SwitchLambda case 9): the launched body; kind 13 runs the frame's work for the holder. */
public final class ActionLambda implements Function2 {
    public final Frame frame;
    public final ActionHolder holder;
    public final int kind;

    /**
     * Leaves binding and pages null, so only kind 13 can run on an instance built here.
     */
    public ActionLambda(Frame frame, ActionHolder holder, Continuation continuation, int kind) {
        this.frame = frame;
        this.holder = holder;
        this.kind = kind;
        this.binding = null;
        this.pages = null;
    }

    /** A lazy host's measure step (kind 20, ScreenLambda2 kind 2): the binding's items laid out by the pages. */
    private final Object binding;
    private final Object pages;

    public ActionLambda(int kind, Object binding, Object pages) {
        this.frame = null;
        this.holder = null;
        this.kind = kind;
        this.binding = binding;
        this.pages = pages;
    }

    /** A top bar's back button (kind 14, ScreenLambda case 6): an arrow that calls onBack; a dialog's Cancel (kind 17). */
    public ActionLambda(int kind, kotlin.jvm.functions.Function0 onBack) {
        // onBack is stored in binding; kinds 14 and 17 cast binding back to a Function0.
        this(kind, onBack, null);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind == 14) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
            int changed = (Integer) continuation;
            // Low two bits equal to 2 mean nothing changed, and the composer may skip; any other
            // value forces the button to be emitted.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) binding, null, false, null, null,
                        (kotlin.jvm.functions.Function2) TypeUtils.composableLambda(-1, new BackIcon(), composer), composer, 196608, 30);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 20) {
            // pages must be a PageList, or the cast throws; binding is not passed on.
            return ScreenLayouts.measure(scope, continuation, (PageList) pages);
        }
        if (kind == 17) {
            // The readaloud download dialog's dismiss button (ReadAloudUi.showDownloadDialog): Cancel runs the callback.
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) scope;
            // The same skip rule written out: run unless the low bits are 2 and the composer is
            // skipping.
            if ((((Integer) continuation) & 3) != 2 || !composer.getSkipping()) {
                PlayerDialogs.textButton((kotlin.jvm.functions.Function0) binding, "Cancel", composer);
            } else {
                composer.skipToGroupEnd();
            }
            return kotlin.Unit.INSTANCE;
        }
        // Kinds not handled above fail here, before the null frame of the other constructors is
        // touched.
        if (kind != 13) {
            throw new IllegalArgumentException("No ActionLambda body for kind " + kind);
        }
        // Only the frame constructor sets frame.
        frame.block.invoke();
        return UnitValue.INSTANCE;
    }
}
