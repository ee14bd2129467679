package unnamed;

/** Stand-in for the type substitution that FunctionDescriptor.substitute takes; no file calls a member of it. */
public interface Substitution {
}
