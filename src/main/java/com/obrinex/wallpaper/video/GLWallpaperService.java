package com.obrinex.wallpaper.video;

import util.ListenerSet;
import util.MathUtils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.obrinex.wallpaper.background.R;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.u1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import cache.FileCache;

import eglconfig.ConfigChooser;
import eglcontext.ContextFactory;

import events.VideoSizeListener;

import playback.MediaItem;
import playback.PlaybackInfo;
import playback.PlaybackWorker;
import playback.Player;
import playback.PlayerCore;
import playback.PlayerError;
import playback.RepeatModeChangedEvent;
import playback.VideoPlayer;

import sound.AudioListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import gl.FrameListener;
import gl.VideoItem;
import gl.VideoRenderer;

import track.TrackSelector;
import track.WallpaperActions;

public class GLWallpaperService extends WallpaperService {

    @Override
    public final Engine onCreateEngine() {
        return new VideoEngine(this);
    }

    public final class VideoEngine extends Engine {
        public final Context context;
        public final FirebaseAnalytics analytics;
        public VideoGlView glView = null;
        public VideoPlayer player = null;
        public TrackSelector trackSelector = null;
        public VideoItem currentVideo = null;
        public VideoItem previousVideo = null;
        public VideoRenderer renderer = null;
        public boolean slideWallpaper = false;
        public long savedPosition = 0;

        public VideoEngine(Context context) {
            super();
            this.context = context;
            analytics = FirebaseAnalytics.getInstance(context);
            setTouchEventsEnabled(false);
        }

