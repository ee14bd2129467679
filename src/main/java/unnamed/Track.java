package unnamed;

/**
 * Stand-in: the display definition of media3's DVB subtitle parser (DvbParser.DisplayDefinition,
 * private there), which SparseSlotTable (the parser's SubtitleService) holds as its current
 * track; no compiled file reads its members.
 */
public final class Track {
}
