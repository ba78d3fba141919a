/*
 * Suspends while the given entity is passed to insertSearchHistory on the holder's value.
 */
package app.wrappers

import app.model.NamedIndex

internal suspend inline fun insertWallpaper(
    repository: ModelHolder,
    entity: NamedIndex
) {
    repository.value.insertSearchHistory(entity)
}
