package app.splash;

/** Marks the activity component as the one that injects SplashActivity. */
public interface SplashComponent {
}
