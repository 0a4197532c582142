package app.dashboardmain;

/** Marks the activity component as the one that injects DashboardActivity. */
public interface DashboardComponent {
}
