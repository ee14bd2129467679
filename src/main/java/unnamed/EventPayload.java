package unnamed;

/** What an EventNode's handler is given (DispatchLambda3 case 3); no file names a member of it. */
public interface EventPayload {
}
