/*
 * Immutable record of a name, a label, a numeric level and a set of tags; the set is stored as the
 * reference passed in.
 */
package unnamed;

import java.util.Set;

public final class TagSet {

   public final String name;
   public final String label;
   public final int level;
   public final Set tags;

   public TagSet(String name, int level, String label, Set tags) {
      this.level = level;
      this.name = name;
      this.label = label;
      this.tags = tags;
   }
}
