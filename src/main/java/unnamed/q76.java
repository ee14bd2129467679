package unnamed;

/** Stand-in for the class of kotlin-reflect's SourceElement.NO_SOURCE (lp6.i). */
public final class q76 implements lp6 {
}
