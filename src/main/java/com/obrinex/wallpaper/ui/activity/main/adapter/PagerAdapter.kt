/*
 * Supplies the ten pages of a fragment pager. getItem builds a new tab fragment for a position and
 * getPageTitle gives its label, both by comparing the position against the tab constants in
 * Constants. Both read the shared list in BoardingAdapter on every call. When that list is empty
 * the titles are fixed strings, and when it holds exactly six entries the six middle tabs take
 * their titles from those entries' names. The base FragmentStatePagerAdapter calls getItem
 * whenever a page needs a fragment and may drop off-screen pages, so each call returns a fresh
 * instance.
 */
package com.obrinex.wallpaper.ui.activity.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.obrinex.project.extension.Constants
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.ui.activity.boarding.BoardingAdapter
import com.obrinex.wallpaper.ui.fragment.tabAbstract.TabAbstractFragment
import com.obrinex.wallpaper.ui.fragment.tabAnimal.TabAnimalFragment
import com.obrinex.wallpaper.ui.fragment.tabBlackAndWhite.TabBlackAndWhiteFragment
import com.obrinex.wallpaper.ui.fragment.tabCategory.TabCategoryFragment
import com.obrinex.wallpaper.ui.fragment.tabCityScape.TabCityScapeFragment
import com.obrinex.wallpaper.ui.fragment.tabDigitalArt.TabDigitalArtFragment
import com.obrinex.wallpaper.ui.fragment.tabFavorite.TabFavoriteFragment
import com.obrinex.wallpaper.ui.fragment.tabLive.TabLiveFragment
import com.obrinex.wallpaper.ui.fragment.tabNature.TabNatureFragment
import com.obrinex.wallpaper.ui.fragment.tabRecommend.TabRecommendFragment

/**
 * The behavior flag goes unchanged to FragmentStatePagerAdapter, which uses it to decide how the
 * pager's fragments follow the lifecycle.
 */
