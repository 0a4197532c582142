package app.bulk.click;

/** Entry point of the ChoicePannaSpDp screen's injector: the activity component implements it. */
public interface ChoicePannaSpDpComponent {
}
