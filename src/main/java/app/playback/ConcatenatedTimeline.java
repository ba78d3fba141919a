/*
 * Joins several child timelines end to end into one. The constructor walks the children once,
 * recording where each child's windows and periods start in the combined numbering and mapping
 * each child uid to its position. The list constructor first splits TimelineHolder items into
 * parallel timeline and uid arrays, then delegates.
 */
package app.playback;

import app.media.MediaTimeline;
import app.source.ShuffleOrdering;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ConcatenatedTimeline extends BaseConcatenatedTimeline {
    public final int[] firstPeriodIndices;
    public final MediaTimeline[] timelines;
    public final int windowCount;
    public final int periodCount;
    public final int[] firstWindowIndices;
    public final HashMap<Object, Integer> childIndexByUid;
    public final Object[] uids;

    public ConcatenatedTimeline(List arrayList, ShuffleOrdering shuffleOrderBase) {
        this(buildTimelines(arrayList), buildUids(arrayList), shuffleOrderBase);
    }

    public ConcatenatedTimeline(MediaTimeline[] mediaTimelines, Object[] uidArray, ShuffleOrdering shuffleOrderBase) {
        super(shuffleOrderBase);
        int itemCount = mediaTimelines.length;
        this.timelines = mediaTimelines;
        this.firstPeriodIndices = new int[itemCount];
        this.firstWindowIndices = new int[itemCount];
        this.uids = uidArray;
        this.childIndexByUid = new HashMap<>();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        // Running totals give each child its offset: window counts 2, 3 and 1 yield
        // firstWindowIndices 0, 2 and 5 and windowCount 6, and periods are counted the same way.
        // An empty array leaves both counts at 0, and a repeated uid keeps only the later index in
        // the map.
        for (MediaTimeline timeline : mediaTimelines) {
            this.timelines[i2] = timeline;
            this.firstWindowIndices[i2] = i;
            this.firstPeriodIndices[i2] = i3;
            i += timeline.getWindowCount();
            i3 += this.timelines[i2].getPeriodCount();
            this.childIndexByUid.put(uidArray[i2], Integer.valueOf(i2));
            i2++;
        }
        this.windowCount = i;
        this.periodCount = i3;
    }

    private static MediaTimeline[] buildTimelines(List arrayList) {
        // Both builders walk the same list in order, so index i in the timeline and uid arrays
        // refers to the same holder.
        MediaTimeline[] timelineArray = new MediaTimeline[arrayList.size()];
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            timelineArray[i] = ((TimelineHolder) it.next()).getTimeline();
            i++;
        }
        return timelineArray;
    }

    private static Object[] buildUids(List arrayList) {
        Object[] objArr = new Object[arrayList.size()];
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            objArr[i] = ((TimelineHolder) it.next()).getUid();
            i++;
        }
        return objArr;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }
}
