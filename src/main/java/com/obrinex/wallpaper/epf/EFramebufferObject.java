/*
 * Owns one offscreen render target: a framebuffer whose colour attachment is an RGBA texture and
 * whose depth attachment is a 16-bit renderbuffer, both sized width x height. setup allocates all
 * three GL objects. enable binds the framebuffer so that later draws land in the texture.
 * getTexName hands that texture to a later pass for sampling. release deletes the objects and
 * zeroes their names.
 */
package com.obrinex.wallpaper.epf;

import android.opengl.GLES20;

/**
 * Offscreen target (colour texture + depth buffer) in the shape of ExoPlayerFilter's
 * com.daasuu.epf.EFramebufferObject, which is not served as a Maven artifact. GL thread only.
 */
public class EFramebufferObject {
    private int width;
    private int height;
    private int framebufferName;
    private int renderbufferName;
    private int texName;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getTexName() {
        return texName;
    }

    /**
     * (Re)creates the framebuffer at width x height. The previous one is released first.
     */
    public void setup(int width, int height) {
        // On a fresh object all three names are 0, which the GL delete calls ignore, so release is
        // harmless here. On a second setup it frees the previous target before the new size is
        // allocated.
        release();
        this.width = width;
        this.height = height;

        // One scratch slot serves every glGen call; each name is copied out before the next call
        // overwrites it.
        int[] args = new int[1];
        GLES20.glGenFramebuffers(1, args, 0);
        framebufferName = args[0];
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);

        GLES20.glGenRenderbuffers(1, args, 0);
        renderbufferName = args[0];
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, renderbufferName);
        GLES20.glRenderbufferStorage(GLES20.GL_RENDERBUFFER, GLES20.GL_DEPTH_COMPONENT16, width, height);
        GLES20.glFramebufferRenderbuffer(GLES20.GL_FRAMEBUFFER, GLES20.GL_DEPTH_ATTACHMENT, GLES20.GL_RENDERBUFFER, renderbufferName);

        GLES20.glGenTextures(1, args, 0);
        texName = args[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texName);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // A null pixel pointer only reserves storage, so the texture's contents are undefined
        // until something is drawn into this framebuffer.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, texName, 0);

        // With every binding reset to 0 at the end, the caller's next draws still go to the
        // default framebuffer; only enable redirects them here.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glBindRenderbuffer(GLES20.GL_RENDERBUFFER, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
    }

    public void release() {
        GLES20.glDeleteTextures(1, new int[]{texName}, 0);
        GLES20.glDeleteRenderbuffers(1, new int[]{renderbufferName}, 0);
        GLES20.glDeleteFramebuffers(1, new int[]{framebufferName}, 0);
        texName = 0;
        renderbufferName = 0;
        framebufferName = 0;
    }

    public void enable() {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, framebufferName);
    }
}
