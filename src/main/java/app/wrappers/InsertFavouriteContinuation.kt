/*
 * Suspends while the given record is stored through insertFavourite on the holder's value.
 */
package app.wrappers

import app.model.UserRecord

internal suspend inline fun insertFavourite(
    repository: ModelHolder,
    entity: UserRecord
) {
    repository.value.insertFavourite(entity)
}
