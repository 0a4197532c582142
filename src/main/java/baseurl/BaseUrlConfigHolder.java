/*
 * Shares one replaceable base URL with BaseUrlInterceptor.
 */
package baseurl;

/**
 * A base URL that replaces the configured one at run time. While {@link #baseUrl} is null,
 * requests go to the base URL Retrofit was built with.
 */
public final class BaseUrlConfigHolder {
  /**
   * Volatile, so a new value is seen on network threads.
   */
  public volatile String baseUrl;
}
