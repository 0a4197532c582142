package app.bidhistory;

/** Marks the activity component as the one that injects BidHistoryActivity. */
public interface BidHistoryComponent {
}
