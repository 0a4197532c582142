package app.dashboard.gamestatus;

/** Marks the activity component as the one that injects DashboardGameActivity. */
public interface DashboardGameComponent {
}
