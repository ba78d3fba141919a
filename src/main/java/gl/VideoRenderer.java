/*
 * Renders video decoded by an ExoPlayer into a SurfaceTexture tied to an external OES texture,
 * drawing it as one full-screen quad. onSurfaceCreated makes the texture and shader program, plus
 * a SurfaceTexture and Surface handed to the player on its own looper once a player is set.
 * FrameListener counts arriving frames in updatedFrame, and onDrawFrame latches the newest one
 * when the count is above zero. onDrawFrame then builds the position matrix from the video and
 * screen sizes, rotation, base scale and offset; the setters only store values for the next draw.
 */
package gl;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.obrinex.wallpaper.epf.EFramebufferObject;
import com.obrinex.wallpaper.epf.filter.GlFilter;
import com.obrinex.wallpaper.video.GLWallpaperRenderer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the player's video frames (an external OES texture fed through surfaceTexture) so that they
 * fill the screen, cropping the longer side, and slide with the launcher offset.
 * GLWallpaperService.VideoEngine writes surfaceTexture, textures and the sizes directly.
 */
public final class VideoRenderer extends GLWallpaperRenderer {

    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "uniform mat4 uSTMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTextureCoord = (uSTMatrix * aTextureCoord).xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n"
                    + "precision mediump float;\n"
                    + "varying vec2 vTextureCoord;\n"
                    + "uniform samplerExternalOES sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    // x, y, z, u, v for a triangle strip covering [-1, 1].
    private static final float[] VERTICES = {
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f,
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f
    };

    /**
     * The single slot holds the OES texture the SurfaceTexture writes into. A new one is generated
     * in each onSurfaceCreated.
     */
    public final int[] textures = new int[1];
    /**
     * Volatile so that a write from another thread is seen on the GL thread. onDrawFrame and
     * release read it once into a local and use only that copy.
     */
    public volatile SurfaceTexture surfaceTexture;
    /**
     * FrameListener increments it on the thread that delivers frames, and onDrawFrame resets it to
     * 0. Any value above 0 means at least one new frame, and updateTexImage latches only the
     * newest.
     */
    public volatile int updatedFrame;
    public int videoWidth;
    public int videoHeight;
    public int videoRotation;
    public int surfaceWidth;
    public int surfaceHeight;
    public float xOffset;
    public float yOffset;
    public float baseScale = 1f;

    private SimpleExoPlayer player;
    private Surface videoSurface;
    private int program;
    private FloatBuffer vertexBuffer;
    private final float[] mvpMatrix = new float[16];
    private final float[] stMatrix = new float[16];

    public VideoRenderer(Context context) {
        super(context);
        // An identity texture transform passes aTextureCoord through unchanged until the first
        // latched frame supplies the real matrix.
        Matrix.setIdentityM(stMatrix, 0);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);
        GLES20.glGenTextures(textures.length, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(VERTICES).position(0);
        // A texture made before this GL context existed cannot be used: feed the player again
        // through one on the texture just generated.
        if (player != null) {
            createSurfaceTexture();
        }
    }

    private void createSurfaceTexture() {
        // The previous SurfaceTexture and Surface are released before the replacements are made,
        // so each call leaves one pair alive.
        SurfaceTexture old = surfaceTexture;
        if (old != null) {
            old.release();
        }
        Surface oldSurface = videoSurface;
        if (oldSurface != null) {
            oldSurface.release();
        }
        SurfaceTexture texture = new SurfaceTexture(textures[0]);
        // The buffer size comes from surfaceWidth and surfaceHeight as they stand now; a later
        // setScreenSize does not resize it.
        texture.setDefaultBufferSize(surfaceWidth, surfaceHeight);
        texture.setOnFrameAvailableListener(new FrameListener(this));
        surfaceTexture = texture;
        // Captured in locals so the posted lambda uses this player and this Surface even if the
        // fields change before it runs.
        final SimpleExoPlayer source = player;
        final Surface surface = new Surface(texture);
        videoSurface = surface;
        // The player may only be called on the thread it was built on.
        new Handler(source.getApplicationLooper()).post(() -> source.setVideoSurface(surface));
    }

