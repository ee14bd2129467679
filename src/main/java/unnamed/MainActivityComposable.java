/*
 * Composable body for the main activity, in two modes. The default mode reads the theme setting
 * from the activity's flow and resolves it to light, dark or the system setting. It keeps a
 * remembered task built from the activity, the current View and that flag, then wraps a mode 0
 * instance in the theme provider. Mode 0 measures the activity's current window, converts its size
 * to dp and maps width and height to size classes. It then emits one layout node that holds the
 * size-class content and the screen content.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import com.tortemex.app.MainActivity;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainActivityComposable implements Function2
{
    public final int mode;
    public final MainActivity activity;

    public MainActivityComposable(final MainActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int mode = this.mode;
        final Unit a = Unit.INSTANCE;
        final MainActivity activity = this.activity;
        switch (mode) {
            default: {
                final Composer composer = (Composer)o;
                final int changed = (Integer)o2;
                final int stability = MainActivity.STABILITY;
                // The block is skipped through skipToGroupEnd only when the low two bits of
                // changed are 2 and the composer agrees to skip.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final ObservableFlow appTheme = activity.appTheme;
                    // appTheme must be assigned before composition, and reading it while null
                    // fails here.
                    if (appTheme == null) {
                        Objects2.throwUninitialized("appTheme");
                        throw null;
                    }
                    final ThemeMode themeMode = (ThemeMode)FlowStates.collect(appTheme, composer).getValue();
                    boolean dark = AppTheme.isDarkMode(composer);
                    // Ordinal 0 forces light, 1 forces dark, and 2 keeps the system value from
                    // isDarkMode.
                    final int ordinal = themeMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Errors.noWhenBranchMatched();
                                return null;
                            }
                        }
                        else {
                            dark = true;
                        }
                    }
                    else {
                        dark = false;
                    }
                    final View view = (View)composer.consume(LocalProviders.VIEW);
                    final boolean inputsChanged = composer.changedInstance(activity) | composer.changedInstance(view) | composer.changed(dark);
                    // The task is rebuilt only when the activity, the view or the dark flag
                    // changed, or when the slot is still empty; otherwise the stored instance is
                    // reused.
                    Object q = composer.rememberedValue();
                    if (inputsChanged || q == ComposerEmpty.VALUE) {
                        q = new ActivityViewTask(1, activity, view, dark);
                        composer.updateRememberedValue(q);
                    }
                    AppTheme.excludes((Function0)q, composer);
                    // The mode 0 instance becomes the themed content.
                    ThemeProvider.provide(dark, TypeUtils.composableLambda(-1787918561, new MainActivityComposable(activity, 0), composer), composer, 48);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return a;
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int changed2 = (Integer)o2;
                final int stability2 = MainActivity.STABILITY;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    composer2.consume(LocalProviders.CONFIG);
                    final DensityScale density = (DensityScale)composer2.consume(UiLocals.DENSITY);
                    final WindowConfig helper = ReaderSingletons.HELPER;
                    final int sdk = Build.VERSION.SDK_INT;
                    // Window metrics come from the API 34, API 30 or legacy calculator, depending
                    // on the running SDK. The window bounds are turned into a dp size using the
                    // current density.
                    final long c = density.toDpSize(Search.toRect((sdk >= 34 ? MetricsApi34.INSTANCE : sdk >= 30 ? MetricsApi30.INSTANCE : MetricsLegacy.INSTANCE).compute(activity, helper.options).bounds()).getSize());
                    final Set o3 = WidthSizeClass.SUPPORTED;
                    final Set o4 = HeightSizeClass.SUPPORTED;
                    final float b3 = DpSizes.width(c);
                    if (FloatCompare.compare(b3, 0.0f) < 0) {
                        Checks.illegalArgument("Width must not be negative");
                        return null;
                    }
                    if (((Collection)o3).isEmpty()) {
                        Checks.illegalArgument("Must support at least one size class");
                        return null;
                    }
                    // picks the largest supported width class whose breakpoint fits
                    final List p2 = WidthSizeClass.ORDERED;
                    final int size = p2.size();
                    int n = 0;
                    int n2 = 0;
                    int width;
                    // Picks the first supported class in ORDERED whose minimum width the window
                    // meets. Each supported class that does not fit is remembered, so if none
                    // fits, the last one checked is used; if no listed class is supported, the
                    // result is 0.
                    while (true) {
                        if (n >= size) {
                            width = n2;
                            break;
                        }
                        width = ((WidthSizeClass)p2.get(n)).value;
                        if (o3.contains(new WidthSizeClass(width))) {
                            if (FloatCompare.compare(b3, WidthBreakpoints.minWidth(width)) >= 0) {
                                break;
                            }
                            n2 = width;
                        }
                        ++n;
                    }
                    final Set o5 = HeightSizeClass.SUPPORTED;
                    final float a2 = DpSizes.height(c);
                    if (FloatCompare.compare(a2, 0.0f) < 0) {
                        Checks.illegalArgument("Width must not be negative");
                        return null;
                    }
                    if (((Collection)o4).isEmpty()) {
                        Checks.illegalArgument("Must support at least one size class");
                        return null;
                    }
                    // Height uses the same scan over HeightSizeClass.ORDERED, and the result is 2
                    // when no listed class is supported.
                    final List p3 = HeightSizeClass.ORDERED;
                    final int size2 = p3.size();
                    int n3 = 0;
                    int n4 = 2;
                    int height;
                    while (true) {
                        if (n3 >= size2) {
                            height = n4;
                            break;
                        }
                        height = ((HeightSizeClass)p3.get(n3)).value;
                        if (o4.contains(new HeightSizeClass(height))) {
                            if (FloatCompare.compare(a2, HeightBreakpoints.minHeight(height)) >= 0) {
                                break;
                            }
                            n4 = height;
                        }
                        ++n3;
                    }
                    final WindowSizeInfo sizeInfo = new WindowSizeInfo(width, height);
                    final LayoutModifier rootModifier = Modifiers.ROOT;
                    final MeasureSpec measurePolicy = BoxLayouts.measurePolicy(LayoutDefaults.TOP_START, false);
                    final int hashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    final CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    final ResolvedModifier modifier = LayoutUtils.materializeModifier(composer2, rootModifier);
                    final NodeFactory factory = NodeOps.CONSTRUCTOR;
                    // The node is started before its properties are set. A new node is created
                    // only while inserting; otherwise the existing one is reused.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    }
                    else {
                        composer2.useNode();
                    }
                    // Writes the measure policy, composition locals, compound-key hash and
                    // modifier onto the node, and runs UPDATE_HASH between the hash and the
                    // modifier.
                    NodeUpdater.set(NodeOps.SET_MEASURE_POLICY, composer2, measurePolicy);
                    NodeUpdater.set(NodeOps.SET_LOCALS, composer2, locals);
                    final Integer integer = hashCode;
                    NodeUpdater.set(NodeOps.SET_HASH, composer2, integer);
                    NodeUpdater.apply(composer2, NodeOps.UPDATE_HASH);
                    NodeUpdater.set(NodeOps.SET_MODIFIER, composer2, modifier);
                    final LayoutDefaults defaults = LayoutDefaults.EMPTY;
                    // Children are emitted between startReusableNode and endNode, so they attach
                    // to this node.
                    SizeClassContent.render(sizeInfo, null, composer2, 0);
                    final Alignment2D center = LayoutDefaults.CENTER;
                    DbUtil.screenContent(defaults.aligned(BoxScopeImpl.INSTANCE, center), composer2, 0);
                    composer2.endNode();
                    return a;
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return a;
            }
        }
    }
}
