/*
 * Holds the analytics event names used across the wallpaper screens, plus three helpers that pick
 * one name and pass it to AppLogEvent.logEvent. The two dialog helpers first check whether the
 * passed Activity is a PreviewActivity or a DetailActivity, then branch on the option or dialog
 * type and log one of the names the caller supplied. The tab helper maps a main-screen position
 * from Constants to one of the V3 tab-show names. Every name is a mutable property on one shared
 * object, so a reassignment changes what every later caller logs. Input that matches no listed
 * path is dropped without logging.
 */
package com.obrinex.wallpaper.util.tracking

import android.app.Activity
import com.obrinex.project.extension.Constants
import com.jalvovo.appevents.AppLogEvent
import com.obrinex.wallpaper.ui.activity.detail.DetailActivity
import com.obrinex.wallpaper.ui.activity.preview.PreviewActivity
import com.obrinex.wallpaper.background.util.enums.TypeActionInOption
import com.obrinex.wallpaper.background.util.enums.TypeOptionDialog

/**
 * A singleton, so every property and helper is shared process-wide; the event-name strings are its
 * only state.
 */
object EventKey {
    // event log
    var splashScr_Show = "SplashScr_Show"

    /**
     * Parallel names appear further down under the V3_ prefix, such as v3_MainScr_Menu_Clicked;
     * each is a distinct string, so analytics records them as separate events.
     */
    var V2_MainScr_Menu_Clicked = "V2_MainScr_Menu_Clicked"
    var V2_MainScr_Search_Clicked = "V2_MainScr_Search_Clicked"

    /**
     * trackingShowTabInMain does not use these V2 tab names; it logs only the V3_MainScr_*_Show
     * names.
     */
    var V2_MainScr_Home_Show = "V2_MainScr_Home_Show"
    var V2_MainScr_New_Show = "V2_MainScr_New_Show"
    var V2_MainScr_Random_Show = "V2_MainScr_Random_Show"
    var V2_MainScr_Trending_Show = "V2_MainScr_Trending_Show"
    var V2_MainScr_Category_Show = "V2_MainScr_Category_Show"

    var V2_MainScr_Banner_Digital_Clicked = "V2_MainScr_Banner_Digital_Clicked"
    var V2_MainScr_Banner_Abstract_Clicked = "V2_MainScr_Banner_Abstract_Clicked"
    var V2_MainScr_Banner_Animal_Clicked = "V2_MainScr_Banner_Animal_Clicked"
    var V2_MainScr_Banner_Nature_Clicked = "V2_MainScr_Banner_Nature_Clicked"
    var V2_MainScr_Banner_BNW_Clicked = "V2_MainScr_Banner_BNW_Clicked"

    /**
     * Image-click names, one per list screen; only the first carries a V3_ value.
     */
    var v3_Image_Clicked = "V3_Image_Clicked"
    var V2_HomeScr_Image_Clicked = "V2_HomeScr_Image_Clicked"
    var v2_NewScr_Image_Clicked = "V2_NewScr_Image_Clicked"
    var v2_RandomScr_Image_Clicked = "V2_RandomScr_Image_Clicked"
    var V2_TrendingScr_Image_Clicked = "V2_TrendingScr_Image_Clicked"

    /**
     * Connected/Disconnected pairs recur for the home, preview, detail and search screens, each
     * under its own screen prefix so the screens stay distinguishable.
     */
    var v2_HomeScr_Connected = "V2_HomeScr_Connected"
    var v2_HomeScr_Disconnected = "V2_HomeScr_Disconnected"

    var V2_PreScr_Show = "V2_PreScr_Show"
    var V2_PreScr_Back_Clicked = "V2_PreScr_Back_Clicked"
    var v2_PreScr_Image_Clicked = "V2_PreScr_Image_Clicked"

    var V2_PreScr_Fav_Clicked = "V2_PreScr_Fav_Clicked"
    var V2_PreScr_UnFav_Clicked = "V2_PreScr_UnFav_Clicked"

    /**
     * Apply-dialog names: one show, three target choices and a close.
     */
    var v2_PreScr_ApplyDialog_Show = "V2_PreScr_ApplyDialog_Show"
    var V2_PreScr_Apply_LocknHome_Clicked = "V2_PreScr_Apply_LocknHome_Clicked"
    var V2_PreScr_Apply_Home_Clicked = "V2_PreScr_Apply_Home_Clicked"
    var V2_PreScr_Apply_Lock_Clicked = "V2_PreScr_Apply_Lock_Clicked"
    var V2_PreScr_ApplyDialog_Close_Clicked = "V2_PreScr_ApplyDialog_Close_Clicked"

