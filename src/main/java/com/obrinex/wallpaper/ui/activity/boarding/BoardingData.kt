package com.obrinex.wallpaper.ui.activity.boarding

import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel

/**
 * One saved onboarding choice: the LIST_BOARDING preference holds the chosen CategoriesModel list
 * (BoardingActivity writes it), which SplashActivity reads back into BoardingAdapter.list.
 */
typealias BoardingData = CategoriesModel
