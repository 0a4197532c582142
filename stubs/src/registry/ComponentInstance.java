// Stand-in for a library registry entry whose provider list the app's merged callback class
// (app.remoteconfig.DelegatingCallback, kind 7) copies; the app's code does not show which
// library class it is, so it keeps the name the code gives it.
package registry;

import java.util.List;

import providers.OptionalValue;

public final class ComponentInstance {
    public static final class ProviderList {
        public final List<OptionalValue> items;

        public ProviderList(List<OptionalValue> items) {
            this.items = items;
        }
    }

    private final ProviderList providerList;

    public ComponentInstance(List<OptionalValue> items) {
        providerList = new ProviderList(items);
    }

    public ProviderList getProviderList() {
        return providerList;
    }
}
