/*
 * Coroutine body run after a wallpaper download finishes. It reports the wallpaper's id to the
 * server as downloaded and does not wait for the reply. create builds a fresh copy bound to the
 * same fragment and model, and invoke runs that copy. invokeSuspend does all its work in one step
 * without suspending, so the report is queued at once.
 */
package app.details;

import app.wallpaper.repository.WallpaperRepository;

import com.obrinex.wallpaper.background.network.data.model.put.IdWallpaperUsed;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;
import com.obrinex.wallpaper.background.ui.details.DetailsFragment;
import com.obrinex.wallpaper.background.ui.details.DetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.obrinex.wallpaper.background.ui.details.DetailsFmLiveExtKt$downloadComplete$1", f = "DetailsFmLiveExt.kt", l = {}, m = "invokeSuspend")
public final class DownloadCompleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment whose view model supplies the repository, and the wallpaper whose id is
    // reported.
    public final DetailsFragment $this_downloadComplete;
    public final WallpaperModel $wallpaperModel;

    public DownloadCompleteCoroutine(DetailsFragment detailsFragment, WallpaperModel wallpaperModel, Continuation<? super DownloadCompleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_downloadComplete = detailsFragment;
        this.$wallpaperModel = wallpaperModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DownloadCompleteCoroutine(this.$this_downloadComplete, this.$wallpaperModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DownloadCompleteCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any request is built.
        ResultKt.throwOnFailure(obj);
        DetailsViewModel detailsViewModel = this.$this_downloadComplete.getDetailsViewModel();
        IdWallpaperUsed idWallpaperUsed = new IdWallpaperUsed(this.$wallpaperModel.getId());
        WallpaperRepository repository = detailsViewModel.wallpaperService;
        String token = repository.prefUtil.readToken();
        // A missing token becomes an empty string, so the request is still sent when no token is
        // stored.
        String tokenOrEmpty = token == null ? "" : token;
        // The call is made through repository.apiService directly (PUT wallpapers/download), using
        // the same prefUtil the repository holds.
        repository.apiService.markWallpaperDownloaded(idWallpaperUsed, tokenOrEmpty).enqueue(new EmptyCallback<>());
        // The request is queued, not executed here. Unit is returned before the server answers.
        return Unit.INSTANCE;
    }
}
