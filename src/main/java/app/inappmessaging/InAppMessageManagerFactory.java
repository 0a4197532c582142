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
    public final Provider managerProvider;
    public final Provider cacheMap;
    public final Provider eventsProvider;
    public final Provider stateStore;
    public final Provider applicationStore;
    public final Provider clientStore;
    public final Provider listenerProvider;

    public InAppMessageManagerFactory(Provider managerProvider, Provider cacheMap, Provider eventsProvider, Provider stateStore, Provider applicationStore, Provider clientStore, Provider listenerProvider) {
        this.managerProvider = managerProvider;
        this.cacheMap = cacheMap;
        this.eventsProvider = eventsProvider;
        this.stateStore = stateStore;
        this.applicationStore = applicationStore;
        this.clientStore = clientStore;
        this.listenerProvider = listenerProvider;
    }

    @Override
    public final Object get() {
        FirebaseInAppMessaging configHolder = (FirebaseInAppMessaging) managerProvider.get();
        Map map = (Map) cacheMap.get();
        FiamImageLoader eventsClient = (FiamImageLoader) eventsProvider.get();
        // Two distinct instances, so the two slots never share one object.
        RenewableTimer firstCache = new RenewableTimer();
        RenewableTimer secondCache = new RenewableTimer();
        FiamWindowManager stateStore = (FiamWindowManager) this.stateStore.get();
        Application application = (Application) applicationStore.get();
        BindingWrapperFactory clientStore = (BindingWrapperFactory) this.clientStore.get();
        FiamAnimator listenerHolder = (FiamAnimator) listenerProvider.get();
        // Arguments are positional and both caches share a type, so swapping them still compiles
        // but changes which slot each fills.
        return new FirebaseInAppMessagingDisplay(configHolder, map, eventsClient, firstCache, secondCache, stateStore, application, clientStore, listenerHolder);
    }
}
