package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Flag queries for a function descriptor, with suspend shared through the flagged base.
 */
public interface FunctionDescriptorFlags extends KCallable, Function {
	boolean isExternal();

	boolean isInfix();

	boolean isInline();

	boolean isOperator();

	@Override
	boolean isSuspend();
}
