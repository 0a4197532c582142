package app.gamerate;

/** Marker of the activity component for the screen its name tells; the activity component implements it. */
public interface GameRateComponent {
}
