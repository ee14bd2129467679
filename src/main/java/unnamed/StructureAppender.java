package unnamed;

/** A format builder that takes a built part of a format. */
public interface StructureAppender {
    /**
     * Receives a part already built; the implementing builder adds it to its own format.
     */
    void addStructure(FormatStructure structure);
}