    /**
     * This download-dialog group lists 4K, Full HD and HD but no screen-size choice, matching the
     * preview branch of trackingClickApplyInDialogDownload, which has no DOWNLOAD_SCREEN_SIZE
     * case.
     */
    var v2_PreScr_DlDialog_Show = "V2_PreScr_DlDialog_Show"
    var v2_PreScr_Swipe = "V2_PreScr_Swipe"
    var V2_PreScr_DlDialog_4K_Clicked = "V2_PreScr_DlDialog_4K_Clicked"
    var V2_PreScr_DlDialog_FullHD_Clicked = "V2_PreScr_DlDialog_FullHD_Clicked"
    var V2_PreScr_DlDialog_HD_Clicked = "V2_PreScr_DlDialog_HD_Clicked"
    var V2_PreScr_DlDialog_Close_Clicked = "V2_PreScr_DlDialog_Close_Clicked"

    var V2_PreScr_Connected = "V2_PreScr_Connected"
    var V2_PreScr_Disconnected = "V2_PreScr_Disconnected"

    /**
     * Detail-screen names; unlike the preview set, the detail download dialog also has a
     * screen-size choice, V2_DetailScr_DlDialog_SSize_Clicked.
     */
    var V2_DetailScr_Back_Clicked = "V2_DetailScr_Back_Clicked"

    var v2_DetailScr_Fav_Clicked = "V2_DetailScr_Fav_Clicked"
    var v2_DetailScr_UnFav_Clicked = "V2_DetailScr_UnFav_Clicked"

    var V2_DetailScr_DlDialog_Show = "V2_DetailScr_DlDialog_Show"

    var V2_DetailScr_ApplyDialog_Show = "V2_DetailScr_ApplyDialog_Show"
    var V2_DetailScr_ApplyDialog_LnH_Clicked = "V2_DetailScr_ApplyDialog_LnH_Clicked"
    var V2_DetailScr_ApplyDialog_Home_Clicked = "V2_DetailScr_ApplyDialog_Home_Clicked"
    var V2_DetailScr_ApplyDialog_Lock_Clicked = "V2_DetailScr_ApplyDialog_Lock_Clicked"
    var V2_DetailScr_ApplyDialog_Close_Clicked = "V2_DetailScr_ApplyDialog_Close_Clicked"

    var V2_DetailScr_DlDialog_4K_Clicked = "V2_DetailScr_DlDialog_4K_Clicked"
    var V2_DetailScr_DlDialog_FHD_Clicked = "V2_DetailScr_DlDialog_FHD_Clicked"
    var V2_DetailScr_DlDialog_HD_Clicked = "V2_DetailScr_DlDialog_HD_Clicked"
    var V2_DetailScr_DlDialog_SSize_Clicked = "V2_DetailScr_DlDialog_SSize_Clicked"
    var V2_DetailScr_DlDialog_Close_Clicked = "V2_DetailScr_DlDialog_Close_Clicked"

    var V2_DetailScr_Connected = "V2_DetailScr_Connected"
    var V2_DetailScr_Disconnected = "V2_DetailScr_Disconnected"

    /**
     * Search-screen names, all sharing the SScr prefix.
     */
    var v2_SScr_Tag_Clicked = "V2_SScr_Tag_Clicked"
    var V2_SScr_Cat_Clicked = "V2_SScr_Cat_Clicked"
    var v2_SScr_TextBox_Clicked = "V2_SScr_TextBox_Clicked"
    var V2_SScr_Recent_Clicked = "V2_SScr_Recent_Clicked"
    var V2_SScr_Image_Clicked = "V2_SScr_Image_Clicked"
    var V2_SScr_Back_Clicked = "V2_SScr_Back_Clicked"
    var v2_SScr_Text_Search = "V2_SScr_Text_Search"

    var V2_SScr_Connected = "V2_SScr_Connected"
    var V2_SScr_Disconnected = "V2_SScr_Disconnected"

