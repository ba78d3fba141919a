/*
 * Defines a file-private callback that receives an AdView and does nothing.
 */
package com.obrinex.wallpaper.ui.activity.preview

import com.google.android.gms.ads.AdView

private val LoadAdsGamobBannerLoaded: (AdView) -> Unit = { }
