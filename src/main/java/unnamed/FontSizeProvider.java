/*
 * Returns a long chosen by kind: kind 0 reads it from an hi1 source and, when that value is 16,
 * looks further through ListRowHelpers.u, while every other kind returns the c field of an r46
 * source.
 */
package unnamed;

public final class FontSizeProvider implements qs0 {

    public final int kind;
    public final Object source;

    public FontSizeProvider(
            int kind,
            Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final long a() {
        int i = this.kind;
        if (i == 0) {
            hi1 textSize = (hi1) this.source;
            long fontSizeDirect = textSize.G.a();
            // 16 marks an unspecified value: fall back to the configured one, then to the local default
            if (fontSizeDirect == 16) {
                m46 textSizeMultiplier = (m46) ListRowHelpers.u(textSize,
                        RippleLocals.a);
                if (textSizeMultiplier != null) {
                    long mult = textSizeMultiplier.a;
                    if (mult != 16) {
                        return mult;
                    }
                }
                // Reached when the RippleLocals.a lookup gives null or also holds 16.
                long sp = ((PackedColor) ListRowHelpers.u(textSize,
                        ContentColorLocal.a)).a;
                return sp;
            } else {
                return fontSizeDirect;
            }
        } else {
            // Any kind other than 0 comes here, so source must then be an r46 or the cast throws
            // ClassCastException.
            return ((r46) this.source).c;
        }
    }
}
