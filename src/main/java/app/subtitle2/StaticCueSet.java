/*
 * Fixed timeline of text cues. The cue indices it returns are positions in timesUs, and getCuesAt
 * uses the same index into cues, so cues needs at least as many entries as timesUs. timesUs must
 * be sorted ascending for the binary searches to be valid. A TextCue.EMPTY entry marks a stretch
 * with nothing to show.
 */
package app.subtitle2;

import captions.CueTimeline;

import common.Checks;

import cue.TextCue;

import java.util.Collections;
import java.util.List;

import media.ArraySearch;

public final class StaticCueSet implements CueTimeline {
    public final TextCue[] cues;
    public final long[] timesUs;

    public StaticCueSet(TextCue[] cues, long[] timesUs) {
        this.cues = cues;
        this.timesUs = timesUs;
    }

    // Index of the first cue time after timeUs, or -1 when there is none.
    @Override
    public final int getCueIndexForTime(long timeUs) {
        long[] times = this.timesUs;
        int index = ArraySearch.binarySearchCeil(times, timeUs, false);
        // An index equal to the array length means the search found no such time, so -1 is
        // returned.
        return index >= times.length ? -1 : index;
    }

    @Override
    public final long getCueTimeUs(int index) {
        Checks.checkArgument(index >= 0);
        Checks.checkArgument(index < this.timesUs.length);
        return this.timesUs[index];
    }

    @Override
    public final List<TextCue> getCuesAt(long timeUs) {
        int index = ArraySearch.binarySearchFloor(this.timesUs, timeUs, false);
        // A -1 from the floor search or a TextCue.EMPTY entry at the found index both give an
        // empty list; otherwise the list holds exactly one cue.
        if (index != -1) {
            TextCue cue = this.cues[index];
            if (cue != TextCue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public final int getCueCount() {
        // The count is the number of cue times, not the length of the cues array.
        return this.timesUs.length;
    }
}
