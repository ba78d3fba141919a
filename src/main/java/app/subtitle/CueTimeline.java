/*
 * Indexes a fixed list of timed cues for subtitle playback. The constructor copies each cue's
 * start and end into an interleaved array that matches the cue list, plus a sorted copy of all
 * those times. The event-time methods read the sorted copy. getCues scans the interleaved pairs to
 * find the cues active at a given time and restacks the ones that have no line position.
 */
package app.subtitle;

import cache.FileCache;

import captions.Subtitle;

import compare.SelectorComparator;

import media.TextCue;

import util.ArraySearch;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CueTimeline implements Subtitle {
    public final List<Cue> cues;
    public final long[] interleavedTimes;
    public final long[] sortedTimes;

    public CueTimeline(ArrayList entries) {
        this.cues = Collections.unmodifiableList(new ArrayList(entries));
        // Slot 2i holds the start of cue i and slot 2i+1 its end; for example, cues [0,5) and
        // [3,8) give [0,5,3,8], which sorts to [0,3,5,8].
        this.interleavedTimes = new long[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            Cue cue = (Cue) entries.get(i);
            long[] times = this.interleavedTimes;
            int n = i * 2;
            times[n] = cue.startTime;
            times[n + 1] = cue.endTime;
        }
        long[] times = this.interleavedTimes;
        // Sorting a copy keeps interleavedTimes aligned with cues, and equal times stay as
        // duplicates in sortedTimes.
        long[] sorted = Arrays.copyOf(times, times.length);
        this.sortedTimes = sorted;
        Arrays.sort(sorted);
    }

    @Override
    public final int getNextEventTimeIndex(long time) {
        long[] times = this.sortedTimes;
        int index = ArraySearch.binarySearchCeil(times, time, false);
        // An index at or past the end of the array is reported as -1, and any other index is
        // returned unchanged.
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public final long getEventTime(int i) {
        FileCache.checkArgument(i >= 0);
        long[] times = this.sortedTimes;
        FileCache.checkArgument(i < times.length);
        return times[i];
    }

    @Override
    public final List<TextCue> getCues(long time) {
        ArrayList result = new ArrayList();
        ArrayList unpositioned = new ArrayList();
        for (int i = 0; i < this.cues.size(); i++) {
            long[] times = this.interleavedTimes;
            int startIndex = i * 2;
            // The start is inclusive and the end exclusive: with [0,5) and [3,8), time 4 matches
            // both cues and time 5 matches only the second.
            if (times[startIndex] <= time && time < times[startIndex + 1]) {
                Cue cue = (Cue) this.cues.get(i);
                TextCue textCue = cue.content;
                // cues without an explicit line position are stacked after sorting
                if (textCue.line == -3.4028235E38f) {
                    unpositioned.add(cue);
                } else {
                    result.add(textCue);
                }
            }
        }
        Collections.sort(unpositioned, new SelectorComparator(6));
        for (int i = 0; i < unpositioned.size(); i++) {
            TextCue textCue = ((Cue) unpositioned.get(i)).content;
            // Unpositioned cue i is copied with line -1 - i, so the first after sorting gets -1,
            // the next -2, and so on; every other field is carried over.
            result.add(new TextCue(textCue.text, textCue.textAlignment, textCue.multiRowAlignment, textCue.bitmap,
                    -1 - i, 1, textCue.lineAnchor, textCue.position, textCue.positionAnchor, textCue.textSizeType,
                    textCue.textSize, textCue.size, textCue.bitmapHeight, textCue.windowColorSet, textCue.windowColor,
                    textCue.verticalType, textCue.shearDegrees));
        }
        return result;
    }

    @Override
    public final int getEventTimeCount() {
        return this.sortedTimes.length;
    }
}
