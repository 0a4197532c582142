package app.dashboardgame;

/** Marks the activity component as the one that injects DashBoardFormGameActivity. */
public interface DashBoardFormGameComponent {
}
