package app.rules;

/** Marks the activity component as the one that injects Terms. */
public interface TermsComponent {
}
