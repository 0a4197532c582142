/*
 * Lookup contract for services: all matches for a class, a required one, an optional one that may
 * throw reflective exceptions, and a presence test.
 */
package app.di;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ServiceProvider {
   <T> List<T> getAllServices(Class<T> serviceClass);

   <T> T getService(Class<T> serviceClass);

   <T> T getServiceOrNull(Class<T> serviceClass) throws IllegalAccessException, InstantiationException,
         InvocationTargetException;

   <T> boolean hasService(Class<T> serviceClass);
}
