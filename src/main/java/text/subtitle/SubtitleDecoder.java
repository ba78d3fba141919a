/*
 * Pooled decoder base for subtitles. Callers take an input buffer with dequeueInputBuffer, fill
 * it, and return it with queueInputBuffer, which puts it in a priority queue. dequeueOutputBuffer
 * then takes queued inputs whose time setPositionUs has reached and runs the subclass's decode. It
 * fills a free output buffer with createSubtitle's result or an end-of-stream flag. Ten input and
 * two output buffers are made up front; inputs return to the pool after use, and outputs return
 * when release is called on them. flush returns every input and resets sequence and position.
 */
package text.subtitle;

import androidx.fragment.app.z0_2;

import buffer.Pool;

import checks.FileCache;

import decoder.DecoderInputBuffer;
import decoder.DecoderOutputBuffer;
import decoder.SubtitleDecoderApi;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

import platform.Versions;

public abstract class SubtitleDecoder implements SubtitleDecoderApi {
    /**
     * The buffer handed out and not yet queued; at most one exists at a time.
     */
    public SubtitleInputBuffer currentInputBuffer;
    /**
     * Breaks ties between equal times so buffers come out in queue order; flush resets it to 0.
     */
    public long nextSequence;
    /**
     * Queued inputs are decoded only once their timeUs is at or below this value.
     */
    public long positionUs;
    public final ArrayDeque<SubtitleInputBuffer> availableInputBuffers = new ArrayDeque<>();
    public final ArrayDeque<DecoderOutputBuffer> availableOutputBuffers = new ArrayDeque<>();
    public final PriorityQueue<SubtitleInputBuffer> queuedInputBuffers = new PriorityQueue<>();

    public static final class SubtitleInputBuffer extends DecoderInputBuffer implements Comparable {
        public long sequenceNumber;

