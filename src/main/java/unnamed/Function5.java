package unnamed;

/**
 * Kotlin's Function5 over objects, under the raw name that FloatListLambda implements next to
 * SuspendLambda (whose FunctionBase<Object> a raw kotlin.jvm.functions.Function5 clashes with).
 */
public interface Function5 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
}
