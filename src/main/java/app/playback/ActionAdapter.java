/*
 * Adapts one captured object to many single-method callback interfaces: a caller pairs the object
 * it needs (target) with an integer kind and registers the adapter wherever a listener is
 * expected. Most methods cast target to the one type they need and ignore kind. invoke and
 * onRefresh serve several callers and branch on kind to pick both the cast and the action. The
 * callbacks cover playback events, codec scoring, seeking, an event-store cursor sweep, activity
 * results, pull-to-refresh on several fragments, billing results, crash-reporting setup and report
 * upload, display refresh changes and render requests, with observedOwner as the only mutable
 * state.
 */
package app.playback;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;
import android.view.Display;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.ui.category.CategoryFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.dynamic.WallpaperRenderer;
import com.obrinex.wallpaper.service.GLWallpaperParallaxService;

import app.analytics.AnalyticsLink;
import app.analytics.ListenerHandle;
import app.billing.ProductDetailsListener;
import app.billing.ProductInfo;
import app.binding.BindingHolder;
import app.breadcrumbs.BreadcrumbReceiver;
import app.codec.CodecInfo;
import app.codec.CodecSelector;
import app.coroutines.CoroutineBuilder;
import app.crashanalytics.AnalyticsBridge;
import app.crashanalytics.AnalyticsReceiver;
import app.databinding.BoardingTabBindingBase;
import app.databinding.CategoryScreenBinding;
import app.databinding.FavoritePagerBinding;
import app.deps.DeferredValue;
import app.deps.ValueProvider;
import app.dispatch.CoroutineDispatchers;
import app.drm.DrmListener;
import app.eventlog.TimedEventLogger;
import app.eventstore.EventStore;
import app.extractor.BinarySeeker;
import app.extractor.StreamMetadata;
import app.favorite.ui.DoubleFavFragment;
import app.favorite.ui.DoubleFavListUpdater;
import app.favorite.ui.FavWallpaperListUpdater;
import app.favorite.ui.ParallaxFavFragment;
import app.functions.Action0;
import app.functions.Action1;
import app.handlers.BreadcrumbHandler;
import app.legacyplayer.LegacyPlayer;
import app.legacyplayer.PlayerInfo;
import app.logging.CrashLogger;
import app.media.DeviceDetails;
import app.media.MetadataInfo;
import app.media.PlaybackSettings;
import app.media.PlayerApi;
import app.media.TrackFormat;
import app.mediautil.ListenerGroup;
import app.mediautil.MathUtil;
import app.mediautil.ValueCallback;
import app.metrics.DroppedEvent;
import app.navigation.CategoryRefreshDelayCoroutine;
import app.playerutil.EventListeners;
import app.reports.QueuedReport;
import app.tabhot.ScrollToTopDelayed;
import app.tabhot.TabHotFragment;
import app.tasks.PendingTask;
import app.tasks.SuccessListener;
import app.tasks.TaskContinuation;
import app.ui.util.AppConfig;
import app.ui.util.ViewUtils;
import app.video.FrameReleaseHelper;
import app.wallpaper.FileCache;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

/**
 * Shared callback: each method treats the captured target as the object it needs;
 * methods used by several callers pick their behaviour by kind.
 */
