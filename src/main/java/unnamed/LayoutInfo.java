package unnamed;

/**
 * Stand-in written from its callers: the value that StateSetterAction kinds 2 and 9 require to be
 * set; no file gives it members.
 */
public class LayoutInfo {
}
