/*
 * Picks which ApiService endpoint supplies one paging load, and builds WallpaperModel lists from
 * bundled assets and from stored favourites. checkAPI branches on fragmentID, then categoryID,
 * then filterWallpaper. It either delegates to apiLive, apiRecommend or apiCategories or calls
 * ApiService directly, and it returns the response's data. Every network branch sends position as
 * the page number. All of them except the fragmentID -1 random branch send params.loadSize as the
 * page size. The functions share no state, so they can be called in any order.
 */
package com.obrinex.wallpaper.extension

import androidx.paging.PagingSource
import com.obrinex.project.extension.Constants.Companion.MIME_TYPE
import com.obrinex.project.extension.Constants.Companion.OFFLINE_CATEGORY_ID
import com.obrinex.project.extension.Constants.Companion.OFFLINE_CATEGORY_NAME
import com.obrinex.project.extension.Constants.Companion.PATH_ASSETS
import com.obrinex.project.extension.Constants.Companion.PATH_ASSETS_OFFLINE_WALLPAPER
import com.obrinex.project.extension.Constants.Companion.PRICE_TYPE
import com.obrinex.project.extension.Constants.Companion.TAB_ABSTRACT_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_ANIMAL_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_BLACK_WHITE_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_CATEGORY_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_CITY_SCAPE_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_DIGITAL_ART_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_LIVE_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_NATURE_FRAGMENT
import com.obrinex.project.extension.Constants.Companion.TAB_RECOMMEND_FRAGMENT
import com.obrinex.wallpaper.database.model.FavouriteModel
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ContentWallpaper
import com.obrinex.wallpaper.background.network.data.model.wallpaper.ThumbWallpaper
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel
import com.obrinex.wallpaper.network.wallpaperAPI.ApiService
import com.obrinex.wallpaper.ui.fragment.tabHome.model.OfflineWallpaper
import com.obrinex.wallpaper.util.enums.FilterWallpaper
import com.obrinex.wallpaper.util.enums.FilterWallpaper.HOT
import com.obrinex.wallpaper.util.enums.FilterWallpaper.NEW
import com.obrinex.wallpaper.util.enums.FilterWallpaper.RANDOM
import com.obrinex.wallpaper.util.enums.FilterWallpaper.RANDOM_BY_ID_CATEGORY
import com.obrinex.wallpaper.util.enums.FilterWallpaper.SEARCH_KEY_WORD
import com.obrinex.wallpaper.util.enums.FilterWallpaper.TOP
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Returns one page of wallpapers for the given screen and filter, or an empty list when no branch
 * loads anything. Because when takes the first match, fragmentID -1 is tested before the tab
 * constants. keyword is read only by the search branch, and token is passed unchanged as the
 * Authorization argument. Example: fragmentID -1, categoryID 7 and any filter lead to
 * getRandomWallpaperByCategory with page = position and 100 items per page.
 */
