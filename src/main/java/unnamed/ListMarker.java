package unnamed;

/** The holder ItemListWrapper.marker is: the list class's static part, read before its empty list is taken. */
public final class ListMarker {
}
