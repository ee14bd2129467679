package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

/**
 * Thin wrapper whose delegate is fixed by kind: 1 gives PNG, any other value gives BMP. Every call
 * goes to the delegate.
 */
public final class ImageFormatExtractor implements Extractor {
    public final int kind;
    public final SingleSampleExtractor delegate;

    public ImageFormatExtractor(int i) {
        this.kind = i;
        // The delegate receives a format-specific number and the MIME type; both must match for
        // the right format to be sniffed.
        this.delegate = i == 1 ? new SingleSampleExtractor(35152, 2, "image/png") : new SingleSampleExtractor(16973, 2, "image/bmp");
    }

    private void noOp() {
    }

    private void noOpAlt() {
    }

    @Override // androidx.media3.extractor.Extractor
    public final void release() {
        // Release only reads kind and does not release the delegate.
        int i = this.kind;
    }

    @Override // androidx.media3.extractor.Extractor
    public final int read(ExtractorInput streamInput, PositionHolder positionState) throws IOException {
        switch (this.kind) {
            case 0:
                return this.delegate.read(streamInput, positionState);
            default:
                return this.delegate.read(streamInput, positionState);
        }
    }

    @Override // androidx.media3.extractor.Extractor
    public final boolean sniff(ExtractorInput streamInput) throws IOException {
        switch (this.kind) {
            case 0:
                return this.delegate.sniff(streamInput);
            default:
                return this.delegate.sniff(streamInput);
        }
    }

    @Override // androidx.media3.extractor.Extractor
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

    @Override // androidx.media3.extractor.Extractor
    public final void init(ExtractorOutput outputSink) {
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
