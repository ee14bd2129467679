package unnamed;

/** Stand-in for the callback of the input session that HandwritingDelegate is made with; none of it is called. */
public interface InputSessionCallback {}
