/*
 * Fixes the creation order for data-bound activities. The final onCreate runs prepareCreate before
 * the superclass setup, then builds the binding through createBinding, shows its root and marks
 * the window secure. It then calls initViews, initListeners and observeData in that order, so each
 * hook can rely on the binding.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        prepareCreate();
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        initViews();
        initListeners();
        observeData();
    }


    public abstract void prepareCreate();


    public abstract void initViews();

    public abstract void initListeners();

    public abstract void observeData();

    public abstract B createBinding();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
