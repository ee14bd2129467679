package unnamed;

/** The outcome of parsing an ISO-8601 instant (FlowUtils2.parseInstant): the instant, or a failure that throws when asked for it. */
public interface ParseResult {
    /**
     * Implementations here either return the instant or throw DateTimeFormatException.
     */
    Timestamp toInstant();
}
