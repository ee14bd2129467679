package unnamed;

import java.util.List;

/** A concatenated date/time format structure: PathBuilder.addItems adds its points one by one. */
public final class SegmentGroup implements Segments {
    public final List points;

    public SegmentGroup(List points) {
        // The list is held as given, so later changes to it show here.
        this.points = points;
    }
}
