package app.dashboard.click;

/**
 * Marks the activity component that injects the jodi-market GroupJodiActivity (ActivityInjector's
 * cast); the component implements it.
 */
public interface GroupJodiComponent {
}
