package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class AnnotationNames {
   public static final Set NO_INFER_AND_EXACT;

   // The read-only and mutable collection annotations (kotlin-reflect's JvmAnnotationNames), as
   // ReaderFunctionReference case 0 looks them up; written here, as no file holds them.
   public static final Set readOnly = SetsKt.setOf(new QualifiedName("org.jetbrains.annotations.ReadOnly"), new QualifiedName("kotlin.annotations.jvm.ReadOnly"));
   public static final Set mutable = SetsKt.setOf(new QualifiedName("org.jetbrains.annotations.Mutable"), new QualifiedName("kotlin.annotations.jvm.Mutable"));

   static {
      // Fully qualified names of the NoInfer and Exact annotations, kept together as one set.
      NO_INFER_AND_EXACT = SetsKt.setOf((Object[])(new ItemId[]{new ItemId("kotlin.internal.NoInfer"), new ItemId("kotlin.internal.Exact")}));
   }
}
