/*
 * Runs a live wallpaper that plays a muted, looping video through ExoPlayer into an OpenGL ES 3
 * view drawn on the wallpaper surface. Each surface creation builds a new VideoGlView and
 * VideoRenderer and calls startPlayback. startPlayback reads the chosen video from shared
 * preferences, falls back to a bundled asset card and routes decoded frames through a
 * SurfaceTexture held by the renderer. Hiding the wallpaper or destroying the surface releases the
 * player and can record its position. Showing it rebuilds the player and, for the same video path,
 * seeks back to that position. When the slide option is on, home-screen offsets shift the
 * renderer's image.
 */
package com.obrinex.wallpaper.video;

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
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.analytics.FirebaseAnalytics;

import eglconfig.ConfigChooser;
import eglcontext.ContextFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import gl.FrameListener;
import gl.VideoRenderer;

public class GLWallpaperService extends WallpaperService {

    @Override
    public final Engine onCreateEngine() {
        return new VideoEngine(this);
    }

    public final class VideoEngine extends Engine {
        public final Context context;
        public final FirebaseAnalytics analytics;
        public VideoGlView glView = null;
        public SimpleExoPlayer player = null;
        public DefaultTrackSelector trackSelector = null;
        public WallpaperCard currentVideo = null;
        public WallpaperCard previousVideo = null;
        public VideoRenderer renderer = null;
        public boolean slideWallpaper = false;
        /**
         * Playback position in milliseconds, recorded by releasePlayer and reapplied by
         * startPlayback when the video path is unchanged.
         */
        public long savedPosition = 0;
        /**
         * The Surface wrapping the renderer's SurfaceTexture, kept so that startPlayback can
         * release it before making a new one.
         */
        private Surface videoSurface = null;

        public VideoEngine(Context context) {
            super();
            this.context = context;
            analytics = FirebaseAnalytics.getInstance(context);
            setTouchEventsEnabled(false);
        }

