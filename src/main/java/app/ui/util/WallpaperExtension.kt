/*
 * Fetches one page of wallpapers for a paging load and returns the response's data list. checkAPI
 * dispatches on the runtime subtype of BaseTypeApi to apiHome, apiForYou, apiByCategories or
 * apiSpecialContentType, or calls the search and recommendation endpoints directly; the helper
 * functions then pick a WallpaperApi endpoint from the TypeFilter. Every request passes pageSize
 * and the LoadParams' loadSize as its first two arguments, plus the language. Unhandled cases
 * yield an empty list instead of throwing. The functions keep no state and are suspend functions,
 * so they must run inside a coroutine; pageSizeFor derives a page size from the same BaseTypeApi.
 */
package app.ui.util

import app.gson.WallpaperApi
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.background.network.data.modelTypeApi.BaseTypeApi
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiForYou
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiHome
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiInCategory
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiRecommend
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchAI
import com.obrinex.wallpaper.background.network.data.modelTypeApi.TypeApiSearchKey
import com.obrinex.wallpaper.background.util.enums.TypeFilter

import androidx.paging.PagingSource

/**
 * Maps a home-feed filter to an endpoint that is not scoped to a category, and always asks for
 * both single_video and single_image content.
 */
suspend fun apiHome(
    wallpaperApi: WallpaperApi,
    pageSize: Int,
    pageIndex: PagingSource.LoadParams<Int>,
    typeFilter: TypeFilter,
    lang: String
): List<WallpaperModel> {
    // Only the filters below send a request (HOT takes the top request, like TOP); any other
    // TypeFilter returns an empty list without calling the API.
    return when (typeFilter) {
        TypeFilter.NEW -> wallpaperApi.getNewestWallpapers(
            pageSize,
            pageIndex.loadSize,
            arrayOf("single_video", "single_image"),
            lang
        ).data

        TypeFilter.RANDOM -> wallpaperApi.getRandomWallpapersByType(
            pageSize,
            pageIndex.loadSize,
            arrayOf("single_video", "single_image"),
            lang
        ).data

        TypeFilter.TOP, TypeFilter.HOT -> wallpaperApi.getTopWallpapersByType(
            pageSize,
            pageIndex.loadSize,
            arrayOf("single_video", "single_image"),
            lang
        ).data

        TypeFilter.TRENDING -> wallpaperApi.getTrendingWallpapersByType(
            pageSize,
            pageIndex.loadSize,
            arrayOf("single_video", "single_image"),
            lang
        ).data

        else -> emptyList()
    }
}

/**
 * Serves the personalised feed only when userPrefs is non-null and holds at least five entries.
 */
suspend fun apiForYou(
    wallpaperApi: WallpaperApi,
    pageSize: Int,
    pageIndex: PagingSource.LoadParams<Int>,
    lang: String,
    userPrefs: Array<String>?,
    ): List<WallpaperModel> {
    // For example, four preferences or a null array make prefsValid false, so the else branch
    // sends the same request apiHome makes for NEW.
    val prefsValid = userPrefs != null && userPrefs.size >= 5

    return when {
        prefsValid -> {
            // userPrefs is known to be non-null here because prefsValid checked it, so the elvis
            // never swaps in an empty array.
            wallpaperApi.getForYouWallpapers(
                pageSize,
                pageIndex.loadSize,
                userPrefs ?: emptyArray(),
                lang
            ).data
        }
        else -> {
            wallpaperApi.getNewestWallpapers(
                pageSize,
                pageIndex.loadSize,
                arrayOf("single_video", "single_image"),
                lang
            ).data
        }
    }
}

/**
 * Each filter calls an endpoint that takes idCategory. Unlike apiHome, HOT is not handled here, so
 * it falls to the empty-list branch.
 */
suspend fun apiByCategories(
    wallpaperApi: WallpaperApi,
    typeFilter: TypeFilter,
    pageSize: Int,
    pageIndex: PagingSource.LoadParams<Int>,
    lang: String,
    idCategory: Int
): List<WallpaperModel> {
    return when (typeFilter) {
        TypeFilter.NEW -> wallpaperApi.getNewestWallpapersByCategory(
            pageSize,
            pageIndex.loadSize,
            idCategory,
            lang
        ).data

        TypeFilter.RANDOM -> wallpaperApi.getRandomWallpapersByCategory(
            pageSize,
            pageIndex.loadSize,
            idCategory,
            lang
        ).data

        // TOP and TRENDING take idCategory directly, and no content-type array is sent for either
        // filter.
        TypeFilter.TOP -> {
            wallpaperApi.getTopWallpapers(
                pageSize,
                pageIndex.loadSize,
                idCategory,
                lang
            ).data
        }

        TypeFilter.TRENDING -> {
            wallpaperApi.getTrendingWallpapers(
                pageSize,
                pageIndex.loadSize,
                idCategory,
                lang
            ).data
        }

        else -> emptyList()
    }
}

/**
 * Uses the same filter switch as apiByCategories, but every endpoint also receives contentType,
 * which checkAPI fixes from the category id. HOT again returns an empty list.
 */
