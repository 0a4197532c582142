package app.telverio;

/** Marker of the activity component for the screen its name tells; the activity component implements it. */
public interface TelveRioComponent {
}
