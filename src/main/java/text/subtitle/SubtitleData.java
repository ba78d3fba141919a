/*
 * A Subtitle with a fixed cue list and exactly one event time, 0, whose behaviour depends on kind
 * as described at the field.
 */
package text.subtitle;

import androidx.media3.common.util.Assertions;

import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

public final class SubtitleData implements Subtitle {
    // 0 shows the cues from time 0 on with one event at 0; other values always show them.
    public final int kind;
    public final List cues;

    public SubtitleData(int kind, List list) {
        this.kind = kind;
        this.cues = list;
    }

    @Override // decoder.Subtitle
    public final List getCues(long timeUs) {
        if (this.kind == 0) {
            return timeUs >= 0 ? this.cues : Collections.emptyList();
        }
        return this.cues;
    }

    @Override // decoder.Subtitle
    public final long getEventTime(int index) {
        if (this.kind == 0) {
            // For kind 0, any index other than 0 fails; other kinds return 0 for every index.
            Assertions.checkArgument(index == 0);
            return 0L;
        }
        return 0L;
    }

    @Override // decoder.Subtitle
    public final int getEventTimeCount() {
        return 1;
    }

    @Override // decoder.Subtitle
    public final int getNextEventTimeIndex(long timeUs) {
        if (this.kind == 0) {
            // Example: -5 gives 0, because the event at 0 is still ahead; 0 or later gives -1,
            // because no event is left.
            return timeUs < 0 ? 0 : -1;
        }
        return -1;
    }
}
