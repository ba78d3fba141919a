/*
 * Builds one platform dialog per instance from a data-binding layout chosen by the subclass, then
 * shows and cancels it. setUpDialog must run before showDialog or dismissDialog, because both
 * dereference the stored dialog. Subclasses supply the context, layout, theme, height and view
 * setup through abstract hooks, which setUpDialog calls in a fixed order. The menu methods wrap
 * support-library menu items and sub-menus in appcompat wrappers and keep one wrapper per menu
 * object.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.dialog2.XiaomiWarningDialog;

import com.obrinex.wallpaper.background.DataBinderMapperImpl;
import com.obrinex.wallpaper.background.R;

import java.util.Objects;

public abstract class BaseDialog {

    // The dialog setup stores the binding, root view and dialog here; the menu wrapping keeps its
    // wrapper caches in separate fields.
    public Object context;
    /**
     * Typed as Object; setUpDialog stores the inflated binding's root View here.
     */
    public Object viewRoot;
    /**
     * Holds a Dialog once setUpDialog has run; showDialog and dismissDialog cast it back.
     */
    public Object dialog;
    // The dialog's data binding, set by setUpDialog; subclasses cast it to their layout's binding.
    public ViewDataBinding binding;
    /**
     * Created lazily on first use and keyed by the support menu object, so each wrapper is built
     * at most once per instance.
     */
    private SimpleArrayMap<SupportMenuItem, MenuItem> menuItems;
    private SimpleArrayMap<SupportSubMenu, SubMenu> subMenus;

    public BaseDialog() {
    }

    public BaseDialog(Context context) {
        this.context = context;
    }

    /**
     * True only for instances of the one subclass checked here; for them, setUpDialog makes the
     * dialog non-cancelable.
     */
    public boolean isNonCancelable() {
        return this instanceof XiaomiWarningDialog;
    }

    /**
     * The dialog is built only on the first call, while dialog is still null, but every call,
     * later ones included, ends in onDialogCreated.
     */
    public final void setUpDialog() {
        if (dialog == null) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            if (getContext() == null) throw BaseDialog.<RuntimeException>sneakyThrow(new Exception("Context Null"));
            Dialog newDialog;
            // A null theme id selects the one-argument constructor, which uses the default dialog
            // theme.
            if (getThemeResId() == null) {
                Context dialogContext = getContext();
                newDialog = dialogContext != null ? new Dialog(dialogContext) : null;
            } else {
                Context dialogContext = getContext();
                newDialog = dialogContext != null ?
                        new Dialog(dialogContext, Objects.requireNonNull(getThemeResId())) :
                        null;
            }
            dialog = newDialog;

            Context inflaterContext = getContext();
            LayoutInflater inflater;
            View view;
            if (inflaterContext != null && (inflater = LayoutInflater.from(inflaterContext)) != null) {
                view = inflater.inflate(getLayoutId(), null);
            } else {
                view = null;
            }

            ViewDataBinding binding;
            if (view != null) {
                // Data binding tags an inflated binding layout's root with its binding; when that
                // tag is absent, the root's String tag is looked up in the generated mapper
                // instead.
                binding = (ViewDataBinding) view.getTag(R.id.dataBinding);
                if (binding == null) {
                    Object tag = view.getTag();
                    if (!(tag instanceof String)) {
                        throw new IllegalArgumentException("View is not a binding layout");
                    }
                    MergedDataBinderMapper mapper = new MergedDataBinderMapper() {{ addMapper(new DataBinderMapperImpl()); }};
                    int layoutId = mapper.getLayoutId((String) tag);
                    // The mapper returns 0 for a tag it does not know, so such a layout is
                    // rejected.
                    if (layoutId == 0) {
                        throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                    }
                    binding = mapper.getDataBinder(null, view, layoutId);
                }
            } else {
                binding = null;
            }
            // From here on context holds the binding, not a Context; setup reads its context only
            // through getContext(), as do wrapMenuItem and wrapSubMenu.
            context = binding;
            this.binding = binding;
            View root = Objects.requireNonNull(binding).getRoot();
            viewRoot = root;

            Window window = Objects.requireNonNull(Objects.requireNonNull(newDialog).getWindow());
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // requestFeature has to run before setContentView, otherwise the platform throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // Bottom dialogs are anchored to the bottom edge of the screen; all other dialogs keep
            // the window's default gravity.
            if (this instanceof BottomDialog) {
                window.setGravity(Gravity.BOTTOM);
            }
            newDialog.setContentView(root);
            newDialog.setCanceledOnTouchOutside(true);

            if (isNonCancelable()) newDialog.setCancelable(false);
            // initViews runs after the content is set, so subclasses can already reach their views
            // through binding.
            initViews();
            // Width fills the parent; the subclass's height is passed as-is, so it may be a layout
            // constant such as MATCH_PARENT or a pixel size.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight());
        }
        onDialogCreated();
    }

    public abstract Context getContext();

    public abstract int getLayoutId();

    public abstract Integer getThemeResId();

    public abstract void initViews();

    public abstract int getHeight();

    public void onDialogCreated() {}

    public final void showDialog() {
        // Throws NullPointerException if setUpDialog has not run; a dialog that is already on
        // screen is left alone.
        if (Objects.requireNonNull((Dialog) dialog).isShowing()) return;

        if (dialog != null) {
            ((Dialog) dialog).show();
        }
    }

    public void dismissDialog() {
        Dialog current = (Dialog) dialog;
        if (!Objects.requireNonNull(current).isShowing()) return;

        // cancel is used rather than dismiss, so any cancel listener on the dialog fires before it
        // is dismissed.
        current.cancel();
    }

    /**
     * Items that are not support items are returned unchanged and are not cached.
     */
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            MenuItem menuItem;
            SupportMenuItem thisItem = (SupportMenuItem) item;
            // The first call creates the cache, so the same item always gets the same wrapper.
            if (menuItems == null) {
                menuItems = new SimpleArrayMap<>();
            }
            menuItem = menuItems.getOrDefault(thisItem, null);
            if (menuItem == null) {
                menuItem = new MenuItemWrapperICS(getContext(), thisItem);
                menuItems.put(thisItem, menuItem);
            }
            return menuItem;
        }
        return item;
    }

    public final SubMenu wrapSubMenu(SubMenu menu) {
        if (menu instanceof SupportSubMenu) {
            SupportSubMenu thisMenu = (SupportSubMenu) menu;
            SubMenu subMenu;
            if (subMenus == null) {
                subMenus = new SimpleArrayMap<>();
            }
            subMenu = subMenus.getOrDefault(thisMenu, null);
            if (subMenu == null) {
                // appcompat's sub-menu wrapper is package-private; the wrapper of the sub-menu's
                // own item hands it out.
                subMenu = new MenuItemWrapperICS(getContext(), (SupportMenuItem) thisMenu.getItem()).getSubMenu();
                subMenus.put(thisMenu, subMenu);
            }
            return subMenu;
        }
        return menu;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked, so the compiler treats the throw as whatever
        // T the caller infers, here RuntimeException.
        throw (T) thrown;
    }
}
