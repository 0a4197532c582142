package app.inappmessaging;

import android.app.Application;

import java.util.Map;

import app.binding.IncludedLayoutBinding;

import q5.p_2;

import app.inappmessaging.f_2;

/**
 * Each get() builds a new f_2 from current provider values; nothing is cached here.
 */
public final class InAppMessageManagerFactory implements Ja.a_2 {
    public final Ja.a_2 managerProvider;
    public final w5.a_2 cacheMap;
    public final Ja.a_2 eventsProvider;
    public final w5.a_2 stateStore;
    public final w5.a_2 applicationStore;
    public final w5.a_2 clientStore;
    public final Ja.a_2 listenerProvider;

    public InAppMessageManagerFactory(Ja.a_2 managerProvider, w5.a_2 cacheMap, Ja.a_2 eventsProvider, w5.a_2 stateStore, w5.a_2 applicationStore, w5.a_2 clientStore, Ja.a_2 listenerProvider) {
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
        p_2 configHolder = (p_2) managerProvider.get();
        Map map = (Map) cacheMap.get();
        u5.e_2 eventsClient = (u5.e_2) eventsProvider.get();
        // Two distinct instances, so the two slots never share one object.
        IncludedLayoutBinding firstCache = new IncludedLayoutBinding(19);
        IncludedLayoutBinding secondCache = new IncludedLayoutBinding(19);
        u5.g_2 stateStore = (u5.g_2) this.stateStore.get();
        Application application = (Application) applicationStore.get();
        u5.a_2 clientStore = (u5.a_2) this.clientStore.get();
        u5.c_2 listenerHolder = (u5.c_2) listenerProvider.get();
        // Arguments are positional and both caches share a type, so swapping them still compiles
        // but changes which slot each fills.
        return new f_2(configHolder, map, eventsClient, firstCache, secondCache, stateStore, application, clientStore, listenerHolder);
    }
}
