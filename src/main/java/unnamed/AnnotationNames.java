package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class AnnotationNames {
   public static final Set NO_INFER_AND_EXACT;

   static {
      // Fully qualified names of the NoInfer and Exact annotations, kept together as one set.
      NO_INFER_AND_EXACT = SetsKt.setOf((Object[])(new ItemId[]{new ItemId("kotlin.internal.NoInfer"), new ItemId("kotlin.internal.Exact")}));
   }
}
