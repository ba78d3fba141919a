/*
 * Backs a value with one collection whose role the constructor fixes: a keyframe list in mode 0,
 * or a queue pooling k_2 instances in mode 1. In the pool role, acquire reuses a queued instance
 * or calls the subclass's create, and release queues it back while there is room. isStatic,
 * getKeyframes and toString read the list role.
 */
package animatable;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

import n5.l_2;

import v4.k_2;

public abstract class AnimatableValueBase implements AnimatableValue {
    /**
     * release stops queuing at this count, so the pool never holds more than 20 instances.
     */
    private static final int MAX_POOL_SIZE = 20;

    // Keyframe list when mode is 0, pool queue when mode is 1
    public final Collection keyframes;

    public final int mode;

    public AnimatableValueBase(List keyframes) {
        mode = 0;
        this.keyframes = keyframes;
    }

    public AnimatableValueBase() {
        mode = 1;
        // Touches l_2 so that its static state is initialized.
        char[] chars = l_2.a;
        keyframes = new ArrayDeque<>(MAX_POOL_SIZE);
    }


    public abstract k_2 create();

    public final k_2 acquire() {
        // poll gives null on an empty queue, so create runs only when nothing is pooled.
        k_2 value = (k_2) ((Queue) keyframes).poll();
        if (value == null) {
            value = create();
        }

        return value;

    }

    public final void release(k_2 value) {
        if (((Queue) keyframes).size() >= MAX_POOL_SIZE) {
            return;
        }

        ((Queue) keyframes).offer(value);

    }


    @Override
    public final boolean isStatic() {
        return ((List) keyframes).isEmpty()
                || (((List) keyframes).size() == 1 && ((o4.a_2) ((List) keyframes).get(0)).c());
    }

    @Override
    public final List getKeyframes() {
        return (List) keyframes;
    }

    @Override
    public final String toString() {
        return switch (mode) {
            case 0 -> {
                StringBuilder result = new StringBuilder();
                List list = (List) keyframes;

                // An empty list prints as an empty string rather than values=[].
                if (!list.isEmpty()) {
                    result.append("values=").append(Arrays.toString(list.toArray()));
                }

                yield result.toString();
            }
            default -> super.toString();
        };

    }
}
