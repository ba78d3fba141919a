package com.obrinex.wallpaper.util.job

import com.evernote.android.job.JobManager
import com.evernote.android.job.JobRequest
import com.evernote.android.job.util.support.PersistableBundleCompat

/**
 * A millisecond count; the L suffix keeps it a Long.
 */
private const val DEFAULT_OFFSET = 3_000L // 3sec

/**
 * Schedules the reminder notification (ShowNotificationJob, created by GlobalJobCreator) through
 * the JobManager that EcoApplication creates. MainActivity schedules one in onStop and cancels all
 * pending ones on resume.
 */
class JobRequestScheduler {

  /**
   * time is the wall-clock moment (epoch millis) the notification is due; a moment already past
   * runs after DEFAULT_OFFSET. Returns the job id.
   */
  fun scheduleShowNotificationJob(time: Long, id: Int, title: String, text: String): Int {
    val extras = PersistableBundleCompat()
    extras.putInt(EXTRA_ID, id)
    extras.putString(EXTRA_TITLE, title)
    extras.putString(EXTRA_TEXT, text)
    extras.putLong(EXTRA_TIME, time)
    return JobRequest.Builder(TAG_SHOW_NOTIFICATION_JOB)
      .setExact(maxOf(time - System.currentTimeMillis(), DEFAULT_OFFSET))
      .setExtras(extras)
      .build()
      .schedule()
  }

  fun cancelAllJobs() {
    JobManager.instance().cancelAll()
  }
}
