/*
 * Implements many callback interfaces in one class, where the final tag chooses the branch in the
 * methods that switch on it (apply, accept, onRefresh, then) and the final target is the object
 * every callback casts and acts on. Both fields are set once in the constructor and never change.
 * Methods without a switch ignore tag and assume a single target type, so pairing an instance with
 * the wrong callback throws ClassCastException. The busiest path is apply with tag 10, which gzips
 * and POSTs a JSON request through a TransportBackend and maps the outcome to a Response.
 */
package app.core;

import util.MathUtils;
import util.Callbacks;
import util.Consumer;
import util.Completion;

import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.Purchase;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import persistence.AppDatabase;
import persistence.DatabaseHelper;

import player.Emitter;
import player.StateSnapshot;

import app.favorite.ui.LiveFavFragment;
import app.favorite.ui.LiveFavObserver;
import livefav.LiveFavCallback;

import prefs.SharedPrefs;

import presentation.Presenter;
import presentation.Event;
import presentation.TrackFormat;
import presentation.Item;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import subscription.Subscription;

import media.extractor.BinarySearchSeeker;
import extractor.ExtractorTrack;

import app.databinding.HomeTabBindingBase;
import app.databinding.ParallaxTabBinding;

import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.SuccessListener;
import tasks.ResultContinuation;

import collections.CollectionUtils;

import scanning.Input;
import scanning.Scanner;

import app.details.LiveWallpaperActionKt;
import deferred.ListenerSource;
import deferred.PendingSource;
import deferred.SourceListener;
import encoders.EncoderException;
import errors.ErrorReporter;
import events.DroppedEvent;
import functions.UnaryFunction;
import handles.Handle;
import app.home.tabhome.TabHomeFragment;
import hooks.Callback;
import installations.AuthToken;
import logging.Logs;
import app.zalsafen.ZalsaFenFragment;
import providers.DelegatingSource;
import registry.SubscriptionRegistry;
import responses.ServerResponse;
import transport.TransportBackend;
import values.UnitValue;
import viewbinding.ViewBindingBase;

