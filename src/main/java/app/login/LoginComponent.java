package app.login;

/** Marks the activity component as the one that injects LoginActivity. */
public interface LoginComponent {
}
