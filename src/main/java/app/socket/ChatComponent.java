package app.socket;

/** Marks the activity component as the one that injects ChatActivity. */
public interface ChatComponent {
}
