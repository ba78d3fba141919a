/*
 * Names four filter kinds: top, new, trending and random.
 */
package com.obrinex.wallpaper.ui.activity.main.enumMain

enum class TypeAPIFilter{
    TOP,NEW,TRENDING,RANDOM
}
