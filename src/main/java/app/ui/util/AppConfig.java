package app.ui.util;

import java.util.HashMap;

/**
 * Process-wide mutable state held in static fields. The values return to these initializers
 * whenever the process restarts.
 */
public final class AppConfig {

    public static boolean isLoading, isDarkMode, isNetworkReady, isFirstRun;

    public static boolean isSynced,isFirstLaunch;

    public static boolean shouldShowTutorial;

    public static boolean isDebug;

    public static boolean isTrial,isPremium,adsEnabled;

    public static String priceLabel = "$0.99";

    public static int selectedTab;

    public static String searchQuery = "";

    public static int lastPosition = -1;

    public static int pageIndex;

    public static final HashMap<String, Integer> cache = new HashMap<>();

    public static int purchaseCount;

    public static boolean hasShownRating,notificationsEnabled;

    public static boolean isNeedBackAtInit, isRecommendShown, isWallpaperSet, isHomePlayNow, isSessionStarted;

    public static int screenHeight, initMarker;

    public static String selectedKey = "";

    /**
     * In-app update type from remote config "config_in_app_update": 0 flexible, 1 immediate, -1 none.
     */
    public static int inAppUpdateType = -1;

    /**
     * Remote config "enableForYouAPI" (default true).
     */
    public static boolean forYouEnabled = true;

    /**
     * The search guide on home is shown only while this is not 0.
     */
    public static int adsMode = 1;

    /**
     * One-shot flags read by HomeFragment: each is true until the first home view clears it.
     */
    public static boolean needCheckUpdate = true, needResetSession = true, needRefreshActivity = true, needInitBilling = true;
}
