package app.bulk.click;

/** Entry point of the OddEven screen's injector: the activity component implements it. */
public interface OddEvenComponent {
}
