/*
 * Lets the dependency graph obtain three values from one module through a single Provider type,
 * picked by the selector fixed at construction. Each get reads the module again and checks the
 * result for null. A missing value therefore fails when it is requested, not when the provider is
 * built.
 */
package providers;

import com.google.firebase.inappmessaging.model.InAppMessage;

import android.view.LayoutInflater;

import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterModule;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves values held by InflaterModule. selector 0 returns the config, 1 returns the message, and
 * any other value returns a LayoutInflater.
 */
public final class InflaterModuleProvider implements Provider {
    public final int selector;
    public final InflaterModule module;

    public InflaterModuleProvider(InflaterModule inflaterModule, int selector) {
        this.selector = selector;
        this.module = inflaterModule;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.selector) {
            case 0:
                // Module fields are read on every call, so later changes to the module are seen.
                InAppMessageLayoutConfig layoutConfig = this.module.layoutConfig;
                // Dagger's Preconditions.checkNotNull throws NullPointerException if the module
                // has not set this field.
                Preconditions.checkNotNull(layoutConfig);
                return layoutConfig;
            case 1:
                InAppMessage inAppMessage = this.module.inAppMessage;
                Preconditions.checkNotNull(inAppMessage);
                return inAppMessage;
            default:
                // The inflater comes from the application context, not from an activity.
                LayoutInflater layoutInflater = (LayoutInflater) this.module.application.getSystemService("layout_inflater");
                Preconditions.checkNotNull(layoutInflater);
                return layoutInflater;
        }
    }
}
