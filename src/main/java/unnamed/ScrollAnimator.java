/*
 * Serves two jobs through shared untyped fields. For a document view, animateShow, animateHide and
 * animateOffset each cancel what is running, then start a 400 ms decelerating ValueAnimator kept
 * in followHandler, while setHandleVisible and animateHandle post visibility changes to handlers.
 * For type analysis, static helpers read mutability and nullability from a type's bounds,
 * computeFlexibility derives a qualifier for a type parameter, and collectAnnotations walks
 * annotated types depth-first. Each cast assumes the field holds the kind of object that use put
 * there.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class ScrollAnimator {
    /**
     * The constructor stores a ScrollTarget here; refreshHandle casts it to PdfDocumentView.
     */
    public Object pdfView;
    /**
     * Set by the constructor and cleared by cancelAnimations; while it is true, setHandleVisible
     * animates changes.
     */
    public boolean running;
    // Holds the dispatch host, the scroll handler or the running animator, depending on use.
    public Object followHandler;
    /**
     * The constructor stores a ScrollerHandle here; animateHandle reads it as a ScrollHandler and
     * cancelAnimations as an OverScroller.
     */
    public Object scrollHandle;
    /**
     * Last requested handle visibility; setHandleVisible ignores requests that repeat it.
     */
    public boolean handleVisible;

    public ScrollAnimator(ScrollTarget scrollTarget, boolean z, Host host, ScrollerHandle scrollerHandle, boolean z2) {
        host.getClass();
        this.pdfView = scrollTarget;
        this.running = z;
        this.followHandler = host;
        this.scrollHandle = scrollerHandle;
        this.handleVisible = z2;
    }

    /**
     * Pre-order depth-first walk: each node is added before its children, and a null child list
     * ends that branch. Example: root A with children B (which has child D) and C gives A, B, D,
     * C.
     */
    public static void collectRecursive(Object obj, ArrayList arrayList, ChildrenProvider childrenProvider) {
        arrayList.add(obj);
        Iterable invoke = (Iterable) childrenProvider.invoke(obj);
        if (invoke != null) {
            Iterator it = invoke.iterator();
            while (it.hasNext()) {
                collectRecursive(it.next(), arrayList, childrenProvider);
            }
        }
    }

    /**
     * Upper bound first: a class in Qualifiers.READ_ONLY makes the type READ_ONLY; otherwise a
     * lower-bound class in Qualifiers.MUTABLE makes it MUTABLE; otherwise the result is null.
     * Types with no bounded form use their default type as both bounds.
     */
    public static Mutability getMutability(TypeRef simpleTypeMarker) {
        String str = Qualifiers.NAME;
        simpleTypeMarker.getClass();
        BoundedType boundedType = TypeOps.unwrap(simpleTypeMarker);
        SimpleTypeRef simpleType;
        if (boundedType == null || (simpleType = TypeOps.upperBoundOf(boundedType)) == null) {
            simpleType = TypeOps.getDefaultType(simpleTypeMarker);
            simpleType.getClass();
        }
        TypeNames predefinedTypeNames = Predefined.NAMES;
        TypeDeclaration typeSystemCommonBackendContext = simpleType.getTypeConstructor().getDeclaration();
        ClassRef classRef = typeSystemCommonBackendContext instanceof ClassRef ? (ClassRef) typeSystemCommonBackendContext : null;
        ClassKey classId = classRef != null ? ClassIds.classIdOf(classRef) : null;
        if (Qualifiers.READ_ONLY.containsKey(classId)) {
            return Mutability.READ_ONLY;
        }
        BoundedType boundedType2 = TypeOps.unwrap(simpleTypeMarker);
        SimpleTypeRef simpleType2;
        if (boundedType2 == null || (simpleType2 = TypeOps.lowerBoundOf(boundedType2)) == null) {
            simpleType2 = TypeOps.getDefaultType(simpleTypeMarker);
            simpleType2.getClass();
        }
        TypeDeclaration typeSystemCommonBackendContext2 = simpleType2.getTypeConstructor().getDeclaration();
        ClassRef classRef2 = typeSystemCommonBackendContext2 instanceof ClassRef ? (ClassRef) typeSystemCommonBackendContext2 : null;
        ClassKey classId2 = classRef2 != null ? ClassIds.classIdOf(classRef2) : null;
        if (Qualifiers.MUTABLE.containsKey(classId2)) {
            return Mutability.MUTABLE;
        }
        return null;
    }

    /**
     * Nullable if the lower bound is nullable, not-null if the upper bound is not, otherwise null.
     */
    public static NullabilityLevel getNullability(TypeRef simpleTypeMarker) {
        simpleTypeMarker.getClass();
        BoundedType boundedType = TypeOps.unwrap(simpleTypeMarker);
        SimpleTypeRef simpleType;
        if (boundedType == null || (simpleType = TypeOps.lowerBoundOf(boundedType)) == null) {
            simpleType = TypeOps.getDefaultType(simpleTypeMarker);
            simpleType.getClass();
        }
        if (TypeOps.isNullableType(simpleType)) {
            return NullabilityLevel.NULLABLE;
        }
        // Example: a non-nullable lower bound with a nullable upper bound reaches the end and
        // gives null, while two non-nullable bounds give NOT_NULL.
        BoundedType boundedType2 = TypeOps.unwrap(simpleTypeMarker);
        SimpleTypeRef simpleType2;
        if (boundedType2 == null || (simpleType2 = TypeOps.upperBoundOf(boundedType2)) == null) {
            simpleType2 = TypeOps.getDefaultType(simpleTypeMarker);
            simpleType2.getClass();
        }
        if (!TypeOps.isNullableType(simpleType2)) {
            return NullabilityLevel.NOT_NULL;
        }
        return null;
    }

    /**
     * Only a JavaTypeParameter with at least one upper bound that TypeOps.isSpecial rejects gets a
     * qualifier; anything else returns null. The parameter is then read as a BoundedTypeParameter.
     */
    public final NullabilityQualifier computeFlexibility(TypeElement asFlexibleTypeMarker) {
        asFlexibleTypeMarker.getClass();
        if (!(asFlexibleTypeMarker instanceof JavaTypeParameter)) {
            return null;
        }
        List upperBounds = ((BoundedTypeParameter) asFlexibleTypeMarker).getUpperBounds();
        upperBounds.getClass();
        if (upperBounds.isEmpty()) {
            return null;
        }
        Iterator it = upperBounds.iterator();
        while (it.hasNext()) {
            // Returns at the first bound that is not special, and the body then examines the whole
            // bound list.
            if (!TypeOps.isSpecial((TypeRef) it.next())) {
                ArrayList arrayList = new ArrayList();
                for (Object obj : upperBounds) {
                    if (getNullability((TypeRef) obj) != null) {
                        arrayList.add(obj);
                    }
                }
                BoundsProvider boundsProvider = new BoundsProvider(upperBounds, this);
                // Computed only when no bound's nullability could be decided.
                Lazy m = LazyKt.lazy(LazyThreadSafetyMode.NONE, boundsProvider);
                NullabilityLevel nullability = NullabilityLevel.FORCE_FLEXIBILITY;
                List list2;
                // Some bound is decided, so the declared bounds are judged and the flag comes out
                // false.
                if (!arrayList.isEmpty()) {
                    Iterator it2 = arrayList.iterator();
                    if (!it2.hasNext()) {
                        return new NullabilityQualifier(nullability, false);
                    }
                    ((TypeRef) it2.next()).getClass();
                    list2 = upperBounds;
                } else {
                    // Nothing is decided and the provider yields no bounds, so there is no
                    // qualifier.
                    if (((List) m.getValue()).isEmpty()) {
                        return null;
                    }
                    List list = (List) m.getValue();
                    Iterator it2 = list.iterator();
                    if (!it2.hasNext()) {
                        return new NullabilityQualifier(nullability, true);
                    }
                    ((TypeRef) it2.next()).getClass();
                    list2 = (List) m.getValue();
                }
                NullabilityLevel nullability2 = NullabilityLevel.NULLABLE;
                // NULLABLE unless some bound in the chosen list fails TypeOps.hasNullableBound;
                // one such bound is enough for NOT_NULL even if the others pass.
                if (list2 == null || !list2.isEmpty()) {
                    Iterator it3 = list2.iterator();
                    while (it3.hasNext()) {
                        if (!TypeOps.hasNullableBound((TypeRef) it3.next())) {
                            nullability2 = NullabilityLevel.NOT_NULL;
                            break;
                        }
                    }
                }
                // The flag is true only when the judged list is not the declared bound list
                // itself.
                return new NullabilityQualifier(nullability2, list2 != upperBounds);
            }
        }
        return null;
    }

    public final void refreshHandle() {
        ((PdfDocumentView) this.pdfView).getScrollHandle();
    }

    /**
     * When both flags are true, a VisibilityChange is posted straight to followHandler. Otherwise
     * a WorkStopper is scheduled on scrollHandle's handler 1000 ms ahead and a
     * DelayedVisibilityChange is posted, both sharing one AtomicBoolean that starts true.
     * followHandler must hold a ScrollHandler here.
     */
    public final void animateHandle(boolean z, boolean z2) {
        ScrollHandler scrollHandler = (ScrollHandler) this.followHandler;
        if (z && z2) {
            scrollHandler.post(new VisibilityChange(this, z, z2));
            return;
        }
        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        ScrollHandler scrollHandler2 = (ScrollHandler) this.scrollHandle;
        WorkStopper workStopper = new WorkStopper(16, this, atomicBoolean);
        scrollHandler2.handler.postDelayed(workStopper, 1000L);
        scrollHandler.post(new DelayedVisibilityChange(this, atomicBoolean, z, z2));
    }

    /**
     * A change is animated only while running, always with the first flag true, so showing takes
     * the direct post in animateHandle and hiding takes the delayed path.
     */
    public final void setHandleVisible(boolean z) {
        if (this.handleVisible != z) {
            this.handleVisible = z;
            if (this.running) {
                animateHandle(true, z);
            }
        }
    }

    /**
     * Cancels first so only one animator lives in followHandler, then runs from f to f2 over 400
     * ms with deceleration. AnimatorCallback mode 0 receives both frame updates and lifecycle
     * events.
     */
    public final void animateShow(float f, float f2) {
        cancelAnimations();
        this.followHandler = ValueAnimator.ofFloat(f, f2);
        AnimatorCallback animatorCallback = new AnimatorCallback(this, 0);
        ((ValueAnimator) this.followHandler).setInterpolator(new DecelerateInterpolator());
        ((ValueAnimator) this.followHandler).addUpdateListener(animatorCallback);
        ((ValueAnimator) this.followHandler).addListener(animatorCallback);
        ((ValueAnimator) this.followHandler).setDuration(400L);
        ((ValueAnimator) this.followHandler).start();
    }

    /**
     * Same as animateShow, except that the callback is built with mode 1.
     */
    public final void animateHide(float f, float f2) {
        cancelAnimations();
        this.followHandler = ValueAnimator.ofFloat(f, f2);
        AnimatorCallback animatorCallback = new AnimatorCallback(this, 1);
        ((ValueAnimator) this.followHandler).setInterpolator(new DecelerateInterpolator());
        ((ValueAnimator) this.followHandler).addUpdateListener(animatorCallback);
        ((ValueAnimator) this.followHandler).addListener(animatorCallback);
        ((ValueAnimator) this.followHandler).setDuration(400L);
        ((ValueAnimator) this.followHandler).start();
    }

    /**
     * The animator runs from f3 to f4; f and f2 go only to the PointAnimatorListener.
     */
    public final void animateOffset(float f, float f2, float f3, float f4) {
        cancelAnimations();
        this.followHandler = ValueAnimator.ofFloat(f3, f4);
        ((ValueAnimator) this.followHandler).setInterpolator(new DecelerateInterpolator());
        PointAnimatorListener offsetCallback = new PointAnimatorListener(this, f, f2);
        ((ValueAnimator) this.followHandler).addUpdateListener(offsetCallback);
        ((ValueAnimator) this.followHandler).addListener(offsetCallback);
        ((ValueAnimator) this.followHandler).setDuration(400L);
        ((ValueAnimator) this.followHandler).start();
    }

    /**
     * With no animator stored, cancel is skipped. Either way running becomes false and the
     * scroller is force-finished, which stops any fling as well.
     */
    public final void cancelAnimations() {
        ValueAnimator valueAnimator = (ValueAnimator) this.followHandler;
        if (valueAnimator != null) {
            valueAnimator.cancel();
            this.followHandler = null;
        }
        this.running = false;
        ((OverScroller) this.scrollHandle).forceFinished(true);
    }

    /**
     * Here followHandler is a Host whose lazy value gives default qualifiers and whose container
     * gives resolver settings. The type's own annotations are merged onto those defaults, and
     * collectRecursive returns the annotated root and its ChildrenProvider mode 3 descendants in
     * pre-order.
     */
    public final ArrayList collectAnnotations(TypeRef simpleTypeMarker) {
        Host host = (Host) this.followHandler;
        TypeQualifiers value = (TypeQualifiers) ((Lazy) host.lazyValue).getValue();
        ResolverContext context = (ResolverContext) host.container;
        AnnotationSupport annotationSupport = context.settings;
        simpleTypeMarker.getClass();
        TypeQualifiers annotations = AnnotationSupport.annotate(annotationSupport, value, ((SimpleTypeRef) simpleTypeMarker).getAnnotations());
        AnnotationCollector annotationCollector = new AnnotationCollector(simpleTypeMarker, annotations, null);
        ChildrenProvider childrenProvider = new ChildrenProvider(3, this);
        ArrayList arrayList = new ArrayList(1);
        collectRecursive(annotationCollector, arrayList, childrenProvider);
        return arrayList;
    }

    /**
     * Leaves every field null or false; cancelAnimations dereferences scrollHandle, so
     * scrollHandle must be set before any animate method runs.
     */
    public ScrollAnimator() {
    }
}
