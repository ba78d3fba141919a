/*
 * Wraps a j_2 and forwards b() and f() unchanged. When l() receives a t_2, it passes on a wrapper
 * instead: e(), g() and f() delegate to the original, but each u_2 pair from f() gets offsetUs
 * added to its second field.
 */
package app.media.stream;

import media.extractor.j_2;
import media.extractor.t_2;
import media.extractor.u_2;
import media.extractor.v_2;

public final class OffsetSeekMap implements j_2 {
    public final long offsetUs;
    public final j_2 seekMap;

    public OffsetSeekMap(long offsetUs, j_2 seekMap) {
        this.offsetUs = offsetUs;
        this.seekMap = seekMap;
    }

    @Override
    public final void b() {
        seekMap.b();
    }

    @Override
    public final v_2 f(int point, int extractor) {
        return seekMap.f(point, extractor);
    }

    @Override
    public final void l(t_2 map) {
        // Shifts every seek point position by the start offset
        t_2 adjustedSeekMap = new t_2() {
            @Override
            public final boolean e() {
                return map.e();
            }

            @Override
            public final t_2.a_2 f(long seekPoint) {
                // Both u_2 values of the result are rebuilt with the first field kept; for
                // example, a second field of 200 with offsetUs 1000 becomes 1200.
                t_2.a_2 originalSeekPoint = map.f(seekPoint);
                return new t_2.a_2(
                        new u_2(originalSeekPoint.a.a,
                                originalSeekPoint.a.b + offsetUs),
                        new u_2(originalSeekPoint.b.a,
                                originalSeekPoint.b.b + offsetUs));
            }

            @Override
            public final long g() {
                return map.g();
            }
        };
        // The wrapped map, not the original, reaches the delegate, so everything downstream sees
        // the shifted values.
        this.seekMap.l(adjustedSeekMap);

    }
}
