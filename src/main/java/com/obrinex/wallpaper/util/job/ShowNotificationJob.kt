/*
 * Shows the reminder notification when the job library runs a job scheduled with these extras.
 * onRunJob requires EXTRA_ID in the extras, builds an intent that opens SplashActivity, and makes
 * sure the channel exists on API 26+. It then posts the notification and briefly wakes the screen.
 * getBitmapFromVectorDrawable turns the launcher icon resource into the large-icon bitmap.
 */
package com.obrinex.wallpaper.util.job

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.PowerManager
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.obrinex.wallpaper.ui.activity.splash.SplashActivity
import com.jalvovo.appevents.AppLogEvent
import com.evernote.android.job.Job
import com.example.myapplication.R

/**
 * Keys for the job extras that JobRequestScheduler writes and onRunJob reads.
 */
const val EXTRA_ID = "com.obrinex.wallpaper.background.EXTRA_ID"
const val EXTRA_TITLE = "com.obrinex.wallpaper.background.EXTRA_TITLE"
const val EXTRA_TEXT = "com.obrinex.wallpaper.background.EXTRA_TEXT"
const val EXTRA_TIME = "com.obrinex.wallpaper.background.EXTRA_TIME"
const val EXTRA_RECURRENCE = "com.obrinex.wallpaper.background.EXTRA_RECURRENCE"

const val CHANNEL_NOTIFICATIONS = "channel_notifications"

class ShowNotificationJob : Job() {
  /**
   * Draws the drawable onto a canvas at its intrinsic size, because a vector resource has no
   * bitmap of its own. A null context or missing resource throws from the non-null assertions, and
   * a drawable without an intrinsic size (reported as -1) makes createBitmap throw.
   */
  fun getBitmapFromVectorDrawable(context: Context?, drawableId: Int): Bitmap? {
    val drawable: Drawable = ContextCompat.getDrawable(context!!, drawableId)!!
    val bitmap =
      Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
  }

  override fun onRunJob(params: Params): Result {
    Log.d("TAGHJHJK", "vvvv")

    // A job without EXTRA_ID returns FAILURE and shows nothing.
    if (params.extras.containsKey(EXTRA_ID)) {
      AppLogEvent.logEvent("Noti3days_Show")

      val id = params.extras.getInt(EXTRA_ID, 0)
      val title = params.extras.getString(EXTRA_TITLE, "")
      val text = params.extras.getString(EXTRA_TEXT, "")
      com.obrinex.wallpaper.util.Notification.nextId
      val intent = Intent(context, SplashActivity::class.java)
      intent.putExtra("noti", true)
      intent.putExtra("install", true)
      intent.flags =
        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
      val pendingIntent: PendingIntent
      pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The request code is the current time truncated to Int, so each run normally gets its own
        // PendingIntent instead of updating an earlier one; FLAG_IMMUTABLE exists only from API
        // 23, hence the branch.
        PendingIntent.getActivity(
          context,
          System.currentTimeMillis().toInt(),
          intent,
          PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
      } else {
        PendingIntent.getActivity(
          context,
          System.currentTimeMillis().toInt(),
          intent,
          PendingIntent.FLAG_UPDATE_CURRENT
        )
      }
      val mNotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

      // Create the notification channel, but only on API 26+ because
      // the NotificationChannel class is new and not in the support library
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val name: CharSequence = "CHANNEL_NAME"
        val description: String = "NOTIFICATION_CHANNEL_DISCRIPTION"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        // On API 26+ the channel must exist before notify, or the notification is dropped;
        // creating it again with the same id on later runs keeps the existing channel and its
        // importance.
        val mChannel = NotificationChannel("default", name, importance)

        mChannel.description = description

        mNotificationManager.createNotificationChannel(mChannel)
      }

      // The second setPriority call overrides PRIORITY_MAX with PRIORITY_HIGH; the vibration
      // pattern alternates a 1000 ms pause with a 1000 ms buzz.
      val notificationBuilder: NotificationCompat.Builder =
        NotificationCompat.Builder(context, "default")
          .setContentTitle("HOT HOT HOT!!!")
          .setContentText(context.getString(R.string.new_wallpapers_arrive))
          .setColor(Color.parseColor("#FC3A3A")).setOngoing(false)
          .setAutoCancel(true).setPriority(android.app.Notification.PRIORITY_MAX)
          .setLargeIcon(getBitmapFromVectorDrawable(context, R.mipmap.ic_launcher2))
          .setSmallIcon(R.drawable.ic_tab_trending)
          .setDefaults(android.app.Notification.DEFAULT_ALL)
          .setPriority(android.app.Notification.PRIORITY_HIGH)
          .setVisibility(android.app.Notification.VISIBILITY_PUBLIC)
          .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000, 1000))

      intent.flags =
        Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK

      notificationBuilder.setContentIntent(pendingIntent)
      val notification = notificationBuilder.build()
      // Because the id is fixed at 0, each new notification replaces any earlier one still
      // showing.
      mNotificationManager.notify(0, notification)
      val powerManager =
        context.getSystemService(Context.POWER_SERVICE) as PowerManager
      val wakeLock: PowerManager.WakeLock = powerManager.newWakeLock(
        PowerManager.FULL_WAKE_LOCK or
            PowerManager.ACQUIRE_CAUSES_WAKEUP or
            PowerManager.ON_AFTER_RELEASE, "WakeLock"
      )
      // The timeout releases the wake lock after one second, so no explicit release is needed;
      // ACQUIRE_CAUSES_WAKEUP turns the screen on and ON_AFTER_RELEASE keeps it lit briefly
      // afterwards.
      wakeLock.acquire(1000)
      return Result.SUCCESS
    }
    return Result.FAILURE
  }
}
