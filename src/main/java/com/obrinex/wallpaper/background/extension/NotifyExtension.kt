/*
 * Starts the calling service in the foreground with a notification that opens TransparentActivity
 * when tapped, and creates the notification channel it uses on Android 8.0 and later. Both
 * notification helpers build the same tap intent and call startForeground with ID 1, so a later
 * call replaces the notification shown by an earlier one. The two channel-creating functions share
 * Constants.CHANNEL_ID but use different names and importance levels, so they set up one channel,
 * not two.
 */
package com.obrinex.wallpaper.background.extension

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.obrinex.wallpaper.background.R
import com.obrinex.wallpaper.background.service.TransparentActivity

/**
 * Creates the channel before building the notification, because on Android 8.0 and later a
 * foreground notification needs an existing channel.
 */
fun Service.createNotifyChannelStartService() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val serviceChannel = NotificationChannel(
            Constants.CHANNEL_ID,
            "AppLockService",
            NotificationManager.IMPORTANCE_HIGH
        )
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.createNotificationChannel(serviceChannel)
    }
    // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service, not from an
    // activity.
    val action =
        Intent(
            this,
            TransparentActivity::class.java
        )
    action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // Request code 0 with FLAG_UPDATE_CURRENT reuses any matching PendingIntent and updates it.
    // FLAG_IMMUTABLE is required on Android 12 and later.
    val contentIntent = PendingIntent.getActivity(
        this, 0, action, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification: Notification = NotificationCompat.Builder(this, Constants.CHANNEL_ID)
        .setContentTitle(getString(R.string.app_name))
        .setCategory(NotificationCompat.CATEGORY_MESSAGE)
        .setContentIntent(contentIntent)
        .build()
    startForeground(1, notification)
}

/**
 * Does nothing below Android 8.0 or when context is null.
 */
fun createNotificationChannel(context: Context?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val serviceChannel = NotificationChannel(
            Constants.CHANNEL_ID,
            "LockServiceManager Service Channel",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        // Turns off the launcher badge for this channel.
        serviceChannel.setShowBadge(false)

        val manager: NotificationManager? = context?.getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(serviceChannel)
    }
}

/**
 * Creates no channel itself, so on Android 8.0 and later the channel must already exist, for
 * example through createNotificationChannel.
 */
fun Service.createNotify() {
    val action =
        Intent(
            this,
            TransparentActivity::class.java
        )
    action.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    val contentIntent = PendingIntent.getActivity(
        this,
        0,
        action,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val notification: NotificationCompat.Builder =
        NotificationCompat.Builder(this, Constants.CHANNEL_ID)
    notification.setContentTitle(getString(R.string.app_name))
        .setCategory(NotificationCompat.CATEGORY_MESSAGE).setContentIntent(contentIntent)

    // Uses the same notification ID, 1, as createNotifyChannelStartService.
    startForeground(1, notification.build())
}
