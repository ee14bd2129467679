package unnamed;

/**
 * Thin wrapper whose delegate is fixed by kind: 1 gives PNG, any other value gives BMP. Every call
 * goes to the delegate.
 */
public final class ImageFormatExtractor implements FormatExtractor {
    public final int kind;
    public final FormatDelegate delegate;

    public ImageFormatExtractor(int i) {
        this.kind = i;
        // The delegate receives a format-specific number and the MIME type; both must match for
        // the right format to be sniffed.
        this.delegate = i == 1 ? new FormatDelegate(35152, 2, "image/png") : new FormatDelegate(16973, 2, "image/bmp");
    }

    private void noOp() {
    }

    private void noOpAlt() {
    }

    @Override // unnamed.FormatExtractor
    public final void release() {
        // Release only reads kind and does not release the delegate.
        int i = this.kind;
    }

    @Override // unnamed.FormatExtractor
    public final int read(StreamInput streamInput, PositionState positionState) {
        switch (this.kind) {
            case 0:
                return this.delegate.read(streamInput, positionState);
            default:
                return this.delegate.read(streamInput, positionState);
        }
    }

    @Override // unnamed.FormatExtractor
    public final boolean sniff(StreamInput streamInput) {
        switch (this.kind) {
            case 0:
                return this.delegate.sniff(streamInput);
            default:
                return this.delegate.sniff(streamInput);
        }
    }

    @Override // unnamed.FormatExtractor
    public final void seek(long j, long j2) {
        switch (this.kind) {
            case 0:
                this.delegate.seek(j, j2);
                return;
            default:
                this.delegate.seek(j, j2);
                return;
        }
    }

    @Override // unnamed.FormatExtractor
    public final void init(OutputSink outputSink) {
        switch (this.kind) {
            case 0:
                this.delegate.init(outputSink);
                return;
            default:
                this.delegate.init(outputSink);
                return;
        }
    }
}