        public final void loadDefaultVideo() {
            Context temp = this.context;
            if (FileCache.videos == null) {
                FileCache.videos = new ArrayList();
                try {
                    BitmapFactory.decodeStream(temp.getAssets().open("snow.PNG"));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                temp.getResources().getString(R.string.snow);
                FileCache.videos.add(new VideoItem("snow.mp4", Uri.parse("file:///android_asset/snow.mp4")));
            }
            currentVideo = (VideoItem) FileCache.videos.get(0);
        }

        /**
         * Rebuilds the player from scratch on every call. It picks the video from preferences,
         * falls back to the bundled default, mutes audio, sets repeat mode 2 and binds a new
         * SurfaceTexture. If the path is unchanged, it seeks back to the saved position. glView
         * and renderer must already exist.
         */
        public final void startPlayback() {
            if (player != null) {
                releasePlayer();
            }
            previousVideo = currentVideo;
            Context temp = context;
            SharedPreferences preferences = temp.getSharedPreferences("SHARED_PREFERENCES", 0);
            // Missing keys yield the text "null", not null, so the null checks below pass for
            // unset preferences.
            String nameVideo = preferences.getString("name_video", "null");
            String pathVideo = preferences.getString("path_video_path", "null");
            Uri uri = null;
            try {
                File temp2 = new File(pathVideo);
                temp2.exists();
                if (pathVideo != null && nameVideo != null) {
                    String type = preferences.getString("video_type_save", "null");
                    // Only INTERNAL videos are resolved under the asset folder. Any other value is
                    // parsed as a URI as stored.
                    if (Objects.equals(type, "INTERNAL")) {
                        uri = Uri.parse("file:///android_asset/" + pathVideo);
                    } else {
                        uri = Uri.parse(pathVideo);
                    }
                    currentVideo = new VideoItem(pathVideo, uri);
                }
                else  currentVideo = null;
            }
            catch (Exception e) { currentVideo = new VideoItem(pathVideo, uri); }

            try {
                // Falls back to the bundled video when the path is not an existing file. It also
                // falls back when currentVideo is null, because the exception is caught.
                if (!(new File(currentVideo.path)).exists()) {
                    loadDefaultVideo();
                }
            }
            catch (Exception e) {
                loadDefaultVideo();

            }

            trackSelector = new TrackSelector(temp);

            VideoPlayer.Builder builder = new VideoPlayer.Builder(temp);
            TrackSelector selector = this.trackSelector;
            // The builder is single use. State is checked before each change, and built is set
            // before the player is constructed.
            FileCache.checkState(!builder.built);
            builder.trackSelector = selector;
            FileCache.checkState(!builder.built);
            builder.built = true;
            VideoPlayer newPlayer = new VideoPlayer(builder);
            player = newPlayer;
            newPlayer.verifyThread();
            // Clamps 0 into [0, 1], giving 0, so the player always starts muted. Listeners hear of
            // it only when the volume actually changes.
            float volume = MathUtils.clamp(0.0f, 0.0f, 1.0f);
            if (newPlayer.volume != volume) {
                newPlayer.volume = volume;
                newPlayer.sendRendererMessage(1, 2, Float.valueOf(newPlayer.audioFocusManager.volumeMultiplier * volume));
                newPlayer.analyticsCollector.onVolumeChanged(volume);
                for (AudioListener next : newPlayer.audioListeners) {
                    next.onVolumeChanged(volume);
                }
            }
            player.verifyThread();
            int length = player.core.renderers.length;
            for (int i = 0; i < length; i++) {
                player.verifyThread();
                // Each renderer reporting track type 1 is disabled. Parameters are immutable, so a
                // new set is built and swapped in atomically. The worker is signalled only when
                // the swapped-out set differs.
                if (player.core.renderers[i].getTrackType() == 1) {
                    TrackSelector audio = trackSelector;
                    TrackSelector.Parameters parameters = audio.parameters.get();
                    TrackSelector.ParametersBuilder parametersBuilder = new TrackSelector.ParametersBuilder(parameters);
                    SparseBooleanArray values = parametersBuilder.disabledRenderers;
                    if (!values.get(i)) {
                        values.put(i, true);
                    }
                    TrackSelector.Parameters updated = new TrackSelector.Parameters(parametersBuilder);
                    if (!audio.parameters.getAndSet(updated).equals(updated)) {
                        WallpaperActions.InvalidationListener invalidationListener = audio.invalidationListener;
                        if (invalidationListener != null) {
                            ((PlaybackWorker) invalidationListener).handler.sendEmptyMessage(10);
                        }
                    }
                }
            }
            player.verifyThread();
            PlayerCore core = player.core;
            // The internal player, listeners and available commands are updated only when the mode
            // actually changes.
            if (core.repeatMode != 2) {
                core.repeatMode = 2;
                core.internalPlayer.handler.obtainMessage(11, 2, 0).sendToTarget();
                RepeatModeChangedEvent event = new RepeatModeChangedEvent();
                ListenerSet listeners = core.listeners;
                listeners.queueEvent(9, event);
                core.updateCommands();
                listeners.flushEvents();
            }

            // Remove-then-add keeps glView registered once across repeated calls. requireNonNull
            // fails fast if startPlayback runs before the view exists.
            player.videoListeners.remove(glView);
            Objects.requireNonNull(glView);
            player.videoListeners.add(glView);
            VideoRenderer renderer2 = this.renderer;
            VideoPlayer surfacePlayer = player;
            SurfaceTexture surfaceTexture = renderer2.surfaceTexture;
            // Any previous texture is released. Video size resets to 0x0 until the new video
            // reports one.
            if (surfaceTexture != null) {
                surfaceTexture.release();
                renderer2.surfaceTexture = null;
            }
            renderer2.videoWidth = 0;
            renderer2.videoHeight = 0;
            SurfaceTexture texture = new SurfaceTexture(renderer2.textures[0]);
            renderer2.surfaceTexture = texture;
            // The buffer takes the renderer's current surface size, so the renderer must be sized
            // before this call.
            texture.setDefaultBufferSize(renderer2.surfaceWidth, renderer2.surfaceHeight);
            renderer2.surfaceTexture.setOnFrameAvailableListener(new FrameListener(renderer2));
            Surface surface = new Surface(renderer2.surfaceTexture);
            surfacePlayer.verifyThread();
            surfacePlayer.setSurface(surface);
            surfacePlayer.notifySurfaceSize(-1, -1);

            // currentVideo is non-null here once the fallback above has run.
            Uri videoUri = currentVideo.uri;
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            itemBuilder.uri = videoUri;
            MediaItem mediaItem = itemBuilder.build();
            player.setMediaItems(Collections.singletonList(mediaItem));
            VideoPlayer preparingPlayer = player;
            preparingPlayer.verifyThread();
            boolean playWhenReady = preparingPlayer.getPlayWhenReady();
            int focusResult = preparingPlayer.audioFocusManager.updateAudioFocus(2, playWhenReady);
            preparingPlayer.updatePlayWhenReady(focusResult, (playWhenReady && focusResult != 1) ? 2 : 1, playWhenReady);
            PlayerCore preparingCore = preparingPlayer.core;
            PlaybackInfo playbackInfo = preparingCore.playbackInfo;
            // Prepares only from state 1. The next state depends on whether the timeline is empty.
            if (playbackInfo.playbackState == 1) {
                PlaybackInfo cleared = playbackInfo.withError(null);
                PlaybackInfo next = cleared.withPlaybackState(cleared.timeline.isEmpty() ? 4 : 2);
                preparingCore.pendingOperations++;
                preparingCore.internalPlayer.handler.obtainMessage(0).sendToTarget();
                preparingCore.updatePlaybackInfo(next, 1, 1, false, false, 5, -9223372036854775807L, -1);
            }
            // previousVideo holds what was current when this call began. savedPosition is the
            // position captured in releasePlayer.
            if (previousVideo != null) {
                VideoItem previous = previousVideo;
                VideoItem current = currentVideo;
                if (Objects.equals(previous.path, current.path)) {
                    long period = savedPosition;
                    VideoPlayer seekingPlayer = player;
                    int windowIndex = seekingPlayer.getWindowIndex();
                    seekingPlayer.seekTo(windowIndex, period);
                }
            }

            // Start video playback
            player.setPlayWhenReady(true);
            player.setPlayWhenReady(true);

            VideoPlayer listeningPlayer = player;
            // One listener is registered on every listener set. On error it logs an analytics
            // event and releases the player, and nothing restarts playback until the next show or
            // surface creation.
            Player.Listener errorListener = new Player.Listener() {
                @Override
                public final void onPlayerError(PlayerError playbackException) {
                    FirebaseAnalytics firebaseAnalytics = analytics;
                    Bundle bundle = new Bundle();
                    u1_2 u1 = firebaseAnalytics.a;
                    u1.b(new m1_2(u1, null, "V3_SetLive_Error", bundle, false));
                    Log.d("playerlog", "onPlayerError: " + playbackException);
                    releasePlayer();
                }
            };
            listeningPlayer.audioListeners.add(errorListener);
            listeningPlayer.videoListeners.add(errorListener);
            listeningPlayer.textListeners.add(errorListener);
            listeningPlayer.metadataListeners.add(errorListener);
            listeningPlayer.deviceListeners.add(errorListener);
            listeningPlayer.core.addListener(errorListener);
        }

        /**
         * Stops playback and drops the player. Position is saved only if the player was set to
         * play. trackSelector is cleared even without a player. Exceptions are caught, so callers
         * always continue.
         */
        public final void releasePlayer() {
            try {
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
                        // Read before stop() so the next startPlayback can seek back here.
                        savedPosition = player.getCurrentPosition();
                        player.stop();
                    }
                    player.release();
                    this.player = null;
                }
                this.trackSelector = null;
            } catch (Exception e) {
            }
        }