        /**
         * Builds the shared static card list only while it is null, with one internal card for the
         * bundled snow video, and then selects the list's first card.
         */
        public final void loadDefaultVideo() {
            if (WallPaperCardUtils.cards == null) {
                WallPaperCardUtils.cards = new ArrayList();
                try (InputStream in = context.getAssets().open("snow.PNG")) {
                    BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String name = context.getResources().getString(R.string.snow);
                WallPaperCardUtils.cards.add(new WallpaperCard(name, "snow.mp4", Uri.parse("file:///android_asset/snow.mp4"), WallpaperCard.Type.INTERNAL, null));
            }
            currentVideo = WallPaperCardUtils.cards.get(0);
        }

        /**
         * Rebuilds the player from scratch on every call. It picks the video from preferences,
         * falls back to the bundled default, mutes audio, sets Player.REPEAT_MODE_ALL and binds a new
         * SurfaceTexture. If the path is unchanged, it seeks back to the saved position. glView
         * and renderer must already exist.
         */
        public final void startPlayback() {
            if (player != null) {
                releasePlayer();
            }
            // Kept so the path comparison after prepare can tell whether the same video is
            // starting again.
            previousVideo = currentVideo;
            SharedPreferences preferences = context.getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
            // Missing keys give the literal text null, not a Java null. Uri.parse of that text has
            // no scheme, so the check below swaps in the bundled video unless a file by that name
            // exists.
            String nameVideo = preferences.getString("name_video", "null");
            String pathVideo = preferences.getString("path_video_path", "null");
            Uri uri = null;
            try {
                File temp2 = new File(pathVideo);
                temp2.exists();
                if (pathVideo != null && nameVideo != null) {
                    String type = preferences.getString("video_type_save", "null");
                    if (Objects.equals(type, "INTERNAL")) {
                        uri = Uri.parse("file:///android_asset/" + pathVideo);
                    } else {
                        uri = Uri.parse(pathVideo);
                    }
                    currentVideo = new WallpaperCard(nameVideo, pathVideo, uri, WallpaperCard.Type.EXTERNAL, null);
                }
                else  currentVideo = null;
            }
            catch (Exception e) { currentVideo = new WallpaperCard(nameVideo, pathVideo, uri, WallpaperCard.Type.EXTERNAL, null); }

            try {
                // Falls back to the bundled video when a plain path is not an existing file. It also
                // falls back when currentVideo is null, because the exception is caught.
                if (currentVideo.getUri().getScheme() == null && !(new File(currentVideo.getPath())).exists()) {
                    loadDefaultVideo();
                }
            }
            catch (Exception e) {
                loadDefaultVideo();

            }

            // Each player gets a new track selector, and releasePlayer sets it back to null along
            // with the player.
            trackSelector = new DefaultTrackSelector(context);

            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
            // The builder is single use.
            builder.setTrackSelector(trackSelector);
            SimpleExoPlayer newPlayer = builder.build();
            player = newPlayer;
            // Clamping 0.0 into the range 0 to 1 gives 0, so the player is muted.
            float volume = Util.constrainValue(0.0f, 0.0f, 1.0f);
            if (newPlayer.getVolume() != volume) {
                newPlayer.setVolume(volume);
            }
            int length = player.getRendererCount();
            for (int i = 0; i < length; i++) {
                // Each audio renderer is disabled. The parameters are rebuilt with the renderer
                // switched off and swapped in.
                if (player.getRendererType(i) == C.TRACK_TYPE_AUDIO) {
                    trackSelector.setParameters(trackSelector.buildUponParameters().setRendererDisabled(i, true));
                }
            }
            // Player.REPEAT_MODE_ALL loops the video.
            player.setRepeatMode(Player.REPEAT_MODE_ALL);

            player.removeListener(glView);
            // Throws NullPointerException when startPlayback runs before onSurfaceCreated has
            // built the view. The view is added as a listener so it receives video size changes.
            Objects.requireNonNull(glView);
            player.addListener(glView);
            VideoRenderer renderer2 = this.renderer;
            // The renderer keeps the player, to hand it a new surface when its GL surface is
            // created.
            renderer2.setSourcePlayer(player);
            // Any texture from earlier playback is released, and the video size is reset to 0
            // until onVideoSizeChanged reports the new one.
            SurfaceTexture surfaceTexture = renderer2.surfaceTexture;
            if (surfaceTexture != null) {
                surfaceTexture.release();
                renderer2.surfaceTexture = null;
            }
            renderer2.videoWidth = 0;
            renderer2.videoHeight = 0;
            // The new texture is bound to the renderer's first GL texture name and sized to the
            // renderer's surface size. FrameListener is registered to be called as decoded frames
            // become available.
            SurfaceTexture texture = new SurfaceTexture(renderer2.textures[0]);
            renderer2.surfaceTexture = texture;
            texture.setDefaultBufferSize(renderer2.surfaceWidth, renderer2.surfaceHeight);
            renderer2.surfaceTexture.setOnFrameAvailableListener(new FrameListener(renderer2));
            // The previous Surface is released before a new one wraps the texture and becomes the
            // player's video output.
            if (videoSurface != null) {
                videoSurface.release();
            }
            Surface surface = new Surface(renderer2.surfaceTexture);
            videoSurface = surface;
            player.setVideoSurface(surface);

            Uri videoUri = currentVideo.getUri();
            MediaItem.Builder itemBuilder = new MediaItem.Builder();
            itemBuilder.setUri(videoUri);
            MediaItem mediaItem = itemBuilder.build();
            player.setMediaItems(Collections.singletonList(mediaItem));
            // Prepares only from the idle state.
            player.prepare();
            // For example, if the previous and current paths are both a.mp4 and savedPosition is
            // 12000, playback resumes 12 seconds into the current item. A different path starts
            // from the beginning.
            if (previousVideo != null) {
                WallpaperCard previous = previousVideo;
                WallpaperCard current = currentVideo;
                if (Objects.equals(previous.getPath(), current.getPath())) {
                    int windowIndex = player.getCurrentMediaItemIndex();
                    player.seekTo(windowIndex, savedPosition);
                }
            }

            // Start video playback
            player.setPlayWhenReady(true);
            player.setPlayWhenReady(true);

            // One listener is registered on the player. On error it logs an analytics event and
            // releases the player, and nothing restarts playback until the next show or surface
            // creation.
            Player.Listener errorListener = new Player.Listener() {
                @Override
                public final void onPlayerError(PlaybackException playbackException) {
                    Bundle bundle = new Bundle();
                    analytics.logEvent("V3_SetLive_Error", bundle);
                    Log.d("playerlog", "onPlayerError: " + playbackException);
                    releasePlayer();
                }
            };
            player.addListener(errorListener);
        }

        /**
         * Stops and releases the player, then drops both it and the track selector. The position
         * is recorded only if playWhenReady was still true, so a player that was already paused
         * leaves the older savedPosition in place. Any exception is caught and ignored, so this
         * never throws to the lifecycle callbacks or the error listener.
         */
        public final void releasePlayer() {
            try {
                if (player != null) {
                    if (player.getPlayWhenReady()) {
                        player.setPlayWhenReady(false);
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
            // Reads the slide option once when the engine is created. onVisibilityChanged reads it
            // again on each show.
            SharedPreferences preferences = GLWallpaperService.this.getSharedPreferences("options", Context.MODE_PRIVATE);
            this.slideWallpaper = preferences.getBoolean("slideWallpaper", false);
        }

        @Override
        public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
            super.onOffsetsChanged(xOffset, yOffset, xOffsetStep, yOffsetStep, xPixelOffset, yPixelOffset);
            if (slideWallpaper && !isPreview()) {
                // Maps the launcher offset range 0 to 1 onto 0.5 to -0.5. For example, xOffset
                // 0.25 gives 0.25 and xOffset 1 gives -0.5.
                renderer.setOffset(0.5f - xOffset, 0.5f - yOffset);
            }
        }

        @Override
        public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // Relies on the renderer built in onSurfaceCreated.
            renderer.setScreenSize(width, height);
        }

        @Override
        public final void onSurfaceCreated(SurfaceHolder surfaceHolder) {
            super.onSurfaceCreated(surfaceHolder);
            // The older view is detached and removed from the holder, so only the new view
            // receives the holder's callbacks.
            if (glView != null) {
                glView.detachFromWindow();
                getSurfaceHolder().removeCallback(glView);
                glView = null;
            }

            glView = new VideoGlView(context);
            ActivityManager activityManager = (ActivityManager) GLWallpaperService.this.getSystemService(Context.ACTIVITY_SERVICE);
            // A null ActivityManager ends surface creation with a RuntimeException.
            if (activityManager == null) {
                throw new RuntimeException("Cannot get ActivityManager");
            }
            activityManager.getDeviceConfigurationInfo();
            // GLSurfaceView requires the GLES version, along with the context factory and config
            // chooser set in the view's constructor, to come before setRenderer, and the render
            // mode to come after it.
            glView.setEGLContextClientVersion(3);
            renderer = new VideoRenderer(context);
            glView.setPreserveEGLContextOnPause(true);
            glView.setRenderer(renderer);
            glView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            // The frame size reaches the renderer before startPlayback builds the video texture.
            int width = surfaceHolder.getSurfaceFrame().width();
            int height = surfaceHolder.getSurfaceFrame().height();
            renderer.setScreenSize(width, height);
            startPlayback();
        }

        @Override
        public final void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player is released first, recording its position if it was still playing, and
            // the view is detached after that.
            releasePlayer();
            glView.detachFromWindow();
        }

        @Override
        public final void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (renderer == null) {
                return;
            }

            // Each show rereads the slide option and rebuilds the player through startPlayback.
            // Each hide releases the player, pauses the view and clears the slide flag, so offsets
            // are ignored while hidden.
            if (visible) {
                SharedPreferences preferences = GLWallpaperService.this.getSharedPreferences("options", Context.MODE_PRIVATE);
                slideWallpaper = preferences.getBoolean("slideWallpaper", false);
                glView.onResume();
                startPlayback();
            } else {
                // Stop video when home screen is not visible
                releasePlayer();
                glView.onPause();
                slideWallpaper = false;
            }
        }

        /**
         * GL view for the video engine. It also listens to the player, so video size changes reach
         * the renderer.
         */
        public final class VideoGlView extends GLSurfaceView implements Player.Listener {
            public VideoGlView(Context context) {
                super(context);
                setEGLContextFactory(new ContextFactory());
                setEGLConfigChooser(new ConfigChooser());
            }

            public final void detachFromWindow() {
                onDetachedFromWindow();
            }

            @Override
            public final void onVideoSizeChanged(VideoSize videoSize) {
                // Passes the decoded width and height, and the rotation the player left unapplied,
                // to the renderer.
                VideoEngine.this.renderer.setVideoSizeAndRotation(videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees);
            }

            @Override
            public final SurfaceHolder getHolder() {
                // Returning the engine's holder makes this view draw on the wallpaper surface.
                return VideoEngine.this.getSurfaceHolder();
            }
        }
    }
}
