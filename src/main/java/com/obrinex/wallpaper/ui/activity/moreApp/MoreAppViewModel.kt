/*
 * Gives the screen a paged stream of DataX entries and a call for posting analytics, both passed
 * through ApiRepository.
 */
package com.obrinex.wallpaper.ui.activity.moreApp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.obrinex.wallpaper.network.crossAPI.models.idAds.DataX
import com.obrinex.wallpaper.network.crossAPI.models.post.AnalyticsCross
import com.obrinex.wallpaper.network.repository.ApiRepository

import kotlinx.coroutines.flow.Flow

import retrofit2.Call

class MoreAppViewModel(private val apiRepository: ApiRepository) : ViewModel() {
    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors after a configuration change
     * reuse them. Each call still builds a new stream.
     */
    fun getPagingCross(idAd: String, languageCode: String, token: String): Flow<PagingData<DataX>> {
        return apiRepository
            .getPagingCrossAds(idAd, languageCode)
            .cachedIn(viewModelScope)
    }

    /**
     * Returns a Retrofit Call that sends nothing until the caller runs execute or enqueue.
     */
    fun postAnalyticsCross(analyticsCross: AnalyticsCross,token: String): Call<Void> {
        return apiRepository.postAnalyticsCross(analyticsCross,token)
    }
}
