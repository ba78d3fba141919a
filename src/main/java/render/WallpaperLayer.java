/*
 * Draws one bitmap as a textured rectangle with OpenGL ES 2.0. The constructor builds vertex and
 * texture-coordinate buffers sized to the bitmap's aspect ratio, uploads the bitmap into a new
 * texture and links a two-shader program. draw then binds all three with the caller's matrix and
 * draws the quad, so construction must come first.
 */
package render;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * One parallax layer: the bitmap uploaded as a texture and drawn on a quad at z = 0. It must be
 * built and drawn on the GL thread.
 */
public final class WallpaperLayer {

    /**
     * Each vertex goes through the caller's matrix, and its texture coordinate reaches the
     * fragment shader unchanged.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 uMVPMatrix;\n"
                    + "attribute vec4 aPosition;\n"
                    + "attribute vec2 aTexCoord;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = uMVPMatrix * aPosition;\n"
                    + "  vTexCoord = aTexCoord;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "uniform sampler2D uTexture;\n"
                    + "varying vec2 vTexCoord;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(uTexture, vTexCoord);\n"
                    + "}\n";

    public final float[] mvpMatrix = new float[16];
    /**
     * Holds the one texture name that glGenTextures fills in; draw binds element 0.
     */
    public int[] textureIds;

    private final FloatBuffer vertices;
    private final FloatBuffer texCoords;
    private final int program;

    public WallpaperLayer(Bitmap bitmap) {
        // The quad is two units high and keeps the bitmap's aspect ratio. The camera looks along
        // +z, so screen right is world -x and the image's left edge sits at +x.
        float halfWidth = (float) bitmap.getWidth() / bitmap.getHeight();
        // The corners are in triangle-strip order: image top-left, top-right, bottom-left,
        // bottom-right. For a 1080 x 1920 bitmap, halfWidth is 0.5625, so x runs from -0.5625 to
        // 0.5625 and y runs from -1 to 1.
        vertices = toBuffer(new float[]{
                halfWidth, 1f, 0f,
                -halfWidth, 1f, 0f,
                halfWidth, -1f, 0f,
                -halfWidth, -1f, 0f});
        // t = 0 is the bitmap's first, top row. So y = 1 takes the top of the image, and +x takes
        // its left column.
        texCoords = toBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});

        textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // Linear minification without mipmaps, with the clamp-to-edge wrapping below, keeps the
        // texture complete in OpenGL ES 2.0 even for sides that are not powers of two. The default
        // minification filter expects mipmaps, and this texture never gets them.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        checkGlError("Load picture");

        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        checkGlError("Link program");
    }

    public void draw(float[] mvp) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int texCoord = GLES20.glGetAttribLocation(program, "aTexCoord");
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uMVPMatrix"), 1, false, mvp, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureIds[0]);
        // Sampler 0 matches the texture unit made active two lines above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uTexture"), 0);
        // Four vertices as a strip give triangles (0,1,2) and (1,2,3), which together fill the
        // rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }

    /**
     * Logs any pending GL error with the name of the operation that preceded it.
     */
    public static void checkGlError(String op) {
        int error;
        // glGetError returns one recorded error per call, so the loop drains every pending error
        // before the next check.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e("WallpaperLayer", op + ": glError " + error);
        }
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * The buffer is direct, in native order and four bytes per float, so GL can read it. Its
     * position is reset to 0 so the attribute pointer starts at the first value.
     */
    private static FloatBuffer toBuffer(float[] values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }
}
