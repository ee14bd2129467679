package unnamed;

/** media3's CueGroup (the current text cues) under the short name ListConfig gives it; no file reads a member of it yet. */
public interface TextCueGroup {
}
