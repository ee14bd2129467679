package unnamed;

import kotlin.jvm.functions.Function1;

/** A function of one argument, as the files' lambdas implement it (Kotlin's Function1); an interface so that the Java files can implement it and cast to it by this name. */
public interface OneArgFunction extends Function1<Object, Object> {
}
