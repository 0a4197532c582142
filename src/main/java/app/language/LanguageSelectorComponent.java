package app.language;

/** Marks the activity component as the one that injects LanguageSelectorActivity. */
public interface LanguageSelectorComponent {
}
