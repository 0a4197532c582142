/*
 * Static backend settings read from JVM system properties on every call to baseUrl or socketUrl,
 * so a property set later takes effect on the next call.
 */
package config;

/**
 * Where the app's backend lives. The base URL is a setting: the system property
 * {@code api.base.url} when set (tests and the start command set it to the local server's port),
 * else the local server on this machine.
 */
public final class ApiConfig {
  public static final String BASE_URL_PROPERTY = "api.base.url";
  public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";
  // The key every request carries; the same value as Remote Config's APP_KEY default.
  public static final String APP_KEY = "app_key";

  private ApiConfig() {
  }

  public static String baseUrl() {
    // An empty property value is returned as it is; only an unset property falls back to the
    // default.
    return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
  }

  // The support chat's socket.io server: the system property chat.socket.url, else the local chat server.
  public static final String SOCKET_URL_PROPERTY = "chat.socket.url";
  /**
   * Unlike DEFAULT_BASE_URL, this one has no trailing slash.
   */
  public static final String DEFAULT_SOCKET_URL = "http://127.0.0.1:3000";

  public static String socketUrl() {
    return System.getProperty(SOCKET_URL_PROPERTY, DEFAULT_SOCKET_URL);
  }
}
