/*
 * Notifies player listeners for one engine. invoke sends the engine's commands as read when the
 * event fires, not when the notifier is made. onIterationFinished wraps the collected event flags
 * in an Events object for onEvents.
 */
package app.playback;

import app.media.EventFlags;
import app.media.PlayerApi;
import app.mediautil.ListenerGroup;

public final class ListenerNotifier implements ListenerGroup.IterationFinishedEvent, ListenerGroup.Event {
    public final PlaybackEngine player;

    public ListenerNotifier(PlaybackEngine playbackEngine) {
        this.player = playbackEngine;
    }

    @Override
    public final void invoke(Object obj) {
        ((PlayerApi.Listener) obj).onCommandsChanged(this.player.commands);
    }

    @Override
    public final void onIterationFinished(Object obj, EventFlags flags) {
        ((PlayerApi.Listener) obj).onEvents(new PlayerApi.Events(flags));
    }
}