    var V2_Menu_DarkModeOn_Clicked = "V2_Menu_DarkModeOn_Clicked"
    var V2_Menu_DarkModeOff_Clicked = "V2_Menu_DarkModeOff_Clicked"
    var v2_Menu_Rate_Clicked = "V2_Menu_Rate_Clicked"
    var v2_Menu_Share_Clicked = "V2_Menu_Share_Clicked"
    var v2_Menu_Policy_Show = "V2_Menu_Policy_Show"
    var v2_Menu_FeedBack_Clicked = "V2_Menu_FeedBack_Clicked"
    var v2_Menu_Cat_Clicked = "V2_Menu_Cat_Clicked"
    var v2_Menu_FanPage_Clicked = "V2_Menu_FanPage_Clicked"

    /**
     * One name per star from 1 to 5, then the three dialog buttons; no helper here builds a name
     * from a number, so a caller must pick the matching property for each rating.
     */
    var v2_RateScr_Show = "V2_RateScr_Show"
    var v2_RateScr_star01_Clicked = "V2_RateScr_star01_Clicked"
    var v2_RateScr_star02_Clicked = "V2_RateScr_star02_Clicked"
    var v2_RateScr_star03_Clicked = "V2_RateScr_star03_Clicked"
    var v2_RateScr_star04_Clicked = "V2_RateScr_star04_Clicked"
    var v2_RateScr_star05_Clicked = "V2_RateScr_star05_Clicked"
    var v2_RateScr_rate_Clicked = "V2_RateScr_rate_Clicked"
    var v2_RateScr_Feedback_Clicked = "V2_RateScr_Feedback_Clicked"
    var v2_RateScr_Cancel_Clicked = "V2_RateScr_Cancel_Clicked"

    var v2_FeedbackScr_Show = "V2_FeedbackScr_Show"
    var v2_FeedbackScr_CrashTag_Clicked = "V2_FeedbackScr_CrashTag_Clicked"
    var v2_FeedbackScr_NotWorkTag_Clicked = "V2_FeedbackScr_NotWorkTag_Clicked"
    var v2_FeedbackScr_SlowLoading_Clicked = "V2_FeedbackScr_SlowLoading_Clicked"
    var v2_FeedbackScr_Attach_Clicked = "V2_FeedbackScr_Attach_Clicked"
    var v2_FeedbackScr_Remove_Attach_Clicked = "V2_FeedbackScr_Remove_ Attach_Clicked"
    var v2_FeedbackScr_Textbox_Clicked = "V2_FeedbackScr_Textbox_Clicked"
    var v2_FeedbackScr_Send_Clicked = "V2_FeedbackScr_Send_Clicked"
    var v2_FeedbackScr_Back_Clicked = "V2_FeedbackScr_Back_Clicked"

    var V2_Cat_ = "V2_Cat_"
    var v2_CatTab_ListImage_Show = "V2_CatTab_ListImage_Show"
    var v2_ListImage_Back_Clicked = "V2_ListImage_Back_Clicked"

    /**
     * Interstitial show and error names, split by screen (Preview, Detail), by action (Download,
     * SetWPP) and by whether the event happened on resume; the on-resume errors use the shorter
     * ERS form instead of ErrorShow.
     */
    var V2_Preview_Show_Inters_Download = "V2_Preview_Show_Inters_Download"
    var v2_Preview_ErrorShow_Inters_Download = "V2_Preview_ErrorShow_Inters_Download"

    var V2_Preview_Show_Inters_SetWPP = "V2_Preview_Show_Inters_SetWPP"
    var v2_Preview_ErrorShow_Inters_SetWPP = "V2_Preview_ErrorShow_Inters_SetWPP"

    var V2_Preview_Show_Inters_DL_OnResume = "V2_Preview_Show_Inters_DL_OnResume"
    var V2_Preview_ERS_Inters_DL_OnResume = "V2_Preview_ERS_Inters_DL_OnResume"
    var V2_Preview_Show_Inters_SetWPP_OnResume = "V2_Preview_Show_Inters_SetWPP_OnResume"
    var V2_Preview_ERS_Inters_SetWPP_OnResume = "V2_Preview_ERS_Inters_SetWPP_OnResume"


    /**
     * Same split as the preview interstitial names, with the Detail prefix.
     */
    var V2_Detail_Show_Inters_Download = "V2_Detail_Show_Inters_Download"
    var V2_Detail_ErrorShow_Inters_Download = "V2_Detail_ErrorShow_Inters_Download"

    var V2_Detail_Show_Inters_SetWPP = "V2_Detail_Show_Inters_SetWPP"
    var V2_Detail_ErrorShow_Inters_SetWPP = "V2_Detail_ErrorShow_Inters_SetWPP"

