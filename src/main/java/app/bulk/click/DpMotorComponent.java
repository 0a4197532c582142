package app.bulk.click;

/** Entry point of the DpMotor screen's injector: the activity component implements it. */
public interface DpMotorComponent {
}
