/*
 * A function over a BuiltIns instance with two behaviours chosen by the action code. Code 0 tests
 * whether a descriptor's type is a subtype of the built-in Any type. Any other code looks up a
 * class by name in the reflect package's member scope and returns it as a ClassEntry.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BuiltInsLookup implements Function1 {

  public final BuiltIns builtIns;

  public final int action;

  public BuiltInsLookup(BuiltIns builtIns, int receiver) {
    this.action = receiver;
    this.builtIns = builtIns;
  }

  @Override
  public final Object invoke(Object receiver) {
    switch (this.action) {
      case 0:
        TypedDescriptor descriptor = (TypedDescriptor) receiver;
        descriptor.getClass();
        return descriptor.getType().isSubtypeOf(this.builtIns.getAnyType());
      default:
        ClassName className = (ClassName) receiver;
        BuiltInsModule module = this.builtIns.getBuiltInsModule();
        PackageName REFLECT_NAME = BuiltInNames.REFLECT_PACKAGE;
        ScopeLookup scope = module.getPackage(REFLECT_NAME).memberScope;
        if (scope == null) {
          BuiltIns.reportNullValue(11);
          // A null member scope is first reported through reportNullValue, then ends in a thrown
          // NullPointerException.
          throw null;
        }
        Classifier reflectDescriptor = scope.findClassifier(className, LookupSource.FROM_BUILTINS);
        ClassEntry classEntry = null;
        if (reflectDescriptor != null) {
          if (!(reflectDescriptor instanceof ClassEntry)) {
            // A classifier that is found but is not a class is treated as an internal error.
            throw new AssertionError("Must be a class descriptor " + className + ", but was " + reflectDescriptor);
          }
          return (ClassEntry) reflectDescriptor;
        }
        // When no classifier is found, Unreachable.fail is called; the null return after it is
        // reached only if that call returns.
        Unreachable.fail("Built-in class ", REFLECT_NAME.child(className), " is not found");
        return classEntry;
    }
  }
}
