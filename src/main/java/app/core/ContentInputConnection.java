/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to a
 * view as received content, and passed on to the wrapped connection only when the view does not
 * take it. commitContent wraps the InputContentInfo and may request its read permission, copying
 * it into the extras. It then builds a ClipData from the content's description and URI, with the
 * link URI and extras, and passes the result to ViewSupport.performReceiveContent. The view comes
 * from the delegate, which must be a DispatchAdapter whose target is a View.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import compat.ReceivedContent;
import compat.ViewSupport;

public final class ContentInputConnection extends InputConnectionWrapper {
    public final DispatchTarget delegate;

    public ContentInputConnection(InputConnection inputConnection, DispatchAdapter delegate) {
        // Passing false makes the wrapper immutable, so the wrapped connection cannot be swapped
        // out later.
        super(inputConnection, false);
        this.delegate = delegate;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ContentInfoWrapper contentInfo;
        if (inputContentInfo == null) {
            contentInfo = null;
        } else {
            contentInfo = new ContentInfoWrapper(new ContentInfoWrapper.Impl(inputContentInfo));
        }
        // The delegate is declared as a DispatchTarget but cast to DispatchAdapter; a different
        // implementation or a non-View target throws ClassCastException here.
        View view = (View) ((DispatchAdapter) delegate).target;
        boolean result = false;
        boolean permissionFailed = false;
        Bundle extras = bundle;
        // With bit 1 of the flags set, permission is requested first; if that throws, the view is
        // skipped and the call falls back to the wrapped connection.
        if ((i & 1) != 0) {
            try {
                ((ContentInfoWrapper.Impl) contentInfo.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                permissionFailed = true;
            }
            if (!permissionFailed) {
                ContentInfoWrapper.Impl impl = (ContentInfoWrapper.Impl) contentInfo.impl;
                InputContentInfo unwrapped = (InputContentInfo) impl.unwrap();
                // Copying the caller's bundle, or creating one when it is null, leaves the
                // caller's Bundle unchanged when the extra is added.
                if (bundle == null) {
                    extras = new Bundle();
                } else {
                    extras = new Bundle(bundle);
                }
                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", unwrapped);
            }
        }
        if (!permissionFailed) {
            ClipDescription description = ((ContentInfoWrapper.Impl) contentInfo.impl).info.getDescription();
            ContentInfoWrapper.Impl linkSource = (ContentInfoWrapper.Impl) contentInfo.impl;
            Uri contentUri = linkSource.info.getContentUri();
            int source = 2;
            ClipData clipData = new ClipData(description, new ClipData.Item(contentUri));
            ReceivedContent.Builder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new ReceivedContent.Api31Builder(clipData, source);
            } else {
                builder = new ReceivedContent.LegacyBuilder(clipData, source);
            }
            builder.setLinkUri(linkSource.info.getLinkUri());
            builder.setExtras(extras);
            // A null return means the view consumed all the content, so true is returned; a
            // non-null remainder falls through.
            if (ViewSupport.performReceiveContent(view, builder.build()) == null) {
                result = true;
            }
        }
        if (result) {
            return true;
        }
        // The fallback gets the original arguments, not the extras with the added content info.
        return super.commitContent(inputContentInfo, i, bundle);
    }
}
