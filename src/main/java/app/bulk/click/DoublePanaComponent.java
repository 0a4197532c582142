package app.bulk.click;

/** Entry point of the DoublePana screen's injector: the activity component implements it. */
public interface DoublePanaComponent {
}
