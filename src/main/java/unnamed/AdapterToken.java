package unnamed;

/** A token handed to SwitchAdapter's token constructors, which only fix the kind and ignore it. */
public final class AdapterToken {
}
