/*
 * Rewrites each outgoing request's origin to the configured base URL, and passes the request on
 * unchanged when no URL is set or the URL does not parse.
 */
package baseurl;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends each request to the scheme, host and port of {@link BaseUrlConfigHolder#baseUrl} when one
 * is set, keeping the request's path and query.
 */
public final class BaseUrlInterceptor implements Interceptor {
  public BaseUrlConfigHolder configHolder;

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    // Read once, so the null check and the parse see the same value.
    String baseUrl = configHolder == null ? null : configHolder.baseUrl;
    HttpUrl target = baseUrl == null ? null : HttpUrl.parse(baseUrl);
    if (target == null) {
      return chain.proceed(request);
    }
    // Only scheme, host and port change, and the base URL's own path is dropped. port() gives the
    // scheme's default, 443 for https, when the URL writes none.
    HttpUrl url = request.url().newBuilder()
        .scheme(target.scheme())
        .host(target.host())
        .port(target.port())
        .build();
    return chain.proceed(request.newBuilder().url(url).build());
  }
}
