/*
 * Builds the in-app message display on demand for a dependency-injection graph. get() asks each of
 * the seven stored providers for one value and casts it to the type the display constructor
 * expects. It creates two new timers itself and passes all nine values to the constructor in a
 * fixed order. The constructor only stores the providers, so no dependency is read before get()
 * runs.
 */
package app.inappmessaging;

import android.app.Application;

import java.util.Map;

import com.google.firebase.inappmessaging.FirebaseInAppMessaging;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.display.internal.BindingWrapperFactory;
import com.google.firebase.inappmessaging.display.internal.FiamAnimator;
import com.google.firebase.inappmessaging.display.internal.FiamImageLoader;
import com.google.firebase.inappmessaging.display.internal.FiamWindowManager;
import com.google.firebase.inappmessaging.display.internal.RenewableTimer;

import javax.inject.Provider;

/**
 * Each get() builds a new display from current provider values; nothing is cached here.
 */
public final class InAppMessageManagerFactory implements Provider {
    /**
     * Each provider's get() result is cast to a concrete type in get(), so a provider that returns
     * another type fails there with ClassCastException, not at construction.
     */
    public final Provider headlessInAppMessagingProvider;
    public final Provider layoutConfigsProvider;
    public final Provider imageLoaderProvider;
    public final Provider windowManagerProvider;
    public final Provider applicationProvider;
    public final Provider bindingWrapperFactoryProvider;
    public final Provider animatorProvider;

    /**
     * Nothing is resolved here, so a provider whose value is not ready yet can still be passed in,
     * as long as it is ready by the first get().
     */
    public InAppMessageManagerFactory(Provider headlessInAppMessagingProvider, Provider layoutConfigsProvider, Provider imageLoaderProvider, Provider windowManagerProvider, Provider applicationProvider, Provider bindingWrapperFactoryProvider, Provider animatorProvider) {
        this.headlessInAppMessagingProvider = headlessInAppMessagingProvider;
        this.layoutConfigsProvider = layoutConfigsProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.windowManagerProvider = windowManagerProvider;
        this.applicationProvider = applicationProvider;
        this.bindingWrapperFactoryProvider = bindingWrapperFactoryProvider;
        this.animatorProvider = animatorProvider;
    }

    @Override
    public final Object get() {
        FirebaseInAppMessaging headlessInAppMessaging = (FirebaseInAppMessaging) headlessInAppMessagingProvider.get();
        // The cast is to a raw Map, so a wrong key or value type is not caught here.
        Map layoutConfigs = (Map) layoutConfigsProvider.get();
        FiamImageLoader imageLoader = (FiamImageLoader) imageLoaderProvider.get();
        // The timers come from new rather than a provider, so each display gets its own pair that
        // no other display shares.
        RenewableTimer impressionTimer = new RenewableTimer();
        RenewableTimer autoDismissTimer = new RenewableTimer();
        FiamWindowManager windowManager = (FiamWindowManager) this.windowManagerProvider.get();
        Application application = (Application) applicationProvider.get();
        BindingWrapperFactory bindingWrapperFactory = (BindingWrapperFactory) this.bindingWrapperFactoryProvider.get();
        FiamAnimator animator = (FiamAnimator) animatorProvider.get();
        // Arguments are positional and both timers share a type, so swapping them still compiles
        // but changes which slot each fills.
        return new FirebaseInAppMessagingDisplay(headlessInAppMessaging, layoutConfigs, imageLoader, impressionTimer, autoDismissTimer, windowManager, application, bindingWrapperFactory, animator);
    }
}
