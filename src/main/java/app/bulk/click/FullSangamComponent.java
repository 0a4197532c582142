package app.bulk.click;

/** Entry point of the FullSangam screen's injector: the activity component implements it. */
public interface FullSangamComponent {
}
