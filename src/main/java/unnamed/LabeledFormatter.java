/*
 * Base Formatter that stores a description text. Formatting is delegated to
 * Formatting.formatLabel, which receives this formatter and the context.
 */
package unnamed;

public abstract class LabeledFormatter implements Formatter {
    public final int kind;
    public final String text;

    public LabeledFormatter(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override // unnamed.Formatter
    public final String format(FormatContext formatContext) {
        // Both branches are identical, so kind does not change the output; the same holds in
        // getDescription.
        switch (this.kind) {
            case 0:
                return Formatting.formatLabel(this, formatContext);
            default:
                return Formatting.formatLabel(this, formatContext);
        }
    }

    @Override // unnamed.Formatter
    public final String getDescription() {
        switch (this.kind) {
            case 0:
                return this.text;
            default:
                return this.text;
        }
    }
}
