/*
 * Base for fragments that inflate a view binding through a function passed to the constructor.
 * They style the activity window according to shouldUseFullscreen and shouldUseLightStatusBar,
 * then call the subclass hooks initViews and initListeners. onCreate, onCreateView and
 * onViewCreated are final, so subclasses act only through the hooks and the two checks. The
 * MainViewModel is resolved lazily from the hosting activity's store and factory, so all such
 * fragments share the activity's instance.
 */
package app.ui.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.ui.MainViewModel;
import com.obrinex.wallpaper.background.ui.splash.SplashFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.util.ViewUtils;

public abstract class BaseBindingFragment<Binding extends ViewBinding> extends Fragment {

    public Binding binding;

    /**
     * Called as (inflater, container, false): the root is inflated with the container's layout
     * params but not attached, since the fragment manager adds the returned view itself.
     */
    public final Function3<LayoutInflater, ViewGroup, Boolean, Binding> inflate;

    /**
     * The store and factory both come from requireActivity(), which throws when
     * the fragment is not attached to an activity.
     */
    public final MainViewModel getViewModel() {
        return viewModel.getValue();
    }

    // View model shared with the hosting activity
    private final Lazy<MainViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class),
            new ViewModelStoreLambda(this),
            new ViewModelFactoryLambda(this));

    /**
     * The wildcard-typed function is cast to the exact type so onCreateView can call it with a
     * LayoutInflater, ViewGroup and Boolean and store the result as a Binding.
     */
    public BaseBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> staticMethod) {
        super();
        this.inflate = (Function3<LayoutInflater, ViewGroup, Boolean, Binding>) staticMethod;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding is replaced on each view creation and is set before onViewCreated, so
        // initViews and initListeners can use it.
        this.binding = inflate.invoke(inflater,
                container,
                false);

        return this.binding.getRoot();
    }

    /**
     * Both checks default to true only for SplashFragment. Subclasses can override them to choose
     * which window style onViewCreated applies.
     */
    public boolean shouldUseLightStatusBar() {
        return this instanceof SplashFragment;
    }

    public boolean shouldUseFullscreen() {
        return this instanceof SplashFragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        NavHostFragment.findNavController(this);
        // Fullscreen is checked first. With the default checks, SplashFragment takes this branch
        // with lightStatusBar true, so the navigation bar is also hidden. Every other fragment
        // falls through to the final else branch.
        if (shouldUseFullscreen()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                boolean lightStatusBar = shouldUseLightStatusBar();
                // The translucent flags are set here and cleared again after the system UI flags,
                // so the window ends without them and with transparent bar colours instead.
                ViewUtils.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, true);

                int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
                if (lightStatusBar) {
                    // This adds hiding the navigation bar on top of laying content out behind it.
                    flags = flags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
                }
                activity.getWindow().getDecorView().setSystemUiVisibility(flags);
                ViewUtils.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
                activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            }
        } else if (shouldUseLightStatusBar()) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewUtils.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, true);
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                ViewUtils.setWindowFlag(activity, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
                activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            }
        } else {
            // Restores visible system UI and opaque black bars, so styles a fullscreen fragment
            // set on the shared activity window do not carry over.
            Activity activity = (Activity) getActivity();
            if (activity != null) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                int flags = View.SYSTEM_UI_FLAG_VISIBLE;
                activity.getWindow().getDecorView().setSystemUiVisibility(flags);
                activity.getWindow().setStatusBarColor(Color.BLACK);
                activity.getWindow().setNavigationBarColor(Color.BLACK);
            }
        }
        // The hooks run after the window styling, so the views they set up see the final insets
        // mode.
        initViews(view);
        initListeners(view);
    }

    public abstract void initViews(View view);

    public abstract void initListeners(View view);

    // Supplies the hosting activity's ViewModelStore
    public static final class ViewModelStoreLambda extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelStoreLambda(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getViewModelStore();
        }
    }

    // Supplies the hosting activity's default creation extras
    public static final class ParentActivityLambda extends Lambda implements Function0 {
        public final Fragment fragment;

        public ParentActivityLambda(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    // Supplies the hosting activity's default ViewModel factory
    public static final class ViewModelFactoryLambda extends Lambda implements Function0 {
        public final Fragment fragment;

        public ViewModelFactoryLambda(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke() {
            return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
