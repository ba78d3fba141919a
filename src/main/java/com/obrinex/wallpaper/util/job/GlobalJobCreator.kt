/*
 * Maps a job tag to a new job for the job library; only the notification tag yields
 * ShowNotificationJob, and any other tag returns null.
 */
package com.obrinex.wallpaper.util.job

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

const val TAG_SHOW_NOTIFICATION_JOB = "com.obrinex.wallpaper.background.SHOW_NOTIFICATION_JOB"

class GlobalJobCreator : JobCreator {

  override fun create(tag: String): Job? = when (tag) {
    TAG_SHOW_NOTIFICATION_JOB -> ShowNotificationJob()
    else -> null
  }

}
