/*
 * Pairs an integer id with a list of LayerModel layers and gives the pair value equality. Two
 * models match when their ids are equal and their lists are equal element by element through
 * LayerModel.equals.
 */
package com.obrinex.wallpaper.model;

import java.util.List;
import java.util.Objects;

public class WallpaperModel {
    private   int id;
    private   List<LayerModel> parallax_contents;
    public WallpaperModel(int id, List<LayerModel> parallax_contents) {
        this.id = id;
        this.parallax_contents = parallax_contents;
    }
    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof WallpaperModel && this.id == ((WallpaperModel) o).id && Objects.equals(this.parallax_contents, ((WallpaperModel) o).parallax_contents));
    }

    public int getId() {
        return this.id;
    }
    /**
     * Returns the field's own list reference, so changes made through it show up in this model's
     * equality and hash.
     */
    public List<LayerModel> getParallax_contents() {
        return this.parallax_contents;
    }
    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{Integer.valueOf(this.id), this.parallax_contents});
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setParallax_contents(List<LayerModel> listContent) {
        this.parallax_contents = listContent;
    }
    @Override
    public String toString() {
        return "WallpaperModel{id=" + this.id + ", listContent=" + this.parallax_contents + '}';
    }

}
