/*
 * Immutable index of chunks, each with an offset, length and name, plus a total duration in
 * durationUs.
 */
package app.media.stream;

import java.util.List;

import com.google.common.collect.ImmutableList;

public final class ChunkIndex {

  public static final class Chunk {
    public final String name;
    public final long offset;
    public final long length;

    /**
     * Arguments arrive as offset, length, name, unlike the field order, so calls must follow this
     * signature.
     */
    public Chunk(long offset, long length, String name) {
      this.name = name;
      this.offset = offset;
      this.length = length;
    }
  }

  public final List<Chunk> chunks;
  public final long durationUs;

  public ChunkIndex(long durationUs, ImmutableList<Chunk> chunkList) {
    this.durationUs = durationUs;
    this.chunks = chunkList;
  }
}
