/*
 * Base for registrations: records which service classes an entry answers for and leaves building
 * the object to resolve in each subclass.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class ServiceRegistration {
   /**
    * LinkedHashSet keeps the order provides was called in and drops repeated classes.
    */
   private final Set<Class<?>> services = new LinkedHashSet<>();

   // reified form; only usable when inlined
   public final <TService> ServiceRegistration provides() {
      Intrinsics.throwUndefinedForReified();
      throw null;
   }

   public final <TService> ServiceRegistration provides(Class<TService> c) {
      Intrinsics.checkNotNullParameter(c, "c");
      this.services.add(c);
      return this;
   }

   /**
    * Returns the set itself, so changes made by the caller show here.
    */
   public final Set<Class<?>> getServices() {
      return this.services;
   }

   public abstract Object resolve(ServiceProvider provider) throws IllegalAccessException, InstantiationException, InvocationTargetException;
}
