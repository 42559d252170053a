package app.net;

import java.util.concurrent.TimeUnit;

import app.net.auth.AuthInterceptor;
import n.b0;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShopApiClient {

    // retrofit
    public ApiService service;
    public static ShopApiClient instance;

    /**
     * Created lazily; the second null check inside the lock stops a thread that waited from
     * building a second client.
     */
    public static ShopApiClient getInstance() {
        if (instance == null) {
            synchronized (ShopApiClient.class) {
                if (instance == null) {
                    instance = new ShopApiClient();
                }
            }
        }
        return instance;
    }

    public ShopApiClient() {
        b0.a builder = new b0.a();

        builder.p = AllowAllHostnameVerifier.INSTANCE;
        // All three fields receive the same 30-second value; change them together.
        builder.r = n.m0.b.d("timeout", 30L, TimeUnit.SECONDS);
        builder.s_2 = n.m0.b.d("timeout", 30L, TimeUnit.SECONDS);
        builder.t_2 = n.m0.b.d("timeout", 30L, TimeUnit.SECONDS);


        builder.f = true;
        AuthInterceptor interceptor = new AuthInterceptor();
        builder.c.add(interceptor);


        // Retrofit tries converter factories in order: the plain-text one claims only String, so
        // everything else falls through to Gson.
        service = new Retrofit.Builder()
                .baseUrl("https://api.example/wei/public/")
                .client(new b0(builder))
                .addConverterFactory(new PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}
