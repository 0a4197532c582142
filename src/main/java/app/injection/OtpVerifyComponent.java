package app.injection;

/** Marks the activity component as the one that injects OtpVerifyActivity. */
public interface OtpVerifyComponent {
}
