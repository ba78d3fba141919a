package gl;

import android.graphics.SurfaceTexture;

/**
 * Counts the video frames the player has queued, so the renderer latches one on its next draw.
 */
public final class FrameListener implements SurfaceTexture.OnFrameAvailableListener {
    public final VideoRenderer renderer;

    public FrameListener(VideoRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        renderer.updatedFrame++;
    }
}
