package unnamed;

/**
 * The parsed source information of a composition group (Compose runtime's
 * ParsedSourceInformation, which the served runtime 1.8.2 does not have yet). CompositionStackFrame, the stack trace
 * frame, accepts one without keeping it, so no member is read yet.
 */
public final class ParsedSourceInformation {
}
