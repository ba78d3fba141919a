/*
 * Holds the settings of one parallax layer: an integer scale, two flags for reversing along x and
 * y, and a path string. Every field can be changed through its setter. Equality and hashing both
 * use all four fields, so two layers with the same values compare equal.
 */
package com.obrinex.wallpaper.model;

import java.io.Serializable;
import java.util.Objects;

public class LayerModel implements Serializable {
    private int scale;
    private boolean reverseX;
    private boolean reverseY;
    private String path;

    public LayerModel(int scale, boolean reverseX, boolean reverseY, String path) {
        this.scale = scale;
        this.reverseX = reverseX;
        this.reverseY = reverseY;
        this.path = path;
    }
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // A null argument fails instanceof and returns false. Paths compare with Objects.equals,
        // so two null paths match.
        if (obj instanceof LayerModel) {
            LayerModel layerModel = (LayerModel) obj;
            return (scale == layerModel.scale) && (reverseX == layerModel.reverseX)
                    && (reverseY == layerModel.reverseY) && Objects.equals(path, layerModel.path);
        }

        return false;
    }
    public String getPath() {
        return this.path;
    }
    public int getScale() {
        return this.scale;
    }
    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares. Changing a field after adding the
        // layer to a hash-based collection changes its hash.
        return Objects.hash(new Object[]{Integer.valueOf(this.scale), Boolean.valueOf(this.reverseX), Boolean.valueOf(this.reverseY), this.path});
    }
    public boolean isReverseX() {
        return this.reverseX;
    }
    public boolean isReverseY() {
        return this.reverseY;
    }
    public void setPath(String str) {
        this.path = str;
    }
    public void setReverseX(boolean reverseX) {
        this.reverseX = reverseX;
    }
    public void setReverseY(boolean reverseY) {
        this.reverseY = reverseY;
    }
    public void setScale(int scale) {
        this.scale = scale;
    }

}
