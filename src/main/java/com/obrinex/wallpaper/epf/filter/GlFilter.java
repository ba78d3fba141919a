/*
 * Compiles a minimal textured-quad program and draws a given 2D texture over the whole currently
 * bound framebuffer. setup links the program and fills an interleaved vertex buffer. draw binds
 * both, puts the texture on unit 0 and issues one four-vertex triangle strip. release deletes the
 * program. setup must run with a current GL context before draw, since draw reads program and
 * vertexBuffer.
 */
package com.obrinex.wallpaper.epf.filter;

import android.opengl.GLES20;

import com.obrinex.wallpaper.epf.EFramebufferObject;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Pass-through filter in the shape of ExoPlayerFilter's com.daasuu.epf.filter.GlFilter (not served
 * as a Maven artifact): draws a 2D texture over the whole current target. GL thread only.
 */
public class GlFilter {

    private static final String VERTEX_SHADER =
            "attribute vec4 aPosition;\n"
                    + "attribute vec4 aTextureCoord;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "void main() {\n"
                    + "  gl_Position = aPosition;\n"
                    + "  vTextureCoord = aTextureCoord.xy;\n"
                    + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
                    + "varying highp vec2 vTextureCoord;\n"
                    + "uniform lowp sampler2D sTexture;\n"
                    + "void main() {\n"
                    + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
                    + "}\n";

    // x, y, z, u, v for a triangle strip covering the target.
    private static final float[] VERTICES = {
            -1f, 1f, 0f, 0f, 1f,
            1f, 1f, 0f, 1f, 1f,
            -1f, -1f, 0f, 0f, 0f,
            1f, -1f, 0f, 1f, 0f
    };

    private int program;
    private FloatBuffer vertexBuffer;

    public void setup() {
        // Calling release first lets setup run again without piling up programs; on first use
        // program is 0 and the delete is skipped.
        release();
        program = GLES20.glCreateProgram();
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER);
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        // Once linked, the program keeps the compiled code, so the shaders can be flagged for
        // deletion at once; GL frees them with the program.
        GLES20.glDeleteShader(vertexShader);
        GLES20.glDeleteShader(fragmentShader);
        // Four bytes per float, and 4 vertices x 5 floats = 20 floats, so this is an 80-byte
        // direct buffer in native byte order. glVertexAttribPointer needs that form for
        // client-side arrays.
        vertexBuffer = ByteBuffer.allocateDirect(VERTICES.length * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(VERTICES).position(0);
    }

    public void setFrameSize(int width, int height) {
    }

    public void release() {
        if (program != 0) {
            GLES20.glDeleteProgram(program);
        }
        program = 0;
    }

    /**
     * Draws texName into whatever framebuffer is bound; fbo is not used by this pass-through.
     */
    public void draw(int texName, EFramebufferObject fbo) {
        GLES20.glUseProgram(program);
        int position = GLES20.glGetAttribLocation(program, "aPosition");
        int textureCoord = GLES20.glGetAttribLocation(program, "aTextureCoord");
        vertexBuffer.position(0);
        // A stride of 20 bytes is one vertex's five floats, and buffer position 0 starts each x,
        // y, z triple.
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(position);
        // Moving to float 3 makes the same buffer start at u, v, so with the same stride each
        // vertex's last two floats feed aTextureCoord.
        vertexBuffer.position(3);
        GLES20.glVertexAttribPointer(textureCoord, 2, GLES20.GL_FLOAT, false, 20, vertexBuffer);
        GLES20.glEnableVertexAttribArray(textureCoord);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName);
        // Sampler value 0 matches the unit selected by glActiveTexture above.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "sTexture"), 0);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(textureCoord);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