public final class DispatchAdapter implements DispatchTarget,
        SharedPrefs.OnChangeListener,
        SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback,
        SuccessListener,
        Callback,
        AppDatabase.RowCallback,
        Callbacks.Listener,
        Callbacks.ErrorListener,
        Consumer,
        BinarySearchSeeker.SeekTimestampConverter,
        Scanner.Callback,
        Subscription.Listener,
        ListenerSource,
        ResultContinuation {

    /**
     * Any tag value not listed in a switch takes that method's default branch.
     */
    public final int tag;
    public final Object target;

    public DispatchAdapter(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        ExtractorTrack track = (ExtractorTrack) target;
        // Converts microseconds to a sample index, clamped to the last sample: at 44100 Hz,
        // 2,500,000 us gives 110250, and with 100000 total samples the result becomes 99999.
        return MathUtils.clamp(timeUs * track.sampleRate / 1000000L, 0L, track.totalSamples - 1L);
    }

    @Override
    public final Object apply(Object o) {
        // The catch spans every branch, so an IOException from openConnection or getResponseCode
        // leaves apply as a thrown exception rather than as a Response.
        try {
            switch (tag) {
                default: {
                    AppDatabase database = (AppDatabase) target;
                    Cursor cursor = (Cursor) o;
                    // Each row gives a count in column 0 and a source in column 1, recorded as
                    // dropped for MAX_RETRIES_REACHED; apply does not close the cursor.
                    while (cursor.moveToNext()) {
                        int count = cursor.getInt(0);
                        String source = cursor.getString(1);
                        database.recordDropped(count, DroppedEvent.Reason.MAX_RETRIES_REACHED, source);
                    }
                    return null;
                }
                case 10: {
                    TransportBackend backend = (TransportBackend) target;
                    TransportBackend.Request request = (TransportBackend.Request) o;
                    URL url = request.url;
                    String logTag = Logs.tag("CctTransportBackend");
                    if (Log.isLoggable(logTag, Log.INFO)) {
                        Log.i(logTag, String.format("Making request to: %s", url));
                    }
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // The connect timeout is fixed at 30 seconds, while the read timeout comes
                    // from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed, so 301, 302 and 307 come back as a Response
                    // carrying the Location URL for the caller to act on.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // The body is gzip-compressed to match the Content-Encoding header; leaving
                    // the try closes the streams, which finishes the gzip output before the
                    // response code is read.
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream stream = new GZIPOutputStream(outputStream)) {
                        backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
                    } catch (ConnectException | UnknownHostException e) {
                        Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new TransportBackend.Response(500, null, 0L);
                    } catch (EncoderException | IOException e) {
                        Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new TransportBackend.Response(400, null, 0L);
                    }
                    int responseCode = connection.getResponseCode();
                    Integer status = responseCode;
                    String statusTag = Logs.tag("CctTransportBackend");
                    if (Log.isLoggable(statusTag, Log.INFO)) {
                        Log.i(statusTag, String.format("Status Code: %d", status));
                    }
                    Logs.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                    Logs.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
                            "Content-Encoding: %s");
                    // A missing or malformed Location header makes new URL throw, which leaves
                    // apply through the outer catch.
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        return new TransportBackend.Response(responseCode, new URL(location), 0L);
                    }
                    // Any other non-200 code is returned without reading the body.
                    if (responseCode != 200) {
                        return new TransportBackend.Response(responseCode, null, 0L);
                    }
                    // The body is decompressed only when the server reports gzip encoding; only
                    // nextRequestMillis is taken from the parsed response.
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                 ? new GZIPInputStream(inputStream) : inputStream) {
                        long nextRequestMillis = ServerResponse.parse(
                                new BufferedReader(new InputStreamReader(stream))).nextRequestMillis;
                        return new TransportBackend.Response(responseCode, null, nextRequestMillis);
                    }
                }
                case 12: {
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) o;
                    // Rows are grouped by the id in column 0, and each id gets one set of KeyValue
                    // pairs from columns 1 and 2; two rows with id 7 yield one map entry whose set
                    // holds both pairs.
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) map.get(id);
                        if (set == null) {
                            set = new HashSet<>();
                            map.put(id, set);
                        }
                        set.add(new AppDatabase.KeyValue(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void accept(Object o) {
        switch (tag) {
            default:
                ((Presenter.View) o).onValue(((Event) target).value);
                break;
            case 1:
                Emitter.EmitterHandle emitterHandle = (Emitter.EmitterHandle) o;
                StateSnapshot snapshot = (StateSnapshot) target;
                emitterHandle.onSnapshot(snapshot);
                break;
            case 2:
                ((Emitter.EmitterHandle) o).onItems((List) target);
                break;
            case 3:
                // the listener's callback for this event does nothing
                break;
            case 14:
                ((Presenter.View) o).onItem((Item) target);
                break;
        }
    }

    /**
     * Ignores tag; target must be an Exception, which is handed to the handler.
     */
    @Override
    public final void deliver(Object o) {
        ((ErrorReporter.Handler) o).onError((Exception) target);
    }

    @Override
    public final void onActivityResult(Object o) {
        DetailsFragment this_lambda_setupResultDownload = (DetailsFragment) target;
        ActivityResult it = (ActivityResult) o;
        // The wallpaper is applied only when x equals -1 and the fragment has a wallpaper;
        // otherwise nothing happens.
        if (it.x == -1) {
            WallpaperModel wallpaperModel = this_lambda_setupResultDownload.wallpaper;
            if (wallpaperModel != null) {
                LiveWallpaperActionKt.applyWallpaper(this_lambda_setupResultDownload, wallpaperModel);
            }
        }
    }

    @Override
    public final int evaluate(Object obj) {
        TrackFormat format = (TrackFormat) target;
        Input input = (Input) obj;
        int i = -1;
        try {
            // Returns 1 when the input supports the format, 0 when it does not, and -1 when the
            // check throws ScanException.
            i = input.supports(format) ? 1 : 0;
        } catch (Scanner.ScanException unused) {
        }
        return i;
    }

    @Override
    public final void onRefresh() {
        switch (tag) {
            default: {
                ZalsaFenFragment fragment = (ZalsaFenFragment) target;
                // After the view model refreshes, the spinner is stopped at once and the fragment
                // is flagged as refreshed; tag 8 does the same with a different binding type.
                fragment.getViewModel().refresh();
                ViewBindingBase binding = fragment.binding;
                ((ParallaxTabBinding) binding).swipeRefreshLayout.setRefreshing(false);
                fragment.refreshed = true;
                break;
            }
            case 8: {
                TabHomeFragment fragment = (TabHomeFragment) target;
                fragment.getViewModel().refresh();
                ViewBindingBase binding = fragment.binding;
                ((HomeTabBindingBase) binding).swipeRefreshLayout.setRefreshing(false);
                fragment.refreshed = true;
                break;
            }
            // Tag 4 does not refresh a view model; each call registers a new observer on the
            // wallpapers LiveData, owned by the fragment's q().
            case 4: {
                LiveFavFragment fragment = (LiveFavFragment) target;
                LiveData liveData = fragment.getViewModel().wallpapers;
                v0_2 owner = fragment.q();
                LiveFavCallback callback = new LiveFavCallback(fragment);
                liveData.observe(owner, new LiveFavObserver(callback));
                break;
            }
        }

    }

    @Override
    public final void onPurchasesLoaded(List list) {
        HomeFragment fragment = (HomeFragment) target;
        ArrayList results = new ArrayList<>(CollectionUtils.sizeOrDefault(list));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // purchase state 4 marks a pending purchase
            if ((((Purchase) iterator.next()).c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                HomeFragment.handlePurchased(fragment);
            }
            results.add(UnitValue.INSTANCE);
        }
    }

    @Override
    public final AsyncResult then(Object obj) {
        switch (tag) {
            default: {
                URLConnection connection = (HttpURLConnection) target;
                AuthToken tokenResult = (AuthToken) obj;
                // The default branch attaches the installation auth token as a header and
                // completes with null.
                connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", tokenResult.getToken());
                return AsyncResults.completed(null);
            }
            // Tag 22 ignores the argument and completes with target itself.
            case 22: {
                com.google.firebase.remoteconfig.internal.b_2.a_2 response =
                        (com.google.firebase.remoteconfig.internal.b_2.a_2) target;
                return AsyncResults.completed(response);
            }
        }
    }

    @Override
    public final void onIterationFinished(Object o, Completion completion) {
        ((Presenter.View) o).onBatchFinished();
    }

    @Override
    public final void onSubscribed(Subscription subscription) {
        // The entry is started before it joins the active set.
        SubscriptionRegistry registry = (SubscriptionRegistry) target;
        Handle handle = (SubscriptionRegistry.Entry) subscription;
        handle.start();
        registry.active.add(handle);
    }

    /**
     * Not an interface method; target must be a DatabaseHelper.
     */
    public final Object openDatabase() {
        return ((DatabaseHelper) target).getWritableDatabase();
    }

    @Override
    public final void onChanged(Object obj) {
        ((UnaryFunction) target).invoke(obj);
    }

    @Override
    public final void addListener(SourceListener listener) {
        DelegatingSource this_registerReconcileStateListener = (DelegatingSource) target;
        // Locking the source keeps the PendingSource check and both registrations consistent with
        // a delegate swap done under the same lock; while the delegate is still pending, the
        // listener is also kept in pendingListeners.
        synchronized (this_registerReconcileStateListener) {
            if ((this_registerReconcileStateListener.delegate instanceof PendingSource)) {
                this_registerReconcileStateListener.pendingListeners.add(listener);
            }
            this_registerReconcileStateListener.delegate.addListener(listener);
        }
    }

    // Rethrows checked exceptions that apply() cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
