/*
 * Supplies the default values for a set of composition locals. Each shared constant carries an id,
 * and invoke switches on that id. Depending on the id it returns a Boolean constant, null or Unit,
 * builds a new object, or fails for locals that have no usable default. Every constant passes 0 as
 * the Lambda arity, matching the no-argument Function0 it implements. Objects built inside invoke
 * are created fresh on each call, so any caching is left to the composition-local machinery that
 * calls these factories.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LocalDefaultFactory extends Lambda implements Function0 {
    /**
     * Fixed per instance; selects the branch invoke takes.
     */
    public final int id;
    public static final LocalDefaultFactory LocaleListLocal = new LocalDefaultFactory(0, 0);
    public static final LocalDefaultFactory DefaultFalseLocal2 = new LocalDefaultFactory(0, 1);
    public static final LocalDefaultFactory NullLocal = new LocalDefaultFactory(0, 2);
    public static final LocalDefaultFactory NullLocal2 = new LocalDefaultFactory(0, 3);
    public static final LocalDefaultFactory LocalTextToolbar = new LocalDefaultFactory(0, 4);
    public static final LocalDefaultFactory LocalUriHandler = new LocalDefaultFactory(0, 5);
    public static final LocalDefaultFactory LocalViewConfiguration = new LocalDefaultFactory(0, 6);
    public static final LocalDefaultFactory LocalWindowInfo = new LocalDefaultFactory(0, 7);
    public static final LocalDefaultFactory MainHandlerLocal = new LocalDefaultFactory(0, 8);
    public static final LocalDefaultFactory DefaultTrueLocal = new LocalDefaultFactory(0, 9);
    public static final LocalDefaultFactory DefaultFalseLocal3 = new LocalDefaultFactory(0, 10);
    public static final LocalDefaultFactory DefaultFalseLocal4 = new LocalDefaultFactory(0, 11);
    public static final LocalDefaultFactory FreshCounterLocal = new LocalDefaultFactory(0, 12);
    public static final LocalDefaultFactory PathMeasureLocal = new LocalDefaultFactory(0, 13);
    public static final LocalDefaultFactory NullLocal3 = new LocalDefaultFactory(0, 14);
    public static final LocalDefaultFactory NullLocal4 = new LocalDefaultFactory(0, 15);
    public static final LocalDefaultFactory DefaultUnitLocal = new LocalDefaultFactory(0, 16);

    public LocalDefaultFactory(int i, int i2) {
        // The first argument is the arity given to Lambda; the second becomes the id.
        super(i);
        this.id = i2;
    }

    /**
     * Ids 0 and 4 to 7 have no default and fail through UiCompositionLocals.b; ids 8, 12 and 13 build a new object
     * on every call; any id above 15 returns Unit.
     */
    @Override
    public final Object invoke() {
        Unit unit = KotlinUnit.a;
        switch (this.id) {
            case 0:
                UiCompositionLocals.b("LocalProvidableLocaleList");
                // throw null ends the branch with a NullPointerException if UiCompositionLocals.b
                // ever returns.
                throw null;
            case 1:
                // Ids 1, 10 and 11 each return FALSE, while id 9 returns TRUE.
                return Boolean.FALSE;
            case 2:
            case 3:
            case 14:
            case 15:
                // Ids 2, 3, 14 and 15 share null as their default.
                return null;
            case 4:
                UiCompositionLocals.b("LocalTextToolbar");
                throw null;
            case 5:
                UiCompositionLocals.b("LocalUriHandler");
                throw null;
            case 6:
                UiCompositionLocals.b("LocalViewConfiguration");
                throw null;
            case 7:
                UiCompositionLocals.b("LocalWindowInfo");
                throw null;
            case 8:
                // Builds a new Handler bound to the main looper on every call, so two calls never
                // share one.
                return new Handler(Looper.getMainLooper());
            case 9:
                return Boolean.TRUE;
            case 10:
                return Boolean.FALSE;
            case 11:
                return Boolean.FALSE;
            case 12:
                // Returns a new LayoutNode per call.
                return new LayoutNode();
            case 13:
                // Wraps a new platform PathMeasure in Compose's AndroidPathMeasure.
                return new AndroidPathMeasure(new PathMeasure());
            default:
                // DefaultUnitLocal uses id 16 and reaches this branch.
                return unit;
        }
    }
}
