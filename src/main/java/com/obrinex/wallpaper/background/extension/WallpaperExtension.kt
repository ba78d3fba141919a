/*
 * Turns a BaseTypeApi request description into one page of WallpaperModel results from ApiService,
 * and supplies default onboarding category tabs. checkAPI dispatches on the request's concrete
 * subtype: home requests go to apiHome, category requests go to apiByCategories or, for category
 * 53, to apiLive, and key searches call the search endpoint directly. Each of these helpers then
 * picks an endpoint by TypeFilter. Every fetch forwards the caller's position and params.loadSize
 * unchanged with the token and returns only the response's data list. perPageCustom and
 * perPageCustom2 choose page sizes by filter, and getListTabOnBoarding falls back to a fixed list
 * when preferences hold none.
 */
package com.obrinex.wallpaper.background.extension

import androidx.paging.PagingSource
import com.obrinex.wallpaper.background.network.APIConstants
import com.obrinex.wallpaper.background.network.data.model.categories.CategoriesModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchAI
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import com.obrinex.wallpaper.background.network.wallpaperAPI.ApiService
import com.obrinex.wallpaper.background.util.PrefUtil
import com.obrinex.wallpaper.background.util.enums.TypeFilter

/**
 * Builds a new mutable list on every call, so callers may modify it without affecting later
 * defaults. It holds the live, cool and digital-art categories in that order, each with null and 0
 * as its last two arguments.
 */
fun createListOnBoardingDefault(): MutableList<CategoriesModel> {
    val list = mutableListOf<CategoriesModel>()
    list.add(CategoriesModel(Constants.CATEGORY_ID_LIVE, Constants.LIVE, null, 0))
    list.add(CategoriesModel(Constants.CATEGORY_ID_COOL, Constants.COOL, null, 0))
    list.add(CategoriesModel(Constants.CATEGORY_ID_DIGITAL_ART, Constants.DIGITAL_ART, null, 0))
    return list
}

/**
 * Only RANDOM gets 100 items per page; every other filter gets 20.
 */
fun perPageCustom(typeFilter: TypeFilter): Int {
    return if (typeFilter == TypeFilter.RANDOM) {
        100
    } else {
        20
    }
}

/**
 * Applies the same RANDOM-is-100 rule as perPageCustom, but reads the filter from the request.
 * Only TypeApiHome and TypeApiInCategory are checked for a filter, so searches and any other
 * subtype always get 20. For example, TypeApiInCategory with RANDOM gives 100, while
 * TypeApiSearchKey gives 20.
 */
fun perPageCustom2(baseTypeApi: BaseTypeApi): Int {
    if (baseTypeApi is TypeApiHome) {
        return if (baseTypeApi.typeFilter != TypeFilter.RANDOM) {
            20
        } else {
            100
        }
    }
    if (baseTypeApi is TypeApiInCategory) {
        return if (baseTypeApi.typeFilter != TypeFilter.RANDOM) {
            20
        } else {
            100
        }
    }
    return 20
}

/**
 * Computes no offsets itself: position and params.loadSize pass straight to the endpoint, so
 * paging correctness depends on the PagingSource that calls this. TypeApiSearchAI and any
 * unmatched subtype return an empty list without a network call.
 */
suspend fun checkAPI(
    apiService: ApiService,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    token: String,
    baseTypeApi: BaseTypeApi
): List<WallpaperModel> {
    if (baseTypeApi is TypeApiHome) {
        return apiHome(
            apiService,
            position,
            params,
            baseTypeApi.typeFilter,
            token
        )
    } else if (baseTypeApi is TypeApiInCategory) {
        // Category 53 is loaded through the live wallpaper endpoints
        if (baseTypeApi.idCategory == 53) {
            // The live path sends only APIConstants.single_video as its content type, whereas the
            // home and search paths send both single_video and single_image.
            return apiLive(
                apiService,
                position,
                params,
                APIConstants.single_video,
                token,
                baseTypeApi.idCategory,
                baseTypeApi.typeFilter
            )
        } else {
            return apiByCategories(
                apiService,
                baseTypeApi.typeFilter,
                position,
                params,
                token,
                baseTypeApi.idCategory
            )
        }
    } else if (baseTypeApi is TypeApiSearchKey) {
        // Search takes no TypeFilter, so one endpoint serves every sort order, and it requests
        // both video and image content.
        return apiService.getListFromSearch(
            position,
            params.loadSize,
            baseTypeApi.key,
            listOf(
                APIConstants.single_video,
                APIConstants.single_image
            ).toTypedArray(),
            token
        )
            .data
    } else if (baseTypeApi is TypeApiSearchAI) {
        return listOf()
    } else {
        return listOf()
    }
}

