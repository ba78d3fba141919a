/*
 * Supplies Glide with one shared 1000 ms cross-fade transition that it applies to drawables on
 * every load, whatever the data source.
 */
package com.obrinex.wallpaper.background.extension

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory

class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable?> {
    private val resourceTransition: DrawableCrossFadeTransition
    /**
     * Ignores dataSource and isFirstResource, so the fade also runs for loads from cache.
     */
    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable?>? {
        return resourceTransition
    }

    /**
     * Created once per factory, with cross-fade enabled, and reused by every build call.
     */
    init {
        resourceTransition =
            DrawableCrossFadeTransition(1000, true) //change duration to your liking
    }
}
