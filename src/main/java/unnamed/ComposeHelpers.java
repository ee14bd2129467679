/*
 * Builds a media player screen in Jetpack Compose, and also holds animation, reflection, media and
 * bitmap helpers. The screen is a tree of composables: playerContent picks landscapeLayout or
 * portraitLayout, and these call coverImage, titleBlock, descriptionBlock and playbackControls,
 * which in turn call seekBar, timeLabels and transportButtons. Every composable follows the same
 * protocol: open a restart group, build dirty bits from the caller's changed mask and
 * Composer.changed, skip when nothing changed, emit layout nodes, then register a restart lambda
 * with the same arguments. Remembered values are read and written in a fixed order, and
 * ComposerConstants.EMPTY marks a slot that has never been written. The other static methods share
 * no state and can be called in any order: transition animations, Kotlin type and
 * property-accessor reflection, FLAC frame header checks, index and validation checks, matrix,
 * rectangle and clipboard conversions, and drawable-to-bitmap rendering.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.IntRect;
import androidx.media3.extractor.FlacFrameReader.SampleNumberHolder;

import com.tortemex.app.R;

import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import coil.size.Scale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlinx.coroutines.DispatchException;

import org.jsoup.helper.ValidationException;

public abstract class ComposeHelpers {
    public static StateHolder sharedState;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_OFFSET;
    public static final EmptyCache emptyCache;
    public static final ComposableLambda stateCache;
    /**
     * Types that isSupportedValue accepts through Class.isInstance. Its loop bound is written as 7
     * rather than read from the array length, so adding or removing an entry here means changing
     * that bound too.
     */
    public static final Class[] PARCELABLE_TYPES;
    public static final StateHolder defaultHolder;
    public static final ObjectPool objectPool;
    public static final Sentinel sentinel;
    public static final ValueMapper emptyArrayHolder;
    /**
     * Set once by the subclass constructor; toString calls describeSelf only when it is 24.
     */
    public final int kind;

    static {
        DEFAULT_OFFSET = 0;
        emptyCache = new EmptyCache();
        NavContentLambda content = new NavContentLambda(13);
        stateCache = new ComposableLambda(content, false, -840565021);
        PARCELABLE_TYPES = new Class[]{Serializable.class, Parcelable.class, String.class, SparseArray.class,
                Binder.class, Size.class, SizeF.class};
        defaultHolder = new DefaultStateHolder(null, null, null, 1);
        objectPool = new ObjectPool(1);
        sentinel = new Sentinel();
        emptyArrayHolder = new ValueMapper(3);
    }

    public ComposeHelpers(int kind) {
        this.kind = kind;
    }

    /**
     * Builds an abstract public function descriptor and marks it as a SAM adapter. Only the
     * leading run of IN-variance type parameters becomes value parameters, and the default type of
     * the last type parameter becomes the return type. For example, type parameters [in A, in B,
     * out R] give value parameters a (index 0) and b (index 1), and return type R.
     */
    public static FunctionDescriptorImpl createFunctionDescriptor(FunctionInfo function, boolean flag) {
        // getClass() acts as a null check: a null function throws NullPointerException here,
        // before any work is done. The same idiom recurs below.
        function.getClass();
        List typeParameters = function.typeParameters;
        FunctionDescriptorImpl descriptor = new FunctionDescriptorImpl(function, null, 1, flag);
        TypeScope scope = function.getScope();
        ArrayList list = new ArrayList<>();
        Iterator iterator = typeParameters.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            // The loop stops at the first parameter whose variance is not IN, so an IN parameter
            // that comes after an OUT one is never collected.
            if (((TypeProjection) next).getVariance() != Variance.IN_VARIANCE) {
                break;
            }
            list.add(next);
        }
        ListCallback indexed = CollectionUtilsKt.withIndex(list);
        ArrayList parameters = new ArrayList<>(NodeUtils.collectionSizeOrDefault(indexed, 10));
        Iterator indexedIterator = indexed.iterator();
        while (true) {
            IteratorWrapper wrapper = (IteratorWrapper) indexedIterator;
            if (!wrapper.delegate.hasNext()) {
                break;
            }
            IndexedValue entry = (IndexedValue) wrapper.next();
            int index = entry.index;
            TypeProjection parameter = (TypeProjection) entry.value;
            String name = parameter.getName().asString();
            name.getClass();
            String parameterName;
            // An empty name becomes "instance", so the identifier built from it is never empty.
            if (name.equals("")) {
                parameterName = "instance";
            } else if (name.equals("")) {
                parameterName = "receiver";
            } else {
                // Locale.ROOT keeps the lowercasing independent of the device language; under a
                // Turkish locale, for example, "I" would otherwise map to a dotless i.
                parameterName = name.toLowerCase(Locale.ROOT);
                parameterName.getClass();
            }
            // The index from withIndex becomes the parameter's position, so parameter order
            // follows type-parameter order.
            parameters.add(new PropertyGetterDescriptorImpl(descriptor, null, index, CompositionLocals.EMPTY_ANNOTATIONS,
                    DescriptorName.identifier(parameterName), Objects.requireNonNull(parameter.getDefaultType()), false,
                    false, false, null, NullableTypes.NO_SOURCE));
        }
        // CollectionUtilsKt.last reads the full type-parameter list, not the filtered one, so when
        // every parameter is IN the last one is both a value parameter and the return type.
        TypeRef returnType = ((TypeProjection) CollectionUtilsKt.last(typeParameters)).getDefaultType();
        Modality modality = Modality.ABSTRACT;
        Visibility visibility = Visibilities.PUBLIC;
        EmptyLists empty = EmptyLists.INSTANCE;
        descriptor.initialize(null, scope, empty, empty, parameters, returnType, modality, visibility);
        // The SAM-adapter flag is set after initialize, so it is already on the descriptor when it
        // is returned.
        descriptor.isSamAdapter = true;
        return descriptor;
    }

    /**
     * Remembers one DeferredAnimation per transition instance and ties its cleanup to a
     * DisposableEffect keyed on that animation. While the transition is seeking, it also pushes
     * the current segment's start and end values into the running animation on every
     * recomposition.
     */
    public static final DeferredAnimation createDeferredAnimation(AnimatedTransition transition,
            VectorConverter converter, String label, Composer composer, int changed, int defaults) {
        // Bit 2 of the defaults mask means the caller left label out, so whatever was passed is
        // replaced by "DeferredAnimation".
        if ((defaults & 2) != 0) {
            label = "DeferredAnimation";
        }
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // A slot equal to EMPTY has never been written. A new transition instance or the first
        // composition creates a fresh DeferredAnimation; otherwise the stored one is reused.
        if (transitionChanged || remembered == empty) {
            remembered = new DeferredAnimation(transition, converter, label);
            composer.updateRememberedValue(remembered);
        }
        DeferredAnimation animation = (DeferredAnimation) remembered;
        // The non-short-circuit | makes both changed calls run every time. Each changed call reads
        // a slot, so skipping one would shift every later remembered value.
        boolean invalid = composer.changed(transition) | composer.changedInstance(animation);
        Object disposer = composer.rememberedValue();
        if (invalid || disposer == empty) {
            disposer = new EffectLambda(24, transition, animation);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(animation, (Function1) disposer, composer);
        // data is null until something stores a DeferredAnimationData on the animation; in that
        // case seeking changes nothing here.
        if (transition.isSeeking()) {
            DeferredAnimationData data = (DeferredAnimationData) animation.data.getValue();
            if (data != null) {
                AnimatedTransition parent = animation.transition;
                // Both ends come from targetValueByState applied to the segment's initial and
                // target states, and the spec comes from transitionSpec for the same segment. The
                // animation therefore follows exactly the segment being seeked.
                data.animation.updateInitialAndTargetValue(
                        data.targetValueByState.invoke(parent.getSegment().getInitialState()),
                        data.targetValueByState.invoke(parent.getSegment().getTargetState()),
                        (AnimationSpec) data.transitionSpec.invoke(parent.getSegment()));
            }
        }
        return animation;
    }

    /**
     * Remembers a TransitionAnimationState keyed on the transition, then forwards the latest
     * initial value, target value and spec to it on every recomposition through updateAnimation.
     * Cleanup is registered with a DisposableEffect keyed on the state.
     */
    public static final TransitionAnimationState createTransitionAnimation(AnimatedTransition transition,
            Object initialValue, Object targetValue, AnimationSpec spec, VectorConverter converter, Composer composer,
            int changed) {
        boolean transitionChanged = composer.changed(transition);
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (transitionChanged || remembered == empty) {
            // The state is built with snapshot reads unobserved, so reading state during
            // construction does not subscribe the current scope to those reads.
            Snapshot snapshot = Snapshots.currentThreadSnapshot();
            Function1 observer = snapshot != null ? snapshot.getReadObserver() : null;
            Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
            try {
                // targetValue is converted to a vector and then reset before seeding the state, so
                // the vector has the converter's dimension.
                AnimationVector vector = (AnimationVector) converter.convertToVector.invoke(targetValue);
                vector.reset();
                remembered = new TransitionAnimationState(transition, initialValue, vector, converter);
            } finally {
                // The finally block restores the previous snapshot and read observer even when the
                // conversion throws; without it the thread would stay in the non-observable
                // snapshot.
                Snapshots.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(remembered);
        }
        TransitionAnimationState state = (TransitionAnimationState) remembered;
        // Passing changed as 0 makes updateAnimation compare every argument itself, since no bits
        // are certified by this caller.
        updateAnimation(transition, state, initialValue, targetValue, spec, composer, 0);
        boolean invalid = composer.changed(transition) | composer.changed(state);
        Object disposer = composer.rememberedValue();
        if (invalid || disposer == empty) {
            disposer = new EffectLambda(26, transition, state);
            composer.updateRememberedValue(disposer);
        }
        // The disposer is rebuilt whenever the transition or the state instance changes, so
        // cleanup always refers to the current pair.
        Effects.disposableEffect(state, (Function1) disposer, composer);
        return state;
    }

    /**
     * Walks from view up through View parents and returns the depth of the furthest ancestor whose
     * tag for key matches the first non-null tag found. Views with a null tag are passed over; the
     * walk stops at the first different non-null tag. Example: depths 0..3 with tags null, A, A, B
     * return 2. When no view has the tag, the result is Integer.MAX_VALUE.
     */
    public static final int findTagDepth(View view, int key) {
        int depth = 0;
        int found = Integer.MAX_VALUE;
        Object value = null;
        while (view != null) {
            Object tag = view.getTag(key);
            if (tag != null) {
                if (value == null) {
                    value = tag;
                } else if (!tag.equals(value)) {
                    // A different tag ends the search with the depth of the last matching view,
                    // not the current one.
                    return found;
                }
                found = depth;
            }
            depth++;
            // A parent that is not a View, such as the ViewRootImpl above a window's root, ends
            // the walk.
            ViewParent parent = ViewParents.getParentOrNull(view);
            if (parent instanceof View) {
                view = (View) parent;
                continue;
            }
            view = null;
        }
        return found;
    }

    /**
     * Returns the view that should host composition state for view. A view that is not attached is
     * returned unchanged. Otherwise the method walks up to the nearer of the lifecycle-owner and
     * saved-state-owner tag depths, or stops earlier at a view that already has a composition
     * context.
     */
    public static final View findComposeRootView(View view) {
        if (view.isAttachedToWindow()) {
            // Each findTagDepth is MAX_VALUE when its tag is absent, so min is MAX_VALUE when
            // neither owner tag exists, and the depth test below never matches.
            int min = Math.min(findTagDepth(view, R.id.view_tree_lifecycle_owner),
                    findTagDepth(view, R.id.view_tree_saved_state_registry_owner));
            View current = view;
            int depth = 0;
            View lastView = current;
            View next;
            for (; view != null; view = next) {
                // At the owner depth, view is that ancestor and current is its child from the
                // previous step. If the ancestor's parent is not a ViewGroup, the child is
                // returned instead.
                if (depth == min) {
                    if (!(view.getParent() instanceof ViewGroup)) {
                        return current;
                    }
                    return view;
                }
                // A view that already has a composition context is returned at once, even when it
                // lies below the owner depth.
                if (getCompositionContext(view) != null) {
                    return view;
                }
                depth++;
                ViewParent parent = ViewParents.getParentOrNull(view);
                next = parent instanceof View ? (View) parent : null;
                lastView = current;
                current = view;
            }
            // Reached only when the walk runs out of View parents: current is then the topmost
            // view, and lastView is the view one level below it, or view itself for a chain of
            // one.
            return lastView;
        }
        return view;
    }

    /**
     * Both the string at index and its local flag come from the same resources and are passed
     * together to createFont.
     */
    public static final Font asFont(FontResources resources, int index) {
        resources.getClass();
        return FontProviderLoader.createFont(resources.getQualifiedName(index), resources.isLocalName(index));
    }

    /**
     * The context is stored as a WeakReference tag. Any other tag type, a missing tag, or a
     * cleared reference all give null.
     */
    public static final CompositionContext getCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_compose_view_context);
        Reference reference;
        if (tag instanceof WeakReference) {
            reference = (WeakReference) tag;
        } else {
            reference = null;
        }
        if (reference != null) {
            return (CompositionContext) reference.get();
        }
        return null;
    }

    public static final DescriptorName getDescriptorName(FontResources resources, int index) {
        resources.getClass();
        return DescriptorName.guessByFirstCharacter(resources.getString(index));
    }

    /**
     * Unwraps a DispatchException to its cause, then lets the context's exception handler deal
     * with it. If there is no handler, or the handler itself fails, the exception goes to the
     * platform uncaught-exception path instead.
     */
    public static final void handleCoroutineException(JobContext context, Throwable exception) {
        if (exception instanceof DispatchException) {
            exception = ((DispatchException) exception).getCause();
        }
        try {
            ExceptionHandler handler = (ExceptionHandler) context.get(CompositionLocals.EXCEPTION_HANDLER_KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // When the handler throws a different exception, the method wraps it, keeps the
            // original as suppressed and reports both. When the handler rethrows the same
            // exception, that exception is reported as it is.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception",
                        handlerError);
                ThrowableUtils.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            PlatformUtils.handleUncaughtException(context, exception);
            return;
        }
        // Reached when the context has no handler.
        PlatformUtils.handleUncaughtException(context, exception);
    }

    public static UiModifier layout(UiModifier modifier, LayoutMeasurer measurer) {
        return modifier.then(new LayoutElement(measurer));
    }

    public static void isTrue(String message, boolean condition) {
        if (!condition) {
            throw new ValidationException(message);
        }
    }

    public static void isTrue(boolean condition) {
        if (!condition) {
            throw new ValidationException("Must be true");
        }
    }

    /**
     * Chooses the Lazy implementation by the mode's position: 0 gives SynchronizedLazy, 1 gives
     * SafePublicationLazy and 2 gives UnsafeLazy. The reordering of LazyMode constants would
     * change which class is built.
     */
    public static Lazy lazy(LazyMode mode, Function0 initializer) {
        SharedConstants uninitialized = SharedConstants.UNINITIALIZED_VALUE;
        int ordinal = mode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    UnsafeLazy unsafeLazy = new UnsafeLazy();
                    unsafeLazy.initializer = initializer;
                    // Starting from the UNINITIALIZED_VALUE sentinel, and not null, lets a null
                    // result from the initializer still count as computed.
                    unsafeLazy.value = uninitialized;
                    return unsafeLazy;
                }
                // Only reached for an ordinal above 2; noWhenBranchMatched reports the unexpected
                // mode.
                WhenErrors.noWhenBranchMatched();
                return null;
            }
            SafePublicationLazy safeLazy = new SafePublicationLazy();
            safeLazy.initializer = initializer;
            safeLazy.value = uninitialized;
            return safeLazy;
        }
        return new SynchronizedLazy(initializer);
    }

    public static SynchronizedLazy lazy(Function0 initializer) {
        initializer.getClass();
        return new SynchronizedLazy(initializer);
    }

    /**
     * -1 means there is no value, so the key is left unset in the format rather than stored as -1.
     */
    public static void maybeSetInteger(MediaFormat format, String key, int value) {
        if (value != -1) {
            format.setInteger(key, value);
        }
    }

    public static void notEmpty(String string) {
        if (string == null || string.length() == 0) {
            throw new ValidationException("String must not be empty");
        }
    }

    /**
     * Unlike notEmpty(String), a null string fails here with NullPointerException from length(),
     * not with ValidationException.
     */
    public static void notEmpty(String string, String message) {
        if (string.length() == 0) {
            throw new ValidationException(message);
        }
    }

    public static void notNull(Object object) {
        if (object == null) {
            throw new ValidationException("Object must not be null");
        }
    }

    /**
     * Maps the 4-bit FLAC block-size code to a sample count and returns -1 for code 0 and any
     * other unlisted code. Codes 6 and 7 read the size from data, so data must already be
     * positioned at the bytes after the coded sample number.
     */
    public static int getFlacBlockSize(int blockSizeKey, ParsableByteArray data) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                // 576 doubles per step from code 2: 2 gives 576, 3 gives 1152, 4 gives 2304 and 5
                // gives 4608.
                return 576 << blockSizeKey - 2;
            case 6:
                // These two codes store size minus one: a byte covers 1..256 and a 16-bit value
                // covers 1..65536. Each read also advances data.
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                // 256 doubles per step from code 8: 8 gives 256, 12 gives 4096 and 15 gives 32768.
                return 256 << blockSizeKey - 8;
            default:
                return -1;
        }
    }

    /**
     * Remembers an AnimatedTransition for state and drives it. A seekable state gets a coroutine
     * scope, a DisposableEffect and a LaunchedEffect keyed on its current and target values. Any
     * other state is animated directly toward its target. A final DisposableEffect tied to the
     * transition handles cleanup.
     */
    public static final AnimatedTransition rememberTransition(TransitionState state, String label, Composer composer,
            int changed) {
        // changed & 0xe holds the caller's three bits for state. XOR with 6 maps 0, meaning
        // unknown, to 6, which is above 4 and triggers a Composer comparison. It maps 2, meaning
        // certified the same, to 4, which skips the comparison. When (changed & 6) is 4, the
        // caller certified a change.
        int stateFlags = changed & 0xe ^ 6;
        int trueFlag = 1;
        // invalid is set when the caller certified a change, or when the state was unknown and
        // Composer.changed reports a new value.
        int invalid = stateFlags > 4 && composer.changed(state) || (changed & 6) == 4 ? 1 : 0;
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        if (invalid != 0 || remembered == empty) {
            Snapshot snapshot = Snapshots.currentThreadSnapshot();
            Function1 observer;
            if (snapshot != null) {
                observer = snapshot.getReadObserver();
            } else {
                observer = null;
            }
            // The transition is constructed with snapshot reads unobserved; the finally block
            // below restores the previous snapshot and observer even if construction throws.
            Snapshot previous = Snapshots.makeCurrentNonObservable(snapshot);
            AnimatedTransition created;
            try {
                created = new AnimatedTransition(state, null, label);
            } finally {
                Snapshots.restoreNonObservable(snapshot, previous, observer);
            }
            composer.updateRememberedValue(created);
            remembered = created;
        }
        AnimatedTransition transition = (AnimatedTransition) remembered;
        if (state instanceof SeekableTransitionState) {
            // The two branches use different group keys, so slots written for a seekable state are
            // never read back as slots for a plain one.
            composer.startReplaceGroup(-1357590553);
            Object rememberedScope = composer.rememberedValue();
            if (rememberedScope == empty) {
                // The effect scope is created once per composition and never rebuilt.
                rememberedScope = Effects.createScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            EffectScope scope = (EffectScope) rememberedScope;
            // | rather than || keeps changedInstance running, so the slot it reads is always
            // consumed.
            boolean scopeInvalid = composer.changedInstance(scope)
                    | (stateFlags > 4 && composer.changed(state) || (changed & 6) == 4);
            Object rememberedEffect = composer.rememberedValue();
            if (scopeInvalid || rememberedEffect == empty) {
                rememberedEffect = new EffectLambda(22, state, scope);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.disposableEffect(scope, (Function1) rememberedEffect, composer);
            SeekableTransitionState seekable = (SeekableTransitionState) state;
            Object currentValue = seekable.currentStateHolder.getValue();
            Object targetValue = seekable.targetStateHolder.getValue();
            // The same state test as invalid, written in negated form and evaluated again so this
            // slot is compared on its own.
            int launchInvalid = (stateFlags <= 4 || !composer.changed(state)) && (changed & 6) != 4 ? 0 : trueFlag;
            Object rememberedLaunch = composer.rememberedValue();
            if (launchInvalid != 0 || rememberedLaunch == empty) {
                rememberedLaunch = new EffectBlock(18, null, state);
                composer.updateRememberedValue(rememberedLaunch);
            }
            // Keying on both values restarts the launched block whenever the current or target
            // value of the seekable state changes.
            Effects.launchedEffect(currentValue, targetValue, (Function2) rememberedLaunch, composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1356604288);
            // Non-seekable states follow their own target state on every recomposition.
            transition.animateTo(state.getTargetState(), composer, 0);
            composer.endReplaceGroup();
        }
        boolean transitionChanged = composer.changed(transition);
        Object disposer = composer.rememberedValue();
        if (transitionChanged || disposer == empty) {
            disposer = new TransitionDisposer(transition, 0);
            composer.updateRememberedValue(disposer);
        }
        // The disposer is rebuilt whenever the transition instance changes, so cleanup always acts
        // on the current transition.
        Effects.disposableEffect(transition, (Function1) disposer, composer);
        return transition;
    }

    /**
     * Rebuilds type with one projection per TypeArgumentInfo, choosing a projection kind that
     * covers the range from inProjection to outProjection. When the use-site kind would repeat the
     * parameter's declared variance, it becomes INVARIANT instead. The arguments list must match
     * type's arguments one to one, in order.
     */
    public static final KotlinType replaceArgumentsWithProjections(KotlinType type, ArrayList arguments) {
        type.getArguments().size();
        arguments.size();
        ArrayList projections = new ArrayList<>(NodeUtils.collectionSizeOrDefault(arguments, 10));
        for (TypeArgumentInfo info : (ArrayList<TypeArgumentInfo>) arguments) {
            info.getClass();
            KotlinType outType = info.outProjection;
            KotlinType inType = info.inProjection;
            TypeProjection parameter = info.parameter;
            TypeCheckers.DEFAULT.isSubtypeOf(inType, outType);
            ProjectionImpl projection;
            computeProjection: {
                // Equal in and out types need no variance, so the plain one-argument
                // ProjectionImpl is used.
                if (!StringUtils.areEqual(inType, outType)) {
                    Variance variance = parameter.getVariance();
                    Variance inVariance = Variance.IN_VARIANCE;
                    // A parameter declared IN also falls through to the plain projection of
                    // inType.
                    if (variance != inVariance) {
                        boolean nothing = TypeUtils.isNothingType(inType);
                        Variance outVariance = Variance.OUT_VARIANCE;
                        Variance invariant = Variance.INVARIANT;
                        // A lower bound of Nothing gives no information, so only the upper bound
                        // is kept, as an out-projection.
                        if (nothing && parameter.getVariance() != inVariance) {
                            projection = new ProjectionImpl(outType,
                                    outVariance == parameter.getVariance() ? invariant : outVariance);
                            break computeProjection;
                        }
                        if (outType == null) {
                            TypeUtils.throwIllegalArgument(140);
                            throw null;
                        }
                        // An upper bound of nullable Any gives no information, so the lower bound
                        // is kept as an in-projection. Otherwise the upper bound is kept as an
                        // out-projection.
                        projection = TypeUtils.isNullableAny(outType) && outType.isMarkedNullable()
                                ? new ProjectionImpl(inType, inVariance == parameter.getVariance() ? invariant : inVariance)
                                : new ProjectionImpl(outType,
                                        outVariance == parameter.getVariance() ? invariant : outVariance);
                        break computeProjection;
                    }
                }
                // Reached for equal bounds and for IN parameters.
                projection = new ProjectionImpl(inType);
            }
            projections.add(projection);
        }
        return TypeReplacer.replace(type, projections, null, 6);
    }

    /**
     * Resolves a slash path against basePath, keeping any #fragment. A path that does not start
     * with "/" begins from basePath's non-empty segments. "", "." and ".." segments are then
     * normalized. Example: base segments [a, b] and path segments [.., c, ., d] with fragment x
     * give "a/c/d#x".
     */
    public static final String resolvePath(String path, String basePath) {
        path.getClass();
        // Only the first "#" splits the path; any later "#" stays inside the fragment.
        int hashIndex = StringsKt.indexOf(path, '#', 0, 6);
        String pathPart;
        if (hashIndex >= 0) {
            pathPart = path.substring(0, hashIndex);
        } else {
            pathPart = path;
        }
        String fragment;
        if (hashIndex >= 0) {
            fragment = path.substring(hashIndex + 1);
        } else {
            fragment = null;
        }
        PathDeque segments = new PathDeque();
        // An absolute path ignores basePath completely.
        if (!StringsKt.startsWith(pathPart, '/')) {
            for (String segment : (List<String>) StringsKt.split(basePath, new char[]{})) {
                if (segment.length() > 0) {
                    segments.addLast(segment);
                }
            }
        }
        for (String segment : (List<String>) StringsKt.split(pathPart, new char[]{})) {
            // The hash codes pick the candidates quickly: String.hashCode gives 0 for "", 46 for
            // "." and 46*31+46 = 1472 for "..". The equals checks confirm the match, because other
            // strings can share those hashes.
            int hashCode = segment.hashCode();
            if (hashCode != 0) {
                if (hashCode != 46) {
                    if (hashCode == 1472 && segment.equals("..")) {
                        // A ".." segment with nothing left to remove is dropped, so the path
                        // cannot climb above its start.
                        if (!segments.isEmpty()) {
                            segments.removeLast();
                        }
                        continue;
                    }
                } else if (segment.equals(".")) {
                    continue;
                }
            } else if (segment.equals("")) {
                continue;
            }
            segments.addLast(segment);
        }
        // The segments are joined without a leading slash, so even an absolute input comes back
        // without one.
        String joined = CollectionUtilsKt.joinToString(segments, "/", null, null, null, 62);
        // A "#" at the very end gives an empty fragment, which is still written back as a trailing
        // "#".
        if (fragment != null) {
            return StringConcat.concat(joined, "#", fragment);
        }
        return joined;
    }

    /**
     * Each edge is rounded on its own with Math.round, which rounds halves up; for example, a left
     * of 1.5 becomes 2 and -0.5 becomes 0.
     */
    public static final IntRect toIntRect(FloatRect rect) {
        return new IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right),
                Math.round(rect.bottom));
    }

    /**
     * ByteBuffer.wrap shares each byte array without copying it, so changing an array after this
     * call would change what the format holds.
     */
    public static void setCsdBuffers(MediaFormat format, List buffers) {
        for (int i = 0; i < buffers.size(); i++) {
            format.setByteBuffer(Helpers.indexedKey(i, ""), ByteBuffer.wrap((byte[]) buffers.get(i)));
        }
    }

    /**
     * Loads a 4x4 float array into an Android 3x3 Matrix and then puts the array back as it was.
     * The array must hold at least 16 values. Only indices 0..8 are overwritten during the load,
     * so only those are saved and restored afterwards.
     */
    public static final void transposeMatrix(Matrix matrix, float[] values) {
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m03 = values[3];
        float m10 = values[4];
        float m11 = values[5];
        float m12 = values[6];
        float m13 = values[7];
        float m20 = values[8];
        float m30 = values[12];
        float m31 = values[13];
        float m33 = values[15];
        // 4x4 indices 0, 4 and 12 become 3x3 row 0; 1, 5 and 13 become row 1; 3, 7 and 15 become
        // row 2. A translation at 12 and 13 therefore ends up at 3x3 indices 2 and 5, the MTRANS_X
        // and MTRANS_Y slots. Indices 2, 6, 8 to 11 and 14 hold z terms and are dropped.
        values[0] = m00;
        values[1] = m10;
        values[2] = m30;
        values[3] = m01;
        values[4] = m11;
        values[5] = m31;
        values[6] = m03;
        values[7] = m13;
        values[8] = m33;
        // The matrix is loaded while the array briefly holds the 3x3 layout; setValues copies the
        // values out before the array is restored.
        matrix.setValues(values);
        values[0] = m00;
        values[1] = m01;
        values[2] = m02;
        values[3] = m03;
        values[4] = m10;
        values[5] = m11;
        values[6] = m12;
        values[7] = m13;
        values[8] = m20;
    }

    /**
     * Reads matrix into values and expands the 3x3 result into the 4x4 layout that transposeMatrix
     * reads, with an identity z row and z column. values needs at least 16 entries, because
     * indices up to 15 are written.
     */
    public static final void toMatrix4x4(Matrix matrix, float[] values) {
        matrix.getValues(values);
        float m00 = values[0];
        float m01 = values[1];
        float m02 = values[2];
        float m10 = values[3];
        float m11 = values[4];
        float m12 = values[5];
        float m20 = values[6];
        float m21 = values[7];
        float m22 = values[8];
        // All nine 3x3 values are saved first, because the 4x4 layout overwrites indices that
        // still hold unread 3x3 entries.
        values[0] = m00;
        values[1] = m10;
        values[2] = 0.0F;
        values[3] = m20;
        values[4] = m01;
        values[5] = m11;
        values[6] = 0.0F;
        values[7] = m21;
        values[8] = 0.0F;
        values[9] = 0.0F;
        // Index 10 is the z scale, set to 1. The other z entries are 0, so z passes through
        // unchanged.
        values[10] = 1.0F;
        values[11] = 0.0F;
        values[12] = m02;
        values[13] = m12;
        values[14] = 0.0F;
        values[15] = m22;
    }

    public static final BorderStrokeSpec borderStroke(float width, long color) {
        return new BorderStrokeSpec(width, new SolidColorBrush(color));
    }

    /**
     * Turns annotated text into a plain-text clip. Each span style is written into its own Parcel
     * as tag bytes followed by values, Base64-encoded, and attached as an Annotation span over the
     * style's range. Fields left unspecified or null are not written, so an empty style produces
     * an annotation with no fields.
     */
    public static final ClipEntry toClipEntry(AnnotatedText annotatedText) {
        List spanStyles = annotatedText.spanStyles;
        EmptyLists emptyList = EmptyLists.INSTANCE;
        List styles = spanStyles == null ? emptyList : spanStyles;
        CharSequence text = annotatedText.text;
        // Text without span styles is copied as it is, with no SpannableString.
        if (!styles.isEmpty()) {
            SpannableString spannable = new SpannableString(text);
            SpanEncoder encoder = new SpanEncoder();
            encoder.parcel = Parcel.obtain();
            if (spanStyles == null) {
                spanStyles = emptyList;
            }
            int size = spanStyles.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spanStyles.get(i);
                SpanStyle style = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                // Each span gets a fresh Parcel, so an annotation holds only its own style's
                // fields.
                encoder.parcel.recycle();
                encoder.parcel = Parcel.obtain();
                ForegroundStyle foreground = style.textForegroundStyle;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long color = foreground.getColor();
                long unspecifiedColor = Colors.UNSPECIFIED;
                // Tag 1 is written only when the foreground color is specified; the unspecified
                // color sentinel is never encoded.
                if (!Colors.sameColor(color, unspecifiedColor)) {
                    encoder.encodeByte((byte) 1);
                    long foregroundColor = style.textForegroundStyle.getColor();
                    encoder.parcel.writeLong(foregroundColor);
                }
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnits.sameUnit(fontSize, unspecifiedUnit);
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    encoder.encodeByte((byte) 2);
                    encoder.encodeTextUnit(fontSize);
                }
                FontWeight fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    encoder.encodeByte((byte) 3);
                    int weight = fontWeight.weight;
                    encoder.parcel.writeInt(weight);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int styleValue = fontStyle.value;
                    encoder.encodeByte((byte) 4);
                    // Style value 1 is written as byte 1; every other value, including 0, is
                    // written as byte 0.
                    encoder.encodeByte(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesis fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesisValue = fontSynthesis.value;
                    encoder.encodeByte((byte) 5);
                    // Synthesis values map to codes as follows: 0 gives 0, 65535 gives 1, 1 keeps
                    // the initial code 2, 2 gives 3, and anything else gives 0.
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    encoder.encodeByte((byte) synthesisCode);
                }
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    encoder.encodeByte((byte) 6);
                    encoder.parcel.writeString(fontFeatureSettings);
                }
                if (!TextUnits.sameUnit(letterSpacing, unspecifiedUnit)) {
                    encoder.encodeByte((byte) 7);
                    encoder.encodeTextUnit(letterSpacing);
                }
                BaselineShift baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    encoder.encodeByte((byte) 8);
                    encoder.encodeFloat(multiplier);
                }
                TextGeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    encoder.encodeByte((byte) 9);
                    encoder.encodeFloat(transform.scaleX);
                    encoder.encodeFloat(transform.skewX);
                }
                if (!Colors.sameColor(background, unspecifiedColor)) {
                    encoder.encodeByte((byte) 10);
                    encoder.parcel.writeLong(background);
                }
                TextDecoration decoration = style.textDecoration;
                if (decoration != null) {
                    encoder.encodeByte((byte) 11);
                    int mask = decoration.mask;
                    encoder.parcel.writeInt(mask);
                }
                Shadow shadow = style.shadow;
                if (shadow != null) {
                    encoder.encodeByte((byte) 12);
                    long shadowColor = shadow.color;
                    encoder.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The offset long packs x as float bits in the high 32 bits and y in the low
                    // 32 bits; each half is turned back into a float before it is written.
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    encoder.encodeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    encoder.encodeFloat(shadow.blurRadius);
                }
                // The Base64 text of the parcel bytes becomes the annotation's value.
                String encoded = Base64.encodeToString(encoder.parcel.marshall(), 0);
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range is not covered by the annotation.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = spannable;
        }
        // When styles were present, text is the SpannableString, so the annotations travel with
        // the clip.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipEntry(data);
    }

    /**
     * Draws the seek bar: a 24-unit-high box with tap and drag handlers that call onSeek, holding
     * a 9-unit-high full-width canvas for the track, progress, chapter marks and bookmark marks.
     * Every remembered handler and drawer is rebuilt only when an input it uses is flagged as
     * changed.
     */
    public static final void seekBar(double position, double duration, List chapterMarks, ArrayList bookmarkMarks,
            Function1 onSeek, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1842093882);
        // Each compared parameter adds 4 to its 3-bit group when it changed and 2 when it did not,
        // at shifts 0, 3, 6, 9 and 12. modifier is never compared here, so its group comes only
        // from the caller.
        int dirty = changed | (composer.changed(position) ? 4 : 2) | (composer.changed(duration) ? 32 : 16)
                | (composer.changed(chapterMarks) ? 256 : 128) | (composer.changed(bookmarkMarks) ? 2048 : 1024)
                | (composer.changedInstance(onSeek) ? 16384 : 8192);
        // 0x12493 keeps bit 0 and the low bit of each of the six groups; 74898 is 0x12492, the
        // pattern where all six report "same". Any change, for example position moving, clears its
        // "same" bit, so the body runs.
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            CompositionLocal colorSchemeKey = ColorSchemes.LOCAL_COLOR_SCHEME;
            long primary = ColorRoles.primary((ColorScheme) composer.consume(colorSchemeKey));
            // The track is onSurface at 16 percent alpha. Progress uses primary, chapter marks use
            // surfaceVariant, and bookmark marks use onSurfaceVariant.
            long trackColor = Colors.withAlpha(0.16F, ColorRoles.onSurface((ColorScheme) composer.consume(colorSchemeKey)));
            long chapterColor = ColorRoles.surfaceVariant((ColorScheme) composer.consume(colorSchemeKey));
            long bookmarkColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey));
            // The 24-unit height is the touch area for both gesture handlers; the drawn track is
            // only 9 units tall.
            UiModifier heightModifier = Sizes.height(modifier, 24.0F);
            Double tapKey = duration;
            int durationFlags = dirty & 0x70;
            int seekFlags = 0xe000 & dirty;
            // durationFlags of 32 means duration changed, and seekFlags of 16384 means onSeek
            // changed. Either one rebuilds the handler so it does not keep an old duration or
            // callback.
            int tapInvalid = (durationFlags == 32 ? 1 : 0) | (seekFlags == 16384 ? 1 : 0);
            Object tapHandler = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (tapInvalid != 0 || tapHandler == empty) {
                // The last argument selects the handler variant: 0 for the tap handler, 1 for the
                // drag handler.
                tapHandler = new SeekGestureHandler(duration, onSeek, 0);
                composer.updateRememberedValue(tapHandler);
            }
            // Using duration as the pointerInput key also restarts the gesture coroutine when
            // duration changes.
            UiModifier tapModifier = PointerInputs.pointerInput(heightModifier, tapKey,
                    (PointerInputEventHandler) tapHandler);
            Double dragKey = duration;
            int dragInvalid = (durationFlags == 32 ? 1 : 0) | (seekFlags == 16384 ? 1 : 0);
            Object dragHandler = composer.rememberedValue();
            if (dragInvalid != 0 || dragHandler == empty) {
                dragHandler = new SeekGestureHandler(duration, onSeek, 1);
                composer.updateRememberedValue(dragHandler);
            }
            UiModifier dragModifier = PointerInputs.pointerInput(tapModifier, dragKey,
                    (PointerInputEventHandler) dragHandler);
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(CompositionLocals.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, dragModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // On first composition the node is created; on later ones the existing node is reused
            // and its properties are set again.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // These setters apply the measure policy, the composition locals, the key hash and the
            // materialized modifier to the current node. The same sequence follows every node
            // start in this class.
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            UiModifier canvasModifier = Sizes.height(Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), 9.0F);
            // The drawer depends on duration, position, both mark lists and all four colors; any
            // one changing rebuilds it, so the canvas never draws stale values.
            boolean drawInvalid = durationFlags == 32 | (dirty & 0xe) == 4 | composer.changed(trackColor)
                    | composer.changed(primary) | (dirty & 0x380) == 256 | composer.changed(chapterColor)
                    | (dirty & 0x1c00) == 2048 | composer.changed(bookmarkColor);
            Object drawer = composer.rememberedValue();
            if (drawInvalid || drawer == empty) {
                ProgressBarDrawer created = new ProgressBarDrawer(duration, position, trackColor, primary,
                        chapterMarks, bookmarkMarks, chapterColor, bookmarkColor);
                composer.updateRememberedValue(created);
                drawer = created;
            }
            Canvases.canvas(canvasModifier, (Function1) drawer, composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state in this scope; otherwise the lambda
        // lets Compose rerun seekBar on its own with the same arguments.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SeekBarRestart(position, duration, chapterMarks, bookmarkMarks, onSeek, modifier,
                    changed));
        }
    }

    /**
     * Always throws IllegalArgumentException. For "Painter", the message starts "Unsupported type:
     * Painter. " and is followed by the hint built from the two fixed texts around the type name.
     */
    public static void unsupportedType(String type) {
        String hint = StringConcat.surround("If you wish to display this ", type,
                ", use androidx.compose.foundation.Image.");
        throw new IllegalArgumentException("Unsupported type: " + type + ". " + hint);
    }

    /**
     * Shows elapsed time on the left and remaining time, prefixed with "-", on the right of a
     * full-width SpaceBetween row, both in bodySmall with onSurfaceVariant color.
     */
    public static final void timeLabels(PlayerSurfaceState state, Composer composer, int changed) {
        double position = state.position;
        composer.startRestartGroup(820973446);
        int dirty;
        // When the caller left the state bits at zero, meaning unknown, state is compared here;
        // bit 8 selects changedInstance over changed. Any nonzero bits are trusted as they are.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 3 equal to 2 means state is certified the same and the force bit is clear, so
        // the body is skipped.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long textColor = ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME));
            UiModifier rowModifier = Sizes.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
            RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.SPACE_BETWEEN,
                    CompositionLocals.TOP, composer, 6);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String elapsed = TimeFormat.format(position);
            CompositionLocal typographyKey = Typographies.LOCAL_TYPOGRAPHY;
            Texts.text(elapsed, null, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyKey)).bodySmall, composer, 0, 0, 131066);
            // Remaining time is clamped at zero, so a position past the end shows as "-" followed
            // by the format of 0.0; with duration 3600 and position 3650, for example, it reads
            // the formatted zero.
            double remaining = state.duration - position;
            Texts.text("-".concat(TimeFormat.format(remaining < 0.0 ? 0.0 : remaining)), null, textColor, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typographyKey)).bodySmall, composer, 0, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerStateRestart(state, changed, 0));
        }
    }

    /**
     * Creates one AnimatedTransition on first composition and keeps it for the life of the
     * composition, then asks it to animate toward targetState on every recomposition. A single
     * DisposableEffect tied to that transition handles cleanup.
     */
    public static final AnimatedTransition updateTransition(Object targetState, String label, Composer composer,
            int changed) {
        Object remembered = composer.rememberedValue();
        Object empty = ComposerConstants.EMPTY;
        // The transition is created only once, with an initial state of the first targetState;
        // later targets reach it only through animateTo.
        if (remembered == empty) {
            remembered = new AnimatedTransition(new StaticTransitionState(targetState), null, label);
            composer.updateRememberedValue(remembered);
        }
        AnimatedTransition transition = (AnimatedTransition) remembered;
        // The caller's bits for targetState (changed & 0xe, plus the instance bit 8) are forwarded
        // so animateTo can skip its own comparison.
        transition.animateTo(targetState, composer, changed & 8 | 0x30 | changed & 0xe);
        Object disposer = composer.rememberedValue();
        if (disposer == empty) {
            disposer = new TransitionDisposer(transition, 1);
            composer.updateRememberedValue(disposer);
        }
        Effects.disposableEffect(transition, (Function1) disposer, composer);
        return transition;
    }

    /**
     * Both longs pack two ints, with x or width in the high 32 bits and y or height in the low 32
     * bits. The right and bottom edges are offset plus size: offset (10, 20) with size (30, 40)
     * gives (10, 20, 40, 60).
     */
    public static final IntRect toIntRect(long offset, long size) {
        int left = (int) (offset >> 32);
        int top = (int) (offset & 0xffffffffL);
        return new IntRect(left, top, (int) (size >> 32) + left, (int) (size & 0xffffffffL) + top);
    }

    /**
     * Rejects request data that the async image loader does not accept: an unbuilt
     * ImageRequest.Builder, an ImageBitmap, an ImageVector or a Painter. It also requires
     * request.target to be null. A request passes only when none of these applies.
     */
    public static final void validateImageRequest(ImageRequestData request) {
        Object data = request.data;
        // The Builder check comes first; it carries its own message asking whether build() was
        // forgotten.
        if (!(data instanceof ImageRequestBuilder)) {
            if (data instanceof ImageBitmapHolder) {
                unsupportedType("ImageBitmap");
                throw null;
            }
            if (data instanceof ImageVectorHolder) {
                unsupportedType("ImageVector");
                throw null;
            }
            if (data instanceof PainterHolder) {
                unsupportedType("Painter");
                throw null;
            }
            // A null target returns without error; any target set on the request is rejected.
            if (request.target == null) {
                return;
            }
            Alignments.illegalArgument("request.target must be null.");
            return;
        }
        Alignments.illegalArgument(
                "Unsupported type: ImageRequest.Builder. Did you forget to call ImageRequest.Builder.build()?");
    }

    /**
     * Draws the player controls column: the seek bar, time labels, transport buttons, and a row
     * with the speed selector and the sleep-timer button. The sleep dialog's visibility is a
     * remembered Boolean state that starts false, so it survives recomposition.
     */
    public static final void playbackControls(PlayerSurfaceState state, PlayerLayoutState callbacks, Composer composer,
            int changed) {
        composer.startRestartGroup(1404616261);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Bits 0x30 are the callbacks group; when the caller left them zero, callbacks are
        // compared here, otherwise the caller's bits are kept.
        int flags = (changed & 0x30) == 0 ? dirty | (composer.changed(callbacks) ? 32 : 16) : dirty;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier columnModifier = Sizes.fillMaxWidth(root, 1.0F);
            HorizontalAlignment alignment = CompositionLocals.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Nodes.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Nodes.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Nodes.set(setKeyHash, composer, hash);
            KeyHashSetter applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Nodes.applyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Nodes.set(setModifier, composer, materialized);
            // The seek bar takes its inputs straight from state and only the onSeek callback from
            // callbacks.
            seekBar(state.position, state.duration, state.chapterMarks, state.bookmarkMarks, callbacks.onSeek,
                    Sizes.fillMaxWidth(root, 1.0F), composer, 196608);
            Spacers.spacer(composer, Sizes.height(root, 8.0F));
            // Only the state group is forwarded, because timeLabels takes no callbacks.
            timeLabels(state, composer, flags & 0xe);
            Spacers.spacer(composer, Sizes.height(root, 18.0F));
            // 0x7e forwards both the state and callbacks groups, without the force bit, to
            // transportButtons.
            transportButtons(state, callbacks, composer, flags & 0x7e);
            Spacers.spacer(composer, Sizes.height(root, 20.0F));
            Object rememberedDialog = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // The dialog flag is created once; the two ToggleLambda instances below are remembered
            // once too, and both act on this same state.
            if (rememberedDialog == empty) {
                rememberedDialog = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDialog);
            }
            MutableState showSleepDialog = (MutableState) rememberedDialog;
            UiModifier rowModifier = Sizes.wrapContentWidth(root);
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, new Alignments(3)),
                    CompositionLocals.CENTER_VERTICALLY, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, composer, rowPolicy);
            Nodes.set(setLocals, composer, rowLocalMap);
            // Applies the key hash to the inner row node, doing the same work as the separate set
            // and applyHash calls used for the outer column.
            Helpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Nodes.set(setModifier, composer, rowMaterialized);
            UiKit.speedSelector(state.playbackSpeed, callbacks.onSpeedChange, "audiobook", null,
                    RuntimeHelpers.rememberLambda(-1495730581, new SpeedLabel(state, 1), composer), composer, 24960);
            SleepTimer sleepTimer = state.sleepTimer;
            boolean timerOff = sleepTimer instanceof SleepTimerOff;
            String timerLabel;
            // Timer labels by type: off shows "Sleep", a duration shows its formatted value, and
            // end of chapter shows "End of ch.".
            if (StringUtils.areEqual(sleepTimer, SleepTimerOff.INSTANCE)) {
                timerLabel = "Sleep";
            } else if (sleepTimer instanceof SleepTimerDuration) {
                timerLabel = TimerFormat.format(sleepTimer);
            } else {
                if (!StringUtils.areEqual(sleepTimer, SleepTimerEndOfChapter.INSTANCE)) {
                    // Any other SleepTimer subtype reaches noWhenBranchMatched.
                    WhenErrors.noWhenBranchMatched();
                    return;
                }
                timerLabel = "End of ch.";
            }
            Object rememberedOpen = composer.rememberedValue();
            // The open action is remembered once and toggles showSleepDialog when clicked.
            if (rememberedOpen == empty) {
                rememberedOpen = new ToggleLambda(showSleepDialog, 6);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 openDialog = (Function0) rememberedOpen;
            RoundedShape shape = Shapes.pill();
            ButtonColors colors;
            // An active timer gets primaryContainer and onPrimaryContainer colors; the other two
            // colors stay unspecified so the button defaults fill them in. When the timer is off,
            // the default colors are used as they are.
            if (!timerOff) {
                composer.startReplaceGroup(1702586563);
                ButtonDefaultValues defaults = ButtonDefaults.DEFAULTS;
                CompositionLocal colorSchemeKey = ColorSchemes.LOCAL_COLOR_SCHEME;
                long containerColor = ColorRoles.primaryContainer((ColorScheme) composer.consume(colorSchemeKey));
                long contentColor = ColorRoles.onPrimaryContainer((ColorScheme) composer.consume(colorSchemeKey));
                long unspecified = Colors.UNSPECIFIED;
                colors = ButtonDefaults.colors((ColorScheme) composer.consume(colorSchemeKey)).copy(containerColor,
                        contentColor, unspecified, unspecified);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1702594468);
                ButtonDefaultValues defaults = ButtonDefaults.DEFAULTS;
                colors = ButtonDefaults.colors((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME));
                composer.endReplaceGroup();
            }
            Buttons.tonalButton(openDialog, null, false, shape, colors, null, null,
                    RuntimeHelpers.rememberLambda(439280921, new TextLambda(timerLabel, 2), composer), composer,
                    805306374, 486);
            composer.endNode();
            // The dialog is composed only while the flag is true. The empty replace group in the
            // other branch keeps the two group keys distinct.
            if ((Boolean) showSleepDialog.getValue()) {
                composer.startReplaceGroup(-1880691320);
                SleepTimer currentTimer = state.sleepTimer;
                Function1 onSelect = callbacks.onSleepTimerSelect;
                Function0 onCancel = callbacks.onSleepTimerCancel;
                Object rememberedClose = composer.rememberedValue();
                if (rememberedClose == empty) {
                    rememberedClose = new ToggleLambda(showSleepDialog, 7);
                    composer.updateRememberedValue(rememberedClose);
                }
                SleepTimerDialogs.dialog(currentTimer, onSelect, onCancel, (Function0) rememberedClose, composer, 3072);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1880434733);
                composer.endReplaceGroup();
            }
            // Closes the outer column; the inner row node was already closed before the dialog
            // branch.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda reruns playbackControls with the same state, callbacks and changed
        // mask.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerCallbacksRestart(state, callbacks, changed, 0));
        }
    }

    /**
     * Loads the cover through an async image request that carries a bearer Authorization header,
     * and shows it as a cropped square with a shadow and rounded corners.
     */
    public static final void coverImage(PlayerSurfaceState state, UiModifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-31206578);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x30 is the modifier's group; callers that pass it set, such as landscapeLayout, skip
        // this comparison.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ImageRequestBuilder builder = new ImageRequestBuilder((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
            builder.data = state.coverUrl;
            // The header value is "Bearer " followed by the state's token, so each request carries
            // the current token.
            builder.setAuthorization("Bearer " + state.authToken);
            // aspectRatio(1) makes the image square. The shadow is drawn with a 12-unit rounded
            // shape, and the clip uses the same shape so the image corners match the shadow.
            AsyncImages.asyncImage(builder.build(),
                    PlatformUtils.clip(Spacers.shadow(AspectRatios.aspectRatio(modifier, 1.0F, false), 16.0F,
                            Shapes.rounded(12.0F)), Shapes.rounded(12.0F)),
                    ContentScales.CROP, composer, 1572912);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CoverImageRestart(state, modifier, changed, 10));
        }
    }

    /**
     * Shows an optional subtitle and an optional HTML description, centered, under a 12-unit
     * spacer. When both are absent it emits nothing at all, not even the spacer.
     */
    public static final void descriptionBlock(PlayerSurfaceState state, Composer composer, int changed) {
        composer.startRestartGroup(-1507382806);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            String html = state.descriptionHtml;
            String subtitle = state.subtitle;
            AnnotatedText parsed = null;
            // A blank description counts as absent, so whitespace-only HTML produces no text.
            if (html == null || StringsKt.isBlank(html)) {
                html = null;
            }
            // The restart group is closed here before returning, so the early exit still leaves
            // the Composer's groups balanced.
            if (subtitle == null && html == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PlayerStateRestart(state, changed, 2));
                    return;
                }
                return;
            }
            // HTML parsing is remembered per html value, so it runs again only when the text
            // changes. A null html stores null.
            boolean htmlChanged = composer.changed(html);
            Object remembered = composer.rememberedValue();
            if (htmlChanged || remembered == ComposerConstants.EMPTY) {
                if (html != null) {
                    int flags = AnnotatedText.DEFAULT_FLAGS;
                    parsed = PropertySignature.fromHtml(html);
                }
                composer.updateRememberedValue(parsed);
                remembered = parsed;
            }
            AnnotatedText description = (AnnotatedText) remembered;
            ModifierRoot root = ModifierRoot.INSTANCE;
            Spacers.spacer(composer, Sizes.height(root, 12.0F));
            HorizontalAlignment alignment = CompositionLocals.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // Each optional part uses its own pair of replace group keys, so slots of the present
            // and absent cases are never mixed.
            if (subtitle == null) {
                composer.startReplaceGroup(-1354253734);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1354253733);
                TextStyle subtitleStyle = ((Typography) composer.consume(Typographies.LOCAL_TYPOGRAPHY)).bodyMedium;
                Texts.text(subtitle, null, ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME)),
                        0L, null, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0,
                        0, 130042);
                composer.endReplaceGroup();
            }
            // The description sits 6 units below the subtitle and uses bodySmall.
            if (description == null) {
                composer.startReplaceGroup(-1353984158);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1353984157);
                Spacers.spacer(composer, Sizes.height(root, 6.0F));
                TextStyle descriptionStyle = ((Typography) composer.consume(Typographies.LOCAL_TYPOGRAPHY)).bodySmall;
                Texts.annotatedText(description, null,
                        ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME)), 0L, 0L,
                        new TextAlign(3), 0L, 2, false, 3, 0, null, null, descriptionStyle, composer, 0, 24960, 240634);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerStateRestart(state, changed, 3));
        }
    }

    /**
     * Chooses the landscape or portrait layout from the landscape flag. All four parameters are
     * compared here, so the child layouts receive certified bits.
     */
    public static final void playerContent(PlayerSurfaceState state, PlayerLayoutState callbacks, UiModifier modifier,
            boolean landscape, Composer composer, int changed) {
        composer.startRestartGroup(-759276831);
        // Groups sit at shifts 0 (state), 3 (callbacks), 6 (modifier) and 9 (landscape), each
        // adding 4 when changed or 2 when the same.
        int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(callbacks) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128) | (composer.changed(landscape) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each group; 1170 is 0x492, the pattern where all
        // four report "same".
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (landscape) {
                composer.startReplaceGroup(1977057633);
                // 0x3fe forwards the three groups for state, callbacks and modifier, bits 1 to 9,
                // but not the force bit or the landscape group, which the child layouts do not
                // take.
                landscapeLayout(state, callbacks, modifier, composer, dirty & 0x3fe);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1977127042);
                portraitLayout(state, callbacks, modifier, composer, dirty & 0x3fe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerContentRestart(state, callbacks, modifier, landscape, changed));
        }
    }

    /**
     * Lays out a row filling the available size. On the left is a 300-unit-wide vertically
     * scrolling column with the cover, title and description. After a 28-unit gap, a column
     * weighted to fill the remaining width holds the playback controls.
     */
    public static final void landscapeLayout(PlayerSurfaceState state, PlayerLayoutState callbacks, UiModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1544257567);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and the low bits of the three groups; 146 is 0x92, all three "same".
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            UiModifier rowModifier = modifier.then(Sizes.FILL_MAX_SIZE);
            VerticalAlignment rowAlignment = CompositionLocals.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.START, rowAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Nodes.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            Nodes.set(setLocals, composer, localMap);
            Integer hash = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            Nodes.set(setKeyHash, composer, hash);
            KeyHashSetter applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            Nodes.applyHash(composer, applyKeyHash);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            Nodes.set(setModifier, composer, materialized);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The scroll state is remembered, so the left column keeps its scroll position across
            // recompositions.
            UiModifier leftModifier = ScrollAndSizing.verticalScroll(Sizes.width(root, 300.0F),
                    ScrollAndSizing.rememberScrollState(composer), true);
            HorizontalAlignment columnAlignment = CompositionLocals.CENTER_HORIZONTALLY;
            VerticalArrangement top = Arrangements.TOP;
            ColumnMeasurePolicy leftPolicy = ColumnLayouts.measurePolicy(top, columnAlignment, composer, 48);
            int leftKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap leftLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier leftMaterialized = ModifierMaterializer.materialize(composer, leftModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, composer, leftPolicy);
            Nodes.set(setLocals, composer, leftLocalMap);
            Helpers.setCompositeKeyHash(leftKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Nodes.set(setModifier, composer, leftMaterialized);
            UiModifier coverModifier = Sizes.size(root, 150.0F);
            int stateFlags = dirty & 0xe;
            // 0x30 marks the second parameter of coverImage and titleBlock as fixed, so both skip
            // comparing it: here it is a constant modifier, or titleBlock's own alignment.
            int stateAndModifierFlags = stateFlags | 0x30;
            coverImage(state, coverModifier, composer, stateAndModifierFlags);
            Spacers.spacer(composer, Sizes.height(root, 14.0F));
            titleBlock(state, composer, stateAndModifierFlags);
            // Only the landscape layout shows the description; portraitLayout does not call
            // descriptionBlock.
            descriptionBlock(state, composer, stateFlags);
            composer.endNode();
            Spacers.spacer(composer, Sizes.width(root, 28.0F));
            // fill=true makes the right column take all the width left after the left column and
            // the gap.
            LayoutWeight weight = new LayoutWeight(1.0F, true);
            ColumnMeasurePolicy rightPolicy = ColumnLayouts.measurePolicy(top, columnAlignment, composer, 48);
            int rightKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rightLocalMap = composer.getCurrentCompositionLocalMap();
            UiModifier rightMaterialized = ModifierMaterializer.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(setMeasurePolicy, composer, rightPolicy);
            Nodes.set(setLocals, composer, rightLocalMap);
            Helpers.setCompositeKeyHash(rightKeyHash, composer, setKeyHash, composer, applyKeyHash);
            Nodes.set(setModifier, composer, rightMaterialized);
            playbackControls(state, callbacks, composer, dirty & 0x7e);
            composer.endNode();
            // The first endNode closes the right column and the second closes the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestart(state, callbacks, modifier, changed, 1));
        }
    }

    /**
     * Lays out a full-size column: a weighted spacer, the cover, the title, the playback controls
     * and another weighted spacer. The two equal weights center the content vertically.
     */
    public static final void portraitLayout(PlayerSurfaceState state, PlayerLayoutState callbacks, UiModifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(1671591343);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(callbacks) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Configuration orientation 1 is ORIENTATION_PORTRAIT; the cover then takes 90 percent
            // of the width, and 72 percent otherwise.
            float coverFraction = ((Configuration) composer.consume(AndroidLocals.LOCAL_CONFIGURATION)).orientation == 1
                    ? 0.9F : 0.72F;
            UiModifier columnModifier = modifier.then(Sizes.FILL_MAX_SIZE);
            HorizontalAlignment alignment = CompositionLocals.CENTER_HORIZONTALLY;
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Spacers.spacer(composer, ColumnScopes.weightModifier());
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier coverModifier = Sizes.fillMaxWidth(root, coverFraction);
            // Only the state group is forwarded to coverImage, so the cover modifier, which
            // depends on orientation, is compared inside coverImage.
            int stateFlags = dirty & 0xe;
            coverImage(state, coverModifier, composer, stateFlags);
            Spacers.spacer(composer, Sizes.height(root, 20.0F));
            titleBlock(state, composer, stateFlags | 0x30);
            Spacers.spacer(composer, Sizes.height(root, 18.0F));
            playbackControls(state, callbacks, composer, dirty & 0x7e);
            Spacers.spacer(composer, ColumnScopes.weightModifier());
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRestart(state, callbacks, modifier, changed, 0));
        }
    }

    /**
     * Shows the title in headlineSmall, the author in titleMedium with onSurfaceVariant color,
     * and, when present, the chapter title in labelLarge with primary color after a 10-unit gap.
     */
    public static final void titleBlock(PlayerSurfaceState state, Composer composer, int changed) {
        // The alignment is fixed but still takes part in the parameter protocol; callers pass
        // 0x30, so it is not compared.
        HorizontalAlignment alignment = CompositionLocals.CENTER_HORIZONTALLY;
        composer.startRestartGroup(1823719927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(alignment) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Shifting left by 3, masking with 0x380 and shifting back leaves dirty & 0x70, the
            // alignment group, placed in measurePolicy's second group.
            ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(Arrangements.TOP, alignment, composer,
                    (dirty << 3 & 0x380) >> 3 & 0x70);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            String title = state.title;
            CompositionLocal typographyKey = Typographies.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).headlineSmall;
            Texts.text(title, null, 0L, 0L, null, null, null, 0L, new TextAlign(3), 0L, 2, false, 2, 0, null, titleStyle,
                    composer, 0, 24960, 109566);
            String author = state.author;
            TextStyle authorStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            CompositionLocal colorSchemeKey = ColorSchemes.LOCAL_COLOR_SCHEME;
            Texts.text(author, null, ColorRoles.onSurfaceVariant((ColorScheme) composer.consume(colorSchemeKey)), 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, authorStyle, composer, 0, 0, 131066);
            // The empty replace group in the else branch keeps slot positions consistent whether
            // or not a chapter title exists.
            if (state.chapterTitle != null) {
                composer.startReplaceGroup(570680423);
                Spacers.spacer(composer, Sizes.height(root, 10.0F));
                String chapterTitle = state.chapterTitle;
                TextStyle chapterStyle = ((Typography) composer.consume(typographyKey)).labelLarge;
                Texts.text(chapterTitle, null, ColorRoles.primary((ColorScheme) composer.consume(colorSchemeKey)), 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, chapterStyle, composer, 0, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(570859169);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerStateRestart(state, changed, 1));
        }
    }

    /**
     * Draws a 30-unit skip icon, mirrored horizontally when mirrored is true, with the seconds
     * count in bold labelSmall in the same box. Only seconds is compared with the Composer;
     * mirrored is used as it is on each run.
     */
    public static final void skipIcon(int seconds, int changed, Composer composer, boolean mirrored) {
        composer.startRestartGroup(1192058047);
        int dirty = (composer.changed(seconds) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(CompositionLocals.TOP_START, false);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The mirror is applied to the icon's modifier alone, so the seconds text is never
            // mirrored.
            Icons.icon(AsyncImages.skipIcon(), null,
                    mirrored ? Mirrors.mirrorHorizontally(Sizes.size(root, 30.0F)) : Sizes.size(root, 30.0F), 0L,
                    composer, 48, 8);
            String label = String.valueOf(seconds);
            TextStyle labelStyle = ((Typography) composer.consume(Typographies.LOCAL_TYPOGRAPHY)).labelSmall;
            Texts.text(label, null, 0L, 0L, null, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                    composer, 1572864, 0, 131006);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SkipIconRestart(seconds, mirrored, changed));
        }
    }

    /**
     * Draws a centered row of five controls separated by 10-unit spacers: skip back, previous, a
     * 60-unit primary-colored circle holding play or pause, next, and skip forward.
     */
    public static final void transportButtons(PlayerSurfaceState state, PlayerLayoutState callbacks, Composer composer,
            int changed) {
        composer.startRestartGroup(-1633352193);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(callbacks) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier rowModifier = Sizes.fillMaxWidth(root, 1.0F);
            RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.CENTER,
                    CompositionLocals.CENTER_VERTICALLY, composer, 54);
            int keyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Nodes.set(NodeSetters.SET_MEASURE_POLICY, composer, measurePolicy);
            Nodes.set(NodeSetters.SET_LOCALS, composer, localMap);
            Integer hash = keyHash;
            Nodes.set(NodeSetters.SET_KEY_HASH, composer, hash);
            Nodes.applyHash(composer, NodeSetters.APPLY_KEY_HASH);
            Nodes.set(NodeSetters.SET_MODIFIER, composer, materialized);
            Ui.iconButton(callbacks.onSkipBack, Sizes.size(root, 56.0F), false, null, null,
                    RuntimeHelpers.rememberLambda(-114335555, new ControlIcon(state, 0), composer), composer, 1572912, 60);
            Spacers.spacer(composer, Sizes.size(root, 10.0F));
            Function0 onPrevious = callbacks.onPrevious;
            boolean hasPrevious = state.hasPrevious;
            // previous and next are enabled only when state reports that a previous or next item
            // exists.
            Ui.iconButton(onPrevious, Sizes.size(root, 56.0F), hasPrevious, null, null,
                    RuntimeHelpers.rememberLambda(1609893222, new IconLambda(13, (byte) 0), composer), composer, 1572912,
                    56);
            Spacers.spacer(composer, Sizes.size(root, 10.0F));
            RoundedShape circle = Shapes.CIRCLE;
            long primary = ColorRoles.primary((ColorScheme) composer.consume(ColorSchemes.LOCAL_COLOR_SCHEME));
            // The play and pause content receives both callbacks and state, so its icon and action
            // follow the current playback state.
            Surfaces.surface(Sizes.size(root, 60.0F), circle, primary, 0L, 0.0F, 0.0F, null,
                    RuntimeHelpers.rememberLambda(1966701664, new PlayPauseContent(4, callbacks, state), composer),
                    composer, 12582918, 120);
            Spacers.spacer(composer, Sizes.size(root, 10.0F));
            Function0 onNext = callbacks.onNext;
            boolean hasNext = state.hasNext;
            Ui.iconButton(onNext, Sizes.size(root, 56.0F), hasNext, null, null,
                    RuntimeHelpers.rememberLambda(747589061, new IconLambda(14, (byte) 0), composer), composer, 1572912,
                    56);
            Spacers.spacer(composer, Sizes.size(root, 10.0F));
            Ui.iconButton(callbacks.onSkipForward, Sizes.size(root, 56.0F), false, null, null,
                    RuntimeHelpers.rememberLambda(-114715100, new ControlIcon(state, 1), composer), composer, 1572912,
                    60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerCallbacksRestart(state, callbacks, changed, 1));
        }
    }

    /**
     * Forwards the latest values to a transition animation state. While the transition is seeking,
     * both ends and the spec are replaced; otherwise only the target and spec change, and the
     * state animates from where it is.
     */
    public static final void updateAnimation(AnimatedTransition transition, TransitionAnimationState state,
            Object initialValue, Object targetValue, AnimationSpec spec, Composer composer, int changed) {
        composer.startRestartGroup(867041821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // For the value parameters, bits 0x200, 0x1000 and 0x8000 select changedInstance
            // (reference comparison) over changed.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(initialValue) : composer.changedInstance(initialValue))
                    ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(targetValue) : composer.changedInstance(targetValue))
                    ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five groups; 9362 is 0x2492, all five
        // "same".
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (transition.isSeeking()) {
                state.updateInitialAndTargetValue(initialValue, targetValue, spec);
            } else {
                state.updateTargetValue(targetValue, spec);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AnimationRestart(transition, state, initialValue, targetValue, spec, changed, 3));
        }
    }

    /**
     * Chooses a reflection Caller for a property's getter or setter: a Kotlin JVM method, a
     * backing field, the unbox method of an inline class, a plain Java field or method, or a
     * mapped method. Bound variants capture the property's bound receiver. Results other than
     * ThrowingCaller are wrapped by wrapForValueClass so value-class arguments and results are
     * converted.
     */
    public static final Caller createPropertyAccessors(PropertyDescriptorRef accessor, boolean isGetter) {
        // A property whose bound receiver equals the NO_RECEIVER marker gets ThrowingCaller, with
        // no lookup at all.
        if (DeclarationContainer.NO_RECEIVER.matches(accessor.getProperty().boundReceiver)) {
            return ThrowingCaller.INSTANCE;
        }
        Font voidId = RuntimeTypeMapper.JAVA_LANG_VOID;
        PropertySignature signature = RuntimeTypeMapper.mapPropertySignature(accessor.getProperty().getDescriptor());
        boolean isKotlinProperty = signature instanceof KotlinPropertySignature;
        Class inlineClass = null;
        Caller caller;
        if (isKotlinProperty) {
            KotlinPropertySignature kotlinSignature = (KotlinPropertySignature) signature;
            FontResources nameResolver = kotlinSignature.nameResolver;
            JvmPropertySignatureProto proto = kotlinSignature.signature;
            JvmMethodSignatureProto methodSignature;
            // A getter signature is used when the proto has one.
            if (isGetter) {
                if (proto.hasGetter()) {
                    methodSignature = proto.getter;
                } else {
                    methodSignature = null;
                }
            } else if ((proto.bitField & 8) == 8) {
                methodSignature = proto.setter;
            } else {
                methodSignature = null;
            }
            Method method;
            if (methodSignature != null) {
                method = accessor.getProperty().container.findMethodBySignature(
                        nameResolver.getString(methodSignature.name), nameResolver.getString(methodSignature.desc));
            } else {
                method = null;
            }
            // With no JVM method, the field-based paths below are tried.
            if (method == null) {
                PropertyDescriptor descriptor = accessor.getProperty().getDescriptor();
                int inlineMarker = InlineClasses.MARKER;
                if (descriptor.getExtensionReceiverParameter() == null
                        && descriptor.getContextReceiverParameters().isEmpty()) {
                    DeclarationDescriptor container = descriptor.getContainingDeclaration();
                    ClassDescriptor classDescriptor;
                    if (container instanceof ClassDescriptor) {
                        classDescriptor = (ClassDescriptor) container;
                    } else {
                        classDescriptor = null;
                    }
                    DescriptorName underlyingName;
                    if (classDescriptor != null) {
                        int descriptorMarker = DescriptorUtils.MARKER;
                        ValueClassRepresentation representation = classDescriptor.getValueClassRepresentation();
                        InlineClassRepresentation inlineRepresentation;
                        if (representation instanceof InlineClassRepresentation) {
                            inlineRepresentation = (InlineClassRepresentation) representation;
                        } else {
                            inlineRepresentation = null;
                        }
                        if (inlineRepresentation != null) {
                            underlyingName = inlineRepresentation.underlyingPropertyName;
                        } else {
                            underlyingName = null;
                        }
                    } else {
                        underlyingName = null;
                    }
                    // The underlying property of an inline class is read through its unbox method,
                    // but only when it is internal and has no extension or context receivers.
                    if (StringUtils.areEqual(underlyingName, descriptor.getName()) && StringUtils.areEqual(
                            accessor.getProperty().getDescriptor().getVisibility(), Visibilities.INTERNAL)) {
                        DeclarationDescriptor owner = accessor.getProperty().getDescriptor().getContainingDeclaration();
                        if (owner instanceof ClassDescriptor && InlineClasses.isInlineClass(owner)) {
                            ClassDescriptor ownerClass = (ClassDescriptor) owner;
                            inlineClass = JvmReflection.toJavaClass(ownerClass);
                            if (inlineClass == null) {
                                throw new ReflectionError("Class object for the class " + ownerClass.getName()
                                        + " cannot be found (classId="
                                        + DescriptorUtils.getClassId((ClassifierDescriptor) owner) + ")");
                            }
                        }
                        if (inlineClass == null) {
                            throw new ReflectionError("Underlying property of inline class " + accessor.getProperty()
                                    + " should have a field");
                        }
                        // Bound accessors keep the property's receiver, so callers pass no
                        // instance.
                        Method unboxMethod = CallerFactory.getUnboxMethod(inlineClass, accessor.getProperty());
                        caller = RuntimeHelpers.isBound(accessor)
                                ? new BoundUnboxCaller(unboxMethod,
                                        RuntimeHelpers.getBoundReceiver(accessor.getProperty()))
                                : new UnboxCaller(unboxMethod);
                        return CallerFactory.wrapForValueClass(caller, accessor, EmptyLists.INSTANCE, false);
                    }
                }
                // A property with neither a method nor a Java field is reported through
                // Failures.noAccessor.
                Field field = accessor.getProperty().getJavaField();
                if (field == null) {
                    Failures.noAccessor("No accessors or field is found for property ", accessor.getProperty());
                    return null;
                }
                caller = createPropertyAccessor(accessor, isGetter, field);
            } else {
                // Instance methods get instance callers. Static methods on a @JvmStatic property
                // get the JvmStatic callers. Other static methods get static callers, and the
                // bound variant passes the receiver as the first argument.
                caller = !Modifier.isStatic(method.getModifiers())
                        ? RuntimeHelpers.isBound(accessor)
                                ? new BoundInstanceMethodCaller(method,
                                        RuntimeHelpers.getBoundReceiver(accessor.getProperty()))
                                : new MethodCaller(method, false, 6, 0)
                        : accessor.getProperty().getDescriptor().getAnnotations().e(JvmReflection.JVM_STATIC)
                                ? RuntimeHelpers.isBound(accessor) ? new BoundJvmStaticCaller(method, false, 4)
                                        : new MethodCaller(method, true, 4, 1)
                                : RuntimeHelpers.isBound(accessor)
                                        ? new BoundStaticCaller(method, false,
                                                RuntimeHelpers.getBoundReceiver(accessor.getProperty()))
                                        : new MethodCaller(method, false, 6, 2);
            }
        } else if (signature instanceof JavaFieldSignature) {
            // A Java field signature uses the same field logic as a Kotlin property without
            // accessors.
            caller = createPropertyAccessor(accessor, isGetter, ((JavaFieldSignature) signature).field);
        } else {
            if (!(signature instanceof JavaMethodSignature)) {
                // Mapped signatures are resolved by name and descriptor in the container; a
                // missing setter or method is reported through Failures.noAccessor.
                if (signature instanceof MappedPropertySignature) {
                    MappedMethod mappedMethod;
                    if (isGetter) {
                        mappedMethod = ((MappedPropertySignature) signature).getter;
                    } else {
                        mappedMethod = ((MappedPropertySignature) signature).setter;
                        if (mappedMethod == null) {
                            Failures.noAccessor("No setter found for property ", accessor.getProperty());
                            return null;
                        }
                    }
                    DeclarationContainer container = accessor.getProperty().container;
                    MappedMethodSignature methodSignature = mappedMethod.signature;
                    Method method = container.findMethodBySignature(methodSignature.name, methodSignature.desc);
                    if (method != null) {
                        Modifier.isStatic(method.getModifiers());
                        if (RuntimeHelpers.isBound(accessor)) {
                            return new BoundInstanceMethodCaller(method,
                                    RuntimeHelpers.getBoundReceiver(accessor.getProperty()));
                        }
                        return new MethodCaller(method, false, 6, 0);
                    }
                    Failures.noAccessor("No accessor found for property ", accessor.getProperty());
                    return null;
                }
                WhenErrors.noWhenBranchMatched();
                return null;
            }
            // Java method properties must have a setter to be written; a missing one is reported
            // with the getter as context.
            Method javaMethod;
            if (isGetter) {
                javaMethod = ((JavaMethodSignature) signature).getter;
            } else {
                JavaMethodSignature methodSignature = (JavaMethodSignature) signature;
                javaMethod = methodSignature.setter;
                if (javaMethod == null) {
                    Failures.noAccessor("No source found for setter of Java method property: ", methodSignature.getter);
                    return null;
                }
            }
            caller = RuntimeHelpers.isBound(accessor)
                    ? new BoundInstanceMethodCaller(javaMethod, RuntimeHelpers.getBoundReceiver(accessor.getProperty()))
                    : new MethodCaller(javaMethod);
        }
        // Every non-throwing path ends in this wrap, apart from the unbox and mapped-method
        // returns above.
        return CallerFactory.wrapForValueClass(caller, accessor, EmptyLists.INSTANCE, false);
    }

    /**
     * Returns a lower and an upper type that approximate type without captured types. Flexible
     * types are approximated bound by bound; captured types become their projection bounds;
     * generic types are approximated argument by argument, recursively. Types without arguments,
     * or whose argument count differs from the constructor's parameter count, come back unchanged
     * as both bounds.
     */
    public static final TypePair approximateCapturedTypes(KotlinType type) {
        type.getClass();
        // The lower bounds of the two results build the new lower flexible type and the upper
        // bounds build the new upper one, each keeping type's enhancement.
        if (type.unwrap() instanceof FlexibleType) {
            TypePair lowerPair = approximateCapturedTypes(Ui.lowerIfFlexible(type));
            TypePair upperPair = approximateCapturedTypes(Ui.upperIfFlexible(type));
            return new TypePair(
                    CallerFactory.inheritEnhancement(Effects.flexibleType(Ui.lowerIfFlexible((KotlinType) lowerPair.lower),
                            Ui.upperIfFlexible((KotlinType) upperPair.lower)), type),
                    CallerFactory.inheritEnhancement(Effects.flexibleType(Ui.lowerIfFlexible((KotlinType) lowerPair.upper),
                            Ui.upperIfFlexible((KotlinType) upperPair.upper)), type));
        }
        TypeConstructor constructor = type.getConstructor();
        boolean captured = type.getConstructor() instanceof CapturedTypeConstructor;
        int useNothing = 1;
        // A captured type takes the nullability of the type it replaces, so a nullable capture
        // gives nullable bounds.
        if (captured) {
            constructor.getClass();
            TypeArgument projection = ((CapturedTypeConstructor) constructor).getProjection();
            KotlinType projectionType = projection.getType();
            projectionType.getClass();
            KotlinType nullableType = NullabilityUtils.makeNullableAsSpecified(projectionType, type.isMarkedNullable());
            int ordinal = projection.getProjectionKind().ordinal();
            // In the Variance enum, ordinal 1 is IN and 2 is OUT. An in-projection gives
            // (projection type, Any?), and an out-projection gives (Nothing with the same
            // nullability, projection type). An invariant projection should never be captured, so
            // it is reported as an error.
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return new TypePair(NullabilityUtils.makeNullableAsSpecified(
                            UiKit.builtInsOf(type).getNothingType(), type.isMarkedNullable()), nullableType);
                }
                Errors.illegalState("Only nontrivial projections should have been captured, not: ", projection);
                return null;
            }
            return new TypePair(nullableType, UiKit.builtInsOf(type).getNullableAnyType());
        }
        if (!type.getArguments().isEmpty() && type.getArguments().size() == constructor.getParameters().size()) {
            ArrayList lowerArguments = new ArrayList<>();
            ArrayList upperArguments = new ArrayList<>();
            List arguments = type.getArguments();
            List parameters = constructor.getParameters();
            parameters.getClass();
            for (TypePairEntry entry : (ArrayList<TypePairEntry>) CollectionUtilsKt.zip(arguments, parameters)) {
                TypeArgument argument = (TypeArgument) entry.first;
                TypeProjection parameter = (TypeProjection) entry.second;
                parameter.getClass();
                Variance variance = parameter.getVariance();
                if (variance == null) {
                    VarianceCombiner.throwIllegalArgument(35);
                    throw null;
                }
                if (argument == null) {
                    VarianceCombiner.throwIllegalArgument(36);
                    throw null;
                }
                VarianceCombiner combiner = VarianceCombiner.INSTANCE;
                // A star projection is treated as an OUT projection here.
                int ordinal = (argument.isStarProjection() ? Variance.OUT_VARIANCE
                        : VarianceCombiner.combine(variance, argument.getProjectionKind())).ordinal();
                TypeArgumentInfo info;
                // Combined invariance (ordinal 0) pins both bounds to the argument type. IN
                // (ordinal 1) pairs the argument with Any?, and OUT (ordinal 2) pairs Nothing with
                // the argument.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            WhenErrors.noWhenBranchMatched();
                            return null;
                        }
                        info = new TypeArgumentInfo(parameter, DescriptorUtils.getBuiltIns(parameter).getNothingType(),
                                Objects.requireNonNull(argument.getType()));
                    } else {
                        info = new TypeArgumentInfo(parameter, Objects.requireNonNull(argument.getType()),
                                Objects.requireNonNull(DescriptorUtils.getBuiltIns(parameter).getNullableAnyType()));
                    }
                } else {
                    info = new TypeArgumentInfo(parameter, Objects.requireNonNull(argument.getType()),
                            Objects.requireNonNull(argument.getType()));
                }
                // Star projections go into both lists unchanged, without recursion.
                if (argument.isStarProjection()) {
                    lowerArguments.add(info);
                    upperArguments.add(info);
                    continue;
                }
                TypePair inPair = approximateCapturedTypes(info.inProjection);
                KotlinType inLower = (KotlinType) inPair.lower;
                KotlinType inUpper = (KotlinType) inPair.upper;
                TypePair outPair = approximateCapturedTypes(info.outProjection);
                KotlinType outLower = (KotlinType) outPair.lower;
                KotlinType outUpper = (KotlinType) outPair.upper;
                TypeProjection infoParameter = info.parameter;
                // The lower argument list takes the narrow bounds from the recursive results and
                // the upper list takes the wide ones, so the upper type covers every type the
                // lower one covers.
                TypeArgumentInfo lowerInfo = new TypeArgumentInfo(infoParameter, inUpper, outLower);
                TypeArgumentInfo upperInfo = new TypeArgumentInfo(infoParameter, inLower, outUpper);
                lowerArguments.add(lowerInfo);
                upperArguments.add(upperInfo);
            }
            // If any lower argument has an in type that is not a subtype of its out type, the
            // lower result falls back to Nothing; it is built from the arguments only when every
            // one is consistent.
            checkConsistent: {
                allConsistent: {
                    if (!lowerArguments.isEmpty()) {
                        Iterator iterator = lowerArguments.iterator();
                        TypeArgumentInfo info;
                        do {
                            if (!iterator.hasNext()) {
                                break allConsistent;
                            }
                            info = (TypeArgumentInfo) iterator.next();
                            info.getClass();
                        } while (TypeCheckers.DEFAULT.isSubtypeOf(info.inProjection, info.outProjection));
                        break checkConsistent;
                    }
                }
                useNothing = 0;
            }
            return new TypePair(useNothing != 0 ? UiKit.builtInsOf(type).getNothingType()
                    : replaceArgumentsWithProjections(type, lowerArguments),
                    replaceArgumentsWithProjections(type, upperArguments));
        }
        // Non-generic types, and argument lists that do not match the parameters, are treated as
        // having no captured parts.
        return new TypePair(type, type);
    }

    /**
     * Returns whether value can be stored in saved state: one of the listed platform types, or a
     * snapshot state with an accepted policy whose held value is itself accepted.
     */
    public static final boolean isSupportedValue(Object value) {
        if (!(value instanceof SnapshotState)) {
            // Serializable Kotlin lambdas are rejected before the type loop; otherwise they would
            // pass as Serializable.
            if (value instanceof FunctionBase && value instanceof Serializable) {
                return false;
            }
            // The bound 7 matches the length of PARCELABLE_TYPES; the first matching type accepts
            // the value.
            for (int i = 0; i < 7; i++) {
                if (PARCELABLE_TYPES[i].isInstance(value)) {
                    return true;
                }
            }
            return false;
        }
        SnapshotState state = (SnapshotState) value;
        // Only the never-equal, structural and referential policies are accepted; any other policy
        // rejects the state whatever it holds.
        if (state.getPolicy() != MutationPolicies.NEVER_EQUAL && state.getPolicy() != SharedConstants.STRUCTURAL_POLICY
                && state.getPolicy() != MutationPolicies.REFERENTIAL) {
            return false;
        }
        Object stateValue = state.getValue();
        // A state holding null is accepted; otherwise the check recurses into the held value,
        // which may itself be a state.
        if (stateValue != null) {
            return isSupportedValue(stateValue);
        }
        return true;
    }

    /**
     * Checks that data, at its current position, starts a FLAC frame header consistent with
     * streamInfo. On success it stores the frame's first sample number in sampleNumberHolder.
     * Reads advance data's position and are not undone on failure, so callers must reset the
     * position themselves. It returns true only when the header's CRC-8 matches and the first
     * subframe type is not reserved.
     */
    public static boolean parseFlacFrame(ParsableByteArray data, EcSettings streamInfo, int frameStartMarker,
            SampleNumberHolder sampleNumberHolder) {
        int frameStartPosition = data.position;
        long header = data.readUnsignedInt();
        // The top 16 bits hold the sync code and the blocking-strategy bit; they must equal
        // frameStartMarker exactly.
        long marker = header >>> 16;
        if (marker == frameStartMarker) {
            // The low bit of the marker is the blocking strategy: 1 means variable block size.
            int isBlockSizeVariable = (marker & 1L) == 1L ? 1 : 0;
            // The next fields are: block-size code in bits 12..15, sample-rate code in 8..11,
            // channel assignment in 4..7, sample-size code in 1..3, and a reserved bit 0.
            int blockSizeKey = (int) (header >> 12 & 0xfL);
            int sampleRateKey = (int) (header >> 8 & 0xfL);
            int channelAssignment = (int) (header >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (header >> 1 & 7L);
            int reservedBit = (header & 1L) == 1L ? 1 : 0;
            // Codes 0..7 mean independent channels and must equal the channel count minus one.
            // Codes 8..10 are stereo decorrelation modes and need exactly 2 channels. Codes 11 and
            // up fail. Sample-size code 0 defers to the stream, and the reserved bit must be 0.
            if ((channelAssignment <= 7 ? channelAssignment == streamInfo.channels - 1
                    : channelAssignment <= 10 && streamInfo.channels == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamInfo.bitsPerSampleKey) && reservedBit == 0) {
                long sampleNumber;
                try {
                    // The coded number uses the variable-length UTF-8-style form; a malformed
                    // encoding fails the frame rather than throwing.
                    sampleNumber = data.readUtf8EncodedLong();
                } catch (NumberFormatException e) {
                    return false;
                }
                if (isBlockSizeVariable == 0) {
                    // With fixed block size the coded number is a frame index; multiplying by
                    // maxBlockSize gives the first sample, for example frame 3 with 4096 gives
                    // 12288.
                    sampleNumber *= (long) streamInfo.maxBlockSize;
                }
                long totalSamples = streamInfo.totalSamples;
                // A stream total of 0 means the length is unknown, so any sample number is
                // accepted.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    sampleNumberHolder.sampleNumber = sampleNumber;
                    int blockSize = getFlacBlockSize(blockSizeKey, data);
                    long streamTotalSamples = streamInfo.totalSamples;
                    // The block size must be valid and no larger than maxBlockSize. It must be at
                    // least minBlockSize except in the last frame: with a total of 10000, sample
                    // 8192 and size 1808, the sum is not below the total, so the minimum is not
                    // enforced.
                    if (blockSize != -1
                            && ((streamTotalSamples != 0L && sampleNumber + blockSize < streamTotalSamples ? 0 : 1) != 0
                                    || blockSize >= streamInfo.minBlockSize)
                            && blockSize <= streamInfo.maxBlockSize) {
                        int sampleRate = streamInfo.sampleRate;
                        // Sample-rate code 0 defers to the stream and codes 1..11 must equal the
                        // stream's code. Code 12 reads kHz from one byte (44 gives 44000), 13
                        // reads Hz from 16 bits, 14 reads tens of Hz, and 15 fails.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamInfo.sampleRateKey) {
                                    return false;
                                }
                            } else if (sampleRateKey == 12) {
                                if (data.readUnsignedByte() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false;
                                }
                                int rateValue = data.readUnsignedShort();
                                if ((sampleRateKey == 14 ? rateValue * 10 : rateValue) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        // The CRC byte follows any extra size or rate bytes read above. The
                        // checksum covers every header byte from the frame start up to, but not
                        // including, the CRC byte itself.
                        int expectedCrc = data.readUnsignedByte();
                        int endPosition = data.position;
                        byte[] bytes = data.data;
                        int crcEnd = endPosition - 1;
                        int crc = 0;
                        for (; frameStartPosition < crcEnd; frameStartPosition++) {
                            crc = FlacCrc.CRC8_TABLE[crc ^ bytes[frameStartPosition] & 0xff];
                        }
                        String tag = FlacCrc.TAG;
                        if (expectedCrc == crc) {
                            // The subframe byte is only peeked, so on success data's position
                            // rests just after the CRC byte. A set top bit, or types 2..7 or
                            // 13..31, reject the frame.
                            if (data.bytesLeft() != 0) {
                                int subframeHeader = data.peekUnsignedByte();
                                if ((subframeHeader & 0x80) != 0) {
                                    return false;
                                }
                                int subframeType = (subframeHeader & 0x7e) >> 1;
                                if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                    RuntimeHelpers.warn("FlacFrameReader",
                                            "Ignoring frame where first subframe has a reserved type: " + subframeType);
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Element indices must lie in 0..size-1, so a size of 0 accepts no index.
     */
    public static final void checkElementIndex(int index, int size) {
        if (index >= 0 && index < size) {
            return;
        }
        IndexErrors.indexOutOfBounds(Helpers.formatTwoInts(index, size, "index: ", ", size: "));
    }

    /**
     * Position indices may equal size, so inserting at the end is allowed.
     */
    public static final void checkPositionIndex(int index, int size) {
        if (index >= 0 && index <= size) {
            return;
        }
        IndexErrors.indexOutOfBounds(Helpers.formatTwoInts(index, size, "index: ", ", size: "));
    }

    /**
     * The bounds are checked first; only a range that lies within 0..size but has fromIndex above
     * toIndex is reported as an illegal argument rather than an index error. Example: (3, 2, 5)
     * reports fromIndex 3 > toIndex 2.
     */
    public static void checkRangeIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Alignments.illegalArgument(Helpers.formatTwoInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        RangeErrors.indexOutOfBounds(size, Helpers.formatRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex,
                ", size: "));
    }

    /**
     * Performs the same checks, in the same order, as checkRangeIndexes.
     */
    public static final void checkBoundsIndexes(int fromIndex, int toIndex, int size) {
        if (fromIndex >= 0 && toIndex <= size) {
            if (fromIndex <= toIndex) {
                return;
            }
            Alignments.illegalArgument(Helpers.formatTwoInts(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
            return;
        }
        RangeErrors.indexOutOfBounds(size, Helpers.formatRange("fromIndex: ", fromIndex, ", toIndex: ", toIndex,
                ", size: "));
    }

    /**
     * Picks a field getter or setter for a property. Static JVM fields become static or JvmStatic
     * accessors; everything else becomes instance accessors, bound to the property's receiver when
     * the accessor is bound.
     */
    public static final FieldCaller createPropertyAccessor(PropertyDescriptorRef accessor, boolean isGetter,
            Field field) {
        DeclarationDescriptor descriptor = accessor.getProperty().getDescriptor();
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        container.getClass();
        staticCheck: {
            // A companion property whose outer class is neither an interface nor an annotation
            // class, or one moved out of an interface companion, skips the static branch and uses
            // instance access even when the field is static.
            if (DescriptorKinds.isCompanionObject(container)) {
                DeclarationDescriptor outer = container.getContainingDeclaration();
                if (!DescriptorKinds.isKind(outer, ClassKind.INTERFACE)
                        && !DescriptorKinds.isKind(outer, ClassKind.ANNOTATION_CLASS)
                        || descriptor instanceof DeserializedPropertyDescriptor && JvmProtoUtils
                                .isMovedFromInterfaceCompanion(((DeserializedPropertyDescriptor) descriptor).proto)) {
                    break staticCheck;
                }
            }
            // Static fields on @JvmStatic properties get the JvmStatic accessors; other static
            // fields get the plain static ones.
            if (Modifier.isStatic(field.getModifiers())) {
                if (accessor.getProperty().getDescriptor().getAnnotations().e(JvmReflection.JVM_STATIC)) {
                    if (isGetter) {
                        if (RuntimeHelpers.isBound(accessor)) {
                            return new BoundJvmStaticFieldGetter(field, false);
                        }
                        return new FieldGetter(field, true, 1);
                    }
                    if (RuntimeHelpers.isBound(accessor)) {
                        return new BoundJvmStaticFieldSetter(field, shouldUseBoxing(accessor), false);
                    }
                    return new FieldSetter(field, shouldUseBoxing(accessor), true, 1);
                }
                if (isGetter) {
                    return new FieldGetter(field, false, 2);
                }
                return new FieldSetter(field, shouldUseBoxing(accessor), false, 2);
            }
        }
        // Instance getters and setters are used for non-static fields and for the companion cases
        // that skip the static branch.
        if (isGetter) {
            if (RuntimeHelpers.isBound(accessor)) {
                return new BoundInstanceFieldGetter(field, RuntimeHelpers.getBoundReceiver(accessor.getProperty()));
            }
            return new FieldGetter(field);
        }
        if (RuntimeHelpers.isBound(accessor)) {
            return new BoundInstanceFieldSetter(field, shouldUseBoxing(accessor),
                    RuntimeHelpers.getBoundReceiver(accessor.getProperty()));
        }
        return new FieldSetter(field, shouldUseBoxing(accessor));
    }

    /**
     * True when the property's declared type is not nullable; the result is passed to every setter
     * built above.
     */
    public static final boolean shouldUseBoxing(PropertyDescriptorRef accessor) {
        return !NullabilityUtils.isNullableType(accessor.getProperty().getDescriptor().getType());
    }

    /**
     * Returns a Bitmap for drawable in config, scaled to size. If drawable is already a
     * BitmapDrawable with the right config and scale, its own bitmap is returned, shared rather
     * than copied. Otherwise the drawable is rendered into a new bitmap. A null or hardware config
     * always resolves to ARGB_8888.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, SizeSpec size, Scale scale,
            boolean allowInexactSize) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap.getConfig() == (config != null && !BitmapConfigs.isHardware(config) ? config
                    : Bitmap.Config.ARGB_8888)) {
                // With allowInexactSize, a bitmap that already has the right config is returned
                // whatever its dimensions.
                if (allowInexactSize) {
                    return bitmap;
                }
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                SizeSpec original = SizeSpec.ORIGINAL;
                if (ScrollAndSizing.computeSizeMultiplier(width, height,
                        StringUtils.areEqual(size, original) ? bitmap.getWidth() : BitmapUtils.toPx(size.width, scale),
                        StringUtils.areEqual(size, original) ? bitmap.getHeight() : BitmapUtils.toPx(size.height, scale),
                        scale) == 1.0) {
                    return bitmap;
                }
            }
        }
        // The bounds are changed for drawing below, so the drawable is mutated first to keep that
        // change from reaching other users of the same state.
        Drawable mutated = drawable.mutate();
        Bitmap.Config[] configs = BitmapUtils.CONFIGS;
        boolean isBitmapDrawable = mutated instanceof BitmapDrawable;
        BitmapDrawable heightSource = null;
        BitmapDrawable widthSource;
        if (isBitmapDrawable) {
            widthSource = (BitmapDrawable) mutated;
        } else {
            widthSource = null;
        }
        Bitmap sourceBitmap;
        int width;
        if (widthSource != null && (sourceBitmap = widthSource.getBitmap()) != null) {
            width = sourceBitmap.getWidth();
        } else {
            width = mutated.getIntrinsicWidth();
        }
        int height = 512;
        // Drawables report non-positive intrinsic sizes, such as -1, when they have none; each
        // such dimension falls back to 512.
        if (width <= 0) {
            width = 512;
        }
        if (isBitmapDrawable) {
            heightSource = (BitmapDrawable) mutated;
        }
        Bitmap heightBitmap;
        int intrinsicHeight;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            intrinsicHeight = heightBitmap.getHeight();
        } else {
            intrinsicHeight = mutated.getIntrinsicHeight();
        }
        if (intrinsicHeight > 0) {
            height = intrinsicHeight;
        }
        SizeSpec original = SizeSpec.ORIGINAL;
        // Size ORIGINAL makes the target equal the source dimensions; other sizes are converted to
        // pixels using scale.
        double multiplier = ScrollAndSizing.computeSizeMultiplier(width, height,
                StringUtils.areEqual(size, original) ? width : BitmapUtils.toPx(size.width, scale),
                StringUtils.areEqual(size, original) ? height : BitmapUtils.toPx(size.height, scale), scale);
        int targetWidth = FontProviderLoader.roundToInt(width * multiplier);
        int targetHeight = FontProviderLoader.roundToInt(multiplier * height);
        // Width and height are rounded separately, so each may differ from the exact product by up
        // to half a pixel.
        Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight,
                config == null || BitmapConfigs.isHardware(config) ? Bitmap.Config.ARGB_8888 : config);
        Rect bounds = mutated.getBounds();
        int left = bounds.left;
        int top = bounds.top;
        int right = bounds.right;
        int bottom = bounds.bottom;
        // The drawable is drawn at the target size and its previous bounds are then restored,
        // leaving callers' layout of it unchanged.
        mutated.setBounds(0, 0, targetWidth, targetHeight);
        mutated.draw(new Canvas(result));
        mutated.setBounds(left, top, right, bottom);
        return result;
    }

    /** lazy(mode, initializer) under the name DelegateHolder2 and TextLayoutRuns call it by. */
    public static Lazy createAnimatorForType(ThreadSafetyMode mode, Function0 initializer) {
        // Converts the mode by ordinal, so ThreadSafetyMode and LazyMode must list their constants
        // in the same order.
        return lazy(LazyMode.values()[mode.ordinal()], initializer);
    }

    /** asFont (a class id from the metadata string table) under the name DelegateHolder2 calls it by. */
    public static ClassId loadFontResource(NameResolver resolver, int index) {
        return asFont(resolver, index);
    }

    @Override
    public String toString() {
        // Only kind 24 calls describeSelf; every other kind uses Object.toString.
        switch (kind) {
            case 24:
                return describeSelf();
            default:
                return super.toString();
        }
    }

    /**
     * Subclasses supply the text that toString returns when kind is 24.
     */
    public abstract String describeSelf();

    /**
     * compose-animation's Transition.createTransitionAnimation (the last step of animateFloat,
     * whose label defaults to "FloatAnimation") under the name ThemedContentLambda calls.
     */
    public static androidx.compose.runtime.State createTransitionAnimation(androidx.compose.animation.core.Transition transition,
            Object initialValue, Object targetValue, androidx.compose.animation.core.FiniteAnimationSpec spec,
            androidx.compose.animation.core.TwoWayConverter converter, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.animation.core.TransitionKt.createTransitionAnimation(transition, initialValue, targetValue, spec,
                converter, "FloatAnimation", composer, changed);
    }
}
