// Stand-in for Firebase In-App Messaging display's registrar and its generated component
// (Firebase is not served): builds the display from the app's FIAM providers
// (providers.SwitchProvider, MetricsProvider, LayoutConfigProvider) and its display factory
// (app.inappmessaging.InAppMessageManagerFactory), and starts it with the app.
package com.google.firebase.inappmessaging.display;

import android.app.Application;

import com.bumptech.glide.RequestManager;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.components.Qualified;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader;
import com.google.firebase.inappmessaging.display.internal.FiamWindowManager;
import com.google.firebase.inappmessaging.display.internal.injection.modules.ApplicationModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.GlideModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.HeadlessInAppMessagingModule;
import com.google.firebase.inappmessaging.display.internal.injection.modules.InflaterConfigModule;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import app.inappmessaging.InAppMessageManagerFactory;
import com.google.firebase.inappmessaging.display.internal.InAppMessageLayoutConfig;
import providers.LayoutConfigProvider;
import providers.MetricsProvider;
import providers.SwitchProvider;

public final class FirebaseInAppMessagingDisplayRegistrar {
    private FirebaseInAppMessagingDisplayRegistrar() {
    }

    /**
     * The real registrar returns component descriptions for Firebase to collect and leaves
     * FirebaseInAppMessaging to the headless SDK's own registrar; this one registers both straight
     * into the runtime and builds the headless instance with no arguments.
     */
    public static void register(ComponentRuntime components) {
        components.register(FirebaseInAppMessaging.class, container -> new FirebaseInAppMessaging());
        components.register(Qualified.unqualified(FirebaseInAppMessagingDisplay.class), container -> {
            Application application = container.get(Application.class);
            FirebaseInAppMessagingDisplay display = build(application, container.get(FirebaseInAppMessaging.class));
            application.registerActivityLifecycleCallbacks(display);
            return display;
        }, true);
    }

    /**
     * Wires every provider by hand, where the real registrar builds the display through generated
     * Dagger components.
     */
    @SuppressWarnings("unchecked")
    static FirebaseInAppMessagingDisplay build(Application application, FirebaseInAppMessaging headless) {
        Provider<Application> applicationProvider = new SwitchProvider(0, new ApplicationModule(application));
        InflaterConfigModule configModule = new InflaterConfigModule();
        MetricsProvider metrics = new MetricsProvider(configModule, applicationProvider);
        Map<String, Provider<InAppMessageLayoutConfig>> layoutConfigs = new HashMap<>();
        for (int i = 0; i < InflaterConfigModule.LAYOUT_CONFIG_KEYS.length; i++) {
            layoutConfigs.put(InflaterConfigModule.LAYOUT_CONFIG_KEYS[i], new LayoutConfigProvider(configModule, metrics, i));
        }
        Provider<RequestManager> glide = new SwitchProvider(new GlideModule(), applicationProvider);
        InAppMessageManagerFactory factory = new InAppMessageManagerFactory(
                new SwitchProvider(2, new HeadlessInAppMessagingModule(headless)),
                () -> layoutConfigs,
                () -> new FiamImageLoader(glide.get()),
                FiamWindowManager::new,
                applicationProvider,
                () -> new BindingWrapperFactory(application),
                FiamAnimator::new);
        return (FirebaseInAppMessagingDisplay) factory.get();
    }
}