class PagerAdapter(fragment: FragmentManager, behavior: Int) :
    FragmentStatePagerAdapter(fragment, behavior) {
    /**
     * This stays at 10 whatever the list holds, so the pager asks for positions 0 to 9. Each of
     * those must equal one of the ten tab constants for getItem to return.
     */
    override fun getCount(): Int {
        return 10
    }

    override fun getItem(position: Int): Fragment {
        // Both branches map each constant to the same fragment class. Only the order of the checks
        // differs, and that changes the result only if two constants share a value.
        val fragment: Fragment? = if (BoardingAdapter.list.size == 0) {
            if (position == Constants.TAB_RECOMMEND_FRAGMENT) {
                TabRecommendFragment()
            } else if (position == Constants.TAB_LIVE_FRAGMENT) {
                TabLiveFragment()
            } else if (position == Constants.TAB_DIGITAL_ART_FRAGMENT) {
                TabDigitalArtFragment()
            } else if (position == Constants.TAB_ANIMAL_FRAGMENT) {
                TabAnimalFragment()
            } else if (position == Constants.TAB_NATURE_FRAGMENT) {
                TabNatureFragment()
            } else if (position == Constants.TAB_BLACK_WHITE_FRAGMENT) {
                TabBlackAndWhiteFragment()
            } else if (position == Constants.TAB_CITY_SCAPE_FRAGMENT) {
                TabCityScapeFragment()
            } else if (position == Constants.TAB_ABSTRACT_FRAGMENT) {
                TabAbstractFragment()
            } else if (position == Constants.TAB_FAVORITE_FRAGMENT) {
                TabFavoriteFragment()
            } else if (position == Constants.TAB_CATEGORY_FRAGMENT) {
                TabCategoryFragment()
            } else {
                null
            }
        } else {
            if (position == Constants.TAB_RECOMMEND_FRAGMENT) {
                TabRecommendFragment()
            } else if (position == Constants.TAB_LIVE_FRAGMENT) {
                TabLiveFragment()
            } else if (position == Constants.TAB_DIGITAL_ART_FRAGMENT) {
                TabDigitalArtFragment()
            } else if (position == Constants.TAB_ABSTRACT_FRAGMENT) {
                TabAbstractFragment()
            } else if (position == Constants.TAB_ANIMAL_FRAGMENT) {
                TabAnimalFragment()
            } else if (position == Constants.TAB_NATURE_FRAGMENT) {
                TabNatureFragment()
            } else if (position == Constants.TAB_BLACK_WHITE_FRAGMENT) {
                TabBlackAndWhiteFragment()
            } else if (position == Constants.TAB_CITY_SCAPE_FRAGMENT) {
                TabCityScapeFragment()
            } else if (position == Constants.TAB_FAVORITE_FRAGMENT) {
                TabFavoriteFragment()
            } else if (position == Constants.TAB_CATEGORY_FRAGMENT) {
                TabCategoryFragment()
            } else {
                null
            }
        }
        // A position that matches no constant leaves fragment null, and this throws
        // NullPointerException, so getCount and the constants must stay in step.
        return fragment!!
    }

    /**
     * Titles depend on the list size at the time of the call. Size 0 gives fixed names, size 6
     * takes six tab titles from category names, and any other size gives an empty title for every
     * tab.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return if (BoardingAdapter.list.size == 0) {
            if (position == Constants.TAB_RECOMMEND_FRAGMENT) {
                "All"
            } else if (position == Constants.TAB_LIVE_FRAGMENT) {
                "Live"
            } else if (position == Constants.TAB_DIGITAL_ART_FRAGMENT) {
                "Digital Art"
            } else if (position == Constants.TAB_ANIMAL_FRAGMENT) {
                "Animal"
            } else if (position == Constants.TAB_NATURE_FRAGMENT) {
                "Nature"
            } else if (position == Constants.TAB_BLACK_WHITE_FRAGMENT) {
                "Black & White"
            } else if (position == Constants.TAB_CITY_SCAPE_FRAGMENT) {
                "City Scape"
            } else if (position == Constants.TAB_ABSTRACT_FRAGMENT) {
                "Abstract"
            } else if (position == Constants.TAB_FAVORITE_FRAGMENT) {
                "Favorite"
            } else if (position == Constants.TAB_CATEGORY_FRAGMENT) {
                "Category"
            } else {
                ""
            }
        } else if (BoardingAdapter.list.size == 6) {
            // The six entries fill the tabs in this order: index 0 digital art, 1 abstract, 2
            // animal, 3 nature, 4 black and white, 5 city scape. For example, the name of list[1]
            // becomes the abstract tab's title.
            if (position == Constants.TAB_RECOMMEND_FRAGMENT) {
                "All"
            } else if (position == Constants.TAB_LIVE_FRAGMENT) {
                "Live"
            } else if (position == Constants.TAB_DIGITAL_ART_FRAGMENT) {
                // Each entry is cast to CategoriesModel, so a six-entry list holding any other
                // type throws ClassCastException here.
                val categories = BoardingAdapter.list[0] as CategoriesModel
                categories.name
            } else if (position == Constants.TAB_ABSTRACT_FRAGMENT) {
                val categories = BoardingAdapter.list[1] as CategoriesModel
                categories.name
            } else if (position == Constants.TAB_ANIMAL_FRAGMENT) {
                val categories = BoardingAdapter.list[2] as CategoriesModel
                categories.name
            } else if (position == Constants.TAB_NATURE_FRAGMENT) {
                val categories = BoardingAdapter.list[3] as CategoriesModel
                categories.name
            } else if (position == Constants.TAB_BLACK_WHITE_FRAGMENT) {
                val categories = BoardingAdapter.list[4] as CategoriesModel
                categories.name
            } else if (position == Constants.TAB_CITY_SCAPE_FRAGMENT) {
                val categories = BoardingAdapter.list[5] as CategoriesModel
                categories.name
            } else if (position == Constants.TAB_FAVORITE_FRAGMENT) {
                "Favorite"
            } else if (position == Constants.TAB_CATEGORY_FRAGMENT) {
                "Category"
            } else {
                ""
            }
        } else {
            ""
        }
    }
}
