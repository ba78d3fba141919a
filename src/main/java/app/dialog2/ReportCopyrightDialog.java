package app.dialog2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.dialog.BaseDialog;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.network.data.model.wallpaper.WallpaperModel;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.databinding.DialogFormBindingBase;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ui.util.AppConfig;
import app.ui.util.InputUtilsKt;
import app.ui.util.ViewUtils;

public final class ReportCopyrightDialog extends BaseDialog {
    public final Context context;
    /**
     * Supplies the author, id and website shown in the dialog, and the id used in the report text.
     * The constructor requires it to be non-null.
     */
    public final WallpaperModel wallpaper;
    public final Function0<Unit> onDismiss;
    /**
     * Only updateReportButton writes this, and only when the report view exists. It starts false,
     * so report taps do nothing until an update enables it.
     */
    public boolean canReport;
    /**
     * The checkbox tap flips this value and it starts false. updateReportButton needs it to be
     * true before enabling the report button.
     */
    public boolean isChecked;

    public ReportCopyrightDialog(ViewComponentManager.FragmentContextWrapper context, WallpaperModel wallpaperModel, Function0<Unit> onDismiss) {
        // Construction fails at once if the wallpaper model is null, before any field is set.
        Intrinsics.checkNotNullParameter(wallpaperModel, "wallpaperModel");
        this.context = context;
        this.wallpaper = wallpaperModel;
        this.onDismiss = onDismiss;
    }

