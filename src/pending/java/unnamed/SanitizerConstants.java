package unnamed;

public abstract class SanitizerConstants {
    /**
     * Matches any character that is neither a letter nor a digit.
     */
    public static final MatchConfig nonAlphanumericPattern = new MatchConfig("[^\\p{L}\\p{Digit}]");
    public static final String contextReceiverName;

    static {
        contextReceiverName = "$context_receiver";
    }
}
