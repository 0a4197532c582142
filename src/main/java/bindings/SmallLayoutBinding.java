/*
 * Holds three layouts' views in one class: the constructor's four views are stored under every
 * kind's field names at once.
 */
package bindings;

import android.view.View;

/**
 * View bindings of small screens merged into one class; {@code kind} tells which layout the
 * views come from. Kind 5: the change-password screen (layout 0x7f0d001f): the change button,
 * the confirm and new password fields and the back button.
 */
public final class SmallLayoutBinding {
    /**
     * Nothing checks kind against the names used, so callers must read only the fields of their
     * kind.
     */
    public final int kind;
    public final View root;
    /**
     * The fields are plain Views, so callers cast them to the widget they expect.
     */
    public final View btnChangePassword;
    public final View confirmPasswordInput;
    public final View newPasswordInput;
    public final View btnBack;
    // Kind 8: the compact market-result row (layout 0x7f0d00f7): its action layout and three texts.
    public final View actionLayout;
    public final View openTimeText;
    public final View statusText;
    public final View resultText;
    // Kind 7: the splash screen (layout 0x7f0d004c): the logo, the loading row, its progress bar and text.
    public final View logoView;
    public final View loadingLayout;
    public final View progressBar;
    public final View loadingText;

    /**
     * Arguments go first to fourth, in the order each kind's fields are listed.
     */
    public SmallLayoutBinding(View root, View first, View second, View third, View fourth, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnChangePassword = first;
        this.confirmPasswordInput = second;
        this.newPasswordInput = third;
        this.btnBack = fourth;
        // The same four views again: with kind 7, first is the logo, so btnChangePassword and
        // actionLayout also point at it.
        this.actionLayout = first;
        this.openTimeText = second;
        this.statusText = third;
        this.resultText = fourth;
        this.logoView = first;
        this.loadingLayout = second;
        this.progressBar = third;
        this.loadingText = fourth;
    }
}