    @Override
    public void onDrawFrame(GL10 gl, EFramebufferObject fbo) {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        SurfaceTexture texture = surfaceTexture;
        if (texture == null) {
            return;
        }
        // The counter is reset before latching, so a frame arriving during updateTexImage bumps it
        // again and is picked up on the next draw.
        if (updatedFrame > 0) {
            updatedFrame = 0;
            texture.updateTexImage();
            // The transform belongs to the frame just latched and maps aTextureCoord into that
            // buffer, including any flip the producer applied.
            texture.getTransformMatrix(stMatrix);
        }
        // Until the player reports a size there is nothing to scale, so the frame stays black.
        if (videoWidth == 0 || videoHeight == 0 || surfaceWidth == 0 || surfaceHeight == 0) {
            return;
        }
        // At 90 or 270 degrees the width and height swap on screen, so the ratio is inverted. For
        // example, a 1920x1080 frame at 90 gives 1080 / 1920 = 0.5625.
        boolean sideways = videoRotation % 180 != 0;
        float videoRatio = sideways ? (float) videoHeight / videoWidth : (float) videoWidth / videoHeight;
        float screenRatio = (float) surfaceWidth / surfaceHeight;
        float scaleX = baseScale;
        float scaleY = baseScale;
        // Only one axis is stretched so the quad covers the screen. A 16:9 video (1.778) on a
        // 1080x2400 screen (0.45) gives scaleX = 1.778 / 0.45 ≈ 3.95 and scaleY = 1 at baseScale
        // 1, so the sides are cropped.
        if (videoRatio > screenRatio) {
            scaleX *= videoRatio / screenRatio;
        } else {
            scaleY *= screenRatio / videoRatio;
        }
        // An offset of +-0.5 moves the video to one edge of the part that does not fit.
        Matrix.setIdentityM(mvpMatrix, 0);
        // The matrix is T * S * R, so the translation acts after scaling, in clip units. The
        // overflow past each edge is scale - 1, and an offset of 0.5 shifts by exactly that much,
        // for example moving the left edge from -scaleX to -1.
        Matrix.translateM(mvpMatrix, 0, 2f * xOffset * (scaleX - 1f), 2f * yOffset * (scaleY - 1f), 0f);
        Matrix.scaleM(mvpMatrix, 0, scaleX, scaleY, 1f);
        // The rotation applies to the vertices first, before the stretch, so scaling works along
        // the screen axes.
        Matrix.rotateM(mvpMatrix, 0, -videoRotation, 0f, 0f, 1f);

        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        vertexBuffer.position(0);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        // Float 3 of the same interleaved buffer is the first u, and the 20-byte stride walks both
        // attributes vertex by vertex.
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvpMatrix, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, stMatrix, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
    }

    @Override
    public void release() {
        // The fields are nulled so a later onDrawFrame returns early and createSurfaceTexture does
        // not release the same objects again.
        SurfaceTexture texture = surfaceTexture;
        if (texture != null) {
            texture.release();
            surfaceTexture = null;
        }
        Surface surface = videoSurface;
        if (surface != null) {
            surface.release();
            videoSurface = null;
        }
    }

    @Override
    public void setSourcePlayer(SimpleExoPlayer source) {
        // The player is only stored here; it gets a Surface in the next onSurfaceCreated, which
        // checks for it.
        this.player = source;
    }

    @Override
    public void setScreenSize(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }

    @Override
    public void setBaseScale(float baseScale) {
        this.baseScale = baseScale;
    }

    @Override
    public void setOffset(float xOffset, float yOffset) {
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public void setVideoSizeAndRotation(int width, int height, int rotationInfo) {
        // While width or height is 0, onDrawFrame only clears the frame to black.
        videoWidth = width;
        videoHeight = height;
        videoRotation = rotationInfo;
    }

    /**
     * The video is drawn unfiltered; the frame still goes through the base class's normal shader.
     */
    @Override
    public void setFilter(GlFilter filter) {
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
