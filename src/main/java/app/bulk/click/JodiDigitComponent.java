package app.bulk.click;

/** Entry point of the JodiDigit screen's injector: the activity component implements it. */
public interface JodiDigitComponent {
}