    var V2_Detail_Show_Inters_DL_OnResume = "V2_Detail_Show_Inters_DL_OnResume"
    var V2_Detail_ERS_Inters_DL_OnResume = "V2_Detail_ERS_Inters_DL_OnResume"
    var V2_Detail_Show_Inters_SetWPP_OnResume = "V2_Detail_Show_Inters_SetWPP_OnResume"
    var V2_Detail_ERS_Inters_SetWPP_OnResume = "V2_Detail_ERS_Inters_SetWPP_OnResume"

    /**
     * Purchase-screen names; IAP_Show, IAP_CTA_Clicked and IAP_Back_Clicked carry no version
     * prefix.
     */
    var v3_MainScr_IAP_Clicked = "V3_MainScr_IAP_Clicked"
    var IAP_Show = "IAP_Show"
    var IAP_CTA_Clicked = "IAP_CTA_Clicked"
    var IAP_Back_Clicked = "IAP_Back_Clicked"

    var v3_MainScr_Menu_Clicked = "V3_MainScr_Menu_Clicked"

    // filter
    var V3_MainScr_Filter_Clicked = "V3_MainScr_Filter_Clicked"

    var v3_MainScr_Search_Clicked = "V3_MainScr_Search_Clicked"

    /**
     * These nine names, plus V3_MainScr_Live_Show, are the ten names trackingShowTabInMain can
     * log.
     */
    var v3_MainScr_Home_Show = "V3_MainScr_Home_Show"
    var V3_MainScr_Recommend_Show = "V3_MainScr_Recommend_Show"
    var V3_MainScr_Cat1_Show = "V3_MainScr_Cat1_Show"
    var V3_MainScr_Cat2_Show = "V3_MainScr_Cat2_Show"
    var V3_MainScr_Cat3_Show = "V3_MainScr_Cat3_Show"
    var V3_MainScr_Cat4_Show = "V3_MainScr_Cat4_Show"
    var V3_MainScr_Cat5_Show = "V3_MainScr_Cat5_Show"
    var V3_MainScr_Cat6_Show = "V3_MainScr_Cat6_Show"
    var V3_MainScr_CatAll_Show = "V3_MainScr_CatAll_Show"

    /**
     * Per-tab image-click names that follow the Cat1 to Cat6 numbering of the show names above; no
     * helper here chooses among them.
     */
    var v3_MainScr_Home_Img_Clicked = "V3_MainScr_Home_Img_Clicked"
    var v3_MainScr_Recom_Img_Clicked = "V3_MainScr_Recom_Img_Clicked"
    var v3_MainScr_Cat1_Img_Clicked = "V3_MainScr_Cat1_Img_Clicked"
    var v3_MainScr_Cat2_Img_Clicked = "V3_MainScr_Cat2_Img_Clicked"
    var v3_MainScr_Cat3_Img_Clicked = "V3_MainScr_Cat3_Img_Clicked"
    var v3_MainScr_Cat4_Img_Clicked = "V3_MainScr_Cat4_Img_Clicked"
    var V3_MainScr_Cat5_Img_Clicked = "V3_MainScr_Cat5_Img_Clicked"
    var v3_MainScr_Cat6_Img_Clicked = "V3_MainScr_Cat6_Img_Clicked"

    /**
     * Names for the choices under the V3 filter button.
     */
    var V3_MainScr_Filter_New_Clicked = "V3_MainScr_Filter_New_Clicked"
    var V3_MainScr_Filter_Trending_Clicked = "V3_MainScr_Filter_Trending_Clicked"
    var V3_MainScr_Filter_Random_Clicked = "V3_MainScr_Filter_Random_Clicked"

    var V3_MainScr_Comingsoon_Clicked = "V3_MainScr_Comingsoon_Clicked"

    // Tutorial
    var v3_MainScr_Tutorial_Show = "V3_MainScr_Tutorial_Show"
    var v3_MainScr_Tutorial_Understand = "V3_MainScr_Tutorial_Understand"
    var v3_MainScr_Tutorial_Close = "V3_MainScr_Tutorial_Close"

    var V3_MainScr_Comingsoon_Show = "V3_MainScr_Comingsoon_Show"
    var V3_MainScr_Dialog_Yes_Clicked = "V3_MainScr_Dialog_Yes_Clicked"
    var V3_MainScr_Dialog_No_Clicked = "V3_MainScr_Dialog_No_Clicked"
    var V3_MainScr_Dialog_Outside_Clicked = "V3_MainScr_Dialog_Outside_Clicked"
    var V3_MainScr_Dialog_X_Clicked = "V3_MainScr_Dialog_X_Clicked"

