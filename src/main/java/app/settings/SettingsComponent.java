package app.settings;

/** Marks the activity component as the one that injects SettingsActivity. */
public interface SettingsComponent {
}
