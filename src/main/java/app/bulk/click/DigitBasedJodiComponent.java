package app.bulk.click;

/** Entry point of the DigitBasedJodi screen's injector: the activity component implements it. */
public interface DigitBasedJodiComponent {
}
