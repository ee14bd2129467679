package unnamed;

/** Stand-in for the library list base that AbstractFloatList extends (protobuf's primitive lists); it names no member of it. */
public abstract class AbstractCollectionBase {
}
