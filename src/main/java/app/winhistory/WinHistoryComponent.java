package app.winhistory;

/** Marks the activity component as the one that injects WinHistoryActivity. */
public interface WinHistoryComponent {
}