suspend fun checkAPI(
    apiService: ApiService,
    filterWallpaper: FilterWallpaper,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    token: String,
    categoryID: Int,
    keyword: String,
    fragmentID: Int,
): List<WallpaperModel> {

    // This empty default is what gets returned for combinations that assign nothing, such as the
    // fallback branch with filter HOT and a category other than 53.
    var listWP: List<WallpaperModel> = arrayListOf()

    when (fragmentID) {
        -1 -> {
            // For fragmentID -1, category 53 goes to the live endpoint for any filter, and every
            // other category gets a random page of that category.
            when (categoryID) {
                53 -> { // api Live
                    listWP = apiLive(
                        apiService = apiService,
                        position = position,
                        params = params,
                        contentType = "single_video",
                        token = token,
                        categoryID = categoryID,
                        filterWallpaper = filterWallpaper
                    )
                }

                else -> { // Random 100
                    // The page size comes from perPageCustom, so Paging's requested loadSize is
                    // ignored here and each page asks for 100 items.
                    listWP = apiService.getRandomWallpaperByCategory(
                        page = position,
                        numPerPage = perPageCustom(
                            filterWallpaper = filterWallpaper
                        ),
                        Authorization = token,
                        categoryID = categoryID
                    ).data
                }
            }
        }

        // The recommend tab ignores categoryID, so category 53 is not treated as live on this tab.
        TAB_RECOMMEND_FRAGMENT -> { // api Recommend
            listWP = apiRecommend(
                apiService = apiService,
                filterWallpaper = filterWallpaper,
                position = position,
                params = params,
                token = token
            )
        }

        TAB_DIGITAL_ART_FRAGMENT, // api Categories
        TAB_ANIMAL_FRAGMENT,
        TAB_NATURE_FRAGMENT,
        TAB_BLACK_WHITE_FRAGMENT,
        TAB_CITY_SCAPE_FRAGMENT,
        TAB_ABSTRACT_FRAGMENT,
        TAB_CATEGORY_FRAGMENT -> {
            // On the category tabs, category 53 overrides the tab and loads live videos. Any other
            // ID goes through apiCategories, which yields an empty list for RANDOM_BY_ID_CATEGORY
            // and SEARCH_KEY_WORD.
            when (categoryID) {
                53 -> { // api Live
                    listWP = apiLive(
                        apiService = apiService,
                        position = position,
                        params = params,
                        contentType = "single_video",
                        token = token,
                        filterWallpaper = filterWallpaper,
                        categoryID = categoryID
                    )
                }

                else -> { // else Categories
                    listWP = apiCategories(
                        apiService = apiService,
                        filterWallpaper = filterWallpaper,
                        position = position,
                        params = params,
                        token = token,
                        categoryID = categoryID
                    )
                }
            }
        }

        // The live tab passes categoryID through as given rather than forcing 53.
        TAB_LIVE_FRAGMENT -> { // api Live
            listWP = apiLive(
                apiService = apiService,
                position = position,
                params = params,
                contentType = "single_video",
                token = token,
                categoryID = categoryID,
                filterWallpaper = filterWallpaper
            )
        }

        else -> {
            // The fallback for any other fragmentID still routes category 53 to live. Otherwise
            // only the two filter-list modes below load anything.
            when (categoryID) {
                53 -> { // api Live
                    listWP = apiLive(
                        apiService = apiService,
                        position = position,
                        params = params,
                        contentType = "single_video",
                        token = token,
                        categoryID = categoryID,
                        filterWallpaper = filterWallpaper
                    )
                }

                else -> {
                    when (filterWallpaper) {
                        RANDOM_BY_ID_CATEGORY -> { // api Categories With ID (filter list)
                            // Unlike the fragmentID -1 random branch, this one uses
                            // params.loadSize as the page size.
                            listWP = apiService.getRandomWallpaperByCategory(
                                page = position,
                                numPerPage = params.loadSize,
                                Authorization = token,
                                categoryID = categoryID
                            ).data
                        }

                        // Search sends the keyword and no category, so categoryID has no effect on
                        // results here.
                        SEARCH_KEY_WORD -> { // api Search (filter list)
                            listWP = apiService.getListFromSearch(
                                page = position,
                                numPerPage = params.loadSize,
                                keyword = keyword,
                                Authorization = token
                            ).data
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    return listWP
}

/**
 * Both branches give 100, so the page size is the same for every filter.
 */
fun perPageCustom(filterWallpaper: FilterWallpaper) = when (filterWallpaper) {
    RANDOM_BY_ID_CATEGORY -> 100
    else -> 100
}

/**
 * Maps HOT, TOP, NEW and RANDOM to the matching per-category endpoint, each with page = position
 * and size = params.loadSize. Any other filter value returns an empty list without a network call.
 */
suspend fun apiCategories(
    apiService: ApiService,
    filterWallpaper: FilterWallpaper,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    token: String,
    categoryID: Int
): List<WallpaperModel> {
    return when (filterWallpaper) {
        HOT -> { // api Trending
            apiService.getTrendingWallpaperByCategory(
                page = position,
                numPerPage = params.loadSize,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        TOP -> { // api Top
            apiService.getTopWallpaperByCategory(
                page = position,
                numPerPage = params.loadSize,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        NEW -> { // api New
            apiService.getNewWallpaperByCategory(
                page = position,
                numPerPage = params.loadSize,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        RANDOM -> { // api Random
            apiService.getRandomWallpaperByCategory(
                page = position,
                numPerPage = params.loadSize,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        else -> { listOf() }
    }
}

/**
 * Same filter-to-endpoint mapping as apiCategories, but the request is not scoped to a category.
 * It always asks for both "single_video" and "single_image" content types, so results can mix
 * videos and images.
 */
suspend fun apiRecommend(
    apiService: ApiService,
    filterWallpaper: FilterWallpaper,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    token: String
): List<WallpaperModel> {
    return when (filterWallpaper) {
        HOT -> { // api Trending
            apiService.getListWallpaperRecommendTrending(
                page = position,
                numPerPage = params.loadSize,
                listType = arrayOf("single_video", "single_image"),
                Authorization = token
            ).data
        }
        TOP -> { // api Top
            apiService.getListWallpaperRecommendTop(
                page = position,
                numPerPage = params.loadSize,
                listType = arrayOf("single_video", "single_image"),
                Authorization = token
            ).data
        }
        NEW -> { // api New
            apiService.getListWallpaperRecommendNew(
                page = position,
                numPerPage = params.loadSize,
                listType = arrayOf("single_video", "single_image"),
                Authorization = token
            ).data
        }
        RANDOM -> { // api Random
            apiService.getListWallpaperRecommendRandom(
                page = position,
                numPerPage = params.loadSize,
                listType = arrayOf("single_video", "single_image"),
                Authorization = token
            ).data
        }
        else -> { listOf() }
    }
}

/**
 * Maps HOT, TOP, NEW and RANDOM to the live endpoints, sending the caller's contentType and
 * categoryID. Every call from checkAPI passes "single_video". Other filters return an empty list.
 */
suspend fun apiLive(
    apiService: ApiService,
    position: Int,
    params: PagingSource.LoadParams<Int>,
    contentType: String,
    token: String,
    categoryID: Int,
    filterWallpaper: FilterWallpaper
): List<WallpaperModel> {
    return when (filterWallpaper) {
        HOT -> { // api Trending
            apiService.getListWallpaperLiveTrending(
                page = position,
                numPerPage = params.loadSize,
                contentType = contentType,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        TOP -> { // api Top
            apiService.getListWallpaperLiveTop(
                page = position,
                numPerPage = params.loadSize,
                contentType = contentType,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        NEW -> { // api New
            apiService.getListWallpaperLiveNew(
                page = position,
                numPerPage = params.loadSize,
                contentType = contentType,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        RANDOM -> { // api Random
            apiService.getListWallpaperLiveRandom(
                page = position,
                numPerPage = params.loadSize,
                contentType = contentType,
                Authorization = token,
                categoryID = categoryID
            ).data
        }
        else -> { listOf() }
    }
}

/**
 * Builds one model per name returned by OfflineWallpaper. The name becomes the file_name of both
 * the thumb and the content parts, and both parts use the same asset path. Sizes are set to 0 and
 * the thumb has no SD or FHD path. Each model is marked isOffline.
 */
fun mapToOfflineWallpaper(): MutableList<WallpaperModel> {
    val listOfflineWallpaper: MutableList<WallpaperModel> = arrayListOf()
    OfflineWallpaper.create().getOfflineWallpapers().forEach {
        val thumbWallpaper = ThumbWallpaper(
            file_name = it,
            mimetype = MIME_TYPE,
            path = PATH_ASSETS + PATH_ASSETS_OFFLINE_WALLPAPER + it,
            size = 0, path_sd = null, path_fhd = null
        )

        val contentWallpaper = ContentWallpaper(
            file_name = it,
            mimetype = MIME_TYPE,
            path = PATH_ASSETS + PATH_ASSETS_OFFLINE_WALLPAPER + it,
            size = 0
        )

        // The id is made by stripping the prefix and ".jpg" from the name and adding
        // OFFLINE_CATEGORY_ID. Example: "wallpaper_offline_12.jpg" becomes "12", so id = 12 +
        // OFFLINE_CATEGORY_ID. In the regex "." matches any character, so any character followed
        // by "jpg" is removed. A name that leaves anything other than an integer makes toInt
        // throw, and nothing here catches that.
        listOfflineWallpaper.add(
            WallpaperModel(
                category_id = OFFLINE_CATEGORY_ID,
                category_name = OFFLINE_CATEGORY_NAME,
                content = contentWallpaper,
                website = "",
                price = 0,
                id = it.replace(Regex("wallpaper_offline_|.jpg"), "")
                    .toInt() + OFFLINE_CATEGORY_ID,
                set_wallpaper = 0,
                price_type = PRICE_TYPE,
                detail = "",
                author = "",
                priority = 100,
                download = 0,
                thumb = thumbWallpaper,
                isOffline = true
            )
        )
    }
    return listOfflineWallpaper
}

/**
 * Rebuilds each favourite's WallpaperModel from its stored json with Gson, then overrides
 * isOffline with the favourite's own flag.
 */
fun mapListFavouriteToWallpaper(listFavourite: List<FavouriteModel>): MutableList<WallpaperModel> {
    val listWallpaper: MutableList<WallpaperModel> = arrayListOf()
    try {
        listFavourite.forEach {
            // The TypeToken fixes the target type for Gson. It is recreated on every entry but is
            // the same each time.
            val type = object : TypeToken<WallpaperModel>() {}.type
            val model = Gson().fromJson<WallpaperModel>(it.json, type)
            model.isOffline = it.isOffline
            // Inserting at index 0 reverses the order, so favourites [A, B, C] come back as [C, B,
            // A].
            listWallpaper.add(0, model)
        }
    } catch (exception: Exception) {
        // a malformed entry stops the mapping; entries mapped so far are kept
    }
    // After a failure this is the partly built list, still reversed, holding only the entries
    // before the bad one.
    return listWallpaper
}
