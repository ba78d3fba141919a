/*
 * Wraps another i_2 and forwards every call to it, shifting only the three long getters a(), i()
 * and n() down by offsetUs. Each read, peek, skip and reset method passes its buffer, offset and
 * length through unchanged, so bytes come from the inner input at its own positions. Only the
 * values reported back are moved into a frame where offsetUs counts as zero. The inner input is
 * shared state: any call here advances it, and any direct use of it changes what this wrapper
 * reports.
 */
package app.media.stream;

import java.io.EOFException;
import java.io.InterruptedIOException;

import media.extractor.i_2;

import z9.e0_2;
import z9.h0_2;
import z9.s_2;
import z9.v_2;

/**
 * Delegates to another input, reporting positions relative to a start offset.
 */
public final class OffsetExtractorInput implements i_2 {
    public final i_2 input;
    public final long offsetUs;

    public OffsetExtractorInput(i_2 input, long offsetUs) {
        this.input = input;

        // The comparison input.n() >= offsetUs goes to dc.d_2.p before the offset is stored; when
        // it holds, n() on this wrapper starts at zero or above.
        dc.d_2.p(input.n() >= offsetUs);
        this.offsetUs = offsetUs;
    }

    @Override
    public final long a() {
        // For example, an inner a() of 1500 with offsetUs 1000 reports 500.
        return input.a() - offsetUs;
    }

    @Override
    public final boolean b(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        // Data calls need no shifting, because they act on bytes relative to the current read
        // point, not on absolute positions.
        return input.b(target, offset, length, allowEndOfInput);
    }

    @Override
    public final int c(byte[] target, int offset, int length)
            throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        return input.c(target, offset, length);
    }

    @Override
    public final void e() {
        input.e();
    }

    @Override
    public final void f(int length) throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        input.f(length);
    }

    @Override
    public final boolean h(byte[] buffer, int offset, int length, boolean allowEndOfInput)
            throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        return input.h(buffer, offset, length, allowEndOfInput);
    }

    @Override
    public final long i() {
        // Uses the same subtraction as a(), so all three getters stay in one frame.
        return input.i() - offsetUs;
    }

    @Override
    public final void j(byte[] target, int offset, int length)
            throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        input.j(target, offset, length);
    }

    @Override
    public final int k() throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        return input.k();
    }

    @Override
    public final void l(int length) throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        input.l(length);
    }

    @Override
    public final int m(byte[] target, int offset, int length)
            throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        return input.m(target, offset, length);
    }

    @Override
    public final long n() {
        // Also shifted, which keeps it consistent with the constructor's comparison against
        // offsetUs.
        return input.n() - offsetUs;
    }

    @Override
    public final void readFully(byte[] target, int offset, int length)
            throws EOFException, InterruptedIOException, z9.b_2.a_2, e0_2.a_2,
            z9.e_2.a_2, h0_2.a_2, s_2.a_2, v_2 {
        input.readFully(target, offset, length);
    }
}