suspend fun apiSpecialContentType(
    wallpaperApi: WallpaperApi,
    pageSize: Int,
    pageIndex: PagingSource.LoadParams<Int>,
    contentType: String,
    lang: String,
    idCategory: Int,
    typeFilter: TypeFilter,
): List<WallpaperModel> {
    return when (typeFilter) {
        // Mixing the named idCategory with later positional arguments compiles only because
        // idCategory sits in its own parameter position; moving it breaks the call.
        TypeFilter.NEW -> wallpaperApi.getNewestWallpapersByCategoryAndType(
            pageSize,
            pageIndex.loadSize,
            idCategory = idCategory,
            contentType,
            lang
        ).data

        TypeFilter.RANDOM -> wallpaperApi.getRandomWallpapersByCategoryAndType(
            pageSize,
            pageIndex.loadSize,
            idCategory = idCategory,
            contentType,
            lang
        ).data

        TypeFilter.TOP -> {
            wallpaperApi.getTopWallpapersByCategoryAndType(
                pageSize,
                pageIndex.loadSize,
                idCategory = idCategory,
                contentType,
                lang
            ).data
        }

        TypeFilter.TRENDING -> {
            wallpaperApi.getTrendingWallpapersByCategoryAndType(
                pageSize,
                pageIndex.loadSize,
                idCategory = idCategory,
                contentType,
                lang
            ).data
        }

        else -> emptyList()
    }
}

/**
 * The is-checks are tried in order, and a BaseTypeApi subtype that matches none of them produces
 * an empty list without any network call.
 */
suspend fun checkAPI(
    wallpaperApi: WallpaperApi,
    pageSize: Int,
    pageIndex: PagingSource.LoadParams<Int>,
    lang: String,
    api: BaseTypeApi,
    userPreference: Array<String>?
): List<WallpaperModel> {
    return when (api) {
        is TypeApiHome -> {
            apiHome(wallpaperApi, pageSize, pageIndex, api.typeFilter, lang)
        }

        is TypeApiForYou -> {
            // Personalised feed only when enabled, otherwise the newest wallpapers
            if (AppConfig.forYouEnabled) {
                apiForYou(wallpaperApi, pageSize, pageIndex, lang, userPreference)
            } else {
                // With the flag off, userPreference is ignored entirely and this feed is identical
                // to the home NEW feed.
                apiHome(wallpaperApi, pageSize, pageIndex, TypeFilter.NEW, lang)
            }
        }

        is TypeApiInCategory -> {
            // Three category ids are routed to apiSpecialContentType with a fixed content type: 53
            // gets single_video, 56 gets double_image and 58 gets parallax. Any other id, for
            // example 12, goes to apiByCategories, which sends no content type.
            when (api.idCategory) {
                53 -> {
                    apiSpecialContentType(
                        wallpaperApi,
                        pageSize,
                        pageIndex,
                        contentType = "single_video",
                        lang,
                        idCategory = api.idCategory,
                        typeFilter = api.typeFilter
                    )
                }

                56 -> {
                    apiSpecialContentType(
                        wallpaperApi,
                        pageSize,
                        pageIndex,
                        contentType = "double_image",
                        lang,
                        idCategory = api.idCategory,
                        typeFilter = api.typeFilter
                    )
                }

                58 -> {
                    apiSpecialContentType(
                        wallpaperApi,
                        pageSize,
                        pageIndex,
                        contentType = "parallax",
                        lang,
                        idCategory = api.idCategory,
                        typeFilter = api.typeFilter
                    )
                }

                else -> {
                    apiByCategories(
                        wallpaperApi = wallpaperApi,
                        api.typeFilter,
                        pageSize,
                        pageIndex,
                        lang,
                        idCategory = api.idCategory
                    )
                }
            }
        }

        is TypeApiSearchKey -> {
            // Keyword search requests the same two content types as the home feed and passes
            // api.key as the keyword.
            wallpaperApi.searchWallpapersAi(
                pageSize,
                pageIndex.loadSize,
                keyword = api.key,
                arrayOf("single_video", "single_image"),
                lang
            ).data
        }

        is TypeApiSearchAI -> {
            emptyList()
        }

        is TypeApiRecommend -> {
            // Recommendations are keyed by api.id rather than by a category or filter, so
            // TypeFilter plays no part in this branch.
            wallpaperApi.getAiRecommendations(
                id = api.id,
                pageSize,
                pageIndex.loadSize,
                lang,
            ).data
        }

        else -> emptyList()
    }
}

/**
 * Gives a random home or category list 100 items and everything else 50. For example,
 * TypeApiInCategory with TOP gives 50, TypeApiHome with RANDOM gives 100, and any TypeApiSearchKey
 * gives 50.
 */
fun pageSizeFor(baseTypeApi: BaseTypeApi): Int {
    return when (baseTypeApi) {
        is TypeApiHome -> {
            if (baseTypeApi.typeFilter == TypeFilter.RANDOM) 100 else 50
        }

        is TypeApiInCategory -> {
            if (baseTypeApi.typeFilter == TypeFilter.RANDOM) 100 else 50
        }

        else -> 50
    }
}

/*
//  type = double_image, mã category 56 là side swap
//  type = parallax, mã category 58 là parallax
//  type = single_video, mã category 53 là live wallpaper
 */
