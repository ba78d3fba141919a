/*
 * Rewrites the Cache-Control header of each outgoing request according to whether the device
 * reports a connected active network, then sends the rewritten request on down the OkHttp chain.
 */
package app.gson

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(private val context: Context) : Interceptor {
   override fun intercept(chain: Interceptor.Chain): Response {

      val isConnected: Boolean = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
      val request = chain.request()

      // Online, a cached copy counts as fresh for 5 seconds.
      val builder = if (isConnected) {
         request.newBuilder()
            .header("Cache-Control", "public, max-age=" + 5)
      } else {
         // Offline, only cached responses are accepted, up to 604800 seconds (60*60*24*7) stale.
         request.newBuilder()
            .header("Cache-Control", "public, only-if-cached, max-stale=" + 60 * 60 * 24 * 7)
      }

      return chain.proceed(builder.build())
   }
}
