package app.notification;

/** Marker of the activity component for the screen its name tells; the activity component implements it. */
public interface NotificationComponent {
}
