/*
 * Drives a splash progress counter from an RxJava timer and reports each value to an AdsLifeRx
 * listener while the host is active. The Lifecycle callbacks only flip isRuning, and onCreate also
 * starts the timer. Ticks while paused still advance the counter without reporting, and onResume
 * re-sends the current value. The subscription disposes itself once the counter reaches 100.
 */
package com.obrinex.wallpaper.ads.appopensplash

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LifecycleSplash(private val adsLifeRx: AdsLifeRx?) : Lifecycle {
    companion object {
        fun create(adsLifeRx: AdsLifeRx?): LifecycleSplash {
            return LifecycleSplash(adsLifeRx)
        }
    }

    private var disposable: Disposable? = null
    private var isRuning = false
    private var progress = 0
    private var autoStart = true
    override fun onCreate(activity: Activity?) {
        isRuning = true
        if (autoStart) start()
    }

    override fun onDestroy(activity: Activity?) {
        isRuning = false
    }

    override fun onResume(activity: Activity?) {
        isRuning = true
        adsLifeRx?.onProgress(progress)
    }

    override fun onPause(activity: Activity?) {
        isRuning = false
    }

    fun start() {
        progress = 0
        // One tick every 100 ms, so the hundredth tick, at about ten seconds, reports 100 and
        // disposes the subscription.
        disposable = Observable.interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ aLong: Long? ->
                progress++
                if (isRuning) {
                    adsLifeRx?.onProgress(progress)
                    if (progress >= 100) {
                        stop()
                    }
                } else {
                    if (progress >= 100) stop()
                }
            }
            ) { throwable: Throwable? ->
                stop()
                // The subscription is disposed before the listener hears of the error, so no tick
                // follows the error report.
                adsLifeRx?.onError()
            }
    }

    fun stop() {
        disposable?.dispose()
    }
}
