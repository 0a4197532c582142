package app.landing;

/** Marks the activity component as the one that injects NavigationMainActivity. */
public interface NavigationMainComponent {
}
