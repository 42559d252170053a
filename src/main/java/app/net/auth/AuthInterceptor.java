/*
 * Adds the saved "token" preference as the X-ECTouch-Authorization header on each request passing
 * through this OkHttp interceptor; if building the changed request throws, the original request is
 * sent unchanged.
 */
package app.net.auth;

import app.util.AppPrefs;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class AuthInterceptor implements Interceptor {

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    Request newRequest;
    try {
      Request.Builder builder = request.newBuilder();
      builder.header("X-ECTouch-Authorization", AppPrefs.getString("token"));
      builder.method(request.method(), request.body());
      newRequest = builder.build();
    }catch (Exception e){
      newRequest = request;
    }
    return chain.proceed(newRequest);
  }
}
