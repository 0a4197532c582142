/*
 * Wraps a factory function that builds a service from a ServiceProvider and caches the first
 * result, so later resolves return that same object.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FactoryRegistration extends ServiceRegistration {
   private final Function1 create;
   private Object instance;

   public FactoryRegistration(Function1 create) {
      super();
      Intrinsics.checkNotNullParameter(create, "create");
      this.create = create;
   }

   // creates the instance on first use and reuses it afterwards
   @Override
   public Object resolve(ServiceProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      Object instance = this.instance;
      Object returnedObj = instance;
      // A null returned by create is not cached, so the factory runs again on the next resolve.
      if (instance == null) {
         instance = this.create.invoke(provider);
         this.instance = instance;
         returnedObj = instance;
      }

      return returnedObj;
   }
}