    // The report button is enabled once both fields hold non-blank text and the checkbox is ticked.
    public static final void updateReportButton(ReportCopyrightDialog reportCopyrightDialog) {
        DialogFormBindingBase dialogFormBindingBase = (DialogFormBindingBase) reportCopyrightDialog.binding;
        Editable editable = null;
        AppCompatEditText inputOne;
        Editable ownerText;
        if (dialogFormBindingBase != null && (inputOne = dialogFormBindingBase.edtNameAuthor) != null) {
            ownerText = inputOne.getText();
        } else {
            ownerText = null;
        }
        // String.valueOf turns the Editable into the text it holds, so the checks below work on
        // plain strings.
        String owner = String.valueOf(ownerText);
        boolean z = false;
        boolean enabled;
        // The length check and isBlank both have to pass. For example, an owner of three spaces
        // has length 3, but isBlank is true, so the button stays disabled.
        if (owner.length() != 0 && !StringsKt.isBlank(owner)) {
            DialogFormBindingBase dialogFormBindingBase2 = (DialogFormBindingBase) reportCopyrightDialog.binding;
            if (dialogFormBindingBase2 != null) {
                AppCompatEditText inputTwo = dialogFormBindingBase2.edtUrl;
                if (inputTwo != null) {
                    editable = inputTwo.getText();
                }
            }
            String proof = String.valueOf(editable);
            // The proof field is read only when the owner text passes. For example, owner "Ann"
            // with proof "x" and the box unticked gives false, and ticking the box turns it true.
            enabled = proof.length() != 0 && !StringsKt.isBlank(proof) && reportCopyrightDialog.isChecked;
        } else {
            enabled = false;
        }
        DialogFormBindingBase dialogFormBindingBase3 = (DialogFormBindingBase) reportCopyrightDialog.binding;
        if (dialogFormBindingBase3 != null) {
            AppCompatTextView tvReport = dialogFormBindingBase3.tvReport;
            if (tvReport != null) {
                // Enabled shows white text on a blue tint, and disabled shows grey on grey. The
                // colours are resolved from the report view's own context.
                if (enabled) {
                    tvReport.setTextColor(ContextCompat.getColor(tvReport.getContext(), R.color.white));
                    tvReport.setBackgroundTintList(ContextCompat.getColorStateList(tvReport.getContext(), R.color.color_0093FD));
                    z = true;
                } else {
                    tvReport.setTextColor(ContextCompat.getColor(tvReport.getContext(), R.color.color_6F6F6F));
                    tvReport.setBackgroundTintList(ContextCompat.getColorStateList(tvReport.getContext(), R.color.color_535353));
                }
                // canReport changes only here, inside the null checks. With no binding or no
                // report view, it keeps its previous value.
                reportCopyrightDialog.canReport = z;
            }
        }
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void dismissDialog() {
        Function0<Unit> callback = this.onDismiss;
        if (callback != null) {
            callback.invoke();
        }
        super.dismissDialog();
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_report_copy_right;
    }

    @Override
    public void onDialogCreated() {
        final DialogFormBindingBase dialogFormBindingBase = (DialogFormBindingBase) this.binding;
        if (dialogFormBindingBase != null) {
            Context context = this.context;
            String string = context.getString(R.string.author);
            WallpaperModel wallpaperModel = this.wallpaper;
            // Each info row is the localised label, one space and the value. For example, the
            // author label followed by " " and the wallpaper's author.
            dialogFormBindingBase.tvAuthor.setText(string + " " + wallpaperModel.getAuthor());
            dialogFormBindingBase.tvImageId.setText(context.getString(R.string.id) + " " + wallpaperModel.getId());
            String website = wallpaperModel.getWebsite();
            AppCompatTextView tvWebsite = dialogFormBindingBase.tvWebsite;
            // A null or empty website hides the row; otherwise the row shows the
            // label and the address.
            if (website == null || website.length() == 0) {
                Intrinsics.checkNotNullExpressionValue(tvWebsite, "tvWebsite");
                tvWebsite.setVisibility(View.GONE);
            } else {
                tvWebsite.setText(context.getString(R.string.website) + " " + wallpaperModel.getWebsite());
            }
            String string2 = context.getString(R.string.email_feedback);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.email_feedback)");
            // Joins the ownership notice and the feedback text with one space, and the span below
            // is placed on that joined text.
            String str = context.getString(R.string.we_respect_the_ownership) + " " + string2;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
            // Only the tail from email_feedback onward is coloured. With a 20-char intro, the
            // space puts email_feedback at index 21 and the span runs to str.length(). indexOf
            // takes the first match, so the same text inside the intro moves the start earlier.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0076FF")),
                    StringsKt.indexOf(str, string2, 0, false), str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The email paragraph shows the coloured tail from the span above.
            dialogFormBindingBase.tvContentEmail.setText(spannableStringBuilder);
            FrameLayout background = dialogFormBindingBase.activityContentView;
            Intrinsics.checkNotNullExpressionValue(background, "background");
            // Tapping the background closes the dialog and runs onDismiss.
            ViewUtils.setThrottledClickListener(background, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    Intrinsics.checkNotNullParameter((View) obj, "it");
                    ReportCopyrightDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            AppCompatTextView tvCancel = dialogFormBindingBase.tvCancel;
            Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
            // Cancel uses a debounced touch listener rather than a click listener, and it closes
            // the dialog the same way as the background.
            ViewUtils.setDebouncedTouchListener(tvCancel, new Function0() {
                @Override
                public final Object invoke() {
                    ReportCopyrightDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            ConstraintLayout layoutContent = dialogFormBindingBase.layoutContent;
            Intrinsics.checkNotNullExpressionValue(layoutContent, "layoutContent");
            // layoutContent gets a click listener that does nothing, so taps on the form itself do
            // not close the dialog.
            ViewUtils.setThrottledClickListener(layoutContent, ReportCopyrightNoOpAction.INSTANCE);
            AppCompatImageView imgClose = dialogFormBindingBase.imgClose;
            Intrinsics.checkNotNullExpressionValue(imgClose, "imgClose");
            // The close icon takes the same dismiss path as cancel.
            ViewUtils.setDebouncedTouchListener(imgClose, new Function0() {
                @Override
                public final Object invoke() {
                    ReportCopyrightDialog.this.dismissDialog();
                    return Unit.INSTANCE;
                }
            });
            AppCompatImageView checkBox = dialogFormBindingBase.checkBox;
            Intrinsics.checkNotNullExpressionValue(checkBox, "checkBox");
            // Each tap flips isChecked, swaps the selected or unselected drawable to match, and
            // then recomputes the report button. The user sees the box and the button change on
            // the same tap.
            ViewUtils.setDebouncedTouchListener(checkBox, new Function0() {
                @Override
                public final Object invoke() {
                    ReportCopyrightDialog reportCopyrightDialog = ReportCopyrightDialog.this;
                    boolean z = !reportCopyrightDialog.isChecked;
                    reportCopyrightDialog.isChecked = z;
                    DialogFormBindingBase dialogFormBindingBase2 = dialogFormBindingBase;
                    if (z) {
                        dialogFormBindingBase2.checkBox.setImageDrawable(ContextCompat.getDrawable(reportCopyrightDialog.context, R.drawable.ic_checkbox_select));
                    } else {
                        dialogFormBindingBase2.checkBox.setImageDrawable(ContextCompat.getDrawable(reportCopyrightDialog.context, R.drawable.ic_checkbox_unselect));
                    }
                    ReportCopyrightDialog.updateReportButton(reportCopyrightDialog);
                    return Unit.INSTANCE;
                }
            });
            AppCompatTextView tvReport = dialogFormBindingBase.tvReport;
            Intrinsics.checkNotNullExpressionValue(tvReport, "tvReport");
            // The URL is checked only after canReport passes. An invalid URL shows a toast and
            // keeps the dialog open so the user can correct it.
            ViewUtils.setDebouncedTouchListener(tvReport, new Function0() {
                @Override
                public final Object invoke() {
                    ReportCopyrightDialog reportCopyrightDialog = ReportCopyrightDialog.this;
                    if (reportCopyrightDialog.canReport) {
                        DialogFormBindingBase dialogFormBindingBase2 = dialogFormBindingBase;
                        String valueOf2 = String.valueOf(dialogFormBindingBase2.edtUrl.getText());
                        // Both checks must pass. Patterns.WEB_URL must match the whole string, and
                        // URLUtil.isValidUrl must accept it. A bare host with no scheme matches
                        // WEB_URL but fails isValidUrl, so it gets the invalid-URL toast.
                        boolean matches = Patterns.WEB_URL.matcher(valueOf2).matches();
                        Context context2 = reportCopyrightDialog.context;
                        if (matches && URLUtil.isValidUrl(valueOf2)) {
                            // The keyboard is hidden before another app is launched.
                            InputUtilsKt.hideKeyboard(context2, dialogFormBindingBase2.getRoot());
                            WallpaperModel wallpaperModel2 = reportCopyrightDialog.wallpaper;
                            int id = wallpaperModel2.getId();
                            String valueOf3 = String.valueOf(dialogFormBindingBase2.edtNameAuthor.getText());
                            Intrinsics.checkNotNullParameter(context2, "<this>");
                            try {
                                // The body puts the wallpaper id, the owner name in brackets and
                                // the proof URL in brackets into a fixed sentence.
                                String str2 = "I found this wallpaper (id:" + id + ") violates the copyright of [" + valueOf3 + "]. Here is the proof of copyright: [" + valueOf2 + "] I request you to remove this wallpaper from your base";
                                // SENDTO with mailto data asks for an app that handles email.
                                Intent intent = new Intent("android.intent.action.SENDTO");
                                // startActivity needs FLAG_ACTIVITY_NEW_TASK when the context is not an
                                // Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                int i = AppConfig.purchaseCount;
                                // Uri.encode escapes the body, so spaces, brackets and the colon
                                // in the proof URL do not break the mailto query.
                                intent.setData(Uri.parse("mailto:legal@studio.example?subject= Report Wallpaper &body= " + Uri.encode(str2)));
                                context2.startActivity(intent);
                            } catch (Exception e) {
                                FirebaseCrashlytics.getInstance().recordException(e);
                                String str3 = "I found this wallpaper (id:" + id + ") violates the copyright of [" + valueOf3 + "]. Here is the proof of copyright: [" + valueOf2 + "] I request you to remove this wallpaper from your base";
                                Intent intent2 = new Intent("android.intent.action.SEND");
                                intent2.setData(Uri.parse("mailto:"));
                                int i2 = AppConfig.purchaseCount;
                                // The recipient goes in EXTRA_EMAIL as a one-element array, which
                                // is the type that extra expects.
                                intent2.putExtra("android.intent.extra.EMAIL", new String[]{"legal@studio.example"});
                                intent2.putExtra("android.intent.extra.SUBJECT", "Report Wallpaper");
                                intent2.setType("text/plain");
                                intent2.putExtra("android.intent.extra.TEXT", str3);
                                // The chooser lets the user pick any app that accepts the
                                // plain-text share, with the fixed chooser title.
                                context2.startActivity(Intent.createChooser(intent2, "Report Wallpaper:"));
                            }
                            // The dialog closes after either launch path, and only when the URL
                            // passed both checks.
                            reportCopyrightDialog.dismissDialog();
                        } else {
                            String string3 = context2.getString(R.string.invalid_url);
                            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.invalid_url)");
                            ViewUtils.showToast(context2, string3);
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
            TextWatcher textWatcher = new TextWatcher() {
                @Override // android.text.TextWatcher
                public final void afterTextChanged(Editable editable) {
                    // After every edit of the owner name, the button state is recomputed from the
                    // current fields.
                    ReportCopyrightDialog.updateReportButton(ReportCopyrightDialog.this);
                }

                @Override // android.text.TextWatcher
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override // android.text.TextWatcher
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            };
            dialogFormBindingBase.edtNameAuthor.addTextChangedListener(textWatcher);
            TextWatcher textWatcher2 = new TextWatcher() {
                @Override // android.text.TextWatcher
                public final void afterTextChanged(Editable editable) {
                    // The proof URL field recomputes the button state in the same way, so typing
                    // in either field can enable or disable report.
                    ReportCopyrightDialog.updateReportButton(ReportCopyrightDialog.this);
                }

                @Override // android.text.TextWatcher
                public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override // android.text.TextWatcher
                public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }
            };
            dialogFormBindingBase.edtUrl.addTextChangedListener(textWatcher2);
        }
    }

    @Override
    public Integer getThemeResId() {
        // Uses the normal dialog style instead of the centred one used by the other dialogs.
        return Integer.valueOf(R.style.StyleNormalDialog);
    }
}
