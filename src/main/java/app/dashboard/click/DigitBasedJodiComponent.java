package app.dashboard.click;

/**
 * Marks the activity component that injects the jodi-market DigitBasedJodiActivity (ActivityInjector's
 * cast); the component implements it.
 */
public interface DigitBasedJodiComponent {
}