    /**
     * Network-state names with no screen prefix, unlike the per-screen Connected/Disconnected
     * pairs in the V2 set.
     */
    var V3_Has_NetWork = "V3_Has_NetWork"
    var V3_Not_NetWork = "V3_Not_NetWork"

    /**
     * Live-tab and live-detail names; trackingShowTabInMain also logs V3_MainScr_Live_Show for the
     * live tab position.
     */
    var V3_MainScr_Live_Show = "V3_MainScr_Live_Show"
    var v3_MainScr_Live_Vid_Clicked = "V3_MainScr_Live_Vid_Clicked"
    var v3_LiveDetail_Show = "V3_LiveDetail_Show"
    var v3_LiveDetail_Back_Clicked = "V3_LiveDetail_Back_Clicked"
    var v3_LiveDetail_Fav_Clicked = "V3_LiveDetail_Fav_Clicked"
    var v3_LiveDetail_Dowload_Clicked = "V3_LiveDetail_Dowload_Clicked"

    var v3_LiveDetail_Tick_Clicked = "V3_LiveDetail_Tick_Clicked"
    var V3_Ob_Show = "V3_Ob_Show"
    var V3_Ob_Skip_Clicked = "V3_Ob_Skip_Clicked"
    /**
     * The logged value is "V3_Ob_Category_Choose_Clicked", which is not spelled like the property,
     * so search analytics by the value.
     */
    var V3_Ob_Cate_maCate_Clicked = "V3_Ob_Category_Choose_Clicked"
    var V3_Ob_Letgo_Clicked = "V3_Ob_Letgo_Clicked"

    // Menu
    var v3_Menu_ResetCate_Clicked = "V3_Menu_ResetCate_Clicked"
    /**
     * Logs one event for a choice made in the download or set-wallpaper dialog. The thirteen
     * strings come from the caller, and this method only chooses which one to log: six serve a
     * PreviewActivity and seven a DetailActivity. Any other Activity logs nothing. For example, a
     * DetailActivity with DOWNLOAD_HD logs downloadHDDetail.
     */
    fun trackingClickApplyInDialogDownload(
        activity: Activity,
        typeActionInOption: TypeActionInOption,
        download4kPreview: String,
        downloadFullHDPreview: String,
        downloadHDPreview: String,
        downloadSetWallpaperAllPreview: String,
        downloadSetWallpaperHomePreview: String,
        downloadSetWallpaperLockPreview: String,
        download4kDetail: String,
        downloadScreenSizeDetail: String,
        downloadFullHDDetail: String,
        downloadHDDetail: String,
        downloadSetWallpaperAllDetail: String,
        downloadSetWallpaperHomeDetail: String,
        downloadSetWallpaperLockDetail: String,
    ) {
        // The check uses is, so a subclass of PreviewActivity also takes this branch.
        if (activity is PreviewActivity) {
            // This branch has no DOWNLOAD_SCREEN_SIZE case, so that choice from a PreviewActivity
            // falls to the empty else and logs nothing; the same happens for any other enum value
            // not listed.
            when (typeActionInOption) {
                TypeActionInOption.DOWNLOAD_4K -> {
                    AppLogEvent.logEvent(download4kPreview)
                }

                TypeActionInOption.DOWNLOAD_FULL_HD -> {
                    AppLogEvent.logEvent(downloadFullHDPreview)
                }

                TypeActionInOption.DOWNLOAD_HD -> {
                    AppLogEvent.logEvent(downloadHDPreview)
                }

                TypeActionInOption.SET_WALLPAPER_ALL -> {
                    AppLogEvent.logEvent(downloadSetWallpaperAllPreview)
                }

                TypeActionInOption.SET_WALLPAPER_HOME -> {
                    AppLogEvent.logEvent(downloadSetWallpaperHomePreview)
                }

                TypeActionInOption.SET_WALLPAPER_LOCK -> {
                    AppLogEvent.logEvent(downloadSetWallpaperLockPreview)
                }

                else -> {}
            }
        } else if (activity is DetailActivity) {
            // Same mapping as the preview branch plus DOWNLOAD_SCREEN_SIZE, giving seven logged
            // cases; the remaining enum values log nothing.
            when (typeActionInOption) {
                TypeActionInOption.DOWNLOAD_4K -> {
                    AppLogEvent.logEvent(download4kDetail)
                }

                TypeActionInOption.DOWNLOAD_SCREEN_SIZE -> {
                    AppLogEvent.logEvent(downloadScreenSizeDetail)
                }

                TypeActionInOption.DOWNLOAD_FULL_HD -> {
                    AppLogEvent.logEvent(downloadFullHDDetail)
                }

                TypeActionInOption.DOWNLOAD_HD -> {
                    AppLogEvent.logEvent(downloadHDDetail)
                }

                TypeActionInOption.SET_WALLPAPER_ALL -> {
                    AppLogEvent.logEvent(downloadSetWallpaperAllDetail)
                }

                TypeActionInOption.SET_WALLPAPER_HOME -> {
                    AppLogEvent.logEvent(downloadSetWallpaperHomeDetail)
                }

                TypeActionInOption.SET_WALLPAPER_LOCK -> {
                    AppLogEvent.logEvent(downloadSetWallpaperLockDetail)
                }

                else -> {}
            }
        }
    }

