/*
 * One Function1 whose caseIndex picks among unrelated single-argument actions. These include
 * setting semantics on a receiver, unwrapping values, formatting map entries, forwarding to
 * Readium helpers and building date-time formats. Cases 10, 13 and 15 create further instances
 * with other indices and pass them as nested blocks to the format helpers, so this one class
 * assembles a whole format by calling back into itself. Any unmatched index, such as 29 or -1,
 * runs the default semantics marker, and cases that only act return Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.Arrays;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.readium.r2.shared.publication.Publication;
import org.readium.r2.shared.publication.protection.ContentProtection;
import org.readium.r2.shared.publication.services.content.Content;
import org.readium.r2.shared.util.data.DecodingKt;

public final class TextFormatLambda implements Function1 {
   public final int caseIndex;

   public TextFormatLambda(int caseIndex) {
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object store) {
      int caseIndex = this.caseIndex;
      Unit unit = Unit.INSTANCE;

      switch (caseIndex) {
         case 0:
            Defaults.setMode((SemanticsPropertyReceiver)store, 0);
            return unit;

         case 1:
            Defaults.setMode((SemanticsPropertyReceiver)store, 1);
            return unit;

         case 2: {
            // Only the cast happens here, so a non-TextLayoutResult argument throws; otherwise
            // nothing is done.
            TextLayoutResult state = (TextLayoutResult) store;
            return unit;
         }

         case 3:
            return ((State)store).getValue();

         case 4:
            Defaults.setLabel((SemanticsPropertyReceiver)store, "Format");
            return unit;

         case 5:
            return Content.TextElement.a((Content.TextElement.Segment)store);

         case 6:
            return ContentProtection.OpenResult.a((Publication.Builder)store);

         case 7: {
            ListLayout layout = (ListLayout)store;
            return layout instanceof ConstantSizeListLayout ? (ConstantSizeListLayout)layout : null;
         }

         case 8:
            ((FlagHolder)store).enabled = true;
            return unit;

         case 9: {
            Map.Entry entry = (Map.Entry)store;
            // The key must be a String, or the cast throws.
            String key = (String)entry.getKey();
            Object v = entry.getValue();
            // Object arrays are printed by content: an entry with key ids and value {1, 2} yields
            // "ids : [1, 2]", and a null value yields "ids : null".
            if (v instanceof Object[]) {
               v = Arrays.toString((Object[])v);
            }

            String line = key + " : " + v;
            return line;
         }

         case 10: {
            FormatBuilder root = (FormatBuilder)store;
            // The date part is added only when the held format is a ResolvedDateFormat; otherwise
            // the format begins at the separator.
            DateFormatHolder dateFormat = (DateFormatHolder)IsoFormats.dateFormat.getValue();
            if (dateFormat instanceof ResolvedDateFormat) {
               root.appendFormat(((ResolvedDateFormat)dateFormat).format);
            }

            // These are the separator blocks: case 16 appends 't' and case 17 appends 'T'.
            Helpers.alternativeParsing(root, new Function1[]{new TextFormatLambda(16)}, new TextFormatLambda(17));
            TimeFields.appendHour(root);
            Helpers.appendChar(root, ':');
            TimeFields.appendMinute(root);
            Helpers.appendChar(root, ':');
            TimeFields.appendSecond(root);
            // Case 18 adds a '.' and a fraction, inside an optional block with an empty-string
            // argument.
            Helpers.optional(root, "", new TextFormatLambda(18));
            // These are the offset blocks: case 19 appends offset fields, and case 20 adds the ISO
            // offset format's structure.
            Helpers.alternativeParsing(root, new Function1[]{new TextFormatLambda(19)}, new TextFormatLambda(20));

            return unit;
         }

         case 11: {
            LiteralAppender appender = (FormatBuilder)store;
            appender.appendLiteral("UT");
            return unit;
         }

         case 12: {
            LiteralAppender appender = (FormatBuilder)store;
            appender.appendLiteral("Z");
            return unit;
         }

         case 13: {
            FormatBuilder builder = (FormatBuilder)store;
            // Case 14 adds the compact offset format's structure inside an optional block that is
            // given GMT as its string argument.
            Helpers.optional(builder, "GMT", new TextFormatLambda(14));
            return unit;
         }

         case 14: {
            FormatBuilder builder = (FormatBuilder)store;
            OffsetFormat offsetFormat = (OffsetFormat)OffsetFormats.compactFormat.getValue();
            FormatStructure structure = offsetFormat.structure;
            builder.content.add(structure);
            return unit;
         }

         case 15: {
            FormatBuilder waOne = (FormatBuilder)store;

            // Case 22 appends an abbreviated day-of-week name followed by ", ", while case 21 is
            // an empty block, so the two form the choice for the leading weekday.
            Helpers.alternativeParsing(waOne, new Function1[]{new TextFormatLambda(21)}, new TextFormatLambda(22));

            // Day of month is written without padding, so 3 stays 3 rather than 03.
            waOne.appendFormat(new BasicFormatStructure(new DayOfMonthDirective(PaddingMode.NONE)));
            Helpers.appendChar(waOne, ' ');

            MonthNames monthNames = MonthNames.abbreviated;
            waOne.appendFormat(new BasicFormatStructure(new MonthNameDirective(monthNames)));
            Helpers.appendChar(waOne, ' ');

            DateFields.appendYear(waOne);
            Helpers.appendChar(waOne, ' ');

            TimeFields.appendHour(waOne);

            Helpers.appendChar(waOne, ':');

            TimeFields.appendMinute(waOne);
            // Case 23 adds ':' and seconds inside an optional block, so seconds may be absent
            // after hh:mm.
            Helpers.optional(waOne, "", new TextFormatLambda(23));

            waOne.appendLiteral(" ");
            // These are the zone choices: case 11 appends UT, case 12 appends Z, and case 13
            // appends GMT with an optional offset.
            Helpers.alternativeParsing(waOne, new Function1[]{new TextFormatLambda(11), new TextFormatLambda(12)}, new TextFormatLambda(13));

            return unit;
         }

         case 16: {
            FormatBuilder waX = (FormatBuilder)store;
            Helpers.appendChar(waX, 't');
            return unit;
         }

         case 17: {
            FormatBuilder waY = (FormatBuilder)store;
            Helpers.appendChar(waY, 'T');
            return unit;
         }

         case 18: {
            StructureAppender writer = (FormatBuilder)store;
            Helpers.appendChar(writer, '.');

            writer.addStructure(new BasicFormatStructure(new FractionDirective()));

            return unit;
         }

         case 19: {
            FormatBuilder waZ = (FormatBuilder)store;
            OffsetFields.appendOffset(waZ);

            return unit;
         }

         case 20: {
            FormatBuilder builder = (FormatBuilder)store;
            OffsetFormat offsetFormat = (OffsetFormat)OffsetFormats.isoFormat.getValue();
            FormatStructure structure = offsetFormat.structure;
            builder.content.add(structure);
            return unit;
         }

         // Does nothing; it serves as the empty choice next to case 22 in case 15.
         case 21:
            return unit;

         case 22: {
            FormatBuilder builder = (FormatBuilder)store;
            DayOfWeekNames printer = DayOfWeekNames.abbreviated;
            builder.appendStructure(new BasicFormatStructure(new DayOfWeekDirective(printer)));
            builder.appendLiteral(", ");
            return unit;
         }

         case 23: {
            FormatBuilder builder = (FormatBuilder)store;
            Helpers.appendChar(builder, ':');
            TimeFields.appendSecond(builder);
            return unit;
         }

         case 24:
            // Cases 24 to 28 pass the argument to DecodingKt and return its result unchanged; case
            // 25 takes a byte array, and the rest take an Exception.
            return DecodingKt.i((Exception)store);

         case 25:
            return DecodingKt.f((byte[])store);

         case 26:
            return DecodingKt.c((Exception)store);

         case 27:
            return DecodingKt.a((Exception)store);

         case 28:
            return DecodingKt.j((Exception)store);

         default:
            // Reached by every index not listed above.
            Defaults.markItem((SemanticsPropertyReceiver)store);
            return unit;
      }
   }
}
