/*
 * Carries one int to whichever listener calls it: as a new player state for a player listener, or
 * as the argument to onAcquired for a DRM dispatcher.
 */
package app.playback;

import app.legacydrm.DrmEvents;
import app.media.PlayerApi;
import app.mediautil.ListenerGroup;
import app.playerutil.ValueConsumer;

public final class IntCallback implements ListenerGroup.Event, ValueConsumer {
    public final int value;

    public IntCallback(int value) {
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerApi.Listener) obj).onStateChanged(this.value);
    }

    @Override
    public final void accept(Object obj) {
        ((DrmEvents.Dispatcher) obj).onAcquired(this.value);
    }
}
