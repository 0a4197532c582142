package app.bulk.click;

/** Entry point of the SinglePana screen's injector: the activity component implements it. */
public interface SinglePanaComponent {
}
