/*
 * Maps the six pager positions to tab fragments and their titles. getItem and getPageTitle use the
 * same index-to-tab order, and getCount must stay equal to the number of positions they cover.
 */
package app.home.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.home.category.TabCategoryFragment
import app.home.tabhome.TabHomeFragment
import app.tabhot.TabHotFragment
import app.ui.aboutus.SettingsFragment
import app.ui.tablive.TabLiveFragment
import app.zalsafen.ZalsaFenFragment
import com.obrinex.wallpaper.background.R

/**
 * The home tabs, in the order TabSelectedListener colours them: 0 for you, 1 category, 2 hot,
 * 3 live, 4 parallax (3D), 5 settings. Only the visible page reaches RESUMED.
 */
class HomePagerAdapter(var context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * FragmentPagerAdapter calls this only when no fragment for that position exists yet in the
     * manager, so each call builds a new instance. Any position from 5 up falls to the settings
     * tab.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TabHomeFragment()
            1 -> TabCategoryFragment()
            2 -> TabHotFragment()
            3 -> TabLiveFragment()
            4 -> ZalsaFenFragment()
            else -> SettingsFragment()
        }
    }

    /**
     * Raising this without adding a branch above would show extra settings pages.
     */
    override fun getCount(): Int = 6

    /**
     * Titles follow the same index order as getItem; unknown positions also fall to the settings
     * title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(
            when (position) {
                0 -> R.string.for_you
                1 -> R.string.category
                2 -> R.string.hot
                3 -> R.string.live
                4 -> R.string.tab_3d
                else -> R.string.setting
            }
        )
    }
}
