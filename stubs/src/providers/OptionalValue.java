// Stand-in for a library value holder that the app's merged callback class
// (app.remoteconfig.DelegatingCallback, kind 9) unwraps; the app's code does not show which
// library class it is, so it keeps the name the code gives it.
package providers;

public final class OptionalValue {
    public final Object value;

    public OptionalValue(Object value) {
        this.value = value;
    }
}
