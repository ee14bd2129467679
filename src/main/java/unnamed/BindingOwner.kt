package unnamed

/** Stand-in for the owner that KeyedBinding binds its node to; compared by identity only. */
interface BindingOwner
