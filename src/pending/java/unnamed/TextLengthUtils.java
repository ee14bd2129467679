package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class TextLengthUtils {
   public static final TextLengthUtils INSTANCE;

   static {
      INSTANCE = new TextLengthUtils();
   }

   /**
    * Sums the lengths of non-blank text nodes under node. Whitespace-only text and nodes that are
    * neither text nor elements add 0.
    */
   public static long textLength(MarkupNode node) {
      long length = 0L;
      if (node instanceof MarkupTextNode) {
         MarkupLeafNode leaf = (MarkupTextNode) node;
         String text = leaf.text();
         if (!StringUtils2.isBlank(text)) {
            return leaf.text().length();
         }
      } else if (node instanceof MarkupElement) {
         Iterable children = node.children();
         for (MarkupNode child : (Iterable<MarkupNode>) children) {
            length += textLength(child);
         }
      }
      return length;
   }

   /**
    * Walks the tree in document order, keeping the running text length in byteCounter. For each
    * listed element id it records the share of text before that element, so 250 of 1000 characters
    * gives 0.25. totalLength should come from textLength on the same tree.
    */
   public static final void collectProgress(ByteCounter byteCounter, Set fragmentIds, HashMap fragmentProgress, long totalLength, MarkupNode node) {
      if (node instanceof MarkupTextNode) {
         MarkupLeafNode leaf = (MarkupTextNode) node;
         String text = leaf.text();
         if (!StringUtils2.isBlank(text)) {
            byteCounter.count += (long) leaf.text().length();
            return;
         }
      } else if (node instanceof MarkupElement) {
         String id = ((MarkupElement) node).getId();
         // Empty ids are skipped, and for a repeated id the first position wins.
         if (id.length() > 0 && (fragmentIds.contains(id) && !fragmentProgress.containsKey(id))) {
            // Recorded before the children are visited, so the value marks where the element
            // starts.
            fragmentProgress.put(id, DbUtil.clamp((double) byteCounter.count / totalLength, 0.0, 1.0));
         }
         Iterable children = node.children();
         for (MarkupNode child : (Iterable<MarkupNode>) children) {
            collectProgress(byteCounter, fragmentIds, fragmentProgress, totalLength, child);
         }
      }
   }
}
