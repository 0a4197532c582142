package di;

/** Marks the singleton component as the one that injects the Application (Gama567). */
public interface ApplicationInjector {
}