        // End-of-stream buffers sort last; the rest by time, then by queue order.
        @Override // java.lang.Comparable
        public final int compareTo(Object obj) {
            SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) obj;
            boolean isEndOfStream = isEndOfStream();
            boolean isEndOfStream2 = subtitleInputBuffer.isEndOfStream();
            if (isEndOfStream != isEndOfStream2) {
                return isEndOfStream() ? 1 : -1;
            }
            // Example: times 200 and 100 give 1; equal times with sequences 3 and 5 give
            // signum(-2) = -1.
            long j = this.timeUs - subtitleInputBuffer.timeUs;
            if (j == 0) {
                return Long.signum(this.sequenceNumber - subtitleInputBuffer.sequenceNumber);
            }
            return j > 0 ? 1 : -1;
        }
    }

    public static final class SubtitleOutputBuffer extends DecoderOutputBuffer {
        public final Pool.Owner<SubtitleOutputBuffer> owner;

        public SubtitleOutputBuffer(z0_2 outputBufferOwner) {
            this.owner = outputBufferOwner;
        }

        // Hands this buffer back to the decoder held by the owner.
        @Override // decoder.DecoderOutputBuffer
        public final void release() {
            SubtitleDecoder decoder = (SubtitleDecoder) ((z0_2) this.owner).y;
            clear();
            decoder.availableOutputBuffers.add(this);
        }
    }

    public SubtitleDecoder() {
        // With two output buffers, dequeueOutputBuffer returns null once both are out, until one
        // is released.
        for (int i = 0; i < 10; i++) {
            this.availableInputBuffers.add(new SubtitleInputBuffer());
        }
        for (int i = 0; i < 2; i++) {
            this.availableOutputBuffers.add(new SubtitleOutputBuffer(new z0_2(7, this)));
        }
    }

    /**
     * Subclass contract: decode consumes one input, isNewSubtitleAvailable is asked right after,
     * and createSubtitle is called only when it returned true.
     */
    public abstract SubtitleData createSubtitle();

    public abstract void decode(SubtitleInputBuffer subtitleInputBuffer);

    public abstract boolean isNewSubtitleAvailable();

    @Override // decoder.SubtitleDecoderApi
    public void release() {
    }

    @Override // decoder.SubtitleDecoderApi
    public final void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override // decoder.SubtitleDecoderApi
    public final Object dequeueInputBuffer() {
        // Requires the previous buffer to have been queued first.
        FileCache.checkState(this.currentInputBuffer == null);
        ArrayDeque<SubtitleInputBuffer> arrayDeque = this.availableInputBuffers;
        // An empty pool yields null; inputs come back when they are decoded, dropped as
        // decode-only, or flushed.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        SubtitleInputBuffer subtitleInputBufferPollFirst = arrayDeque.pollFirst();
        this.currentInputBuffer = subtitleInputBufferPollFirst;
        return subtitleInputBufferPollFirst;
    }

    @Override // decoder.SubtitleDecoderApi
    public void flush() {
        // Output buffers held by the caller are not reclaimed here; only inputs return to the
        // pool.
        this.nextSequence = 0L;
        this.positionUs = 0L;
        ArrayDeque<SubtitleInputBuffer> arrayDeque;
        while (true) {
            PriorityQueue<SubtitleInputBuffer> priorityQueue = this.queuedInputBuffers;
            boolean isEmpty = priorityQueue.isEmpty();
            arrayDeque = this.availableInputBuffers;
            if (isEmpty) {
                break;
            }
            SubtitleInputBuffer subtitleInputBufferPoll = priorityQueue.poll();
            int sdkInt = Versions.sdkInt;
            subtitleInputBufferPoll.clear();
            arrayDeque.add(subtitleInputBufferPoll);
        }
        SubtitleInputBuffer subtitleInputBuffer = this.currentInputBuffer;
        if (subtitleInputBuffer != null) {
            subtitleInputBuffer.clear();
            arrayDeque.add(subtitleInputBuffer);
            this.currentInputBuffer = null;
        }
    }

    @Override // decoder.SubtitleDecoderApi
    public DecoderOutputBuffer dequeueOutputBuffer() {
        ArrayDeque<DecoderOutputBuffer> arrayDeque = this.availableOutputBuffers;
        // Without a free output nothing is decoded, so queued inputs wait.
        if (arrayDeque.isEmpty()) {
            return null;
        }
        while (true) {
            PriorityQueue<SubtitleInputBuffer> priorityQueue = this.queuedInputBuffers;
            if (priorityQueue.isEmpty()) {
                return null;
            }
            SubtitleInputBuffer subtitleInputBufferPeek = priorityQueue.peek();
            int sdkInt = Versions.sdkInt;
            // The head is the earliest entry: with positionUs 1000, a head at 1500 makes this
            // return null. End-of-stream sorts last, so it comes out only after every other queued
            // input.
            if (subtitleInputBufferPeek.timeUs > this.positionUs) {
                return null;
            }
            SubtitleInputBuffer subtitleInputBufferPoll = priorityQueue.poll();
            boolean isEndOfStream = subtitleInputBufferPoll.isEndOfStream();
            ArrayDeque<SubtitleInputBuffer> arrayDeque2 = this.availableInputBuffers;
            if (isEndOfStream) {
                // An end-of-stream input is not decoded; the output carries flag 4, and the input
                // returns to the pool.
                DecoderOutputBuffer decoderOutputBufferPollFirst = arrayDeque.pollFirst();
                decoderOutputBufferPollFirst.addFlag(4);
                subtitleInputBufferPoll.clear();
                arrayDeque2.add(subtitleInputBufferPoll);
                return decoderOutputBufferPollFirst;
            }
            decode(subtitleInputBufferPoll);
            // Without a new subtitle, the input is recycled and the loop moves on to the next due
            // input.
            if (isNewSubtitleAvailable()) {
                SubtitleData subtitleDataCreateSubtitle = createSubtitle();
                DecoderOutputBuffer decoderOutputBufferPollFirst2 = arrayDeque.pollFirst();
                decoderOutputBufferPollFirst2.setContent(subtitleInputBufferPoll.timeUs, subtitleDataCreateSubtitle, Long.MAX_VALUE);
                // createSubtitle has already run before the input is cleared and pooled here.
                subtitleInputBufferPoll.clear();
                arrayDeque2.add(subtitleInputBufferPoll);
                return decoderOutputBufferPollFirst2;
            }
            subtitleInputBufferPoll.clear();
            arrayDeque2.add(subtitleInputBufferPoll);
        }
    }

    @Override // decoder.SubtitleDecoderApi
    public final void queueInputBuffer(DecoderInputBuffer decoderInputBuffer) {
        FileCache.checkArgument(decoderInputBuffer == this.currentInputBuffer);
        SubtitleInputBuffer subtitleInputBuffer = (SubtitleInputBuffer) decoderInputBuffer;
        // Decode-only inputs go straight back to the pool and are never decoded.
        if (subtitleInputBuffer.isDecodeOnly()) {
            subtitleInputBuffer.clear();
            this.availableInputBuffers.add(subtitleInputBuffer);
        } else {
            // Example: the first buffer after a flush gets 0, the next gets 1.
            long sequence = this.nextSequence;
            this.nextSequence = 1 + sequence;
            subtitleInputBuffer.sequenceNumber = sequence;
            this.queuedInputBuffers.add(subtitleInputBuffer);
        }
        // Clearing this lets dequeueInputBuffer hand out the next buffer.
        this.currentInputBuffer = null;
    }
}
