package org.readium.r2.streamer.parser.epub;

/** Stand-in for Readium's EPUB metadata item (Readium is not served here): a meta element's property and text. */
public final class MetadataItem {
    public final String property;
    public final String value;

    public MetadataItem(String property, String value) {
        this.property = property;
        this.value = value;
    }
}
