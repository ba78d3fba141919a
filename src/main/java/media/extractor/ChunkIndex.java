/*
 * Describes a media stream as chunks with byte offsets and start times, and answers time lookups
 * with one or two points built from those arrays. The arrays are stored as passed, so the caller
 * must not change them later.
 */
package media.extractor;

import aa.x_2;

import java.util.Arrays;

import media.extractor.t_2;
import media.extractor.u_2;

public final class ChunkIndex implements t_2 {

  /** The number of chunks. */
  public final int length;

  /** The size of each chunk. */
  public final int[] sizes;

  /** The position of each chunk. */
  public final long[] offsets;

  /** The duration of each chunk, in microseconds. */
  public final long[] durationsUs;

  /** The start time of each chunk, in microseconds. */
  public final long[] timesUs;

  /** The duration of the whole index, in microseconds. */
  public final long durationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timesUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timesUs = timesUs;
    // length mirrors sizes; offsets and both time arrays are expected to have the same length.
    length = sizes.length;
    if (length > 0) {
      // The total ends where the last chunk ends: times {0, 2000000} with durations {2000000,
      // 1500000} give 3500000, and no chunks give 0.
      durationUs = durationsUs[length - 1] + timesUs[length - 1];
    } else {
      durationUs = 0L;
    }
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public final t_2.a_2 f(long timeUs) {
    int chunkIndex =
        x_2.e(timesUs, timeUs, true);
    long seekTimeUs = timesUs[chunkIndex];
    long seekPosition = offsets[chunkIndex];
    u_2 seekPoint = new u_2(seekTimeUs, seekPosition);
    // One point is enough when the found chunk starts at or after the time, or is the last chunk;
    // otherwise the next chunk's start is offered as well.
    if (seekTimeUs >= timeUs || chunkIndex == length - 1) {
      return new t_2.a_2(seekPoint, seekPoint);
    } else {
      long secondSeekTimeUs = timesUs[chunkIndex + 1];
      long secondSeekPosition = offsets[chunkIndex + 1];
      u_2 secondSeekPoint =
          new u_2(secondSeekTimeUs, secondSeekPosition);
      return new t_2.a_2(seekPoint, secondSeekPoint);
    }
  }

  @Override
  public final long g() {
    return durationUs;
  }

  @Override
  public final String toString() {
    return "ChunkIndex(length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timesUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }

}
