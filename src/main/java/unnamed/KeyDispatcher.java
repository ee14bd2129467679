package unnamed;

/** What TypeSwitchFunction case 20 accepts and leaves alone; no file gives it members. */
public interface KeyDispatcher {
}
