/*
 * Constructor reference of arity one. invoke casts its argument to Method, checks it for null, and
 * passes it to the ReflectedJavaMethod constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Method;

/**
 * Function object that wraps a reflected Method in ReflectedJavaMethod.
 */
public final class MethodConstructor extends FunctionReferenceImpl implements Function1 {
    /**
     * The arity 1 and the JVM signature of ReflectedJavaMethod's Method constructor describe the
     * reference; the trailing 0 is passed through to FunctionReferenceImpl.
     */
    public static final MethodConstructor INSTANCE = new MethodConstructor(1, ReflectedJavaMethod.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    public MethodConstructor(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Method fails here with ClassCastException.
        Method method = (Method) obj;
        // getClass throws NullPointerException on null before any ReflectedJavaMethod is built.
        method.getClass();
        return new ReflectedJavaMethod(method);
    }
}
