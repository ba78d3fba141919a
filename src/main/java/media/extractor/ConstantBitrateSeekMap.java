/*
 * Maps times to byte positions for a stream with a fixed bitrate, where the bytes after dataStart
 * are taken to arrive at bitrate bits per second.
 */
package media.extractor;

import aa.x_2;

import media.extractor.t_2;
import media.extractor.u_2;

public class ConstantBitrateSeekMap implements t_2 {

  public final long inputLength;
  public final long dataStart;
  public final int frameSize;
  public final int bitrate;
  public final long dataSize;
  public final long durationUs;

  public ConstantBitrateSeekMap(int bitrate, int frameSize, long inputLength, long dataStart) {
    this.inputLength = inputLength;
    this.dataStart = dataStart;
    // A frame size of -1 is treated as 1, so seeks may land on any byte.
    this.frameSize = frameSize == -1 ? 1 : frameSize;
    this.bitrate = bitrate;

    if (inputLength == -1) {
      dataSize = -1;
      durationUs = -9223372036854775807L;
    } else {
      dataSize = inputLength - dataStart;
      // Example: 16000 data bytes at 128000 gives 16000*8*1000000/128000 = 1000000 us; a negative
      // data size counts as zero.
      durationUs = Math.max(0L, dataSize) * 8L * 1000000L / bitrate;
    }
  }

  @Override
  public final boolean e() {
    return dataSize != -1;
  }

  @Override
  public final t_2.a_2 f(long timeUs) {
    // With an unknown length, every lookup answers time 0 at dataStart.
    if (dataSize == -1) {
      u_2 seekPoint = new u_2(0L, dataStart);
      return new t_2.a_2(seekPoint, seekPoint);
    }
    // Example: 128000 and 500000 us give 8000 bytes; with frames of 400 bytes, that is block 20 at
    // position 8000.
    long targetPosition = (bitrate * timeUs) / 8000000L;

    // Round down to a whole frame within the data.
    long blockIndex = targetPosition / frameSize;
    long seekPosition = blockIndex * frameSize;
    seekPosition = x_2.i(seekPosition, 0L, dataSize - frameSize);
    seekPosition += dataStart;

    long seekTimeUs = Math.max(0L, seekPosition - dataStart) * 8L * 1000000L / bitrate;
    u_2 seekPoint = new u_2(seekTimeUs, seekPosition);
    // A second point one frame later is added only when the first lies before the target and the
    // second is still inside the input.
    if (seekTimeUs < timeUs) {
      long secondSeekPosition = seekPosition + frameSize;
      if (secondSeekPosition < inputLength) {
        long secondSeekTimeUs = Math.max(0L, secondSeekPosition - dataStart) * 8L * 1000000L / bitrate;
        u_2 secondSeekPoint = new u_2(secondSeekTimeUs, secondSeekPosition);
        return new t_2.a_2(seekPoint, secondSeekPoint);
      }
    }
    return new t_2.a_2(seekPoint, seekPoint);
  }

  @Override
  public final long g() {
    return durationUs;
  }
}
