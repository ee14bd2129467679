package unnamed;

/**
 * Flag queries for a function descriptor, with suspend shared through the flagged base.
 */
public interface FunctionDescriptorFlags extends DescriptorBase, Flagged {
	boolean isExternal();

	boolean isInfix();

	boolean isInline();

	boolean isOperator();

	@Override
	boolean isSuspend();
}
