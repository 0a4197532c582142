/*
 * Carries the views of the logged-in change-password screen together with a kind tag, all passed
 * in by the caller.
 */
package layouts;

import android.view.View;

/**
 * View binding of the logged-in change-password screen (layout 0x7f0d0020, kind 6): the change
 * button, the confirm, current and new password fields and the back button.
 */
public final class ChangePasswordWithUserIdBinding {
    public final int kind;
    public final View root;
    /**
     * The views are typed as plain View, so callers must cast them to read text.
     */
    public final View btnChangePassword;
    public final View confirmPasswordInput;
    public final View currentPasswordInput;
    public final View newPasswordInput;
    public final View btnBack;

    /**
     * kind comes last in the parameter list but is stored first; otherwise the arguments follow
     * the field order.
     */
    public ChangePasswordWithUserIdBinding(View root, View btnChangePassword, View confirmPasswordInput, View currentPasswordInput,
                                     View newPasswordInput, View btnBack, int kind) {
        this.kind = kind;
        this.root = root;
        this.btnChangePassword = btnChangePassword;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.btnBack = btnBack;
    }
}