/**
 * Each of HOT, NEW, RANDOM and TOP maps to its own recommend endpoint with the same arguments. Any
 * other TypeFilter value yields an empty list, which a pager would treat as an empty page rather
 * than an error.
 */
suspend fun apiHome(
    apiService: ApiService,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    typeFilter: TypeFilter,
    token: String
): List<WallpaperModel> {
    return when (typeFilter) {
        TypeFilter.HOT -> {
            apiService.getListWallpaperRecommendTrending(
                position,
                params.loadSize,
                listOf(
                    APIConstants.single_video,
                    APIConstants.single_image
                ).toTypedArray(),
                token
            ).data
        }

        TypeFilter.NEW -> {
            apiService.getListWallpaperRecommendNew(
                position,
                params.loadSize,
                listOf(
                    APIConstants.single_video,
                    APIConstants.single_image
                ).toTypedArray(),
                token
            ).data
        }

        TypeFilter.RANDOM -> {
            apiService.getListWallpaperRecommendRandom(
                position,
                params.loadSize,
                listOf(
                    APIConstants.single_video,
                    APIConstants.single_image
                ).toTypedArray(),
                token
            ).data
        }

        TypeFilter.TOP -> {
            apiService.getListWallpaperRecommendTop(
                position,
                params.loadSize,
                listOf(
                    APIConstants.single_video,
                    APIConstants.single_image
                ).toTypedArray(),
                token
            ).data
        }

        else -> listOf()
    }
}

/**
 * Unlike apiHome, these endpoints receive the category ID and no content-type array. Filters
 * outside the four handled ones return an empty list without a call.
 */
suspend fun apiByCategories(
    apiService: ApiService,
    typeFilter: TypeFilter,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    token: String,
    categoryID: Int
): List<WallpaperModel> {
    return when (typeFilter) {
        TypeFilter.HOT -> {
            apiService.getTrendingWallpaperByCategory(
                position,
                params.loadSize,
                categoryID,
                token
            ).data
        }

        TypeFilter.NEW -> {
            apiService.getNewWallpaperByCategory(position, params.loadSize, categoryID, token).data
        }

        TypeFilter.RANDOM -> {
            apiService.getRandomWallpaperByCategory(
                position,
                params.loadSize,
                categoryID,
                token
            ).data
        }

        TypeFilter.TOP -> {
            apiService.getTopWallpaperByCategory(
                position,
                params.loadSize,
                categoryID,
                token
            ).data
        }

        else -> listOf()
    }
}

/**
 * contentType comes from the caller, and checkAPI always supplies single_video here. The category
 * ID is forwarded so each live endpoint filters by it. Unhandled filters return an empty list.
 */
suspend fun apiLive(
    apiService: ApiService,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    contentType: String,
    token: String,
    categoryID: Int,
    typeFilter: TypeFilter
): List<WallpaperModel> {
    return when (typeFilter) {
        TypeFilter.HOT -> {
            apiService.getListWallpaperLiveTrending(
                position,
                params.loadSize,
                categoryID,
                contentType,
                token
            ).data
        }

        TypeFilter.NEW -> {
            apiService.getListWallpaperLiveNew(
                position,
                params.loadSize,
                categoryID,
                contentType,
                token
            ).data
        }

        TypeFilter.RANDOM -> {
            apiService.getListWallpaperLiveRandom(
                position,
                params.loadSize,
                categoryID,
                contentType,
                token
            ).data
        }

        TypeFilter.TOP -> {
            apiService.getListWallpaperLiveTop(
                position,
                params.loadSize,
                categoryID,
                contentType,
                token
            ).data
        }

        else -> listOf()
    }
}

/**
 * A stored list is used only when it is non-null and non-empty. Both null and empty fall back to a
 * freshly built default, so callers never receive an empty tab list.
 */
fun getListTabOnBoarding(prefUtil: PrefUtil): List<CategoriesModel> {
    if (prefUtil.listOnBoarding != null) {
        val listOnBoarding = prefUtil.listOnBoarding!!
        return if (listOnBoarding.isEmpty()) {
            createListOnBoardingDefault()
        } else {
            listOnBoarding
        }
    } else {
        return createListOnBoardingDefault()
    }
}
