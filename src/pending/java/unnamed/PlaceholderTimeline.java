package unnamed;

public final class PlaceholderTimeline extends TimelineWrapper {
    public final TimelinePeriod periodBuffer = new TimelinePeriod();

    public PlaceholderTimeline(Timeline timeline) {
        super(timeline);
    }

    @Override
    public final PageEntryHolder getPeriod(int periodIndex, PageEntryHolder period, boolean setIds) {
        Timeline timeline = this.timeline;
        PageEntryHolder result = timeline.getPeriod(periodIndex, period, setIds);
        if (timeline.m(result.c, this.periodBuffer, 0L).a()) {
            result.i(period.a, period.b, period.c, period.d, period.e, AdPlaybackInfo.f, true);
            return result;
        }
        result.f = true;
        return result;
    }
}
