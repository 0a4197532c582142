/*
 * Looks up services by type. The constructor files every registration under each class it
 * declares, and lookups resolve the matching registrations against this container, so a
 * ClassRegistration can fetch its own constructor arguments by nested lookups. Those nested
 * lookups run on the same thread and re-enter the synchronized methods, and Java monitors are
 * reentrant.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Resolves services by type from the registrations it was built with. A type registered more than
 * once resolves to its last registration in getService, and to all of them in getAllServices.
 */
public final class ServiceContainer implements ServiceProvider {
   private final Map<Class<?>, List<ServiceRegistration>> serviceMap = new HashMap<>();

   /**
    * For example, registrations R1 for {A} and R2 for {A, B} give A → [R1, R2] and B → [R2].
    * getService(A) then resolves R2, and getAllServices(A) resolves both in that order.
    */
   public ServiceContainer(List<ServiceRegistration> registrations) {
      Intrinsics.checkNotNullParameter(registrations, "registrations");
      for (ServiceRegistration registration : registrations) {
         for (Class<?> service : registration.getServices()) {
            List<ServiceRegistration> list = this.serviceMap.get(service);
            if (list == null) {
               list = new ArrayList<>();
               this.serviceMap.put(service, list);
            }
            list.add(registration);
         }
      }
   }

   @Override
   public synchronized <T> List<T> getAllServices(Class<T> serviceClass) {
      List<T> services = new ArrayList<>();
      List<ServiceRegistration> list = this.serviceMap.get(serviceClass);
      if (list != null) {
         for (ServiceRegistration registration : list) {
            // A registration that resolves to null adds a null entry here instead of being
            // skipped.
            services.add(serviceClass.cast(resolve(registration)));
         }
      }
      return services;
   }

   @Override
   public <T> T getService(Class<T> serviceClass) {
      T service = null;
      try {
         service = getServiceOrNull(serviceClass);
      } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
         throw new IllegalStateException("Service " + serviceClass + " could not be instantiated", e);
      }
      // Both kinds of failure become IllegalStateException. A reflective failure keeps its cause;
      // a null result, or a type never registered, has none.
      if (service == null) {
         throw new IllegalStateException("Service " + serviceClass + " could not be instantiated");
      }
      return service;
   }

   @Override
   public synchronized <T> T getServiceOrNull(Class<T> serviceClass) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      List<ServiceRegistration> list = this.serviceMap.get(serviceClass);
      if (list == null || list.isEmpty()) {
         return null;
      }
      return serviceClass.cast(list.get(list.size() - 1).resolve(this));
   }

   @Override
   public <T> boolean hasService(Class<T> serviceClass) {
      // Only tests that the type was registered, without building anything, so true does not
      // promise that getService will succeed.
      return this.serviceMap.containsKey(serviceClass);
   }

   private Object resolve(ServiceRegistration registration) {
      try {
         return registration.resolve(this);
      } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
         throw new IllegalStateException("Service could not be instantiated", e);
      }
   }
}