public final class ActionAdapter implements ListenerGroup.Event, ValueCallback, CodecSelector.ScoreProvider,
        BinarySeeker.TimestampConverter, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback,
        SuccessListener, ProductDetailsListener, WallpaperRenderer.RenderListener, EventStore.StoreFunction,
        EventListeners.Event, FrameReleaseHelper.DisplayWatcher.Listener, DeferredValue.Handler, TaskContinuation {

    // Fields
    public final Object target;
    /**
     * Selects the branch in invoke (0, 1, 2 or anything else) and in onRefresh (6, 7, 8 or
     * anything else); a kind outside those lists falls to the default branch, so a wrong kind
     * shows up there as a ClassCastException on target.
     */
    public final int kind;
    /**
     * Last view lifecycle owner that onRefresh registered a favourites observer for; comparing
     * against it lets refresh add one observer per view instead of one per pull. It starts null,
     * so the first refresh in those branches registers.
     */
    private Object observedOwner;

    /**
     * Only stores the pair; nothing is cast here, so a mismatch between kind, target and the
     * interface in use fails only when the callback fires.
     */
    public ActionAdapter(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        StreamMetadata streamMetadata = (StreamMetadata) this.target;
        // Multiplies before dividing so the fraction is not lost early: at 44100 Hz, 500000 µs
        // gives 500000 × 44100 / 1000000 = 22050. The result is clamped to 0..totalSamples−1, so a
        // time past the end maps to the last sample.
        return MathUtil.constrainValue((timeUs * streamMetadata.sampleRate) / 1000000, 0L, streamMetadata.totalSamples - 1);
    }

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.target;
        Cursor cursor = (Cursor) obj;
        // Reads column 0 as an int and column 1 as a string for each row, and records the row in
        // the event store as dropped because the message was too old; an empty cursor records
        // nothing, and the result is always null.
        while (cursor.moveToNext()) {
            String string = cursor.getString(1);
            eventStore.recordDroppedEvent(cursor.getInt(0), DroppedEvent.Reason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        Object target = this.target;
        // Kinds 0, 1 and 2 forward metadata, playback parameters and device details to a player
        // listener; any other kind reads the state from a PlayerInfo and sends it to the legacy
        // listener type, so obj must match the interface its branch casts to.
        switch (i) {
            case 0:
                MetadataInfo metadataInfo = (MetadataInfo) target;
                ((PlayerApi.Listener) obj).onMetadataChanged(metadataInfo);
                return;
            case 1:
                PlaybackSettings playbackSettings = (PlaybackSettings) target;
                ((PlayerApi.Listener) obj).onParametersChanged(playbackSettings);
                return;
            case 2:
                DeviceDetails deviceDetails = (DeviceDetails) target;
                ((PlayerApi.Listener) obj).onDeviceInfoChanged(deviceDetails);
                return;
            default:
                ((LegacyPlayer.Listener) obj).onPlayerStateChanged(((PlayerInfo) target).state);
                return;
        }
    }

    /**
     * Reports the captured exception to a DRM dispatcher; target must be an Exception.
     */
    @Override
    public final void accept(Object obj) {
        ((DrmListener.Dispatcher) obj).onError((Exception) this.target);
    }

    @Override
    public final void onActivityResult(Object result) {
        DetailsFragment this$0 = (DetailsFragment) target;
        ActivityResult activityResult = (ActivityResult) result;
        int resultCode = activityResult.getResultCode();
        // Result code −1 is Android's RESULT_OK and 0 is RESULT_CANCELED; any other code returns
        // without changing anything.
        if (resultCode != -1) {
            if (resultCode == 0) {
                // On cancel the network-ready flag is cleared, and navigation home happens only
                // when the rating flag was set; that flag is reset first, so the redirect fires
                // once.
                AppConfig.isNetworkReady = false;
                if (!AppConfig.hasShownRating) {
                    return;
                }
                AppConfig.hasShownRating = false;
                this$0.navigateToHome();
                return;
            }
            return;
        }
        AppConfig.isNetworkReady = false;
        // On success the used wallpaper is saved by a coroutine on the IO dispatcher, launched in
        // the scope FileCache.lifecycleScope returns for the fragment.
        CoroutineBuilder.launch(FileCache.lifecycleScope(this$0), CoroutineDispatchers.IO, 0, new DetailsFragment.SaveUsedWallpaperCoroutine(this$0, null), 2);
        this$0.saveSwipeCount();
        final Context context = this$0.getContext();
        // getContext returns null once the fragment is detached, so the toast is skipped in that
        // case while navigation still runs.
        if (context != null) {
            ViewUtils.showToast(context, R.string.message_complete_set_wallpaper);
        }
        this$0.navigateBackOrHome();
    }

    @Override
    public final int getScore(Object obj) {
        TrackFormat trackFormat = (TrackFormat) target;
        CodecInfo codecInfo = (CodecInfo) obj;
        String str = trackFormat.sampleMimeType;
        String str2 = codecInfo.mimeType;
        // Scores 1 when the codec's MIME type equals the track's sample MIME type or the
        // alternative type CodecSelector gives for the track, and the codec also reports support
        // for the format; otherwise 0. equals runs on the codec's type, so a null track MIME type
        // just fails the first comparison.
        return (str2.equals(str) || str2.equals(CodecSelector.getAlternativeCodecMimeType(trackFormat))) && codecInfo.isFormatSupported(trackFormat, false) ? 1 : 0;
    }

    @Override
    public final void onRefresh() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            // Category refresh asks the view model to reload, stops the spinner at once instead of
            // waiting for data, then launches CategoryRefreshDelayCoroutine in the fragment's
            // lifecycle scope.
            case 6:
                CategoryFragment this_refreshData = (CategoryFragment) target;
                this_refreshData.getViewModel().refresh();
                BindingHolder bindingHolder = this_refreshData.binding;
                ((CategoryScreenBinding) bindingHolder).refreshLayout.setRefreshing(false);
                CoroutineBuilder.launch(FileCache.lifecycleScope(this_refreshData), null, 0, new CategoryRefreshDelayCoroutine(this_refreshData, null), 3);
                return;
            case 7:
                DoubleFavFragment this$0 = (DoubleFavFragment) target;
                // Observes once per view lifecycle owner, so the observer is tied to the view.
                // Then it reloads and returns the pager to its first page.
                if (this.observedOwner != this$0.getViewLifecycleOwner()) {
                    this.observedOwner = this$0.getViewLifecycleOwner();
                    this$0.getSharedViewModel().doubleFavorites.observe(this$0.getViewLifecycleOwner(), new DoubleFavFragment.DoubleFavObserver(new DoubleFavListUpdater(this$0)));
                }
                this$0.getViewModel().loadData();
                BindingHolder bindingHolder2 = this$0.binding;
                ((FavoritePagerBinding) bindingHolder2).viewPager.setCurrentItem(0);
                return;
            case 8:
                ParallaxFavFragment this$02 = (ParallaxFavFragment) target;
                // Uses the same once-per-owner guard as the double-favourites branch, on the
                // parallax list; this branch reloads but leaves paging alone.
                if (this.observedOwner != this$02.getViewLifecycleOwner()) {
                    this.observedOwner = this$02.getViewLifecycleOwner();
                    this$02.getSharedViewModel().parallaxFavorites.observe(this$02.getViewLifecycleOwner(), new ParallaxFavFragment.ParallaxFavObserver(new FavWallpaperListUpdater(this$02)));
                }
                this$02.getViewModel().loadData();
                return;
            default:
                TabHotFragment this_refreshData2 = (TabHotFragment) target;
                // Any other kind is taken to be the hot tab: the same reload-then-stop-spinner
                // steps as the category branch, followed by ScrollToTopDelayed.
                this_refreshData2.getHotViewModel().refresh();
                BindingHolder bindingHolder3 = this_refreshData2.binding;
                ((BoardingTabBindingBase) bindingHolder3).swipeRefresh.setRefreshing(false);
                CoroutineBuilder.launch(FileCache.lifecycleScope(this_refreshData2), null, 0, new ScrollToTopDelayed(this_refreshData2, null), 3);
                return;
        }
    }

    @Override
    public final void onProductDetailsLoaded(com.android.billingclient.api.b_2 billingResultProduct, ArrayList mutableList) {
        Action0 onSucess = (Action0) target;
        // Only a response code of 0 leads to the product scan; other codes skip straight to the
        // callback.
        if (billingResultProduct.a == 0) {
            Iterator it = mutableList.iterator();
            while (it.hasNext()) {
                ProductInfo productInfo = (ProductInfo) it.next();
                if (productInfo.productId.hashCode() == 1670187603 && productInfo.productId.equals("remove_ads_lifetime")) {
                    ArrayList arrayList = productInfo.oneTimeOfferList;
                    // The first one-time offer is used only when the list exists and is non-empty;
                    // otherwise the offer is null.
                    ProductInfo.OneTimeOffer oneTimeOffer = arrayList != null && !arrayList.isEmpty() ? (ProductInfo.OneTimeOffer) arrayList.get(0) : null;
                    if (oneTimeOffer != null) {
                        String formattedPrice = oneTimeOffer.formattedPrice;
                    }
                }
            }
        }
        // The success callback runs whatever the response code or list contents, so the caller is
        // notified even when details failed to load.
        onSucess.invoke();
    }

    @Override
    public final void handle(ValueProvider deferredAnalyticsConnector) {
        AnalyticsBridge analyticsBridge = (AnalyticsBridge) this.target;
        CrashLogger logger = CrashLogger.DEFAULT;
        logger.debug("AnalyticsConnector now available.");
        AnalyticsLink analyticsLink = (AnalyticsLink) deferredAnalyticsConnector.get();
        androidx.lifecycle.t_2 eventSink = new androidx.lifecycle.t_2(10, analyticsLink);
        AnalyticsReceiver receiver = new AnalyticsReceiver();
        // Registration is tried under the "clx" origin first, then under "crash"; a null handle
        // means that attempt failed, and the check after the fallback covers both attempts.
        ListenerHandle listenerHandle = analyticsLink.registerListener("clx", receiver);
        if (listenerHandle == null) {
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
            }
            // Fall back to the older origin name
            ListenerHandle crashHandle = analyticsLink.registerListener("crash", receiver);
            if (crashHandle != null) {
                Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                listenerHandle = crashHandle;
            }
        }
        if (listenerHandle != null) {
            logger.debug("Registered Firebase Analytics listener.");
            BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
            TimedEventLogger eventLogger = new TimedEventLogger(eventSink, TimeUnit.MILLISECONDS);
            // Locking on the bridge copies its pending handlers into the new breadcrumb receiver
            // and publishes the receiver and logger to both objects as one step, so no other code
            // locking the bridge sees only part of the setup.
            synchronized (analyticsBridge) {
                Iterator it = analyticsBridge.pendingHandlers.iterator();
                while (it.hasNext()) {
                    breadcrumbReceiver.register((BreadcrumbHandler) it.next());
                }
                receiver.breadcrumbSource = breadcrumbReceiver;
                receiver.eventLogger = eventLogger;
                analyticsBridge.breadcrumbSource = breadcrumbReceiver;
                analyticsBridge.eventLogger = eventLogger;
            }
            return;
        }
        logger.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
    }

    @Override
    public final Object then(PendingTask task) {
        boolean enqueued;
        // Returns TRUE whenever the task succeeded, even if the report file could not be deleted,
        // since that failure is only logged; a failed task logs its exception and returns FALSE.
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport) task.getResult();
            CrashLogger logger = CrashLogger.DEFAULT;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
            File file = report.getReportFile();
            if (file.delete()) {
                logger.debug("Deleted report file: " + file.getPath());
            } else {
                logger.warn("Crashlytics could not delete report file: " + file.getPath(), null);
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return Boolean.valueOf(enqueued);
    }

    public final void onDisplayChanged(Display display) {
        FrameReleaseHelper frameReleaseHelper = (FrameReleaseHelper) this.target;
        if (display != null) {
            // Frame duration in nanoseconds from the refresh rate: 60 Hz gives 1e9 / 60 =
            // 16,666,666 ns, and the offset below then becomes 13,333,332 ns.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            frameReleaseHelper.vsyncDurationNs = refreshRate;
            // Offset is 80% of the frame duration
            frameReleaseHelper.vsyncOffsetNs = (refreshRate * 80) / 100;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            // Both values marked as unset
            frameReleaseHelper.vsyncDurationNs = -9223372036854775807L;
            frameReleaseHelper.vsyncOffsetNs = -9223372036854775807L;
        }
    }

    /**
     * Forwards a render request from the renderer to the wallpaper engine's GL view.
     */
    @Override
    public final void onRenderRequested() {
        ((GLWallpaperParallaxService.WallpaperEngine) target).glView.requestRender();
    }

    @Override
    public final void onSuccess(Object obj) {
        // Passes the success value straight to the captured one-argument function.
        Action1 function = (Action1) target;
        function.invoke(obj);
    }
}
