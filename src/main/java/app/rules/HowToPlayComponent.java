package app.rules;

/** Marks the activity component as the one that injects HowToPlayActivity. */
public interface HowToPlayComponent {
}
