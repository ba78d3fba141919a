/*
 * Wraps one mutable Int resource id; it holds nothing else.
 */
package com.obrinex.wallpaper.ui.fragment.tabHome.model

class ImageBanner(
    var resourceId: Int
)
