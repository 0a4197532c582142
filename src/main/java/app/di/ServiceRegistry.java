/*
 * Registration contract: add entries by factory, class or instance, then build a ServiceContainer.
 */
package app.di;

import kotlin.jvm.functions.Function1;

public interface ServiceRegistry {
   ServiceContainer build();

   <T> ServiceRegistration register(Function1 create);

   <T> ServiceRegistration register(Class<T> c);

   <T> ServiceRegistration register(T instance);
}
