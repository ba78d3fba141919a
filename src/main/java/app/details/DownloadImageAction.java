/*
 * Reacts to a string callback by launching ShowSaveErrorCoroutine on the main thread in the
 * fragment's lifecycle scope. The string is only checked for null and its content is never read,
 * so any non-null value triggers the same cleanup and error toast.
 */
package app.details;

import android.content.Context;

import androidx.lifecycle.LifecycleOwnerKt;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DownloadImageAction extends Lambda implements Function1 {
    public final DetailsFragment fragment;
    public final Context context;

    public DownloadImageAction(DetailsFragment fragment, ViewComponentManager.FragmentContextWrapper context) {
        super(1);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((String) o, "it");
        // The completion passed here is null because launch supplies the real continuation when it
        // calls create on this lambda.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowSaveErrorCoroutine(fragment, context, null));
        return kotlin.Unit.INSTANCE;
    }
}
