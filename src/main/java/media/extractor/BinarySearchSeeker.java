package media.extractor;

import aa.x_2;

import java.io.EOFException;
import java.io.InterruptedIOException;

import media.extractor.i_2;
import media.extractor.s_2;
import media.extractor.t_2;
import media.extractor.u_2;

import z9.e0_2;
import z9.h0_2;

/** Seeks by a binary search over byte positions, narrowed with timestamps read from the input. */
public abstract class BinarySearchSeeker {

  public final TimestampSeeker timestampSeeker;
  public final BinarySearchSeekMap seekMap;

  public final int minimumSearchRange;

  /**
   * Null when no seek is in progress. startSeek sets it; seek clears it whenever a seek finishes.
   */
  public SearchState searchState;

  /** Creates a new instance. */
  public BinarySearchSeeker(
      TimeToPosition timeToPosition,
      TimestampSeeker timestampSeeker,
      long durationUs,
      long ceilingTimePosition,
      long floorPosition,
      long ceilingPosition,
      long positionMargin,
      int minimumSearchRange) {
    this.timestampSeeker = timestampSeeker;
    this.minimumSearchRange = minimumSearchRange;
    seekMap = new BinarySearchSeekMap(timeToPosition, durationUs, ceilingTimePosition, floorPosition,
        ceilingPosition, positionMargin);
  }

  /**
   * Drives one step of the search. searchState must have been set by startSeek. Returns 0 when the
   * input is already at the wanted position; returns 1 after storing a position in the holder, and
   * the caller must resume reading there.
   */
  public final int seek(i_2 input, s_2 seekPositionHolder)
      throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2, z9.e_2.a_2, h0_2.a_2,
      z9.s_2.a_2, z9.v_2 {
    while (true) {
      SearchState searchState = this.searchState;
      dc.d_2.C(searchState);
      long floorPosition = searchState.floorPosition;
      long ceilingPosition = searchState.ceilingPosition;
      long searchPosition = searchState.searchPosition;
      // Once the byte range is at most minimumSearchRange, the floor position becomes the answer
      // and the seek ends.
      if (ceilingPosition - floorPosition <= minimumSearchRange) {
        this.searchState = null;
        timestampSeeker.reset();
        return resultForPosition(input, floorPosition, seekPositionHolder);
      }
      // A negative distance means moving backwards, which cannot be skipped. The state is kept, so
      // the call after the caller repositions resumes the search.
      long bytesToSkip = searchPosition - input.n();
      if (bytesToSkip < 0 || bytesToSkip > 262144) {
        // Too far to skip: the caller has to reload from the search position.
        return resultForPosition(input, searchPosition, seekPositionHolder);
      }
      input.f((int) bytesToSkip);

      input.e();
      SeekOperationResult seekOperationResult =
          timestampSeeker.readAtPosition(input, searchState.targetTime);

      switch (seekOperationResult.type) {
        case -3:
          // No timestamp in range.
          this.searchState = null;
          timestampSeeker.reset();
          return resultForPosition(input, searchPosition, seekPositionHolder);
        case -2:
          // The target lies after the read position: raise the floor.
          searchState.floorTimePosition = seekOperationResult.timeUs;
          searchState.floorPosition = seekOperationResult.position;
          searchState.searchPosition =
              SearchState.interpolatePosition(
                  searchState.targetTime,
                  searchState.floorTimePosition,
                  searchState.ceilingTimePosition,
                  searchState.floorPosition,
                  searchState.ceilingPosition,
                  searchState.positionMargin);
          continue;
        case -1:
          // The target lies before the read position: lower the ceiling.
          searchState.ceilingTimePosition = seekOperationResult.timeUs;
          searchState.ceilingPosition = seekOperationResult.position;
          searchState.searchPosition =
              SearchState.interpolatePosition(
                  searchState.targetTime,
                  searchState.floorTimePosition,
                  searchState.ceilingTimePosition,
                  searchState.floorPosition,
                  searchState.ceilingPosition,
                  searchState.positionMargin);
          continue;
        case 0:
          // Target found.
          long bytesToTarget = seekOperationResult.position - input.n();
          if (bytesToTarget >= 0 && bytesToTarget <= 262144) {
            input.f((int) bytesToTarget);
          }
          this.searchState = null;
          timestampSeeker.reset();
          return resultForPosition(input, seekOperationResult.position, seekPositionHolder);
        default:
          // Any type outside -3..0 is rejected.
          throw new IllegalStateException("Invalid case");
      }
    }
  }

  public final void startSeek(long targetTimeUs) {
    // Repeating the same target keeps the current state, so a search can continue across calls. A
    // new target restarts from the full range of the seek map.
    if (searchState == null || searchState.timeUs != targetTimeUs) {
      searchState = new SearchState(
          targetTimeUs,
          seekMap.timeToPosition.toPosition(targetTimeUs),
          seekMap.floorTimePosition,
          seekMap.ceilingTimePosition,
          seekMap.floorPosition,
          seekMap.ceilingPosition,
          seekMap.positionMargin);
    }
  }

  /** Returns 0 if the input is already at {@code position}, else requests a seek to it and returns 1. */
  public static int resultForPosition(i_2 input, long position, s_2 seekPositionHolder) {
    if (position == input.n()) {
      return 0;
    } else {
      seekPositionHolder.a = position;
      return 1;
    }
  }

  public static final class BinarySearchSeekMap implements t_2 {

