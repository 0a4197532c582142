package app.bulk.click;

/** Entry point of the JodiDigitBulk screen's injector: the activity component implements it. */
public interface JodiDigitBulkComponent {
}
