/*
 * Answers method calls on a dynamic proxy that stands in for an annotation instance. Calls to
 * annotationType, hashCode and toString are served from the stored class and two Kotlin Lazy
 * values, which compute on first access. equals compares member by member against another
 * annotation of the same type. Any other method name is looked up in the values map by member
 * name. Anything thrown while answering, including from reflective calls on the other annotation,
 * leaves invoke unwrapped through rethrow.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotationProxyHandler implements InvocationHandler
{
    /**
     * Accessor methods that equals walks, reading each one on the other annotation and comparing
     * it with the stored value of the same name.
     */
    public final List members;
    public final Class annotationType;
    public final Lazy stringValue;
    /**
     * Its value must be a Number; only its intValue is returned, so a Long result is narrowed.
     */
    public final Lazy hashCodeValue;
    /**
     * Member name to value; serves plain member calls and is the left side of every equals
     * comparison.
     */
    public final Map values;
    
    public AnnotationProxyHandler(final Class annotationType, final Map values, final Lazy stringValue, final Lazy hashCodeValue, final List members) {
        this.annotationType = annotationType;
        this.values = values;
        this.stringValue = stringValue;
        this.hashCodeValue = hashCodeValue;
        this.members = members;
    }
    
    @Override
    public Object invoke(final Object obj, final Method method, final Object[] array) {
        try {
            final String name = method.getName();
            final Class annotationType = this.annotationType;
            if (name != null) {
                final int hashCode = name.hashCode();
                // The name's String hash picks a branch cheaply, and each branch still checks
                // equals, so a different name with a colliding hash falls through to the checks
                // below.
                if (hashCode != -1776922004) {
                    if (hashCode != 147696667) {
                        if (hashCode == 1444986633 && name.equals("annotationType")) {
                            return annotationType;
                        }
                    }
                    else if (name.equals("hashCode")) {
                        return ((Number)this.hashCodeValue.getValue()).intValue();
                    }
                }
                else if (name.equals("toString")) {
                    return (String)this.stringValue.getValue();
                }
            }
            boolean equal = false;
            // equals is handled only with exactly one argument; any other arity falls through to
            // the values lookup.
            if (Intrinsics.areEqual(name, "equals") && array != null && array.length == 1) {
                final Object other = ArraysKt.single(array);
                Annotation otherAnnotation = null;
                // A non-annotation argument leaves otherAnnotation null, so the type check below
                // fails and false is returned.
                if (other instanceof Annotation) {
                    otherAnnotation = (Annotation)other;
                }
                // Equal to an annotation of the same type whose members all have equal values
                if (Intrinsics.areEqual(otherAnnotation != null ? JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(otherAnnotation)) : null, annotationType)) {
                    final List members = this.members;
                    allMembersEqual: {
                        // An empty member list skips the loop and goes straight to equal = true,
                        // so two instances of a member-less type are equal.
                        if (members == null || !members.isEmpty()) {
                            final Iterator iterator = members.iterator();
                            boolean memberEqual;
                            do {
                                // Running out of members without a mismatch breaks out of the
                                // labelled block to set equal to true.
                                if (!iterator.hasNext()) {
                                    break allMembersEqual;
                                }
                                final Method member = (Method)iterator.next();
                                // Missing entries read as null, which matches only a null from the
                                // other side.
                                final Object value = this.values.get(member.getName());
                                final Object invoke = member.invoke(other, null);
                                // Arrays need Arrays.equals because equals on arrays is identity;
                                // for example two distinct int[]{1, 2} compare equal here. Each
                                // primitive array type needs its own overload.
                                if (value instanceof boolean[]) {
                                    memberEqual = Arrays.equals((boolean[])value, (boolean[])invoke);
                                }
                                else if (value instanceof char[]) {
                                    memberEqual = Arrays.equals((char[])value, (char[])invoke);
                                }
                                else if (value instanceof byte[]) {
                                    memberEqual = Arrays.equals((byte[])value, (byte[])invoke);
                                }
                                else if (value instanceof short[]) {
                                    memberEqual = Arrays.equals((short[])value, (short[])invoke);
                                }
                                else if (value instanceof int[]) {
                                    memberEqual = Arrays.equals((int[])value, (int[])invoke);
                                }
                                else if (value instanceof float[]) {
                                    memberEqual = Arrays.equals((float[])value, (float[])invoke);
                                }
                                else if (value instanceof long[]) {
                                    memberEqual = Arrays.equals((long[])value, (long[])invoke);
                                }
                                else if (value instanceof double[]) {
                                    memberEqual = Arrays.equals((double[])value, (double[])invoke);
                                }
                                else if (value instanceof Object[]) {
                                    // Elements of Object arrays, such as strings, classes or
                                    // nested annotations, are compared with their own equals.
                                    memberEqual = Arrays.equals((Object[])value, (Object[])invoke);
                                }
                                else {
                                    // Non-array values use a null-safe equals.
                                    memberEqual = Intrinsics.areEqual(value, invoke);
                                }
                            } while (memberEqual);
                            return equal;
                        }
                    }
                    equal = true;
                }
                return equal;
            }
            if (this.values.containsKey(name)) {
                return this.values.get(name);
            }
            // With no arguments the list prints as [], giving for example "Method is not
            // supported: <method> (args: [])".
            throw new UnsupportedMethodException(new StringBuilder("Method is not supported: ").append(method).append(" (args: ").append(ArraysKt.toList((array == null) ? new Object[0] : array)).append(')').toString());
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping or a
     * throws clause. It never returns; the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
