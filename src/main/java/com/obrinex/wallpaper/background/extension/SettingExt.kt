/*
 * Launches outside apps through implicit intents: the store listing, policy pages, mail composers
 * for reports and feedback, a share sheet and a social page. Most methods build an ACTION_VIEW or
 * send intent from a constant or the package name and start it from the receiving Context. Several
 * catch ActivityNotFoundException and then either try a web fallback or check resolveActivity
 * first, so a missing handler does nothing. The rest start without a guard and let that exception
 * reach the caller.
 */
package com.obrinex.wallpaper.background.extension

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.net.toUri

import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel

fun Context.openAppInStore() {
    val packageName =
        this.packageName
    // Tries the market scheme first so that an installed store app opens. When nothing handles it,
    // the web listing starts instead, and that second start has no guard.
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "market://details?id=$packageName".toUri()
            )
        )
    } catch (anfe: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$packageName".toUri()
            )
        )
    }
}

fun Context.openPolicy() {
    val openPolicy = Intent(
        Intent.ACTION_VIEW,
        Constants.LINK_POLICY.toUri()
    )
    try {
        startActivity(openPolicy)
    } catch (ex: ActivityNotFoundException) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Constants.LINK_POLICY.toUri()
        )
        // The fallback starts only when resolveActivity finds a handler, so a device with no
        // viewer ends quietly here instead of throwing a second time.
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        } else {
            // No application can handle this request.
            // Please install a web browser or check your URL.
        }
    }
}

fun Context.sendEmailReport(wallpaperModel: WallpaperModel) {
    // The wallpaper id goes into the body, and both subject and body travel in the mailto query of
    // the data URI.
    val body = "I found this wallpaper (id:${wallpaperModel.id}) violates the copyright of [name of author]. Here is the proof of copyright: [put the link here] I request you to remove this wallpaper from your base"
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        data = "mailto:support@mail.example?subject= Report Wallpaper &body= $body".toUri()
    }
    startActivity(intent)
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.sendFeedBack() {
    val sendMail = Intent(Intent.ACTION_SENDTO)
    val uriText = "mailto:".toUri()

    sendMail.data = uriText
    sendMail.putExtra(Intent.EXTRA_EMAIL, arrayOf(Constants.EMAIL_FEEDBACK))
    sendMail.putExtra(Intent.EXTRA_SUBJECT, "")
    // A chooser lets the user pick the mail app; the recipient comes from EXTRA_EMAIL rather than
    // from the bare mailto URI.
    startActivity(Intent.createChooser(sendMail, ":"))
}

fun Context.shareApp() {
    val sendIntent = Intent()
    sendIntent.action = Intent.ACTION_SEND
    sendIntent.putExtra(
        Intent.EXTRA_TEXT,
        Constants.PLAY_STORE_LINK + applicationContext.packageName
    )
    sendIntent.type = "text/plain"
    startActivity(sendIntent)
}

fun Context.openLinkCross(link: String) {
    val uri = link.toUri()
    try {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } catch (ex: ActivityNotFoundException) {
        val browserIntent = Intent(Intent.ACTION_VIEW, uri)
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        }
    }
}

fun Context.openFanPageFB() {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        val pm = packageManager
        val launchIntent = pm.getLaunchIntentForPackage("com.facebook.katana")
        val idFanpage = "1234567890"
        var urlPageFanpageFB = "fb://page/$idFanpage"
        // Picks the URI by what is installed. The full app gets the page URI, or the older
        // web-modal form when its version code is below the threshold in the code. The lite app
        // keeps the page URI. With neither installed, a web URL with no package set lets any
        // browser handle it.
        if (launchIntent != null) {
            intent.setPackage("com.facebook.katana")
            if (pm.getPackageInfo(
                    "com.facebook.katana",
                    0
                ).versionCode < 3002850
            ) {
                urlPageFanpageFB =
                    "fb://facewebmodal/f?href=https://www.facebook.com/Example-Page-$idFanpage"
            }
        } else if (pm.getLaunchIntentForPackage("com.facebook.lite") != null) {
            intent.setPackage("com.facebook.lite")
        } else {
            urlPageFanpageFB =
                "https://www.facebook.com/Example-Page-$idFanpage"
        }
        intent.data = Uri.parse(urlPageFanpageFB)
        startActivity(intent)
    } catch (e: android.content.ActivityNotFoundException) {
        e.printStackTrace()
    } catch (ex: android.content.pm.PackageManager.NameNotFoundException) {
        ex.printStackTrace()
    }
}

fun Context.sendFeedBackFromFeedbackFragment(content: String, mailSubject: String, uri: Uri?) {
    val sendMail = Intent(Intent.ACTION_SEND)
    val uriText = "mailto:".toUri()
    sendMail.data = uriText
    sendMail.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
    sendMail.putExtra(Intent.EXTRA_SUBJECT, mailSubject)
    var urlType = "text/plain"
    // An attached image switches the MIME type to image/jpeg and is added as EXTRA_STREAM;
    // otherwise the mail goes out as plain text.
    if (uri != null) {
        sendMail.putExtra(Intent.EXTRA_STREAM, uri)
        urlType = "image/jpeg"
    }
    sendMail.type = urlType
    sendMail.putExtra(Intent.EXTRA_TEXT, content)

    startActivity(Intent.createChooser(sendMail, "$mailSubject:"))
}

fun Context.openPolicyInHouse() {
    val openPolicy = Intent(
        Intent.ACTION_VIEW,
        Constants.LINK_POLICY_IN_HOUSE.toUri()
    )
    try {
        startActivity(openPolicy)
    } catch (ex: ActivityNotFoundException) {
        val browserIntent = Intent(
            Intent.ACTION_VIEW,
            Constants.LINK_POLICY_IN_HOUSE.toUri()
        )
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        } else {
            // No application can handle this request.
            // Please install a web browser or check your URL.
        }
    }
}
