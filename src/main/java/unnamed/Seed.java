package unnamed;

/** The argument of PathBuilder's one-slot constructor; only its type picks that constructor. */
public final class Seed {
}
