package app.enterotp;

/** Marks the activity component as the one that injects SignUpOtpActivity. */
public interface SignUpOtpComponent {
}
