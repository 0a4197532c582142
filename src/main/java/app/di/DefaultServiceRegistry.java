/*
 * Collects service registrations in a list, wrapping a class, a factory function or a ready
 * instance in its own ServiceRegistration subtype, and hands that list to a ServiceContainer in
 * build. Each register call appends in call order and returns the new registration, so callers can
 * chain provides on it.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class DefaultServiceRegistry implements ServiceRegistry {
   /**
    * Duplicates are kept; nothing here removes entries.
    */
   private final List<ServiceRegistration> registrations = new ArrayList<>();

   // reified form; only usable when inlined
   public final <T> ServiceRegistration register() {
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   @Override
   public <T> ServiceRegistration register(Class<T> c) {
      Intrinsics.checkNotNullParameter(c, "c");
      ClassRegistration registration = new ClassRegistration(c);
      this.registrations.add(registration);
      return registration;
   }

   @Override
   public <T> ServiceRegistration register(Function1 create) {
      Intrinsics.checkNotNullParameter(create, "create");
      FactoryRegistration registration = new FactoryRegistration(create);
      this.registrations.add(registration);
      return registration;
   }

   @Override
   public <T> ServiceRegistration register(T instance) {
      // There is no null check, so a null instance is stored and later resolved as null.
      InstanceRegistration registration = new InstanceRegistration(instance);
      this.registrations.add(registration);
      return registration;
   }

   @Override
   public ServiceContainer build() {
      return new ServiceContainer(this.registrations);
   }
}
