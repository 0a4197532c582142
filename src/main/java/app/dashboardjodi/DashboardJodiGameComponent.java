package app.dashboardjodi;

/** Marks the activity component as the one that injects DashboardJodiGameActivity. */
public interface DashboardJodiGameComponent {
}
