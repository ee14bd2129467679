/*
 * Holds one java.lang.reflect.Method, fixed at construction and exposed as member; the class adds
 * no behaviour.
 */
package unnamed;

import java.lang.reflect.Method;

/** Stand-in for the reflected-method wrapper (kotlin-reflect's Java-method model) that MethodConstructor builds. */
public final class ReflectedJavaMethod {
    public final Method member;

    public ReflectedJavaMethod(Method member) {
        this.member = member;
    }
}
