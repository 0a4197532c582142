package app.bulk.click;

/** Entry point of the RedBracket screen's injector: the activity component implements it. */
public interface RedBracketComponent {
}
