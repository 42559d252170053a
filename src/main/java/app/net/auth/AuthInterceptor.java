package app.net.auth;

import app.util.AppPrefs;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public class AuthInterceptor implements Interceptor {

  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    Request request = chain.request();
    // Any exception while rebuilding the request falls back to sending the original request
    // unchanged.
    try {
      Request.Builder builder = request.newBuilder();
      builder.header("X-ECTouch-Authorization", AppPrefs.getString("token"));
      builder.method(request.method(), request.body());
      Request newRequest = builder.build();
      return chain.proceed(newRequest);
    }catch (Exception e){
      return chain.proceed(request);
    }
  }
}
