package app.bulk.click;

/** Entry point of the SingleDigit screen's injector: the activity component implements it. */
public interface SingleDigitComponent {
}
