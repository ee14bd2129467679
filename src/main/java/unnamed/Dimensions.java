package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * compose-foundation's size modifiers under the name their callers use: fillMaxWidth(fraction),
 * height(dp) and size(dp) (called dp). Modifier.height's and size's Java names carry a hyphen
 * (value-class mangling), so they are reached through method handles.
 */
public final class Dimensions {
    /**
     * Each handle is looked up once, at class load. A missing name fails class initialisation with
     * ExceptionInInitializerError.
     */
    private static final MethodHandle HEIGHT = find("height-3ABfNKs");
    private static final MethodHandle SIZE = find("size-3ABfNKs");

    private Dimensions() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        // The fraction runs from 0 to 1: 1 fills the whole width, and 0.5 fills half.
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** fillMaxWidth(fraction) under the name NavContentLambda's connect prompts call. */
    public static Modifier fromColor(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    public static Modifier height(Modifier modifier, float height) {
        try {
            // invokeExact needs the exact types (Modifier, float) returning Modifier. A widened
            // argument or a missing cast throws WrongMethodTypeException.
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** Modifier.size(dp): the same width and height. */
    public static Modifier dp(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (final RuntimeException | Error e) {
            throw e;
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    private static MethodHandle find(String name) {
        try {
            // publicLookup is enough because SizeKt and these methods are public.
            return MethodHandles.publicLookup().findStatic(SizeKt.class, name, MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (final ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** fillMaxWidth(fraction) as an Alignment-named modifier (AppHelpers' table-of-contents row). */
    public static Alignment fillWidth(Modifier modifier, float fraction) {
        return Alignment.of(fillMaxWidth(modifier, fraction));
    }

    /** A list screen's content: the whole of the space it is given. */
    public static final SizeModifier defaultPadding = ListPaddings.fillMaxSize();

    /** fillMaxSize() under the name the screens' shrunk calls read (ScreenLambda case 0). */
    public static final ModifierChain c = new ModifierChain(SizeKt.fillMaxSize(Modifier.Companion, 1.0f));

    /** fillMaxWidth(fraction) under the shrunk name. */
    public static ModifierChain e(Modifier modifier, float fraction) {
        return new ModifierChain(fillMaxWidth(modifier, fraction));
    }

    /**
     * WIDTH is found at class load like the others, in declaration order.
     */
    private static final MethodHandle WIDTH = find("width-3ABfNKs");

    /** width(dp) under the shrunk name (the connect form's spacer in its address row). */
    public static ModifierChain n(Modifier modifier, float width) {
        try {
            return new ModifierChain((Modifier) WIDTH.invokeExact(modifier, width));
        } catch (final Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** size(dp) under the name ComposableLambdaSwitch's toolbar icons call. */
    public static Modifier sized(Modifier modifier, float size) {
        return dp(modifier, size);
    }

    /** compose-foundation's Modifier.size under ReadAloudUi's name. */
    public static Modifier size(Modifier modifier, float size) {
        return sized(modifier, size);
    }
}
