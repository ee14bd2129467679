package unnamed

/** Stand-in for the source that KeyedBinding hands to its node; none of it is called. */
interface BindingSource
