package unnamed;

/**
 * Stand-in: the page composition of media3's DVB subtitle parser (DvbParser.PageComposition,
 * private there), which SparseSlotTable (the parser's SubtitleService) holds as its current
 * state; no compiled file reads its members.
 */
public final class State {
}
