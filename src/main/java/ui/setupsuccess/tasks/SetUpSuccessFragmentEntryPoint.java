package ui.setupsuccess.tasks;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

/**
 * HiltBindingFragment casts generatedComponent()'s result to this type before injecting.
 */
public interface SetUpSuccessFragmentEntryPoint {
    void inject(SetUpSuccessFragment fragment);
}
