/*
 * Holds one shared, mutable String for each tracked event name, grouped by screen or dialog, and
 * each value spells out exactly the name of its property. The holder is a Kotlin object, so the
 * process has a single instance, created on first access, and every reader sees the same values.
 * Each entry is a var rather than a const, so an assignment anywhere changes the string that all
 * later reads return. There is no logic and no call order here; the object only supplies names.
 */
package com.obrinex.wallpaper.background.util.tracking

/**
 * Every value is distinct because each equals its own property name, and Kotlin forces those names
 * to be unique within the object. Keeping that match lets an emitted string be traced straight
 * back to its property.
 */
object Event {
    /**
     * Most names are built as prefix, screen, element, then Show or Clicked. For example, v4 plus
     * OnboardingScr plus Skip plus Clicked gives v4_OnboardingScr_Skip_Clicked. Several entries
     * further down break this pattern.
     */
    var v4_SplashScr_Show = "v4_SplashScr_Show"
    var v4_OnboardingScr_Show = "v4_OnboardingScr_Show"
    var v4_OnboardingScr_CatSelect_Clicked = "v4_OnboardingScr_CatSelect_Clicked"
    var v4_OnboardingScr_Skip_Clicked = "v4_OnboardingScr_Skip_Clicked"
    var v4_OnboardingScr_Go_Clicked = "v4_OnboardingScr_Go_Clicked"
    var v4_OnboardingScr_NoWifi_Show = "v4_OnboardingScr_NoWifi_Show"
    var v4_OnboardingScr_GoHome_Clicked = "v4_OnboardingScr_GoHome_Clicked"

    var v4_MainScr_Show = "v4_MainScr_Show"
    var v4_MainScr_HomeTab_Clicked = "v4_MainScr_HomeTab_Clicked"
    /**
     * Tab2 to Tab4 here and Wallpaper_Tab_2 to Wallpaper_Tab_4 below are separate strings, so
     * renaming one set leaves the other unchanged.
     */
    var v4_MainScr_Tab2_Clicked = "v4_MainScr_Tab2_Clicked"
    var v4_MainScr_Tab3_Clicked = "v4_MainScr_Tab3_Clicked"
    var v4_MainScr_Tab4_Clicked = "v4_MainScr_Tab4_Clicked"
    var v4_MainScr_Cat_Clicked = "v4_MainScr_Cat_Clicked"
    var v4_MainScr_Setting_Clicked = "v4_MainScr_Setting_Clicked"
    var v4_MainScr_IAP_Clicked = "v4_MainScr_IAP_Clicked"
    var v4_MainScr_Search_Clicked = "v4_MainScr_Search_Clicked"
    var v4_MainScr_Filter_Clicked = "v4_MainScr_Filter_Clicked"
    /**
     * The declared order of Home, 4, 2 and 3 has no effect, because each property is read by name.
     */
    var v4_MainScr_Wallpaper_Tab_Home_Clicked = "v4_MainScr_Wallpaper_Tab_Home_Clicked"
    var v4_MainScr_Wallpaper_Tab_4_Clicked = "v4_MainScr_Wallpaper_Tab_4_Clicked"
    var v4_MainScr_Wallpaper_Tab_2_Clicked = "v4_MainScr_Wallpaper_Tab_2_Clicked"
    var v4_MainScr_Wallpaper_Tab_3_Clicked = "v4_MainScr_Wallpaper_Tab_3_Clicked"

    var v4_SearchScr_Show = "v4_SearchScr_Show"
    var v4_SearchScr_Tag_Clicked = "v4_SearchScr_Tag_Clicked"
    var v4_SearchScr_Wallpaper_Clicked = "v4_SearchScr_Wallpaper_Clicked"
    var v4_SearchScr_Back_Clicked = "v4_SearchScr_Back_Clicked"
    var v4_SearchScr_Keyboard_Show = "v4_SearchScr_Keyboard_Show"
    var v4_SearchScr_Category_Clicked = "v4_SearchScr_Category_Clicked"
    var v4_SearchScr_History_Show = "v4_SearchScr_History_Show"
    /**
     * This entry uses Click_Item instead of the Clicked suffix, and the string keeps that
     * spelling, so a text search for Clicked does not find it.
     */
    var v4_SearchScr_History_Click_Item = "v4_SearchScr_History_Click_Item"

    var v4_IAP_Show = "v4_IAP_Show"
    var v4_IAP_1Month_Clicked = "v4_IAP_1Month_Clicked"
    var v4_IAP_1Year_Clicked = "v4_IAP_1Year_Clicked"
    var v4_IAP_Forever_Clicked = "v4_IAP_Forever_Clicked"
    var v4_IAP_BuyNow_Clicked = "v4_IAP_BuyNow_Clicked"
    var v4_IAP_Back_Clicked = "v4_IAP_Back_Clicked"

    var v4_Dialog_Filter_Show = "v4_Dialog_Filter_Show"
    var v4_Dialog_Filter_New_Clicked = "v4_Dialog_Filter_New_Clicked"
    var v4_Dialog_Filter_Trend_Clicked = "v4_Dialog_Filter_Trend_Clicked"
    var v4_Dialog_Filter_Top_Clicked = "v4_Dialog_Filter_Top_Clicked"
    var v4_Dialog_Filter_Random_Clicked = "v4_Dialog_Filter_Random_Clicked"

