package unnamed

/** Stand-in for the node type that WrapperKey's update expects its node to be. */
abstract class qq1 : qi4()
