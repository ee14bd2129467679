package unnamed;

/** What TypeSwitchFunction case 22 accepts and leaves alone; no file gives it members. */
public interface ScopeReceiver {
}
