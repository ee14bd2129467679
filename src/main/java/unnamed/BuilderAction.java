package unnamed;

import kotlin.jvm.functions.Function1;

/** A step of kotlinx-datetime's format builder as a lambda on the builder (alternativeParsing's parts; ActionDispatcher kinds 9 to 12). */
public interface BuilderAction extends Function1 {
}
