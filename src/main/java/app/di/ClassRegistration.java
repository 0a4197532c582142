/*
 * Registers a concrete class whose object is built by reflection on the first resolve and then
 * kept for every later resolve.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Creates its object once, through the constructor with the most parameters that the provider can
 * all resolve by type, and reuses it.
 */
public final class ClassRegistration extends ServiceRegistration {
   private final Class<?> clazz;
   private Object instance;

   public ClassRegistration(Class<?> clazz) {
      Intrinsics.checkNotNullParameter(clazz, "clazz");
      this.clazz = clazz;
   }

   @Override
   public Object resolve(ServiceProvider provider) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(provider, "provider");
      // Only a successful construction is cached; when no constructor fits, null is returned and
      // the search runs again on the next call.
      if (this.instance != null) {
         return this.instance;
      }
      Constructor<?>[] constructors = this.clazz.getConstructors();
      // Most parameters first: for public constructors (), (A) and (A, B) with only A registered,
      // (A, B) is skipped and (A) is used. () always qualifies, so it is the last resort.
      Arrays.sort(constructors, Comparator.comparingInt((Constructor<?> c) -> c.getParameterCount()).reversed());
      for (Constructor<?> constructor : constructors) {
         Class<?>[] types = constructor.getParameterTypes();
         boolean resolvable = true;
         for (Class<?> type : types) {
            // hasService only checks that the type is registered, so getService below can still
            // throw if that registration fails to build.
            resolvable &= provider.hasService(type);
         }
         if (!resolvable) {
            continue;
         }
         Object[] args = new Object[types.length];
         for (int i = 0; i < types.length; i++) {
            args[i] = provider.getService(types[i]);
         }
         this.instance = constructor.newInstance(args);
         return this.instance;
      }
      return null;
   }
}
