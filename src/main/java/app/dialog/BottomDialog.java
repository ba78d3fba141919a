package app.dialog;

/**
 * Base of the dialogs that sit at the bottom of the window: BaseDialog.setUpDialog gives their
 * window Gravity.BOTTOM.
 */
public abstract class BottomDialog extends BaseDialog {
}
