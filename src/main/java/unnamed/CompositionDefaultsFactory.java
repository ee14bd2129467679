/*
 * Produces one of a fixed set of default values on demand. Each instance carries an index chosen
 * at construction, and invoke switches on it. Depending on the index it returns a constant, a
 * newly built object, a date or time format, or null, or it throws. Indexes 23 and 27 always throw
 * IllegalStateException, and any index without its own case falls to the default branch and
 * returns null.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.readium.r2.navigator.image.ImageNavigatorFragment;
import org.readium.r2.navigator.preferences.ImageFilter;

public final class CompositionDefaultsFactory implements Function0 {
    /**
     * Selects the branch that invoke takes and never changes after construction.
     */
    public final int index;

    public CompositionDefaultsFactory(int index) {
        this.index = index;
    }

    /**
     * Behaves like the single-argument constructor: the marker is neither stored nor read.
     */
    public CompositionDefaultsFactory(ConstructorMarker marker, int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // These are read once before the switch. unit is what case 10 returns, and zeroPadding
        // configures the day-of-month steps in cases 20 and 21.
        int id = this.index;
        Unit unit = UnitValue.INSTANCE;
        PaddingStyle zeroPadding = PaddingStyle.ZERO;
        switch (id) {
            case 0:
                return ImageFilter.a();
            case 1:
                return new StateContainer(new StateSpec());
            case 2:
                return null;
            case 3:
                return ImageNavigatorFragment.b();
            case 4:
                return StateFlowFactory.of(Boolean.TRUE);
            case 5:
                // Cases 5, 6, 7, 18, 24, 25, 26 and the default read a static holder field and
                // discard the value. The read still forces that holder's class to be initialized
                // before the constant or null is returned.
                ProvidableCompositionLocal contentLocal = ContentLocals.LocalContent;
                return DefaultContent.INSTANCE;
            case 6:
                ProvidableCompositionLocal styleLocal = StyleLocals.LocalStyle;
                return null;
            case 7:
                ProvidableCompositionLocal enabledLocal = EnabledLocals.LocalEnabled;
                return Boolean.TRUE;
            case 8:
                return new FloatCompare(48.0f);
            case 9:
                return UnitValue.INSTANCE;
            case 10:
                return unit;
            case 11:
                return InitialState.INSTANCE;
            case 12:
                return IdleState.INSTANCE;
            case 13:
                return EmptyState.INSTANCE;
            case 14:
                return LoadingState.INSTANCE;
            case 15:
                return DefaultState.INSTANCE;
            case 16:
                return new GridPosition(0, 0);
            case 17:
                return new ScrollPosition(0, 0);
            case 18:
                ProvidableCompositionLocal onlineLocal = LibraryComposablesKt.LocalIsOnline;
                return Boolean.FALSE;
            case 19:
                return new TabSelector(0);
            case 20:
                // Builds a fresh pattern on each call: year, '-', month, '-', then the day of
                // month with zeroPadding.
                DateFormatBuilder dashedBuilder = new DateFormatBuilder(new PathBuilder(0, false));
                DateFields.appendYear(dashedBuilder);
                CharUtils.appendChar(dashedBuilder, '-');
                DateFields.appendMonth(dashedBuilder);
                CharUtils.appendChar(dashedBuilder, '-');
                dashedBuilder.add(new BasicFormatStep(new DayOfMonthDirective(zeroPadding)));
                return new DatePattern(dashedBuilder.build());
            case 21:
                // Uses the same fields as case 20 but puts no separator between year, month and
                // day.
                DateFormatBuilder compactBuilder = new DateFormatBuilder(new PathBuilder(0, false));
                DateFields.appendYear(compactBuilder);
                DateFields.appendMonth(compactBuilder);
                compactBuilder.add(new BasicFormatStep(new DayOfMonthDirective(zeroPadding)));
                return new DatePattern(compactBuilder.build());
            case 22:
                DateTimeFormatBuilder dateTimeBuilder = new DateTimeFormatBuilder(new PathBuilder(0, false));
                // getClass here only raises NullPointerException if the shared ISO date format is
                // null. The date steps are appended only when that format is a DatePattern, so the
                // date part is skipped for any other FormatBase.
                FormatBase dateFormat = (FormatBase) DateFormats.isoFormat.getValue();
                dateFormat.getClass();
                if (dateFormat instanceof DatePattern) {
                    dateTimeBuilder.appendDate(((DatePattern) dateFormat).format);
                }
                // Between the date part and the ISO time part, adds the alternatives supplied by
                // ActionDispatcher(9) and ActionDispatcher(10).
                CharUtils.appendAlternatives(dateTimeBuilder, new BuilderAction[]{new ActionDispatcher(9)}, new ActionDispatcher(10));
                TimePattern timeFormat = (TimePattern) TimeFormats.isoFormat.getValue();
                timeFormat.getClass();
                dateTimeBuilder.appendTime(timeFormat.format);
                return new DateTimePattern(dateTimeBuilder.build());
            case 23:
                // This index fails at once instead of supplying a default, and the message names
                // the local that was not provided.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24:
                CompositionLocal dispatcherOwnerLocal = NavigationOwnerLookup.LocalDispatcherOwner;
                return null;
            case 25:
                ProvidableCompositionLocal ownerLocal = OwnerLocals.LocalOwner;
                return null;
            case 26:
                ProvidableCompositionLocal configLocal = ConfigLocals.LocalConfig;
                return DefaultConfig.DEFAULT;
            case 27:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 28:
                // Builds hour, ':' and minute, then adds the alternatives from
                // ActionDispatcher(11) and ActionDispatcher(12).
                TimeFormatBuilder timeBuilder = new TimeFormatBuilder(new PathBuilder(0, false));
                TimeFields.appendHour(timeBuilder);
                CharUtils.appendChar(timeBuilder, ':');
                TimeFields.appendMinute(timeBuilder);
                CharUtils.appendAlternatives(timeBuilder, new BuilderAction[]{new ActionDispatcher(11)}, new ActionDispatcher(12));
                return new TimePattern(timeBuilder.build());
            // Every index without its own case lands here, negative values included, and gets
            // null.
            default:
                ProvidableCompositionLocal scopeLocal = ScopeLocals.LocalScope;
                return null;
        }
    }
}
