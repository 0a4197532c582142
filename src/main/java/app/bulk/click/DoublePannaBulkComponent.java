package app.bulk.click;

/** Entry point of the DoublePannaBulk screen's injector: the activity component implements it. */
public interface DoublePannaBulkComponent {
}
