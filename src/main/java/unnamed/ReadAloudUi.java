/*
 * Draws a few Compose screens for reading aloud: an offline banner, a download confirmation
 * dialog, a mini player bar, an icon-and-count label and a progress slider. It also holds
 * unrelated helpers: Kotlin descriptor utilities, a view model lookup, a cached vector icon, a
 * store factory, and a vector path replayer whose arc nodes become cubic Bezier segments through
 * drawArc. Each composable folds composer.changed results into a bitmask, runs or skips its body,
 * then registers a restart lambda with its arguments so it can be recomposed on its own. Instances
 * carry an int kind that changes hashCode and toString only when it is 7.
 */
package unnamed;

import android.graphics.Path;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.LinkAnnotation;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers sit beside a small instance part: subclasses pass a kind code, and only kind 7
 * changes equality-related behaviour.
 */
public abstract class ReadAloudUi {
    /**
     * Null until getSkipNextIcon first runs; later calls return this same ImageVector instead of
     * building it again.
     */
    public static ImageVector skipNextIcon;
    public static final float miniPlayerFraction = 0.38f;

    /**
     * Shows one full-width line of text in the label-medium style, padded 6 vertically, with the
     * content color drawn over the container color from LocalColors.
     */
    public static final void showOfflineBanner(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1364854352);
        // ORing in 6 sets bit 1, so the skip test below is true only when the caller set bit 0 of
        // changed; the modifier is never compared.
        int dirty = changed | 6;
        Modifier restartModifier;
        if (RestartGroups.shouldExecute(composer, dirty & 1, (dirty & 3) != 2)) {
            TextBlockStyle labelMedium = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).labelMedium;
            CompositionLocal colorsLocal = LocalColors.LOCAL;
            long textColor = ((ContentAlpha) composer.consume(colorsLocal)).contentColor;
            Modifier companion = Modifier.Companion;
            Text.text("Offline — showing cached data",
                    GridComposables.padding(FutureUtils.background(Dimensions.fillMaxWidth(companion, 1.0f), ((ContentAlpha) composer.consume(colorsLocal)).containerColor, ContentScale.RECTANGLE), 0.0f, 6.0f, 1),
                    textColor, 0L, null, null, null, 0L, new TextOption(3), 0L, 0, false, 0, 0, null, labelMedium, composer, 6, 0, 130040);
            // The restart lambda gets the companion modifier, which is the same base the body
            // built on.
            restartModifier = companion;
        } else {
            composer.skipToGroupEnd();
            // On a skip nothing was laid out, so the caller's modifier is kept for the restart.
            restartModifier = modifier;
        }
        // A non-null scope means this group can be recomposed alone; the lambda replays the call
        // with the saved arguments and the original changed bits.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ModifierRestartLambda(restartModifier, changed, 0));
        }
    }

    /**
     * Builds an alert dialog with four slot lambdas and a human-readable size string made from
     * bytes, tagged "readaloud_download_dialog" for tests.
     */
    public static final void showDownloadDialog(long bytes, Function1 dismiss, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-1975890706);
        // Each argument gets its own 3-bit slot: bytes uses 4 or 2, dismiss uses 32 or 16,
        // onConfirm uses 256 or 128, so one int shows which inputs differ from the last
        // composition.
        int i = changed | (composer.changed(bytes) ? 4 : 2) | (composer.changedInstance(dismiss) ? 32 : 16)
                | (composer.changedInstance(onConfirm) ? 256 : 128);
        // The mask keeps bit 0 and the low bit of each of the three slots; 146 (2+16+128) means
        // all three came back unchanged. If bytes changed, bit 2 is set instead of bit 1, the
        // masked value is 144, and the body runs.
        if (RestartGroups.shouldExecute(composer, i & 1, (i & 0x93) != 146)) {
            // The remembered slot holds a Boolean state that starts TRUE on the first composition
            // and then outlives recompositions; the same object goes to two of the dialog's slot
            // lambdas.
            Object objRememberedValue = composer.rememberedValue();
            if (objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(objRememberedValue);
            }
            SnapshotState stateFlow = (SnapshotState) objRememberedValue;
            // Sizes of at least 2^30 bytes are shown as GB with one decimal, smaller ones as whole
            // MB, and zero or negative as a dash. For example, 2147483648 gives "2.0 GB", and
            // 524288000 gives 0.49 GB, so it falls through to 524288000/1048576 = "500 MB".
            String str = bytes <= 0 ? "—" : ((double) bytes) / 1.073741824E9d >= 1.0d ? String.format("%.1f GB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.073741824E9d)}, 1)) : String.format("%.0f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1048576.0d)}, 1));
            Modifier dialogModifier = Objects2.testTag(Modifier.Companion, "readaloud_download_dialog");
            // onConfirm goes in as the first argument, so i >> 6 & 0xe moves its slot from bits
            // 7-9 down to bits 1-3 (256 >> 6 = 4); the other bits are fixed flags for the
            // remaining arguments.
            GridComposables.alertDialog(onConfirm, TypeUtils.composableLambda(-2146240602, new CallbackStateLambda(7, dismiss, stateFlow), composer),
                    dialogModifier, TypeUtils.composableLambda(825547748, new ActionLambda(17, onConfirm), composer),
                    TypeUtils.composableLambda(-497631198, new StringLambda(str, 17), composer),
                    TypeUtils.composableLambda(-1159220671, new StateLambda(stateFlow, 6), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, i >> 6 & 0xe | 0x1b0db0, 16272);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Replays with the same bytes and callbacks if this group is invalidated.
            scopeUpdateEndRestartGroup.updateScope(new DialogRestartLambda(bytes, dismiss, onConfirm, changed, 2));
        }
    }

    /**
     * Wraps a ReadAloudBar in a full-width surface tagged "readaloud_mini_player", using
     * foregroundColor and containerColor as the surface colors. Every other value and callback
     * goes into the bar's content lambda.
     */
    public static final void showMiniPlayer(boolean isPlaying, float progressFraction, int currentIndex, int scrollIndex, boolean hasNext, Float speed, boolean isSleepTimerActive, boolean isSleepingNow, long foregroundColor, long containerColor, Function0 onTogglePlayPause, Function1 onSkipBy, Function0 onJumpToScroll, Function0 onCycleSleepTimer, Function0 onCycleSpeed, Function0 onAdvance, Function0 onOpenSheet, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-485966995);
        // The first ten value arguments fill 3-bit slots 0 through 9 of one word, and the caller's
        // changed bits are merged into that word.
        int i3 = changed | (composer.changed(isPlaying) ? 4 : 2) | (composer.changed(progressFraction) ? 32 : 16)
                | (composer.changed(currentIndex) ? 256 : 128) | (composer.changed(scrollIndex) ? 2048 : 1024)
                | (composer.changed(hasNext) ? 16384 : 8192);
        int i4 = i3 | (composer.changed(speed) ? 131072 : 65536);
        int i2 = i4 | (composer.changed(isSleepTimerActive) ? 1048576 : 524288)
                | (composer.changed(isSleepingNow) ? 8388608 : 4194304)
                | (composer.changed(foregroundColor) ? 67108864 : 33554432)
                | (composer.changed(containerColor) ? 536870912 : 268435456);
        // The seven callbacks fill slots 0-6 of a second word. 0xc00000 puts the value 3 into slot
        // 7, which marks modifier as static, so modifier is never compared.
        int i6 = (composer.changedInstance(onTogglePlayPause) ? 4 : 2) | (composer.changedInstance(onSkipBy) ? 32 : 16)
                | (composer.changedInstance(onJumpToScroll) ? 256 : 128) | (composer.changedInstance(onCycleSleepTimer) ? 2048 : 1024)
                | (composer.changedInstance(onCycleSpeed) ? 16384 : 8192) | (composer.changedInstance(onAdvance) ? 131072 : 65536)
                | (composer.changedInstance(onOpenSheet) ? 1048576 : 524288) | 0xc00000;
        Modifier modifier2;
        // Each mask checks bit 0 and the low bit of every slot. The targets equal the pattern
        // where every slot reports unchanged, plus the static modifier bit in the second word. A
        // difference in any one argument makes the test true and runs the body.
        if (RestartGroups.shouldExecute(composer, i2 & 1, (i2 & 0x12492493) != 306783378 || (i6 & 0x492493) != 4793490)) {
            Modifier companion = Modifier.Companion;
            Modifier alignmentTestTag = Objects2.testTag(Dimensions.fillMaxWidth(companion, 1.0f), "readaloud_mini_player");
            // The bar lambda captures all sixteen remaining arguments, including containerColor
            // but not foregroundColor, so changing any of them rebuilds the content.
            ComposableLambda content = TypeUtils.composableLambda(894497672, new ReadAloudBar(hasNext, speed, progressFraction, containerColor, onSkipBy, onJumpToScroll, onCycleSpeed, isSleepTimerActive, onTogglePlayPause, onAdvance, isSleepingNow, onCycleSleepTimer, onOpenSheet, scrollIndex, isPlaying, currentIndex), composer);
            // Shifting right by 18 moves foregroundColor's slot from bits 25-27 to bits 7-9 and
            // containerColor's slot from bits 28-30 to bits 10-12. These match the surface's third
            // and fourth parameters, which are kept by 0x380 and 0x1c00.
            int shifted = i2 >> 18;
            SurfaceKt.surface(alignmentTestTag, null, foregroundColor, containerColor, 0.0f, 0.0f, null, content, composer, shifted & 0x380 | 0xc00000 | shifted & 0x1c00, 114);
            // The restart lambda gets the companion modifier, the base the surface was built on.
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new MiniPlayerRestartLambda(isPlaying, progressFraction, currentIndex, scrollIndex, hasNext, speed, isSleepTimerActive, isSleepingNow, foregroundColor, containerColor, onTogglePlayPause, onSkipBy, onJumpToScroll, onCycleSleepTimer, onCycleSpeed, onAdvance, onOpenSheet, modifier2, changed));
        }
    }

    /**
     * Emits a layout node holding a 24-unit icon followed by the decimal count, both tinted with
     * foreground and using the counter text style.
     */
    public static final void showCountLabel(int count, boolean isSelection, long foreground, float fillSize, Composer composer, int changed) {
        composer.startRestartGroup(-1373778124);
        // Only count and foreground are compared. isSelection's slot comes only from the caller's
        // bits, and 0xc00 marks fillSize as static.
        int i2 = changed | (composer.changed(count) ? 4 : 2) | (composer.changed(foreground) ? 256 : 128) | 0xc00;
        // 0x493 checks bit 0 and the low bit of slots 0-3; 1170 is the all-unchanged pattern for
        // those four slots.
        if (RestartGroups.shouldExecute(composer, i2 & 1, (i2 & 0x493) != 1170)) {
            ButtonColors buttonColorsD = TopAppBar.measurePolicy(CENTER_HOLDER.CENTER, false);
            // The compound key hash, the current composition locals and the materialized modifier
            // are written into the node below, so it carries this composition's identity and
            // settings.
            int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier modifierL = ComposerUpdater.materializeModifier(composer, companion);
            NodeFactory factory = ComposeNodeKeys.CONSTRUCTOR;
            // startNode must be paired with the endNode after the children. getInserting is true
            // on the first composition, when a node is created; later passes reuse the existing
            // node.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeNodeKeys.SET_MEASURE_POLICY, composer, buttonColorsD);
            NodeUpdater.set(ComposeNodeKeys.SET_DENSITY, composer, density);
            Integer hash = iHashCode;
            NodeUpdater.set(ComposeNodeKeys.SET_KEY_HASH, composer, hash);
            NodeUpdater.setCompositeKeyHash(composer, ComposeNodeKeys.APPLY_KEY_HASH);
            NodeUpdater.set(ComposeNodeKeys.SET_MODIFIER, composer, modifierL);
            // With isSelection the 24-unit size modifier is passed through withDefaultInsets.
            // Shifting left by 3 moves foreground's slot 2 into slot 3, matching the icon's tint
            // parameter.
            IconView.icon(SearchResult.getIcon(), null, isSelection ? withDefaultInsets(Dimensions.size(companion, 24.0f)) : Dimensions.size(companion, 24.0f), foreground, composer, i2 << 3 & 0x1c00 | 0x30, 0);
            String strValueOf = String.valueOf(count);
            TextBlockStyle textBlockStyle = ((TextStyles) composer.consume(LocalTextStyles.LOCAL)).counterStyle;
            // i2 & 0x380 forwards foreground's slot unchanged, because color is also the third
            // parameter of text.
            Text.text(strValueOf, null, foreground, 0L, null, TextConstructors.displayFontFamily, null, 0L, null, 0L, 0, false, 0, 0, null, textBlockStyle, composer, i2 & 0x380 | 0x180000, 0, 131002);
            composer.endNode();
            // After a full run, fillSize is overwritten with 24, so the restart lambda replays
            // with 24 whatever value was passed.
            fillSize = 24.0f;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new CountLabelRestartLambda(count, isSelection, foreground, fillSize, changed));
        }
    }

    /**
     * Passes progressFraction and onSeek to a progress slider whose drawn body is a lambda
     * capturing progressFraction and trackColor.
     */
    public static final void showProgressIndicator(float progressFraction, long trackColor, Function1 onSeek, Composer composer, int changed) {
        composer.startRestartGroup(2014421808);
        int i = (composer.changed(progressFraction) ? 4 : 2) | changed | (composer.changed(trackColor) ? 32 : 16)
                | (composer.changedInstance(onSeek) ? 256 : 128);
        if (RestartGroups.shouldExecute(composer, i & 1, (i & 0x93) != 146)) {
            // i & 0xe keeps progressFraction's slot 0. i >> 3 & 0x70 moves onSeek's slot 2 into
            // slot 1, its position in progressSlider. trackColor's bits are not forwarded because
            // it reaches only the lambda.
            Search.progressSlider(progressFraction, onSeek, "readaloud", null, TypeUtils.composableLambda(1829273968, new ProgressIndicatorBody(progressFraction, trackColor), composer), composer, i & 0xe | 0x6180 | i >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ProgressIndicatorRestartLambda(progressFraction, trackColor, onSeek, changed));
        }
    }

    /**
     * Pairs each new parameter type with an old parameter and builds a fresh ParameterDescriptor
     * owned by functionDescriptor. The new descriptor keeps the old index, annotations, name,
     * default flag, crossinline and noinline flags and source, but takes the new type.
     */
    public static final ArrayList copyValueParameters(ArrayList newValueParameterTypes, List oldValueParameters, FunctionDescriptor functionDescriptor) {
        newValueParameterTypes.size();
        oldValueParameters.size();
        ArrayList listZip = ListUtils.zip(newValueParameterTypes, oldValueParameters);
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(listZip, 10));
        Iterator it = listZip.iterator();
        while (it.hasNext()) {
            Pair2 pair2 = (Pair2) it.next();
            Declaration declaration = (Declaration) pair2.first;
            ParameterDescriptor parameterDescriptor = (ParameterDescriptor) pair2.second;
            int index = parameterDescriptor.index;
            ItemCollection annotations = parameterDescriptor.getAnnotations();
            Name name = parameterDescriptor.getName();
            boolean zDeclaresDefault = parameterDescriptor.declaresDefault();
            boolean zU = parameterDescriptor.isCrossinline;
            boolean zV = parameterDescriptor.isNoinline;
            Declaration varargElementType;
            // A vararg element type is set only when the old parameter was a vararg. It is then
            // derived from the new type through the module's built-ins rather than copied.
            if (parameterDescriptor.varargElementType != null) {
                int marker = DescriptorMarker.VALUE;
                ModuleDescriptor module = DescriptorUtils2.getModule(functionDescriptor);
                varargElementType = module.getBuiltIns().getArrayElementType(declaration);
            } else {
                varargElementType = null;
            }
            SourceElement sourceElementE = parameterDescriptor.getSource();
            arrayList.add(new ParameterDescriptor(functionDescriptor, null, index, annotations, name, declaration, zDeclaresDefault, zU, zV, varargElementType, sourceElementE));
        }
        return arrayList;
    }

    /**
     * Gathers the member scope of each given type and reduces them to one value. Zero scopes yield
     * EmptyScope.INSTANCE, one is returned as is, and two or more become an IntersectionType named
     * debugName wrapped in a WrappedType.
     */
    public static KotlinType createIntersectionType(String debugName, Collection types) {
        Iterable iterable = types;
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(((Declaration) it.next()).getMemberScope());
        }
        CompactList compactList = CompactList.of(arrayList);
        int size = compactList.size;
        KotlinType result;
        if (size != 0) {
            if (size != 1) {
                result = new IntersectionType(debugName, (KotlinType[]) compactList.toArray(new KotlinType[0]));
            } else {
                result = (KotlinType) compactList.get(0);
            }
        } else {
            result = EmptyScope.INSTANCE;
        }
        // Only the multi-scope result is wrapped; the empty and single cases return directly.
        if (compactList.size <= 1) {
            return result;
        }
        return new WrappedType(result);
    }

    // Approximates an elliptical arc with cubic Bezier segments appended to the holder's path.
    public static final void drawArc(PathHolder holder, double startX, double startY, double endX, double endY,
            double radiusX, double radiusY, double rotationDegrees, boolean largeArc, boolean sweep) {
        // Converts degrees to radians; the cosine and sine are reused for both the forward and
        // backward rotation.
        double theta = rotationDegrees / 180.0 * 3.141592653589793;
        double cosTheta = Math.cos(theta);
        double sinTheta = Math.sin(theta);
        // Rotating both endpoints by minus theta and dividing by the radii maps the ellipse onto a
        // unit circle, which makes finding the center a circle problem.
        double startXp = (startY * sinTheta + startX * cosTheta) / radiusX;
        double startYp = (startY * cosTheta + -startX * sinTheta) / radiusY;
        double endXp = (endY * sinTheta + endX * cosTheta) / radiusX;
        double endYp = (endY * cosTheta + -endX * sinTheta) / radiusY;
        double deltaX = startXp - endXp;
        double deltaY = startYp - endYp;
        double midX = (startXp + endXp) / 2.0;
        double midY = (startYp + endYp) / 2.0;
        double distanceSquared = deltaY * deltaY + deltaX * deltaX;
        // Equal start and end points give a zero chord, and nothing is appended.
        if (distanceSquared != 0.0) {
            // For a unit circle, the center lies sqrt(1/d² - 1/4) · d = sqrt(1 - d²/4) from the
            // chord midpoint. This is negative inside the root when the chord d is longer than the
            // diameter 2.
            double discriminant = 1.0 / distanceSquared - 0.25;
            if (discriminant < 0.0) {
                // Radii are too small to connect the points; scale them up and retry.
                double scale = (float) (Math.sqrt(distanceSquared) / 1.99999);
                drawArc(holder, startX, startY, endX, endY, radiusX * scale, radiusY * scale, rotationDegrees, largeArc, sweep);
                return;
            }
            double root = Math.sqrt(discriminant);
            double scaledDeltaX = deltaX * root;
            double scaledDeltaY = root * deltaY;
            double centerXp;
            double centerYp;
            // Two circles fit the chord. When largeArc and sweep agree, the center is offset along
            // one perpendicular of the chord, otherwise along the other.
            if (largeArc == sweep) {
                centerXp = midX - scaledDeltaY;
                centerYp = midY + scaledDeltaX;
            } else {
                centerXp = midX + scaledDeltaY;
                centerYp = midY - scaledDeltaX;
            }
            double startAngle = Math.atan2(startYp - centerYp, startXp - centerXp);
            double sweepAngle = Math.atan2(endYp - centerYp, endXp - centerXp) - startAngle;
            // The sweep sign must match the sweep flag. For example, with sweep true and a raw
            // angle of -π/2, adding 2π gives 3π/2.
            if (sweep != sweepAngle >= 0.0) {
                if (sweepAngle > 0.0) {
                    sweepAngle -= 6.283185307179586;
                } else {
                    sweepAngle += 6.283185307179586;
                }
            }
            // Scaling by the radii and then rotating by theta maps the unit-circle center back
            // into path coordinates.
            double centerXs = centerXp * radiusX;
            double centerYs = centerYp * radiusY;
            double centerX = centerXs * cosTheta - centerYs * sinTheta;
            double centerY = centerYs * cosTheta + centerXs * sinTheta;
            // Splits the sweep into pieces of at most π/4 each. For example, a sweep of π gives 4
            // segments, and a zero sweep gives none, so the loop adds nothing.
            int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
            double cosRotation = Math.cos(theta);
            double sinRotation = Math.sin(theta);
            double cosStart = Math.cos(startAngle);
            double sinStart = Math.sin(startAngle);
            double negRadiusX = -radiusX;
            double negRadiusXCos = negRadiusX * cosRotation;
            double radiusYSin = radiusY * sinRotation;
            double negRadiusXSin = negRadiusX * sinRotation;
            double radiusYCos = radiusY * cosRotation;
            double step = sweepAngle / segments;
            // These are the ellipse's derivative with respect to the angle at the start point,
            // which is the tangent direction for the first control point.
            double derivativeX = negRadiusXCos * sinStart - radiusYSin * cosStart;
            int segment = 0;
            double derivativeY = cosStart * radiusYCos + sinStart * negRadiusXSin;
            while (segment < segments) {
                double nextAngle = startAngle + step;
                double sinNext = Math.sin(nextAngle);
                double cosNext = Math.cos(nextAngle);
                double pointX = radiusX * cosRotation * cosNext + centerX - radiusYSin * sinNext;
                double pointY = radiusYCos * sinNext + (radiusX * sinRotation * cosNext + centerY);
                double nextDerivativeX = negRadiusXCos * sinNext - radiusYSin * cosNext;
                double nextDerivativeY = cosNext * radiusYCos + sinNext * negRadiusXSin;
                double angleDelta = nextAngle - startAngle;
                double tan = Math.tan(angleDelta / 2.0);
                double sinDelta = Math.sin(angleDelta);
                // This is the control-arm factor for a cubic that approximates an elliptical arc
                // of angleDelta. For a quarter turn it is (√7 - 1)/3 ≈ 0.549 times the tangent.
                double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
                // Appends absolute coordinates, so the path's current point must already be at
                // startX,startY. The first control point is the start plus alpha times the start
                // tangent, and the second is the end minus alpha times the end tangent.
                holder.path.cubicTo((float) (derivativeX * alpha + startX), (float) (derivativeY * alpha + startY), (float) (pointX - alpha * nextDerivativeX),
                        (float) (pointY - alpha * nextDerivativeY), (float) pointX, (float) pointY);
                // The end point and its tangent become the start of the next segment.
                startX = pointX;
                segment++;
                startAngle = nextAngle;
                derivativeY = nextDerivativeY;
                derivativeX = nextDerivativeX;
                startY = pointY;
            }
        }
    }

    /**
     * Bit 0 of i is a default-argument flag. When it is set, kind is replaced by
     * DescriptorKindFilter.all, and the name filter accepts every identifier.
     */
    public static Collection collectDescriptors(KotlinType kotlinType, DescriptorKindFilter kind, int i) {
        DescriptorKindFilter filter = (i & 1) != 0 ? DescriptorKindFilter.all : kind;
        return kotlinType.getContributedDescriptors(filter, DeclarationChecker.alwaysTrueForIdentifier);
    }

    /**
     * Asks a ViewModelProvider built on the owner and CpStore.FACTORY for the ReadAloudViewModel.
     * The key is the fixed prefix plus the class's qualified name, so repeated calls on one owner
     * share one instance.
     */
    public static ReadAloudViewModel getViewModel(ViewModelStoreOwner viewModelStoreOwner) {
        ViewModelFactory factory = CpStore.FACTORY;
        Factory extras = Factory.EMPTY;
        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner, factory, extras);
        KClass classRef = Reflection.getOrCreateKotlinClass(ReadAloudViewModel.class);
        String qualifiedName = classRef.getQualifiedName();
        // A class with no qualified name cannot form the key, so that case goes to
        // throwIllegalArgument instead.
        if (qualifiedName != null) {
            return (ReadAloudViewModel) provider.get(classRef, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
        }
        Preconditions.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }

    /**
     * Walks the supertypes of the class's default type, skipping Any, and stops at the first one
     * whose descriptor is a class or enum class. If that superclass's unsubstituted member scope
     * is a ClassType it is returned; otherwise the search repeats from that superclass. The result
     * is null when no such supertype exists.
     */
    public static final ClassType findEnclosingClass(ClassDescriptor classDescriptor) {
        ClassDescriptor next;
        int marker = DescriptorMarker.VALUE;
        Iterator it = classDescriptor.getDefaultType().getConstructor().getSupertypes().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            Declaration declaration = (Declaration) it.next();
            if (!DescriptorUtils3.isAnyType(declaration)) {
                ClassifierDescriptor classifierDescriptorN = declaration.getConstructor().getDeclarationDescriptor();
                if (DescriptorUtils2.isKind(classifierDescriptorN, ClassKind.CLASS) || DescriptorUtils2.isKind(classifierDescriptorN, ClassKind.ENUM_CLASS)) {
                    next = (ClassDescriptor) classifierDescriptorN;
                    break;
                }
            }
        }
        if (next == null) {
            return null;
        }
        KotlinType scope = next.getUnsubstitutedMemberScope();
        ClassType classType = scope instanceof ClassType ? (ClassType) scope : null;
        return classType == null ? findEnclosingClass(next) : classType;
    }

    /**
     * Builds a 24×24 icon with a black fill and caches it in skipNextIcon. It has two closed
     * shapes: a triangle from (6,18) to (14.5,12) to (6,6), and a bar from x 16 to 18, y 6 to 18.
     */
    public static final ImageVector getSkipNextIcon() {
        ImageVector cached = ReadAloudUi.skipNextIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.SkipNext", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.FILL_TYPE;
        SolidColor brush = new SolidColor(Colors.BLACK);
        PathCommands builder = new PathCommands(3, false);
        builder.moveTo(6.0f, 18.0f);
        builder.lineToRelative(8.5f, -6.0f);
        builder.lineTo(6.0f, 6.0f);
        builder.verticalLineToRelative(12.0f);
        builder.close();
        builder.moveTo(16.0f, 6.0f);
        builder.verticalLineToRelative(12.0f);
        builder.horizontalLineToRelative(2.0f);
        builder.verticalLineTo(6.0f);
        builder.horizontalLineToRelative(-2.0f);
        builder.close();
        ImageVectorBuilder.addPath(iconBuilder, builder.nodes, 0, brush);
        // The assignment stores the icon and returns it in one step, so later calls take the early
        // return.
        return ReadAloudUi.skipNextIcon = iconBuilder.build();
    }

    // True when a link annotation overlaps the full text range.
    public static final boolean hasLinkAnnotation(AnnotatedText annotatedText) {
        // The whole text range 0..length is passed to RangeUtils.intersects with each span's start
        // and end. The method returns at the first LinkAnnotation span that intersects, and
        // returns false when spans is null or empty.
        int length = annotatedText.text.length();
        List spans = annotatedText.spans;
        if (spans != null) {
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                TextSpan span = (TextSpan) spans.get(i);
                if (span.item instanceof LinkAnnotation && RangeUtils.intersects(0, length, span.start, span.end)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates a named store with a SizedCache of 20 and a coroutine scope built from the IO
     * dispatcher combined with a job from JobFactory.supervisorJob().
     */
    public static NamedStore createStore(String name) {
        SizedCache cache = new SizedCache(20);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        Job job = JobFactory.supervisorJob();
        Scope scope = ComposerUpdater.createScope(ContextUtils.plus(ioDispatcher, job));
        return new NamedStore(name, cache, scope);
    }

    /**
     * Copies the modifier with zero for its first two values and null for the third; the last
     * argument selects which of the copy's defaults apply.
     */
    public static final Modifier withDefaultInsets(Modifier alignment) {
        return ModifierDefaults.copy(alignment, 0.0f, 0.0f, null, 524284);
    }

    // Replays the path nodes onto the holder's path, keeping its even-odd fill setting.
    public static final void fillPath(List list, PathHolder holder) {
        // holder.path is read twice under two names; both refer to the same Path.
        Path source = holder.path;
        Path path = holder.path;
        Path.FillType fillType = source.getFillType();
        Path.FillType evenOdd = Path.FillType.EVEN_ODD;
        // The fill type is read before rewind and set again after it. Any type other than
        // EVEN_ODD, such as INVERSE_WINDING, becomes WINDING.
        int wasEvenOdd = fillType == evenOdd ? 1 : 0;
        path.rewind();
        path.setFillType(wasEvenOdd != 1 ? Path.FillType.WINDING : evenOdd);
        PathNode previous;
        // previous starts as the first node itself, or a CloseNode when the list is empty; its
        // isCurve or isQuad flag decides whether reflective nodes mirror the last control point.
        if (list.isEmpty()) {
            previous = CloseNode.INSTANCE;
        } else {
            previous = (PathNode) list.get(0);
        }
        int size = list.size();
        int index = 0;
        // The loop tracks the current point, the last control point in absolute coordinates, and
        // the start of the current subpath, which close returns to.
        float ctrlX = 0.0f;
        float ctrlY = 0.0f;
        float currentX = 0.0f;
        float currentY = 0.0f;
        float segmentStartX = 0.0f;
        float segmentStartY = 0.0f;
        while (index < size) {
            PathNode node = (PathNode) list.get(index);
            if (node instanceof CloseNode) {
                // After close, both the current point and the control point move to the subpath
                // start, so a following reflective curve has no offset to mirror.
                path.close();
                ctrlX = segmentStartX;
                currentX = ctrlX;
                ctrlY = segmentStartY;
                currentY = ctrlY;
            } else if (node instanceof RelativeMoveTo) {
                RelativeMoveTo move = (RelativeMoveTo) node;
                float dx = move.dx;
                currentX += dx;
                float dy = move.dy;
                currentY += dy;
                path.rMoveTo(dx, dy);
                // A move opens a new subpath, so its end point becomes the target for the next
                // close.
                segmentStartX = currentX;
                segmentStartY = currentY;
            } else if (node instanceof MoveTo) {
                MoveTo move = (MoveTo) node;
                currentX = move.x;
                currentY = move.y;
                path.moveTo(currentX, currentY);
                segmentStartY = currentY;
                segmentStartX = currentX;
            } else if (node instanceof RelativeLineTo) {
                RelativeLineTo line = (RelativeLineTo) node;
                float dy = line.dy;
                float dx = line.dx;
                path.rLineTo(dx, dy);
                currentX += dx;
                currentY += dy;
            } else if (node instanceof LineTo) {
                LineTo line = (LineTo) node;
                currentY = line.y;
                currentX = line.x;
                path.lineTo(currentX, currentY);
            } else if (node instanceof RelativeHorizontalTo) {
                float dx = ((RelativeHorizontalTo) node).dx;
                path.rLineTo(dx, 0.0f);
                currentX += dx;
            } else if (node instanceof HorizontalTo) {
                currentX = ((HorizontalTo) node).x;
                path.lineTo(currentX, currentY);
            } else {
                float delta;
                if (node instanceof RelativeVerticalTo) {
                    delta = ((RelativeVerticalTo) node).dy;
                    path.rLineTo(0.0f, delta);
                    currentY += delta;
                } else if (node instanceof VerticalTo) {
                    currentY = ((VerticalTo) node).y;
                    path.lineTo(currentX, currentY);
                } else if (!(node instanceof RelativeCurveTo)) {
                    if (node instanceof CurveTo) {
                        CurveTo curve = (CurveTo) node;
                        path.cubicTo(curve.x1, curve.y1, curve.x2, curve.y2, curve.x3, curve.y3);
                        // The second control point is stored so a following reflective cubic can
                        // mirror it through the end point.
                        ctrlX = curve.x2;
                        ctrlY = curve.y2;
                        currentX = curve.x3;
                        currentY = curve.y3;
                    } else if (node instanceof RelativeReflectiveCurveTo) {
                        float reflectY;
                        float reflectX;
                        // For relative reflection, the first control offset is current minus the
                        // last control point, taken only when the previous node was a curve. For
                        // example, current (10,10) and control (8,9) give (2,1); otherwise the
                        // offset is zero.
                        if (previous.isCurve) {
                            reflectY = currentY - ctrlY;
                            reflectX = currentX - ctrlX;
                        } else {
                            reflectX = 0.0f;
                            reflectY = 0.0f;
                        }
                        RelativeReflectiveCurveTo curve = (RelativeReflectiveCurveTo) node;
                        path.rCubicTo(reflectX, reflectY, curve.dx1, curve.dy1, curve.dx2, curve.dy2);
                        // Relative control deltas are turned into absolute coordinates, so
                        // reflection still works when relative and absolute nodes are mixed.
                        ctrlX = curve.dx1 + currentX;
                        ctrlY = curve.dy1 + currentY;
                        currentX += curve.dx2;
                        delta = curve.dy2;
                        currentY += delta;
                    } else if (!(node instanceof ReflectiveCurveTo)) {
                        if (node instanceof RelativeQuadTo) {
                            RelativeQuadTo quad = (RelativeQuadTo) node;
                            float dy2 = quad.dy2;
                            float dx2 = quad.dx2;
                            float dy1 = quad.dy1;
                            float dx1 = quad.dx1;
                            path.rQuadTo(dx1, dy1, dx2, dy2);
                            ctrlX = dx1 + currentX;
                            ctrlY = dy1 + currentY;
                            currentX += dx2;
                            currentY += dy2;
                        } else if (node instanceof QuadTo) {
                            QuadTo quad = (QuadTo) node;
                            currentY = quad.y2;
                            currentX = quad.x2;
                            ctrlY = quad.y1;
                            ctrlX = quad.x1;
                            path.quadTo(ctrlX, ctrlY, currentX, currentY);
                        } else if (!(node instanceof RelativeReflectiveQuadTo)) {
                            if (node instanceof ReflectiveQuadTo) {
                                if (previous.isQuad) {
                                    // currentX and currentY temporarily hold the mirrored control
                                    // point 2·current - control. For example, (10,10) and (8,9)
                                    // give (12,11). Without a previous quad, the control point is
                                    // the current point.
                                    currentX = currentX * 2.0f - ctrlX;
                                    currentY = 2.0f * currentY - ctrlY;
                                }
                                ReflectiveQuadTo quad = (ReflectiveQuadTo) node;
                                float y = quad.y;
                                float x = quad.x;
                                path.quadTo(currentX, currentY, x, y);
                                // The control point used becomes the new stored control before the
                                // current point moves to the node's end.
                                ctrlY = currentY;
                                currentY = y;
                                ctrlX = currentX;
                                currentX = x;
                            } else if (node instanceof RelativeArcTo) {
                                RelativeArcTo arc = (RelativeArcTo) node;
                                // ctrlX and ctrlY hold the arc's end point. drawArc receives the
                                // current point as its start, then the current point jumps to that
                                // end, leaving control equal to current.
                                ctrlX = arc.arcStartDx + currentX;
                                ctrlY = arc.arcStartDy + currentY;
                                drawArc(holder, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                                currentX = ctrlX;
                                currentY = ctrlY;
                            } else {
                                if (!(node instanceof ArcTo)) {
                                    // Any node type not handled above throws; the return after it
                                    // only ends the method if that call returns.
                                    Exceptions.throwNoWhenBranch();
                                    return;
                                }
                                ArcTo arc = (ArcTo) node;
                                ctrlY = arc.arcStartY;
                                ctrlX = arc.arcStartX;
                                drawArc(holder, currentX, currentY, ctrlX, ctrlY, arc.horizontalRadius, arc.verticalRadius, arc.theta, arc.isMoreThanHalf, arc.isPositiveArc);
                                currentY = ctrlY;
                                currentX = ctrlX;
                            }
                        } else {
                            float reflectX;
                            float reflectY;
                            if (previous.isQuad) {
                                reflectX = currentX - ctrlX;
                                reflectY = currentY - ctrlY;
                            } else {
                                reflectX = 0.0f;
                                reflectY = 0.0f;
                            }
                            RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo) node;
                            float dy = quad.dy;
                            float dx = quad.dx;
                            path.rQuadTo(reflectX, reflectY, dx, dy);
                            // The reflected offset is stored as an absolute control point, so a
                            // chain of reflective quads keeps mirroring correctly.
                            ctrlX = reflectX + currentX;
                            ctrlY = reflectY + currentY;
                            currentX += dx;
                            currentY += dy;
                        }
                    } else {
                        if (previous.isCurve) {
                            // Mirrors the stored control point through the current point, in the
                            // same way as the absolute quad case.
                            currentX = currentX * 2.0f - ctrlX;
                            currentY = 2.0f * currentY - ctrlY;
                        }
                        ReflectiveCurveTo curve = (ReflectiveCurveTo) node;
                        path.cubicTo(currentX, currentY, curve.x1, curve.y1, curve.x2, curve.y2);
                        ctrlX = curve.x1;
                        ctrlY = curve.y1;
                        currentX = curve.x2;
                        currentY = curve.y2;
                    }
                } else {
                    RelativeCurveTo curve = (RelativeCurveTo) node;
                    path.rCubicTo(curve.dx1, curve.dy1, curve.dx2, curve.dy2, curve.dx3, curve.dy3);
                    ctrlX = curve.dx2 + currentX;
                    ctrlY = curve.dy2 + currentY;
                    currentX += curve.dx3;
                    delta = curve.dy3;
                    currentY += delta;
                }
            }
            // previous is updated only after the node has been drawn, so each node's reflection
            // tests the node just before it.
            index++;
            previous = node;
        }
    }

    /**
     * Chooses the instance behaviour of hashCode and toString; only the value 7 is handled
     * specially.
     */
    public final int kind;

    public ReadAloudUi(int i2) {
        this.kind = i2;
    }

    @Override
    public int hashCode() {
        // For kind 7 the hash comes from the string form, which is the simple class name, so all
        // kind-7 instances of one class hash the same.
        switch (this.kind) {
            case 7:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public String toString() {
        // Kind 7 prints just the class's simple name from Kotlin reflection; any other kind uses
        // the default Object text.
        switch (this.kind) {
            case 7:
                {
                    Class type = getClass();
                    String name = Reflection.getOrCreateKotlinClass(type).getSimpleName();
                    return name;
                }
            default:
                return super.toString();
        }
    }
}
