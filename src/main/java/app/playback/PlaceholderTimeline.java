/*
 * Wraps a timeline unchanged, except that each period fetched through getPeriod is flagged as a
 * placeholder on the holder the wrapped timeline filled in.
 */
package app.playback;

import app.media.MediaTimeline;
import app.source.WrappingTimeline;

public final class PlaceholderTimeline extends WrappingTimeline {
    public PlaceholderTimeline(MediaTimeline timeline) {
        super(timeline);
    }

    @Override
    public final MediaTimeline.Period getPeriod(int periodIndex, MediaTimeline.Period periodHolder, boolean setIds) {
        MediaTimeline.Period period = super.getPeriod(periodIndex, periodHolder, setIds);
        period.isPlaceholder = true;
        return period;
    }
}
