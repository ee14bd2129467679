package unnamed;

/** Stand-in for the tag type that SystemBarsStyler looks for on the first item of a child view's tag list; no file builds one yet. */
public final class SpacerTag {
}
