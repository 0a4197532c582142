/*
 * Registration that holds a fixed object and returns it on every resolve, using the provider only
 * for its null check.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class InstanceRegistration extends ServiceRegistration {
   private Object instance;

   public InstanceRegistration(Object instance) {
      this.instance = instance;
   }

   @Override
   public Object resolve(ServiceProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      return this.instance;
   }
}
