package app.changepassword;

/** Marks the activity component as the one that injects ChangePasswordWithUserIdActivity. */
public interface ChangePasswordWithUserIdComponent {
}