    /**
     * Logs the closing of an option dialog by choosing among four caller-supplied names, one per
     * screen and dialog kind. Despite the method name, it covers the SET_WALLPAPER dialog as well
     * as DOWNLOAD. Any other TypeOptionDialog value, or an Activity that is neither
     * PreviewActivity nor DetailActivity, logs nothing. For example, a PreviewActivity closing a
     * SET_WALLPAPER dialog logs previewSetWallpaper.
     */
    fun trackingCloseInDialogDownload(
        activity: Activity,
        typeOptionDialog: TypeOptionDialog,
        previewDownload: String,
        previewSetWallpaper: String,
        detailDownload: String,
        detailSetWallpaper: String,
    ) {
        if (activity is PreviewActivity) {
            when (typeOptionDialog) {
                TypeOptionDialog.DOWNLOAD -> {
                    AppLogEvent.logEvent(previewDownload)
                }

                TypeOptionDialog.SET_WALLPAPER -> {
                    AppLogEvent.logEvent(previewSetWallpaper)
                }

                else -> {}
            }
        } else if (activity is DetailActivity) {
            when (typeOptionDialog) {
                TypeOptionDialog.DOWNLOAD -> {
                    AppLogEvent.logEvent(detailDownload)
                }

                TypeOptionDialog.SET_WALLPAPER -> {
                    AppLogEvent.logEvent(detailSetWallpaper)
                }

                else -> {}
            }
        }
    }

    /**
     * Logs the show event for a main-screen tab by comparing position with ten constants from
     * Constants in a fixed order. The first equal constant wins, so if two constants shared a
     * value, only the earlier tab's event would be logged. A position equal to none of them logs
     * nothing. For example, a position equal to Constants.TAB_ANIMAL_FRAGMENT logs
     * "V3_MainScr_Cat3_Show".
     */
    fun trackingShowTabInMain(position: Int) {
        if (position == Constants.HOME_FRAGMENT) {
            AppLogEvent.logEvent(v3_MainScr_Home_Show)
        } else if (position == Constants.TAB_RECOMMEND_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_Recommend_Show)
        } else if (position == Constants.TAB_DIGITAL_ART_FRAGMENT) {
            // Category tabs map to the numbered names in this order: digital art to Cat1, abstract
            // to Cat2, animal to Cat3, nature to Cat4, black and white to Cat5, and city scape to
            // Cat6.
            AppLogEvent.logEvent(V3_MainScr_Cat1_Show)
        } else if (position == Constants.TAB_ABSTRACT_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_Cat2_Show)
        } else if (position == Constants.TAB_ANIMAL_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_Cat3_Show)
        } else if (position == Constants.TAB_NATURE_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_Cat4_Show)
        } else if (position == Constants.TAB_BLACK_WHITE_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_Cat5_Show)
        } else if (position == Constants.TAB_CITY_SCAPE_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_Cat6_Show)
        } else if (position == Constants.TAB_CATEGORY_FRAGMENT) {
            AppLogEvent.logEvent(V3_MainScr_CatAll_Show)
        } else if (position == Constants.TAB_LIVE_FRAGMENT) {
            // The live tab is the last comparison, so it is logged only when none of the nine
            // earlier constants equals position.
            AppLogEvent.logEvent(V3_MainScr_Live_Show)
        }
    }
}
