package app.changepassword;

/** Marks the activity component as the one that injects ChangePasswordActivity. */
public interface ChangePasswordComponent {
}
