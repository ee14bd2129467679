package unnamed;

import java.io.File;

/**
 * The frame of ChapterWeightsLoader.loadChapterWeights, in no file; written from it in the form
 * of the other frames (ParamsContinuation): the resumed result, the label and the bundle file kept
 * across the IO-dispatched read.
 */
public final class LoadChapterWeightsContinuation extends Continuation2 {
    public Object result;
    public int label;
    public File file;
    public final ChapterWeightsLoader this$0;

    public LoadChapterWeightsContinuation(ChapterWeightsLoader chapterWeightsLoader, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = chapterWeightsLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks a resume, so the loader continues from this frame's label instead
        // of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // Placeholder keys; past label 0 the loader reads only what the frame holds.
        return this.this$0.loadChapterWeights("", "", this);
    }
}
