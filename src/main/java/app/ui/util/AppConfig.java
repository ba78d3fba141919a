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

    public static boolean isTrial,isPremium,adsEnabled = true;

    public static String priceLabel = "$0.99";

    public static int selectedTab;

    public static String searchQuery = "";

    public static int lastPosition = -1;

    public static int pageIndex;

    public static final HashMap<String, Integer> cache = new HashMap<>();

    public static int purchaseCount;

    public static boolean hasShownRating,notificationsEnabled;
}
