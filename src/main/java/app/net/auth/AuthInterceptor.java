package app.net.auth;

import app.util.AppPrefs;

import java.io.IOException;

import n.e0;
import n.i0;
import n.y;

public class AuthInterceptor implements y {

  @Override public i0 a(y.a chain) throws IOException {
    e0 request = chain.request();
    // Any exception while rebuilding the request falls back to sending the original request
    // unchanged.
    try {
      e0.a builder = new e0.a(request);
      builder.b("X-ECTouch-Authorization", AppPrefs.getString("token"));
      builder.c(request.c, request.e);
      e0 newRequest = builder.a();
      return chain.d(newRequest);
    }catch (Exception e){
      return chain.d(request);
    }
  }
}
