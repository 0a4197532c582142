package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Always returns the object given at construction, null included.
 */
public final class InstanceRegistration extends ServiceRegistration {
   private Object obj;

   public InstanceRegistration(Object obj) {
      this.obj = obj;
   }

   @Override
   public Object resolve(ServiceProvider provider) {
      Intrinsics.checkNotNullParameter(provider, "provider");
      return this.obj;
   }
}
