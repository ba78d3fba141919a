/*
 * Turns incoming Firebase Cloud Messaging notification payloads into a local notification whose
 * tap or Update action opens TransparentActivity. onMessageReceived pulls the title and body and
 * passes them to senNotification, which builds and posts the notification.
 */
package com.obrinex.wallpaper.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.obrinex.wallpaper.ui.activity.transparent.TransparentActivity
import com.example.crossadseco.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages carry no notification block, so they stop here and show nothing.
        val notification: RemoteMessage.Notification = remoteMessage.getNotification() ?: return
        senNotification(notification.getTitle(), notification.getBody())
    }

    private fun senNotification(strTitle: String?, strMess: String?) {
        val intent = Intent(this, TransparentActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("FCM", "FCM")
        val iconUpdate = "Update"
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across messages and
        // replaces its extras. A mutability flag such as FLAG_IMMUTABLE is required when targeting
        // Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val action = NotificationCompat.Action.Builder(0, iconUpdate, pendingIntent).build()
        // Posts on channel id FCM, which must exist on Android 8 and later for the notification to
        // appear.
        val notification = NotificationCompat.Builder(this, "FCM")
                .setContentTitle(strTitle)
                .setContentText(strMess)
                .addAction(action)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setColor(ContextCompat.getColor(applicationContext, R.color.red_500))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build()
        val notificationManager = NotificationManagerCompat.from(this)
        // The fixed id 1 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(1, notification)
    }
}
