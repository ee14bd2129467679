/*
 * Runs one of many unrelated single-argument actions, chosen by the id fixed at construction, and
 * returns either Unit or a computed value. Ids 0 to 6 set the type, and sometimes a default, on a
 * navigation argument builder. Ids 7 to 10 adjust navigation options. Ids 11 to 20 delegate to
 * preference and metadata helpers or test zip entries. The rest format text, resolve owners,
 * unwrap contexts or match requests, and any id outside 0 to 28 falls to the request-matching
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.datastore.preferences.core.Preferences;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import org.readium.r2.navigator.preferences.MappedPreferenceKt;
import org.readium.r2.streamer.parser.epub.MetadataListHelpersKt;

public final class DispatchFunction2 implements SingleArgFunction {
   // Selects which of the bundled lambdas this instance runs
   public final int id;

   public DispatchFunction2(int id) {
      this.id = id;
   }

   /**
    * Each branch casts the argument to the type its id expects, so passing another type throws
    * ClassCastException.
    */
   @Override
   public final Object invoke(Object arg) {
      int id = this.id;
      Object none = null;
      // Stays false unless case 18 finds a matching file entry, so directory entries yield false.
      boolean isSmil = false;
      // String argument type shared by cases 0, 1, 3, 4, 5 and 6.
      NavType marker = NavType.StringType;
      Unit unit = UnitValue.INSTANCE;
      switch (id) {
         case 0: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            // getClass() is called only so a null builder throws NullPointerException before any
            // setter runs; later branches use the same check.
            builder.getClass();
            builder.setType(marker);
            return unit;
         }
         case 1: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            builder.getClass();
            builder.setType(marker);
            return unit;
         }
         case 2: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            builder.getClass();
            NavArgumentBuilder accumulator = builder;
            // This argument is a float whose default value is -1.0.
            accumulator.setType(NavType.FloatType);
            Object extra = -1.0F;
            accumulator.setDefaultValue(extra);
            return unit;
         }
         case 3: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            builder.getClass();
            builder.setType(marker);
            return unit;
         }
         case 4: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            builder.getClass();
            NavArgumentBuilder accumulator = builder;
            accumulator.setType(marker);
            Object extra = "";
            accumulator.setDefaultValue(extra);
            return unit;
         }
         case 5: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            builder.getClass();
            builder.setType(marker);
            return unit;
         }
         case 6: {
            NavArgumentBuilder builder = (NavArgumentBuilder) arg;
            builder.getClass();
            builder.setType(marker);
            return unit;
         }
         case 7: {
            NavOptionsBuilder route = (NavOptionsBuilder) arg;
            route.getClass();
            // Pops the back stack up to and including the EPUB reader destination, without saving
            // its state, so the reader itself is removed.
            String popUpToRoute = "epub_reader/{itemId}?startReadaloudAtSec={startReadaloudAtSec}";
            PopUpToOptions popUpTo = new PopUpToOptions();
            popUpTo.inclusive = true;
            popUpTo.saveState = false;
            route.popUpTo(popUpToRoute, popUpTo);
            return unit;
         }
         case 8: {
            NavOptionsBuilder route = (NavOptionsBuilder) arg;
            route.getClass();
            String popUpToRoute = "home";
            PopUpToOptions popUpTo = new PopUpToOptions();
            // Pops back to home but keeps home itself on the stack, and single-top avoids stacking
            // a second copy of the destination.
            popUpTo.inclusive = false;
            popUpTo.saveState = false;
            route.popUpTo(popUpToRoute, popUpTo);
            route.setLaunchSingleTop(true);
            return unit;
         }
         case 9: {
            NavOptionsBuilder route = (NavOptionsBuilder) arg;
            route.getClass();
            // Same as case 7 but for the audiobook player route, which is also removed
            // inclusively.
            String popUpToRoute = "audiobook_player/{itemId}?startAtSec={startAtSec}";
            PopUpToOptions popUpTo = new PopUpToOptions();
            popUpTo.inclusive = true;
            popUpTo.saveState = false;
            route.popUpTo(popUpToRoute, popUpTo);
            return unit;
         }
         case 10: {
            NavOptionsBuilder route = (NavOptionsBuilder) arg;
            route.getClass();
            // Only single-top is set; the back stack is left alone.
            route.setLaunchSingleTop(true);
            return unit;
         }
         case 11:
            return MappedPreferenceKt.c(arg);
         case 12:
            return MappedPreferenceKt.g(arg);
         case 13:
            return MappedPreferenceKt.l((Comparable) arg);
         case 14:
            return MappedPreferenceKt.k((Comparable) arg);
         case 15:
            return MappedPreferenceKt.i(arg);
         case 16:
            return MappedPreferenceKt.j(arg);
         case 17:
            return MappedPreferenceKt.b((MappedValue) arg);
         case 18: {
            ZipEntry entry = (ZipEntry) arg;
            // Directory entries are skipped; only a file entry whose name passes
            // StringChecks.endsWith against .smil, with its flag set to true, returns true.
            if (!entry.isDirectory()) {
               String name = entry.getName();
               name.getClass();
               if (StringChecks.endsWith(name, ".smil", true)) {
                  isSmil = true;
               }
            }
            return isSmil;
         }
         case 19:
            return MetadataListHelpersKt.b((List) arg);
         case 20:
            return MetadataListHelpersKt.a((List) arg);
         case 21: {
            Event event = (Event) arg;
            int count = Counters.count;
            // Returns true for every event; neither the event nor the counter read affects the
            // result.
            return Boolean.TRUE;
         }
         case 22:
            Defaults.initialize((SemanticsPropertyReceiver) arg);
            return unit;
         case 23: {
            SemanticsPropertyReceiver store = (SemanticsPropertyReceiver) arg;
            KProperty[] sources = Defaults.sources;
            // Stores Unit under Keys.SOURCES on the semantics receiver.
            store.set(Keys.SOURCES, unit);
            return unit;
         }
         case 24: {
            Interval interval = (Interval) arg;
            // Builds text beginning with "[", the start and ", ", then hands the end value and ')'
            // to StringBuilders.appendClosed.
            return StringBuilders.appendClosed(new StringBuilder("[").append(interval.start).append(", "), interval.end, ')');
         }
         case 25: {
            Map.Entry entry = (Map.Entry) arg;
            entry.getClass();
            Object value = entry.getValue();
            // Byte arrays are joined by ArrayFormat.joinToString with ", " separators, since
            // String.valueOf would not show their contents; other values use String.valueOf.
            String text = value instanceof byte[] ? ArrayFormat.joinToString((byte[]) value, ", ", null, 56)
                  : String.valueOf(entry.getValue());
            // Yields an indented line such as "  theme = dark" for a key named theme holding dark.
            return "  " + ((Preferences.Key) entry.getKey()).getName() + " = " + text;
         }
         case 26: {
            Owner owner = (Owner) arg;
            owner.getClass();
            // Case 26 null-checks the owner and wraps the resolved value in a Holder; case 27
            // skips the check and wraps it in a Wrapper.
            return new Holder(Resolver.resolve(owner));
         }
         case 27: {
            Owner owner = (Owner) arg;
            return new Wrapper(Resolver.resolve(owner));
         }
         case 28: {
            Context context = (Context) arg;
            context.getClass();
            // Unwraps one level: returns the base context of a ContextWrapper, otherwise null.
            return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
         }
         default: {
            Request request = (Request) arg;
            request.getClass();
            Target target = request.target;
            // Returns the target only when it exists and its owner's id equals the source's id;
            // for example, owner id 3 with source id 3 gives the target, while 3 with 4 gives
            // null.
            return target != null && target.owner.id == request.source.id ? target : none;
         }
      }
   }
}
