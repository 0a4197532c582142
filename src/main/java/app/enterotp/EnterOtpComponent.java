package app.enterotp;

/** Marks the activity component as the one that injects EnterOtpChangePasswordActivity. */
public interface EnterOtpComponent {
}
