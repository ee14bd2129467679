package unnamed;

/** Stand-in for the base of EmptyConfig, the stateless configuration; no member of it is called. */
public abstract class BaseConfig {}
