package app.bulk.click;

/** Entry point of the PanelGroup screen's injector: the activity component implements it. */
public interface PanelGroupComponent {
}
