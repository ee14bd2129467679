/*
 * Declares the function-level view of a callable: its kind, its original, its modifier flags, a
 * copy, and substitution into another descriptor.
 */
package unnamed;

public interface FunctionDescriptor extends CallableMember {
    FunctionDescriptor asCopy();

    FunctionDescriptor getOriginal();

    CallableKind getKind();

    boolean isActual();

    boolean isExpect();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();

    boolean isTopLevel();

    FunctionDescriptor substitute(Substitution substitution);
}
