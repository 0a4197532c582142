package app.bulk.click;

/** Entry point of the SingleDigitBulk screen's injector: the activity component implements it. */
public interface SingleDigitBulkComponent {
}
