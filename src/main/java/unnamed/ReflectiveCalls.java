package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** A library method reached by reflection, called so that what it throws comes out as itself. */
final class ReflectiveCalls {
    private ReflectiveCalls() {
    }

    /**
     * Callers see the method's own runtime exception or error rather than
     * InvocationTargetException. Access failures still propagate as IllegalAccessException.
     */
    static Object invoke(Method method, Object target, Object... arguments) throws IllegalAccessException {
        try {
            return method.invoke(target, arguments);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked cause cannot be rethrown without being declared, so it is wrapped in
            // IllegalStateException.
            throw new IllegalStateException(cause);
        }
    }
}
