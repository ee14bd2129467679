package unnamed;

import kotlin.jvm.functions.Function3;

/** A Java lambda as a composable block of three arguments (scope, composer, changed flags). */
public interface Function3Block extends Function3<Object, Object, Object, Object> {
}
