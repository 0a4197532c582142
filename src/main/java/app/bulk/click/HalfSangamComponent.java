package app.bulk.click;

/** Entry point of the HalfSangam screen's injector: the activity component implements it. */
public interface HalfSangamComponent {
}
