/*
 * Adds num to the shared savedBytes total, reports it as a percentage of totalBytes, then yields.
 */
package app.wallpaper

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.yield

class ProgressUpdateCoroutine(
    private val savedBytes: Ref.IntRef,
    private val num: Ref.IntRef,
    private val totalBytes: Int,
    private val onProgress: (Int) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        savedBytes.element += num.element
        // Long math avoids overflow: 300 of 1200 bytes gives 25; totalBytes of zero throws.
        val downloadedPercentage =
            (savedBytes.element.toLong() * 100 / totalBytes).toInt()
        onProgress(downloadedPercentage)
        yield()
    }
}
