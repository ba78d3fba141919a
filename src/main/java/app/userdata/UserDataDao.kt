package app.userdata

import app.model.NamedIndex
import app.model.UserRecord
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow

/**
 * Access to the Favourite and SearchHistory tables. Each write method is a suspend function (its
 * continuation is the last argument of the Java implementation).
 */
interface UserDataDao {
    fun getFavourites(): ArrayList<UserRecord>

    fun observeFavourites(): Flow<List<UserRecord>>

    suspend fun insertFavourite(favourite: UserRecord)

    suspend fun deleteFavourite(id: Int)

    fun observeSearchHistory(): Flow<List<NamedIndex>>

    suspend fun insertSearchHistory(record: NamedIndex)

    suspend fun deleteSearchHistory(query: String?)
}
