/*
 * Emits a loading state, then the favourites list read from the holder's value as a success, or
 * any caught exception as an error.
 */
package app.wrappers

import app.model.UserRecord
import app.wallpaper.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend inline fun FlowCollector<Result<List<UserRecord>>>.fetchFavourites(
    repository: ModelHolder
) {
    emit(Result.Loading.instance as Result<List<UserRecord>>)
    try {
        val result = repository.value.getFavourites()
        emit(Result.Success(result))
    } catch (exception: Exception) {
        emit(Result.Error(exception))
    }
}
