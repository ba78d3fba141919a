/*
 * Holds the selected feedback tag id as LiveData, so FeedbackActivity can observe each change and
 * turn the id into label text.
 */
package com.obrinex.wallpaper.ui.activity.feedback

import androidx.lifecycle.MutableLiveData

import com.obrinex.wallpaper.database.repository.DatabaseRepository
import com.obrinex.wallpaper.network.repository.ApiRepository
import com.obrinex.wallpaper.ui.base.BaseViewModel

import javax.inject.Inject

class FeedbackViewModel @Inject constructor
    (
    private val databaseRepository: DatabaseRepository,
    private val apiRepository: ApiRepository,
) : BaseViewModel() {
    val tagLiveData = MutableLiveData<Int>()
    fun setTagLiveData(tag: Int) {
        // Setting value must happen on the main thread, and active observers are notified at once.
        tagLiveData.value = tag
    }
}
