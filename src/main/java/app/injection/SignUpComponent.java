package app.injection;

/** Marks the activity component as the one that injects SignUpActivity. */
public interface SignUpComponent {
}
