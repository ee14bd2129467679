package unnamed;

/** Stand-in for the result that ResultListener.onSuccess receives; no file reads a member of it yet. */
public class ResultValue {
}
