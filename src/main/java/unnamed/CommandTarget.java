package unnamed;

/** What a session command acts on (SwitchAdapter's onCommand kinds null-check it only). */
public interface CommandTarget {
}
