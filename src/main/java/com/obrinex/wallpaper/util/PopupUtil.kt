/*
 * Shows a focusable filter popup with New, Trending and Random rows next to a point on screen and
 * reports the chosen filter to the tab that opened it. A caller fills a Point with
 * setTheLocationForDialog from an anchor view, then passes it to showPopupMain, which sizes and
 * offsets the popup from the display metrics and hands off to showPopupWindow. That method marks
 * the current filter's row and wires each row to the one click callback matching the tab id. It
 * then shows the window, which closes after any row tap.
 */
package com.obrinex.wallpaper.util

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.sharedprefs.SharedPrefsHelper
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.example.myapplication.R

class PopupUtil(var sharedPrefsHelper: SharedPrefsHelper) {
    /**
     * One callback per tab; a null callback means a tap on that tab only closes the popup.
     */
    var clickFilterRecommend: ((FilterWallpaper) -> Unit)? = null
    var clickFilterLive: ((FilterWallpaper) -> Unit)? = null
    var clickFilterDigitalArt: ((FilterWallpaper) -> Unit)? = null
    var clickFilterAnimal: ((FilterWallpaper) -> Unit)? = null
    var clickFilterNature: ((FilterWallpaper) -> Unit)? = null
    var clickFilterBlackWhite: ((FilterWallpaper) -> Unit)? = null
    var clickFilterCityScape: ((FilterWallpaper) -> Unit)? = null
    var clickFilterAbstract: ((FilterWallpaper) -> Unit)? = null

    fun setTheLocationForDialog(view: View, p: Point) {
        val location = IntArray(2)
        // Coordinates are the view's top-left corner on the whole screen, the same frame
        // showAtLocation uses.
        view.getLocationOnScreen(location)
        p.x = location[0]
        p.y = location[1]
    }

    fun showPopupMain(
        activity: Activity,
        p: Point,
        filterWallpaper: FilterWallpaper,
        fragmentID: Int
    ) {
        val layout = activity.findViewById<View>(R.id.popupFilterMain) as LinearLayout?
        val layoutInflater =
            activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a non-null root the inflated layout is attached to it and the root is returned;
        // with a null root the new layout itself is returned unattached.
        val layoutView: View = layoutInflater.inflate(R.layout.popup_layout_filter_main, layout)

        val displayMetrics = DisplayMetrics()
        // If the window manager is null the metrics stay zero, giving a zero width and no offsets.
        activity.windowManager?.defaultDisplay?.getMetrics(displayMetrics)

        // Multiplication comes before integer division. On a 1080 by 2340 display the popup is 480
        // wide, shifted 216 left of the point and 46 below it (2340 / 50 = 46.8, truncated).
        val widthPopup = displayMetrics.widthPixels * 4 / 9;
        val heightPopup = ViewGroup.LayoutParams.WRAP_CONTENT;
        val offsetX = displayMetrics.widthPixels * -4 / 20
        val offsetY = displayMetrics.heightPixels / 50

        showPopupWindow(
            activity,
            p,
            filterWallpaper,
            layoutView,
            widthPopup,
            heightPopup,
            offsetX,
            offsetY,
            fragmentID
        )

    }

    private fun showPopupWindow(
        activity: Activity,
        p: Point,
        typeWallpaper: FilterWallpaper,
        view: View,
        widthPopup: Int,
        heightPopup: Int,
        offsetX: Int,
        offsetY: Int,
        fragmentID: Int
    ) {
        val popupWindow = PopupWindow(activity)
        popupWindow.contentView = view
        popupWindow.width = widthPopup
        popupWindow.height = heightPopup
        // Focusable, so the popup takes input focus while shown.
        popupWindow.isFocusable = true

        val clNew: ConstraintLayout = view.findViewById(R.id.clNew)
        val clTrending: ConstraintLayout = view.findViewById(R.id.clTrending)
        val clRandom: ConstraintLayout = view.findViewById(R.id.clRandom)
        val ivNew: ImageView = view.findViewById(R.id.ivNew)
        val ivTrending: ImageView = view.findViewById(R.id.ivTrending)
        val ivRandom: ImageView = view.findViewById(R.id.ivRandom)
        val tvNew: TextView = view.findViewById(R.id.tvNew)
        val tvTrending: TextView = view.findViewById(R.id.tvTrending)
        val tvRandom: TextView = view.findViewById(R.id.tvRandom)
        val viewMain = view.findViewById<CardView>(R.id.popupFilterMain)
        val colorBackgroundPopup =
            ContextCompat.getColor(activity, com.example.crossadseco.R.color.background_select_popup_filter)

        // The current filter's row is highlighted.
        when (typeWallpaper) {
            // Any filter other than these three leaves every row unmarked.
            FilterWallpaper.NEW -> clNew
            FilterWallpaper.HOT -> clTrending
            FilterWallpaper.RANDOM -> clRandom
            else -> null
        }?.setBackgroundColor(colorBackgroundPopup)

        // A touched row hands its filter to the listener of the current tab and closes the popup.
        val onFilterClick = { filter: FilterWallpaper ->
            if (fragmentID == Constants.TAB_RECOMMEND_FRAGMENT) {
                clickFilterRecommend?.invoke(filter)
            } else if (fragmentID == Constants.TAB_LIVE_FRAGMENT) {
                clickFilterLive?.invoke(filter)
            } else if (fragmentID == Constants.TAB_DIGITAL_ART_FRAGMENT) {
                clickFilterDigitalArt?.invoke(filter)
            } else if (fragmentID == Constants.TAB_ANIMAL_FRAGMENT) {
                clickFilterAnimal?.invoke(filter)
            } else if (fragmentID == Constants.TAB_NATURE_FRAGMENT) {
                clickFilterNature?.invoke(filter)
            } else if (fragmentID == Constants.TAB_BLACK_WHITE_FRAGMENT) {
                clickFilterBlackWhite?.invoke(filter)
            } else if (fragmentID == Constants.TAB_CITY_SCAPE_FRAGMENT) {
                clickFilterCityScape?.invoke(filter)
            } else if (fragmentID == Constants.TAB_ABSTRACT_FRAGMENT) {
                clickFilterAbstract?.invoke(filter)
            }
            popupWindow.dismiss()
        }
        clNew.setOnClickListener { onFilterClick(FilterWallpaper.NEW) }
        clTrending.setOnClickListener { onFilterClick(FilterWallpaper.HOT) }
        clRandom.setOnClickListener { onFilterClick(FilterWallpaper.RANDOM) }

        // The decor view only supplies the window; with NO_GRAVITY the coordinates place the
        // popup's top-left corner.
        popupWindow.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, p.x + offsetX, p.y + offsetY)
    }
}
