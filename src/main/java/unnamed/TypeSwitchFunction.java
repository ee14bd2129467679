/*
 * A single Function1 class whose action code picks one of many small lambdas. Branches delegate to
 * Readium helpers, test single characters, describe JSON element kinds, format JSON object entries
 * and build pairs from two-element lists. Others return fixed layout defaults, make prefixed list
 * keys or size grid items from the line span. Only the one-argument constructor can pick a branch
 * other than 19, and codes above 28 fall to the default span branch.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;
import java.util.Map;

import org.readium.r2.navigator.Decoration;
import org.readium.r2.navigator.html.HtmlDecorationTemplate;
import org.readium.r2.shared.util.Url;
import org.readium.r2.shared.util.data.InputStreamKt;
import org.readium.r2.shared.util.data.ReadError;
import org.readium.r2.shared.util.http.HttpClientKt;
import org.readium.r2.shared.util.http.HttpFetchResponse;
import org.readium.r2.shared.util.http.HttpRequest;
import org.readium.r2.streamer.parser.image.ImageParser;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonElement;

public final class TypeSwitchFunction implements Function1 {

  /**
   * Fixed at construction, this code selects the branch that invoke runs.
   */
  public final int action;

  // This constructor always selects case 19, whatever its arguments.
  public TypeSwitchFunction(int action, Object host) {
    this.action = 19;
  }

  @Override
  public final Object invoke(Object receiver) {
    switch (this.action) {
      case 0:
        return HtmlDecorationTemplate.a((Decoration) receiver);
      case 1:
        return HttpClientKt.a((HttpFetchResponse) receiver);
      case 2:
        return HttpClientKt.b((HttpRequest.Builder) receiver);
      case 3:
        return HttpClientKt.c((HttpRequest.Builder) receiver);
      case 4:
        return ImageParser.a((Url) receiver);
      case 5:
        return InputStreamKt.a((ReadError) receiver);
      case 6:
        // Cases 6 and 7 match a hyphen; cases 9 and 10 match a colon.
        return Boolean.valueOf(((Character) receiver).charValue() == '-');
      case 7:
        return Boolean.valueOf(((Character) receiver).charValue() == '-');
      case 8: {
        char c = ((Character) receiver).charValue();
        return Boolean.valueOf(c == 'T' || c == 't');
      }
      case 9:
        return Boolean.valueOf(((Character) receiver).charValue() == ':');
      case 10:
        return Boolean.valueOf(((Character) receiver).charValue() == ':');
      case 11: {
        char c = ((Character) receiver).charValue();
        // Digit test: ':' is the character right after '9', so the range is '0' to '9'; e.g. '7'
        // gives true and ':' gives false.
        return Boolean.valueOf('0' <= c && c < ':');
      }
      case 12: {
        DescriptorBuilder builder = (DescriptorBuilder) receiver;
        builder.getClass();
        DescriptorFactory primitiveBuilder = new DescriptorFactory(11);
        // Each of the five JSON kinds is registered by name with a LazyDelegate wrapping a
        // DescriptorFactory, using codes 11 to 15 in order.
        builder.element("JsonPrimitive", new LazyDelegate(primitiveBuilder));
        DescriptorFactory nullBuilder = new DescriptorFactory(12);
        builder.element("JsonNull", new LazyDelegate(nullBuilder));
        DescriptorFactory literalBuilder = new DescriptorFactory(13);
        builder.element("JsonLiteral", new LazyDelegate(literalBuilder));
        DescriptorFactory mapBuilder = new DescriptorFactory(14);
        builder.element("JsonObject", new LazyDelegate(mapBuilder));
        DescriptorFactory arrayBuilder = new DescriptorFactory(15);
        builder.element("JsonArray", new LazyDelegate(arrayBuilder));
        return Unit.INSTANCE;
      }
      case 13: {
        Map.Entry entry = (Map.Entry) receiver;
        entry.getClass();
        String key = (String) entry.getKey();
        JsonElement jsonValue = (JsonElement) entry.getValue();
        StringBuilder sb = new StringBuilder();
        // Writes the key through printQuoted, then a colon, then the value's own text form.
        JsonStrings.printQuoted(sb, key);
        sb.append(':');
        sb.append(jsonValue);
        return sb.toString();
      }
      case 14: {
        List pair = (List) receiver;
        // Only the first two elements are read, as ints. A shorter list throws
        // IndexOutOfBoundsException, and an element that is not a Number throws
        // ClassCastException; case 18 reads the same way.
        return new SpanPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
      }
      case 15: {
        ((Integer) receiver).getClass();
        LayoutInfo emptyLayout = LayoutInfoDefaults.EMPTY;
        // Cases 15 to 17 ignore the index after its null check and return an empty list, -1 and
        // null respectively.
        return EmptyList.INSTANCE;
      }
      case 16: {
        ((Integer) receiver).getClass();
        LayoutInfo emptyLayout = LayoutInfoDefaults.EMPTY;
        return -1;
      }
      case 17:
        ((Integer) receiver).getClass();
        return null;
      case 18: {
        List pair = (List) receiver;
        return new IndexPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
      }
      case 19: {
        SemanticsPropertyReceiver propertyReceiver = (SemanticsPropertyReceiver) receiver;
        return Unit.INSTANCE;
      }
      case 20: {
        KeyDispatcher dispatcher = (KeyDispatcher) receiver;
        return Unit.INSTANCE;
      }
      case 21: {
        List list = (List) receiver;
        return Unit.INSTANCE;
      }
      case 22: {
        ScopeReceiver scopeReceiver = (ScopeReceiver) receiver;
        return Unit.INSTANCE;
      }
      case 23: {
        Series series = (Series) receiver;
        series.getClass();
        // Cases 23, 27 and 28 build keys through StringUtils.prefixed with "series_", "col_" and
        // "item_" before the id.
        return StringUtils.prefixed("series_", series.id);
      }
      case 24: {
        ValueHolder holder = (ValueHolder) receiver;
        holder.getClass();
        return holder.id;
      }
      case 25: {
        ((LazyGridItemSpanScope) receiver).getClass();
        // Case 25 computes the same span as the default branch.
        long span = SpanMath.toSpan(((LazyGridItemSpanScope) receiver).getMaxLineSpan());
        return ItemSpan.box(span);
      }
      case 26: {
        BookCollection collection = (BookCollection) receiver;
        collection.getClass();
        return collection.id;
      }
      case 27: {
        BookCollection collection = (BookCollection) receiver;
        collection.getClass();
        return StringUtils.prefixed("col_", collection.id);
      }
      case 28: {
        ValueHolder holder = (ValueHolder) receiver;
        holder.getClass();
        return StringUtils.prefixed("item_", holder.id);
      }
      default: {
        ((LazyGridItemSpanScope) receiver).getClass();
        long span = SpanMath.toSpan(((LazyGridItemSpanScope) receiver).getMaxLineSpan());
        return ItemSpan.box(span);
      }
    }
  }

  public TypeSwitchFunction(int action) {
    this.action = action;
  }
}