        @Override
        public final void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            Context applicationContext = GLWallpaperService.this;
            // Sliding is read once here and reread on every show.
            SharedPreferences preferences = applicationContext.getSharedPreferences("options", 0);
            this.slideWallpaper = preferences.getBoolean("slideWallpaper", false);
        }

        @Override
        public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            // Maps xOffset 0..1 to 0.5..-0.5. For example, 0 gives 0.5, the centre page at 0.5
            // gives 0, and 1 gives -0.5. This is skipped in preview.
            if (slideWallpaper && !isPreview()) {
                renderer.setOffset(0.5f - xOffset, 0.5f - yOffset);
            }
        }

        @Override
        public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Relies on onSurfaceCreated having set renderer first.
            renderer.setSize(width, height);
        }

        @Override
        public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            // Detaches the old view, stopping its GL thread, before a replacement is made.
            if (glView != null) {
                glView.detachFromWindow();
                glView = null;
            }

            glView = new VideoGlView(context);
            ActivityManager activityManager = (ActivityManager) GLWallpaperService.this.getSystemService("activity");
            if (activityManager == null) {
                throw new RuntimeException("Cannot get ActivityManager");
            }
            activityManager.getDeviceConfigurationInfo();
            // Requests an OpenGL ES 3 context.
            glView.setEGLContextClientVersion(3);
            renderer = new VideoRenderer(context);
            glView.setPreserveEGLContextOnPause(true);
            glView.setRenderer(renderer);
            glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            int width = surfaceHolder.getSurfaceFrame().width();
            int height = surfaceHolder.getSurfaceFrame().height();
            // Sized before startPlayback, which sizes the video texture from the renderer's
            // surface dimensions.
            renderer.setSize(width, height);
            startPlayback();
        }

        @Override
        public final void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player is released before its output view is detached.
            releasePlayer();
            glView.detachFromWindow();
        }

        @Override
        public final void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            // Visibility can change before any surface has been created.
            if (renderer == null) {
                return;
            }

            // Each show rebuilds the player, resuming at the saved position when the path is
            // unchanged. Each hide releases it.
            if (visible) {
                Context context = GLWallpaperService.this;
                SharedPreferences preferences = context.getSharedPreferences("options", 0);
                slideWallpaper = preferences.getBoolean("slideWallpaper", false);
                glView.onResume();
                startPlayback();
            } else {
                // Stop video when home screen is not visible
                releasePlayer();
                glView.onPause();
                // Sliding stays off while hidden and is restored from preferences on the next
                // show.
                slideWallpaper = false;
            }
        }

        public final class VideoGlView extends GLSurfaceView implements VideoSizeListener {
            /**
             * The EGL factory and config chooser are set here because GLSurfaceView accepts them
             * only before setRenderer.
             */
            public VideoGlView(Context context) {
                super(context);
                setEGLContextFactory(new ContextFactory());
                setEGLConfigChooser(new ConfigChooser());
            }

            public final void detachFromWindow() {
                // Exposes the protected detach so the engine can stop this view's GL thread.
                onDetachedFromWindow();
            }

            @Override
            public final void onVideoSizeChanged(int width, int height, int rotation) {
                // Forwards size and rotation reported by the player. renderer must be set.
                VideoEngine.this.renderer.setVideoSize(width, height, rotation);
            }

            @Override
            public final SurfaceHolder getHolder() {
                return VideoEngine.this.getSurfaceHolder();
            }
        }
    }
}
