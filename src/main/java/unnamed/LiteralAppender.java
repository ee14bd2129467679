package unnamed;

/** A format builder that takes literal text (kotlinx-datetime's chars step). */
public interface LiteralAppender {
    void appendLiteral(String text);
}
