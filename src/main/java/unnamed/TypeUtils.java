package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;

/** Display metrics of a context. */
public final class TypeUtils {
    /** An editor value as the IME's extracted text (AppHelpers' conversion), for AndroidTextInputService. */
    public static android.view.inputmethod.ExtractedText toExtractedText(final EditorValue state) {
        return AppHelpers.toExtractedText(state);
    }

    private TypeUtils() {}

    /** The icon of the server switcher while it is hidden: a down arrow (a tap shows it). */
    public static androidx.compose.ui.graphics.vector.ImageVector hiddenIcon() {
        return androidx.compose.material.icons.filled.KeyboardArrowDownKt.getKeyboardArrowDown(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The label of the button that dismisses a dialog (ComposeLambdaDispatcher kind 3). */
    public static final kotlin.jvm.functions.Function3 toggleContent = new ButtonLabel("Cancel");

    /** Media3's Log.w(tag, message) under its callers' name (the level is a guess: no caller shows it). */
    public static void h1(String tag, String message) {
        androidx.media3.common.util.Log.w(tag, message);
    }

    /** Compose's Canvas(image): a canvas drawing on the image's bitmap. */
    public static CanvasHandle canvasFor(BitmapImage image) {
        return new CanvasHandle(new android.graphics.Canvas(image.bitmap));
    }

    public static DisplayMetrics densityOf(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /** compose-runtime's rememberComposableLambda: a tracked composable lambda remembered here. */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** kotlin-reflect's DescriptorUtils.isLocal: whether the declaration is local to a body. */
    public static boolean isHidden(DeclarationDescriptor descriptor) {
        return DescriptorUtils.isLocal(descriptor);
    }

    /** kotlin-reflect's KotlinBuiltIns.isNothing: the built-in Nothing type. */
    public static boolean isNothingType(unnamed.KotlinType type) {
        // Compares against the Nothing type of the type's own built-ins, so both sides come from
        // one module.
        return type.equals(type.getConstructor().getBuiltIns().getNothingType());
    }

    /** kotlin-reflect's KotlinBuiltIns.isNullableAny: the built-in Any? type. */
    public static boolean isNullableAny(unnamed.KotlinType type) {
        return type.equals(type.getConstructor().getBuiltIns().getNullableAnyType());
    }

    /** kotlin-reflect's generated null check of a parameter. */
    public static void throwIllegalArgument(int index) {
        throw new IllegalArgumentException("Argument for @NotNull parameter " + index + " must not be null");
    }

    /** The delete icon of NavContentLambda's list actions (material-icons' Filled.Delete). */
    public static androidx.compose.ui.graphics.vector.ImageVector getIcon() {
        return androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The same remembered composable lambda as a ComposeBlock (ScreenLambda2's book cards). */
    public static ComposeBlock rememberComposable(int key, Object block, Composer composer) {
        return new ComposeBlock(composableLambda(key, block, composer));
    }

    /** rememberComposableLambda under the shrunk name the screens call (a tracked composable lambda remembered here). */
    public static ComposableLambda X0(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /** The delete icon under the shrunk name (the storage list's remove button). */
    public static androidx.compose.ui.graphics.vector.ImageVector Z() {
        return getIcon();
    }

    /** The app's theme for the mode around the content (Light and Dark as named, System by the device's setting). */
    public static void r(ThemeMode mode, Object content, Composer composer, int changed) {
        // && binds tighter than ||, so the device setting is read only for System. Light gives
        // light.
        boolean dark = mode == ThemeMode.Dark
                || mode == ThemeMode.System && androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0);
        // content must be a Function2, or the cast throws ClassCastException.
        ThemeProvider.provide(dark, (kotlin.jvm.functions.Function2) content, composer, 0);
    }

    /** Whether a float is within 0.01 of zero (Compose's drag step treats such a delta as none). */
    public static boolean isNearZero(float value) {
        // The bound is strict. For example, -0.009 counts as near zero, while 0.01 does not.
        return Math.abs(value) < 0.01f;
    }

    /** A chip's 18dp leading check mark (ComposableLambdaSwitch kind 18): material-icons' Filled.Check. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    // --- kotlin-reflect's type system questions, as TypedHolder asks them of the stand-in type model ---

    /** Logs a warning (media3's Log.w). */
    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    /** Logs an error with its cause (media3's Log.e). */
    public static void logError(String tag, String message, Throwable cause) {
        android.util.Log.e(tag, message, cause);
    }

    public static ConcreteSimpleType asSimpleType(TypeMarker type) {
        // Answers null for any other kind of marker, and never throws.
        return type instanceof ConcreteSimpleType ? (ConcreteSimpleType) type : null;
    }

    public static FlexibleType asFlexibleType(TypeMarker type) {
        return type instanceof FlexibleType ? (FlexibleType) type : null;
    }

    public static ConcreteSimpleType lowerBound(FlexibleTypeMarker type) {
        // The cast needs a FlexibleType whose lower bound is a ConcreteSimpleType. Anything else
        // throws ClassCastException.
        return (ConcreteSimpleType) ((FlexibleType) type).lowerBound();
    }

    public static ConcreteSimpleType upperBound(FlexibleTypeMarker type) {
        return (ConcreteSimpleType) ((FlexibleType) type).upperBound();
    }

    public static TypeConstructorMarker typeConstructor(SimpleTypeMarker type) {
        // A definitely-not-null type reports its original's constructor, so T and its not-null
        // form share one constructor.
        if (type instanceof DefinitelyNotNullType) {
            return ((DefinitelyNotNullType) type).original.constructor();
        }
        return ((ConcreteSimpleType) type).constructor();
    }

    public static boolean isMarkedNullable(TypeMarker type) {
        // Only KotlinType markers can be nullable. Any other marker counts as not nullable.
        return type instanceof KotlinType && ((KotlinType) type).isMarkedNullable();
    }

    public static boolean isNullable(SimpleTypeMarker type) {
        return isMarkedNullable(type);
    }

    public static ConcreteSimpleType withNullability(SimpleTypeMarker type, boolean nullable) {
        return (ConcreteSimpleType) ((SimpleType) type).withNullability(nullable);
    }

    public static DefinitelyNotNullType asDefinitelyNotNull(SimpleTypeMarker type) {
        return type instanceof DefinitelyNotNullType ? (DefinitelyNotNullType) type : null;
    }

    public static SimpleTypeMarker originalIfDefinitelyNotNull(SimpleTypeMarker type) {
        DefinitelyNotNullType definitelyNotNull = asDefinitelyNotNull(type);
        return definitelyNotNull != null ? definitelyNotNull.original : type;
    }

    /** A not-null form of the type: a nullable simple type made not-null, any other type as it is. */
    public static TypeMarker definitelyNotNullOrNotNull(TypeMarker type) {
        // Only a nullable ConcreteSimpleType is changed. Definitely-not-null, flexible and
        // captured types come back unchanged.
        if (type instanceof ConcreteSimpleType && isMarkedNullable(type)) {
            return withNullability((ConcreteSimpleType) type, false);
        }
        return type;
    }

    public static CapturedTypeMarker asCaptured(TypedHolder context, SimpleType type) {
        // Null when the type is not captured.
        return type instanceof CapturedTypeMarker ? (CapturedTypeMarker) type : null;
    }

    public static CaptureStatus captureStatus(CapturedTypeMarker type) {
        return ((CapturedType) type).captureStatus;
    }

    public static CapturedConstructorMarker capturedConstructor(CapturedTypeMarker type) {
        return ((CapturedType) type).constructor;
    }

    public static TypeMarker capturedLowerType(CapturedTypeMarker type) {
        return ((CapturedType) type).lowerType;
    }

    public static boolean isProjectionNotNull(CapturedTypeMarker type) {
        return ((CapturedType) type).projectionNotNull;
    }

    public static TypeArgumentMarker projection(CapturedConstructorMarker constructor) {
        return constructor.getProjection();
    }

    public static int argumentCount(TypeMarker type) {
        // ConcreteSimpleType is checked first because it reads arguments() rather than
        // getArguments(). A marker of any other kind has 0 arguments.
        if (type instanceof ConcreteSimpleType) {
            return ((ConcreteSimpleType) type).arguments().size();
        }
        return type instanceof KotlinType ? ((KotlinType) type).getArguments().size() : 0;
    }

    public static TypeArgumentMarker argumentAt(TypeMarker type, int index) {
        if (type instanceof ConcreteSimpleType) {
            return ((ConcreteSimpleType) type).arguments().get(index);
        }
        // A marker of neither kind throws ClassCastException. A bad index throws from the list.
        return (TypeArgumentMarker) ((KotlinType) type).getArguments().get(index);
    }

    public static TypeArgumentListMarker argumentsOf(SimpleTypeMarker type) {
        // The simple type serves as its own argument list, so a type of any other kind fails this
        // cast.
        return (TypeArgumentListMarker) type;
    }

    public static boolean identicalArguments(SimpleTypeMarker type, SimpleTypeMarker otherType) {
        // List equality needs the same size and pairwise equal arguments in the same order.
        return ((ConcreteSimpleType) type).arguments().equals(((ConcreteSimpleType) otherType).arguments());
    }

    public static TypeArgumentMarker asTypeArgument(TypeMarker type) {
        // A bare type becomes an invariant argument. For example, T becomes the argument T with no
        // in or out.
        return new TypeArgumentImpl(type, TypeVariance.INVARIANT);
    }

    public static TypeMarker typeOfArgument(TypedHolder context, TypeArgumentMarker argument) {
        if (argument instanceof TypeArgumentImpl) {
            return ((TypeArgumentImpl) argument).type;
        }
        // Any argument other than TypeArgumentImpl must be a TypeArgument.
        return (TypeMarker) ((TypeArgument) argument).getType();
    }

    public static boolean isStarProjection(TypeArgumentMarker argument) {
        // Only a TypeArgument can be a star. A TypeArgumentImpl never is.
        return argument instanceof TypeArgument && ((TypeArgument) argument).isStarProjection();
    }

    public static TypeVariance varianceOf(TypeArgumentMarker argument) {
        // Any argument other than TypeArgumentImpl reads as invariant.
        return argument instanceof TypeArgumentImpl ? ((TypeArgumentImpl) argument).variance : TypeVariance.INVARIANT;
    }

    /** The stand-in type parameters declare no variance: invariant. */
    public static TypeVariance parameterVariance(TypeParameterMarker parameter) {
        return TypeVariance.INVARIANT;
    }

    /** The stand-in type parameters declare no bounds, so none is recursive. */
    public static boolean hasRecursiveBounds(TypeParameterMarker parameter, TypeConstructorMarker constructor) {
        return false;
    }

    public static TypeParameterMarker parameterAt(TypeConstructorMarker constructor, int index) {
        // Unlike parameterCount, this casts unconditionally, so a constructor of another kind
        // throws ClassCastException.
        return (TypeParameterMarker) ((TypeConstructor) constructor).getParameters().get(index);
    }

    public static int parameterCount(TypeConstructorMarker constructor) {
        // Constructors of other kinds report 0 parameters.
        return constructor instanceof TypeConstructor ? ((TypeConstructor) constructor).getParameters().size() : 0;
    }

    public static java.util.Collection supertypes(TypeConstructorMarker constructor) {
        // Constructors of other kinds have no supertypes and get an empty list.
        return constructor instanceof TypeConstructor ? ((TypeConstructor) constructor).getSupertypes() : java.util.Collections.emptyList();
    }

    public static boolean sameConstructor(TypeConstructorMarker constructor, TypeConstructorMarker otherConstructor) {
        // Equality, not identity. A null constructor throws NullPointerException.
        return constructor.equals(otherConstructor);
    }

    public static boolean isClassConstructor(TypeConstructorMarker constructor) {
        return constructor instanceof TypeConstructor && ((TypeConstructor) constructor).getDeclarationDescriptor() instanceof ClassDescriptor;
    }

    public static boolean isTypeParameterConstructor(TypeConstructorMarker constructor) {
        return constructor instanceof TypeConstructor && ((TypeConstructor) constructor).getDeclarationDescriptor() instanceof TypeParameterDescriptor;
    }

    private static boolean isClassNamed(TypeConstructorMarker constructor, String name) {
        if (!isClassConstructor(constructor)) {
            return false;
        }
        // The name's string form is compared with equals, so the match is exact and
        // case-sensitive.
        return name.equals(String.valueOf(((TypeConstructor) constructor).getDeclarationDescriptor().getName()));
    }

    public static boolean isAnyConstructor(TypeConstructorMarker constructor) {
        return isClassNamed(constructor, "Any");
    }

    public static boolean isNothingConstructor(TypeConstructorMarker constructor) {
        return isClassNamed(constructor, "Nothing");
    }

    public static boolean isDenotable(TypeConstructorMarker constructor) {
        // Constructors of other kinds count as denotable.
        return !(constructor instanceof TypeConstructor) || ((TypeConstructor) constructor).isDenotable();
    }

    public static boolean isIntegerLiteral(TypeConstructorMarker constructor) {
        // The Object cast lets this check compile even when IntegerLiteralType's static type
        // cannot be a TypeConstructorMarker.
        return ((Object) constructor) instanceof IntegerLiteralType;
    }

    public static boolean isIntersectionConstructor(TypeConstructorMarker constructor) {
        return constructor instanceof IntersectedType.Constructor;
    }

    /** No dynamic types exist on the JVM. */
    public static boolean isDynamic(TypeMarker type) {
        return false;
    }

    public static java.util.Collection possibleIntegerTypes(TypedHolder context, SimpleTypeMarker type) {
        TypeConstructorMarker constructor = typeConstructor(type);
        // The constructor is taken after unwrapping definitely-not-null. Any non-literal gets an
        // empty collection.
        return ((Object) constructor) instanceof IntegerLiteralType ? ((IntegerLiteralType) (Object) constructor).possibleTypes : java.util.Collections.emptyList();
    }

    public static TypeMarker prepareType(TypedHolder context, TypeMarker type) {
        return TypePreparator.DEFAULT.prepare(type);
    }

    public static SupertypesPolicy supertypePolicy(TypedHolder context, SimpleTypeMarker type) {
        // A type with no arguments gets the shared LOWER_IF_FLEXIBLE policy. Otherwise the policy
        // is built over the type's own argument list.
        return argumentCount(type) == 0 ? SupertypesPolicy.LOWER_IF_FLEXIBLE : new SupertypesPolicy(argumentsOf(type));
    }

    public static UnwrappedType createFlexibleType(TypedHolder context, SimpleType lowerBound, SimpleType upperBound) {
        return new FlexibleType(lowerBound, upperBound, false, null);
    }

    /** A type the checker takes as simple must be one. */
    public static void validate(SimpleTypeMarker type) {
        // Concrete, definitely-not-null and captured types pass. Anything else throws, with the
        // type in the message.
        if (!(type instanceof ConcreteSimpleType) && !(type instanceof DefinitelyNotNullType) && !(type instanceof CapturedTypeMarker)) {
            throw new IllegalArgumentException("Not a simple type: " + type);
        }
    }

    public static void validateSimple(SimpleTypeMarker type) {
        validate(type);
    }
}
