package app.bulk.click;

/** Entry point of the DashBoardForm screen's injector: the activity component implements it. */
public interface DashBoardFormComponent {
}