    public final TimeToPosition timeToPosition;
    public final long durationUs;
    public final long floorTimePosition;
    public final long ceilingTimePosition;
    public final long floorPosition;
    public final long ceilingPosition;
    public final long positionMargin;

    public BinarySearchSeekMap(TimeToPosition timeToPosition,
                               long durationUs,
                               long ceilingTimePosition,
                               long floorPosition,
                               long ceilingPosition,
                               long positionMargin) {
      this.timeToPosition = timeToPosition;
      this.durationUs = durationUs;
      // The floor time is always 0 for this map.
      this.floorTimePosition = 0L;
      this.ceilingTimePosition = ceilingTimePosition;
      this.floorPosition = floorPosition;
      this.ceilingPosition = ceilingPosition;
      this.positionMargin = positionMargin;
    }

    @Override
    public final boolean e() {
      return true;
    }

    @Override
    public final t_2.a_2 f(long timeUs) {
      // Estimates from the full initial range without reading input, so both seek points are the
      // same position.
      long estimatedPosition = SearchState.interpolatePosition(
          timeToPosition.toPosition(timeUs),
          floorTimePosition,
          ceilingTimePosition,
          floorPosition,
          ceilingPosition,
          positionMargin);
      u_2 seekPoint = new u_2(timeUs, estimatedPosition);
      return new t_2.a_2(seekPoint, seekPoint);
    }

    @Override
    public final long g() {
      return durationUs;
    }
  }

  /**
   * Type -3 means no timestamp in range, -2 target after, -1 target before, 0 found, matching the
   * cases in seek.
   */
  public static final class SeekOperationResult {

    /** Result for a search that found no timestamp in range. */
    public static final SeekOperationResult NO_TIMESTAMP =
        new SeekOperationResult(-3, -9223372036854775807L, -1L);

    /** The kind of result: -3, -2, -1 or 0. */
    public final int type;

    /** The timestamp result. */
    public final long timeUs;

    /** The position result. */
    public final long position;

    public SeekOperationResult(int type, long timeUs, long position) {
      this.type = type;
      this.timeUs = timeUs;
      this.position = position;
    }

    /** Creates a result marking the target as found at {@code position}. */
    public static SeekOperationResult positionResult(long position) {
      return new SeekOperationResult(0, -9223372036854775807L, position);
    }
  }

  public static final class SearchState {

    /**
     * The requested time before mapping; startSeek compares it to spot a new target.
     */
    public final long timeUs;

    /** The target time mapped by {@link TimeToPosition}. */
    public final long targetTime;

    /** The current floor time. */
    public long floorTimePosition;

    /** The current ceiling time. */
    public long ceilingTimePosition;

    /** The current floor position. */
    public long floorPosition;

    /** The current ceiling position. */
    public long ceilingPosition;

    /** The amount subtracted from each interpolated position. */
    public final long positionMargin;

    /** The next position to seek to. */
    public long searchPosition;

    public SearchState(
        long timeUs,
        long targetTime,
        long floorTimePosition,
        long ceilingTimePosition,
        long floorPosition,
        long ceilingPosition,
        long positionMargin) {
      this.timeUs = timeUs;
      this.targetTime = targetTime;
      this.floorTimePosition = floorTimePosition;
      this.ceilingTimePosition = ceilingTimePosition;
      this.floorPosition = floorPosition;
      this.ceilingPosition = ceilingPosition;
      this.positionMargin = positionMargin;

      searchPosition = interpolatePosition(targetTime, floorTimePosition, ceilingTimePosition,
              floorPosition, ceilingPosition, positionMargin);
    }

    /**
     * Returns a position in [floorPosition, ceilingPosition) for {@code targetTime}, interpolated
     * linearly between the floor and ceiling, or {@code floorPosition} when the range is too small.
     */
    public static long interpolatePosition(
        long targetTime,
        long floorTime,
        long ceilingTime,
        long floorPosition,
        long ceilingPosition,
        long positionMargin) {
      // Needs at least two byte positions and a time span above one; otherwise the floor is
      // returned unchanged.
      if (floorPosition + 1L < ceilingPosition && floorTime + 1L < ceilingTime) {
        // Example: times 0..1000, positions 0..10000, target 500 and margin 100 give 500 * 10 =
        // 5000, then 5000 - 100 - 250 = 4650. Subtracting a twentieth of the skip lands before the
        // target. The ratio is computed in float.
        long bytesToSkip = (long) ((targetTime - floorTime)
            * ((float) (ceilingPosition - floorPosition) / (ceilingTime - floorTime)));
        return x_2.i(bytesToSkip + floorPosition - positionMargin - bytesToSkip / 20L,
            floorPosition, ceilingPosition - 1L);
      }
      return floorPosition;
    }
  }

  public interface TimestampSeeker {

    /** Reads from the given input while searching for {@code targetTime}. */
    SeekOperationResult readAtPosition(
        i_2 input,
        long targetTime)
        throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2, z9.e_2.a_2, h0_2.a_2,
        z9.s_2.a_2, z9.v_2;

    /** Called when a seek operation finishes. */
    default void reset() {}
  }

  /** A time-to-position mapping that returns the time unchanged. */
  public static final class IdentityTimeToPosition implements TimeToPosition {

    @Override
    public final long toPosition(long timeUs) {
      return timeUs;
    }
  }

  public interface TimeToPosition {

    long toPosition(long timeUs);
  }
}
