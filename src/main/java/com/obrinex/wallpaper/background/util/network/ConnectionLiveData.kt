/*
 * Publishes whether the device has a usable network as a LiveData<Boolean>. While it has
 * observers, onActive posts an immediate reading and then registers a ConnectivityManager callback
 * chosen by API level, which posts true or false as networks change. onInactive unregisters
 * whichever callback was built most recently, so the single connectivityManagerCallback field ties
 * the two together. isInternetAvailable is a separate, blocking DNS check that also posts its
 * result.
 */
package com.obrinex.wallpaper.background.util.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.lifecycle.LiveData

import com.obrinex.wallpaper.background.extension.isNetworkAvailable
import com.obrinex.wallpaper.background.util.tracking.AppLogEvent
import com.obrinex.wallpaper.background.util.tracking.Event

import java.net.InetAddress

class ConnectionLiveData(val context: Context) : LiveData<Boolean>() {

  /**
   * Each callback getter reassigns this field, and onInactive unregisters whatever instance it
   * holds, so it must be the one registered by the last onActive.
   */
  private lateinit var connectivityManagerCallback: ConnectivityManager.NetworkCallback
  private var connectivityManager: ConnectivityManager
  private val networkRequestBuilder: NetworkRequest.Builder
  private val networkReceiver: BroadcastReceiver

  init {
    connectivityManager = this.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // The request matches a network on either transport, so a Wi-Fi-only network and a
    // cellular-only network both satisfy it.
    networkRequestBuilder = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
      .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    networkReceiver = object : BroadcastReceiver() {
      override fun onReceive(context: Context, intent: Intent) {
        updateConnection()
      }
    }
  }

  private fun getConnectivityLollipopManagerCallback(): ConnectivityManager.NetworkCallback {
    connectivityManagerCallback = object : ConnectivityManager.NetworkCallback() {
      override fun onAvailable(network: Network) {
        // Uses postValue rather than setValue because network callbacks run off the main thread.
        postValue(true)
      }

      override fun onLost(network: Network) {
        postValue(false)
      }
    }
    return connectivityManagerCallback
  }

  private fun getConnectivityMarshmallowManagerCallback(): ConnectivityManager.NetworkCallback {
    connectivityManagerCallback = @RequiresApi(Build.VERSION_CODES.M)
    object : ConnectivityManager.NetworkCallback() {

      override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
      ) {
        // A network counts only if it offers internet and has been validated; other capability
        // changes post nothing and leave the previous value in place.
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        ) {
          AppLogEvent.postEvent(Event.v3_Has_NetWork)
          postValue(true)
        }
      }

      override fun onLost(network: Network) {
        AppLogEvent.postEvent(Event.v3_Not_NetWork)
        postValue(false)
      }
    }
    return connectivityManagerCallback
  }

  @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
  private fun lollipopNetworkAvailableRequest() {
    connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), getConnectivityLollipopManagerCallback())
  }

  @RequiresApi(Build.VERSION_CODES.M)
  private fun marshmallowNetworkAvailableRequest() {
    connectivityManager.registerNetworkCallback(networkRequestBuilder.build(), getConnectivityMarshmallowManagerCallback())
  }

  private fun updateConnection() {
    postValue(context.isNetworkAvailable())
  }

  fun isInternetAvailable(): Boolean {
    try {
      // Blocks on a DNS lookup, so it must not run on the main thread; any failure, such as a name
      // that cannot be resolved, reaches the catch and posts false.
      val ipAddress = InetAddress.getByName("google.com")
      postValue(true)
      return !ipAddress.equals("")
    } catch (e: Exception) {
      postValue(false)
    }
    return false
  }

  override fun onActive() {
    super.onActive()
    // Posts the current state first, so observers get a value before any callback fires.
    updateConnection()
    // API 24+ follows the system default network, API 23 uses the transport request with the
    // validated-capability callback, and API 21–22 use the plain available/lost callback.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      connectivityManager.registerDefaultNetworkCallback(getConnectivityMarshmallowManagerCallback())
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      marshmallowNetworkAvailableRequest()
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      lollipopNetworkAvailableRequest()
    }
  }

  override fun onInactive() {
    super.onInactive()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) connectivityManager.unregisterNetworkCallback(
      connectivityManagerCallback
    )
    else context.unregisterReceiver(networkReceiver)
  }

  companion object {
    var internetChecked = true
  }
}
