package app.bulk.click;

/** Entry point of the GroupJodi screen's injector: the activity component implements it. */
public interface GroupJodiComponent {
}
