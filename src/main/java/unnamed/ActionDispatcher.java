/*
 * Packs many small one-argument lambdas into one Function1 class, and the action code given to the
 * constructor picks the branch that invoke runs. Branches read ids from model objects, size grid
 * items from the line span, and walk a Context chain to its Activity. Others add pieces to
 * kotlinx-datetime format builders or configure navigation arguments. Each branch casts its
 * argument to the type it expects, so an argument of another type fails with ClassCastException.
 * Branch 12 creates a new dispatcher with code 13 to build its optional part, so those two codes
 * work together.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.datetime.format.AbstractWithTimeBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.internal.format.BasicFormatStructure;

/**
 * Each instance stands for one lambda: action is fixed at construction, and any value outside 0 to
 * 28 runs the default branch.
 */
public final class ActionDispatcher implements Function1, BuilderAction {
    public final int action;

    public ActionDispatcher(int dispatchType) {
        this.action = dispatchType;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.action) {
            case 0: {
                Series series = (Series) p0;
                // getClass() here only forces a NullPointerException on a null argument; most
                // branches use the same idiom.
                series.getClass();
                return series.id;
            }
            case 1: {
                ((LazyGridItemSpanScope) p0).getClass();
                // The span is taken from the scope's maximum line span through SpanMath.toSpan and
                // then boxed; case 3 is identical.
                long span = SpanMath.toSpan(((LazyGridItemSpanScope) p0).getMaxLineSpan());
                return ItemSpan.box(span);
            }
            case 2: {
                ValueHolder valueHolder = (ValueHolder) p0;
                valueHolder.getClass();
                // Cases 2 and 4 both return the holder's id unchanged.
                return valueHolder.id;
            }
            case 3: {
                ((LazyGridItemSpanScope) p0).getClass();
                long span = SpanMath.toSpan(((LazyGridItemSpanScope) p0).getMaxLineSpan());
                return ItemSpan.box(span);
            }
            case 4: {
                ValueHolder valueHolder = (ValueHolder) p0;
                valueHolder.getClass();
                return valueHolder.id;
            }
            case 5: {
                KeyValueNode node = (KeyValueNode) p0;
                node.getClass();
                // Follows the link only when next is itself a KeyValueNode; any other next,
                // including null, ends the chain with null.
                return node.next instanceof KeyValueNode ? (KeyValueNode) node.next : null;
            }
            case 6: {
                KeyValueNode pair = (KeyValueNode) p0;
                pair.getClass();
                // Joins key and value with '=', e.g. key "size" and value 3 give "size=3"; a null
                // key or value prints as null.
                return pair.key + "=" + pair.value;
            }
            case 7: {
                StoreChange change = (StoreChange) p0;
                return Unit.INSTANCE;
            }
            case 8: {
                LocalReader reader = (LocalReader) p0;
                reader.getClass();
                // Walks the wrapped contexts until an Activity is found.
                Activity activity = null;
                // Starts from the context supplied through the local reader. An Activity is itself
                // a ContextWrapper, so it is tested inside the loop before unwrapping any further.
                for (Context context = (Context) Locals.current(reader, AndroidLocals.context);
                        context instanceof ContextWrapper;
                        context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = (Activity) context;
                        break;
                    }
                }
                // Null when the chain reaches a context that is not a ContextWrapper without
                // meeting an Activity.
                return activity;
            }
            case 9: {
                DateTimeFormatBuilder dateBuilder = (DateTimeFormatBuilder) p0;
                dateBuilder.getClass();
                // Cases 9 and 10 each add one literal character, lower-case 't' and upper-case 'T'
                // respectively.
                FormatBuilders.appendChar(dateBuilder, 't');
                return Unit.INSTANCE;
            }
            case 10: {
                DateTimeFormatBuilder dateBuilder = (DateTimeFormatBuilder) p0;
                dateBuilder.getClass();
                FormatBuilders.appendChar(dateBuilder, 'T');
                return Unit.INSTANCE;
            }
            case 11: {
                ((DateTimeFormatBuilder.WithTime) p0).getClass();
                return Unit.INSTANCE;
            }
            case 12: {
                DateTimeFormatBuilder.WithTime timeBuilder = (DateTimeFormatBuilder.WithTime) p0;
                timeBuilder.getClass();
                // Builds the seconds part: a colon, the seconds field, then an optional section
                // whose content comes from a new dispatcher with code 13.
                FormatBuilders.appendChar(timeBuilder, ':');
                FormatBuilders.appendSeconds(timeBuilder);
                FormatBuilders.appendOptional(timeBuilder, "", new ActionDispatcher(13));
                return Unit.INSTANCE;
            }
            case 13: {
                DateTimeFormatBuilder.WithTime fractionBuilder = (DateTimeFormatBuilder.WithTime) p0;
                fractionBuilder.getClass();
                FormatBuilders.appendChar(fractionBuilder, '.');
                ((AbstractWithTimeBuilder) fractionBuilder).addFormatStructureForTime(new BasicFormatStructure(FormatBuilders.secondFraction()));
                return Unit.INSTANCE;
            }
            case 14: {
                ((Long) p0).getClass();
                return Unit.INSTANCE;
            }
            case 15: {
                // Cases 15 to 28 all declare the argument as a string and differ only in the
                // action code that selects them.
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 16: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 17: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 18: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 19: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 20: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 21: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 22: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 23: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 24: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 25: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 26: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 27: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            case 28: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                scope.setType(NavType.StringType);
                return Unit.INSTANCE;
            }
            default: {
                NavArgumentBuilder scope = (NavArgumentBuilder) p0;
                scope.getClass();
                NavArgumentBuilder accumulator = scope;
                // Any other code declares a float argument with a default value of -1.0f.
                accumulator.setType(NavType.FloatType);
                Float weight = -1.0f;
                accumulator.setDefaultValue(weight);
                return Unit.INSTANCE;
            }
        }
    }
}
