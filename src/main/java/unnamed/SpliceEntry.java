package unnamed;

/** A splice command of an SCTE-35 splice info section (media3's SpliceCommand), as a metadata entry. */
public abstract class SpliceEntry implements MetadataEntry {
}
