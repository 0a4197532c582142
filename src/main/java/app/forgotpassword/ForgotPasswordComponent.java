package app.forgotpassword;

/** Marks the activity component as the one that injects ForgotPasswordActivity. */
public interface ForgotPasswordComponent {
}