    var v4_Wall_Detail_Show = "v4_Wall_Detail_Show"
    var v4_Wall_Detail_Back_Clicked = "v4_Wall_Detail_Back_Clicked"
    var v4_Wall_Detail_Report_Clicked = "v4_Wall_Detail_Report_Clicked"
    var v4_Wall_Detail_Fav_Clicked = "v4_Wall_Detail_Fav_Clicked"
    var v4_Wall_Detail_Download_Image_Clicked = "v4_Wall_Detail_Download_Image_Clicked"
    var v4_Wall_Detail_Apply_Image_Clicked = "v4_Wall_Detail_Apply_Image_Clicked"
    var v4_Wall_Detail_Download_Live_Clicked = "v4_Wall_Detail_Download_Live_Clicked"
    var v4_Wall_Detail_Apply_Live_Clicked = "v4_Wall_Detail_Apply_Live_Clicked"
    var v4_Wall_Detail_AI_Show = "v4_Wall_Detail_AI_Show"

    var v4_Dialog_Setup_Show = "v4_Dialog_Setup_Show"
    var v4_Dialog_Setup_Lock_Clicked = "v4_Dialog_Setup_Lock_Clicked"
    var v4_Dialog_Setup_Home_Clicked = "v4_Dialog_Setup_Home_Clicked"
    var v4_Dialog_Setup_LocknHome_Clicked = "v4_Dialog_Setup_LocknHome_Clicked"
    var v4_Dialog_Setup_Apply_Clicked = "v4_Dialog_Setup_Apply_Clicked"

    var v4_Dialog_Down_Show = "v4_Dialog_Down_Show"
    /**
     * These two Lock_Down entries sit in the Dialog_Down group but use Dialog_Lock_Down as their
     * screen part.
     */
    var v4_Dialog_Lock_Down_4K_Clicked = "v4_Dialog_Lock_Down_4K_Clicked"
    var v4_Dialog_Lock_Down_FullHD_Clicked = "v4_Dialog_Lock_Down_FullHD_Clicked"
    var v4_Dialog_Down_4K_Option_Clicked = "v4_Dialog_Down_4K_Option_Clicked"
    var v4_Dialog_Down_FullHD_Option_Clicked = "v4_Dialog_Down_FullHD_Option_Clicked"
    var v4_Dialog_Down_HD_Clicked = "v4_Dialog_Down_HD_Clicked"
    var v4_Dialog_Down_Apply_Clicked = "v4_Dialog_Down_Apply_Clicked"

    var v4_Dialog_Storage_Show = "v4_Dialog_Storage_Show"
    var v4_Dialog_Storage_Cancel_Clicked = "v4_Dialog_Storage_Cancel_Clicked"
    var v4_Dialog_Storage_Grant_Clicked = "v4_Dialog_Storage_Grant_Clicked"
    var v4_Dialog_Storage_GoTo_Show = "v4_Dialog_Storage_GoTo_Show"
    var v4_Dialog_Storage_GoTo_Clicked = "v4_Dialog_Storage_GoTo_Clicked"

    var v4_Dialog_Protect_Show = "v4_Dialog_Protect_Show"
    var v4_Dialog_Protect_Grant_Clicked = "v4_Dialog_Protect_Grant_Clicked"
    var v4_Dialog_Protect_Skip_Clicked = "v4_Dialog_Protect_Skip_Clicked"

    var v4_Dialog_Report_Show = "v4_Dialog_Report_Show"
    var v4_Dialog_Report_Clicked = "v4_Dialog_Report_Clicked"

    var v4_Cat_Detail_Show = "v4_Cat_Detail_Show"
    var v4_Cat_Detail_Wall_Clicked = "v4_Cat_Detail_Wall_Clicked"

    var v4_NoWifi_Show = "v4_NoWifi_Show"
    var v4_NoWifi_GoTo_Clicked = "v4_NoWifi_GoTo_Clicked"

    /**
     * Both entries end in Connected and carry no Show or Clicked action.
     */
    var v4_Status_Connected = "v4_Status_Connected"
    var v4_Offline_Connected = "v4_Offline_Connected"

    var v4_NoFavourite_Show = "v4_NoFavourite_Show"
    /**
     * This entry ends in Show even though it names a GoHome element, and its value matches that
     * spelling.
     */
    var v4_NoFavourite_GoHome_Show = "v4_NoFavourite_GoHome_Show"

    var v4_CatScr_Show = "v4_CatScr_Show"
    var v4_CatScr_Favourite_Clicked = "v4_CatScr_Favourite_Clicked"
    var v4_CatScr_CateName_Clicked = "v4_CatScr_CateName_Clicked"

    var v4_SettingScr_Show = "v4_SettingScr_Show"
    var v4_SettingScr_Rate_Clicked = "v4_SettingScr_Rate_Clicked"
    var v4_SettingScr_Noti_Clicked = "v4_SettingScr_Noti_Clicked"
    var v4_SettingScr_ResetCat_Clicked = "v4_SettingScr_ResetCat_Clicked"
    var v4_SettingScr_FeedBack_Clicked = "v4_SettingScr_FeedBack_Clicked"
    var v4_SettingScr_FB_Clicked = "v4_SettingScr_FB_Clicked"
    var v4_SettingScr_Policy_Clicked = "v4_SettingScr_Policy_Clicked"
    var v4_SettingScr_Share_Clicked = "v4_SettingScr_Share_Clicked"
    var v4_SettingScr_More_Clicked = "v4_SettingScr_More_Clicked"
    var v4_SettingScr_Applock_Clicked = "v4_SettingScr_Applock_Clicked"
    var v4_SettingScr_Volume_Clicked = "v4_SettingScr_Volume_Clicked"

    /**
     * The name breaks the screen, element, action order: ImageClicked is one part and FirstUsage
     * follows it.
     */
    var v4_ImageClicked_FirstUsage = "v4_ImageClicked_FirstUsage"

    /**
     * These are the only entries with the v3 prefix. The capital W in NetWork is part of each
     * value, so any match on the string must use that exact casing.
     */
    var v3_Has_NetWork = "v3_Has_NetWork"
    var v3_Not_NetWork = "v3_Not_NetWork"
}
