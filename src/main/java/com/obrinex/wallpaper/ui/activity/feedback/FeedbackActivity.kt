/*
 * Runs the feedback screen, where the user picks a problem tag, can attach an image from a content
 * picker, types text and sends it. The tag buttons write an id into the view model's LiveData, and
 * the observer turns that id into the label text held in tags. The chosen image Uri stays in
 * uriImage until it is removed or sent. Attaching goes through PermissionUtil, whose allow
 * callback launches the picker, and the picker's result updates the preview. PermissionUtil.create
 * in init is paired with remove in destroy, and permission results and resumes are passed on to
 * it.
 */
package com.obrinex.wallpaper.ui.activity.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer

import com.obrinex.wallpaper.background.extension.gone
import com.obrinex.wallpaper.extension.loadImageDrawableInFeedback
import com.obrinex.wallpaper.extension.loadImageUriInFeedback
import com.obrinex.wallpaper.background.extension.sendFeedBackFromFeedbackFragment
import com.obrinex.wallpaper.background.extension.toast
import com.obrinex.wallpaper.background.extension.visible
import com.obrinex.wallpaper.ui.base.BaseActivity
import com.obrinex.wallpaper.util.FilePathHelper
import com.obrinex.wallpaper.util.PermissionUtil
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.util.tracking.EventKey
import com.example.myapplication.R
import com.example.myapplication.databinding.ActivityFeedbackBinding

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both binding variables are set in init, so layout expressions can reach this activity and the
 * view model.
 */
class FeedbackActivity : BaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {
    private val filePathHelper: FilePathHelper by inject()
    private val feedbackViewModel: FeedbackViewModel by viewModel()
    private var uriImage: Uri? = null
    /**
     * Holds the label text of the selected tag, filled in by the tagLiveData observer, and is
     * empty when the id is not 1, 2 or 3.
     */
    private var tags: String = ""
    private var avatarPath: String = ""
    private var content: String = ""

    override fun beforeOnCreate() {

    }

    override fun init() {
        binding?.feedbackViewModel = feedbackViewModel
        binding?.activityFeedback = this@FeedbackActivity
        // Pre-selects tag 1 so tags holds the crash label even if the user never taps a tag; the
        // observer receives this value once the activity is started.
        feedbackViewModel.setTagLiveData(1)
        AppLogEvent.logEvent(EventKey.v2_FeedbackScr_Show)
        PermissionUtil.create(this)
        // Callbacks are attached through the nullable inFeedback after create has run; if
        // inFeedback is null, no callback is attached.
        permissionListener()
    }

    override fun observable() {
        // Map the selected tag id to its display text
        feedbackViewModel.tagLiveData.observe(this, Observer {
            // For example, setTagLiveData(2) sets tags to the not_working string, while an id of 4
            // leaves tags empty.
            if (it == 1)
                tags = resources.getString(R.string.crash)
            else if (it == 2)
                tags = resources.getString(R.string.not_working)
            else if (it == 3)
                tags = resources.getString(R.string.slow_loading)
            else
                tags = ""
        })
    }

    private fun permissionListener() {
        PermissionUtil.inFeedback?.onAllow = {
            openSelectImage()
        }
        PermissionUtil.inFeedback?.onDenied = {
            toast(getString(R.string.tv_permission_denied))
        }
        // Sends the user to the app's settings using the same request code as the attach request.
        PermissionUtil.inFeedback?.onAskAgain = {
            PermissionUtil.inFeedback?.openAppSettings(PermissionUtil.RQCODE_READ_WRITE)
        }

    }

    /**
     * Registered in a property initializer so that it exists before the activity is started, as
     * the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Uri? = result.data?.data
                data?.let {
                    uriImage = it
                    // A path that cannot be resolved is stored as an empty string, while the
                    // preview and the send both use the Uri itself.
                    avatarPath = filePathHelper.getPath(uri = data)?:""
                    binding?.ivAvatar?.loadImageUriInFeedback(it.toString())
                    binding?.ivRemoveImage?.visible()
                }
            }
        }

    private fun openSelectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choices to images that can be
        // opened as a stream.
        resultLauncher.launch(intent)
    }

    fun onClickItem(v: View?) {
        // Compares the clicked view with each bound view in turn, and any view not listed here
        // does nothing.
        when (v) {
            binding?.ivBack -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_Back_Clicked)
                onBackPressed()
            }

            binding?.btnTagCrash -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_CrashTag_Clicked)
                feedbackViewModel.setTagLiveData(1)
            }
            binding?.btnTAgNotWorking -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_NotWorkTag_Clicked)
                feedbackViewModel.setTagLiveData(2)
            }
            binding?.btnTAgSlowLoading -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_SlowLoading_Clicked)
                feedbackViewModel.setTagLiveData(3)
            }
            binding?.ivAvatar -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_Attach_Clicked)
                PermissionUtil.inFeedback?.requestPermissions(
                    PermissionUtil.RQCODE_READ_WRITE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            binding?.ivRemoveImage -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_Remove_Attach_Clicked)
                // Clearing uriImage means a later send goes out without an attachment.
                avatarPath = ""
                uriImage = null
                binding?.ivAvatar?.loadImageDrawableInFeedback(R.drawable.ic_add_image_feedback)
                binding?.ivRemoveImage?.gone()
            }
            binding?.btnSend -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_Send_Clicked)
                content = binding?.edtContent?.text.toString()
                // Only text that is entirely empty is rejected, so text made only of spaces is
                // still sent.
                if (content != "") {
                    sendFeedBackFromFeedbackFragment(content, tags, uriImage)
                } else {
                    toast(resources.getString(R.string.dialog_rate_hint))
                }
            }
            binding?.edtContent -> {
                AppLogEvent.logEvent(EventKey.v2_FeedbackScr_Textbox_Clicked)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on so PermissionUtil can handle the attach request it started.
        PermissionUtil.inFeedback?.permissionChange(requestCode, permissions, grantResults)

    }


    override fun onResume() {
        super.onResume()
        PermissionUtil.inFeedback?.onResume()
    }

    companion object {
        fun open(context: Context) {
            context.startActivity(
                Intent(
                    context, FeedbackActivity::class.java
                )
            )

            (context as Activity).overridePendingTransition(R.anim.slide_up, R.anim.stay  )
        }
    }

    override fun destroy() {
        PermissionUtil.remove(this)
    }

    /**
     * Overridden so every close, including the back button, plays the slide-down exit that matches
     * the slide-up used in open.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_down)
    }

}
