/*
 * Measures the default display on each call, using the Application from contextProvider to reach
 * the window service, and returns a new DisplayMetrics to callers such as LayoutConfigProvider.
 */
package providers;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterConfigModule;

import javax.inject.Provider;

public final class MetricsProvider implements Provider {
    public final InflaterConfigModule module;
    public final Provider contextProvider;

    public MetricsProvider(InflaterConfigModule scopeModule, Provider contextProvider) {
        this.module = scopeModule;
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        Object application;
        application = this.contextProvider.get();
        // The provided object must be an Application, otherwise the cast throws
        // ClassCastException.
        Context context = (Application) application;
        // Has no effect beyond throwing NullPointerException when module is null.
        this.module.getClass();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService("window")).getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }
}
