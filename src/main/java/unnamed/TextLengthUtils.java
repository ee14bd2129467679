/*
 * Measures text in a jsoup node tree and maps fragment ids to how far through that text they
 * appear. Both walks count only non-blank text nodes, by the length of their text, and visit
 * children in document order. As a result, a total taken with textLength on the same tree lets
 * collectProgress produce fractions from 0 to 1.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class TextLengthUtils {
   public static final TextLengthUtils INSTANCE;

   static {
      INSTANCE = new TextLengthUtils();
   }

   public static long textLength(Node node) {
      long length = 0L;
      if (node instanceof TextNode) {
         TextNode leaf = (TextNode) node;
         String text = leaf.text();
         if (!StringsKt.isBlank(text)) {
            // Blank text nodes count 0, and nodes that are neither text nodes nor elements also
            // count 0.
            return leaf.text().length();
         }
      } else if (node instanceof Element) {
         Iterable children = node.childNodes();
         for (Node child : (Iterable<Node>) children) {
            length += textLength(child);
         }
      }
      return length;
   }

   public static final void collectProgress(Ref.LongRef byteCounter, Set fragmentIds, HashMap fragmentProgress, long totalLength, Node node) {
      if (node instanceof TextNode) {
         TextNode leaf = (TextNode) node;
         String text = leaf.text();
         if (!StringsKt.isBlank(text)) {
            byteCounter.element += (long) leaf.text().length();
            return;
         }
      } else if (node instanceof Element) {
         String id = ((Element) node).id();
         // Only the first element with a wanted id is recorded, and later duplicates are ignored;
         // the id is recorded before its children are counted, so it marks where the element
         // starts.
         if (id.length() > 0 && (fragmentIds.contains(id) && !fragmentProgress.containsKey(id))) {
            // Example: 50 characters counted with totalLength 200 gives 0.25; the clamp keeps
            // values in [0, 1], though a zero total gives NaN before any text has been counted.
            fragmentProgress.put(id, RangesKt.coerceIn((double) byteCounter.element / totalLength, 0.0, 1.0));
         }
         Iterable children = node.childNodes();
         for (Node child : (Iterable<Node>) children) {
            collectProgress(byteCounter, fragmentIds, fragmentProgress, totalLength, child);
         }
      }
   }
}
