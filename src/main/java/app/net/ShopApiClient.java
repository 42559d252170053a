/*
 * Builds the same kind of shared UuShopApi service as MapApiClient, but with
 * AllowAllHostnameVerifier and its own base URL system property and fallback. The first
 * getInstance call creates it under a class lock; later calls return the stored instance.
 */
package app.net;

import java.util.concurrent.TimeUnit;

import app.net.auth.AuthInterceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShopApiClient {

    // retrofit
    public UuShopApi service;
    /**
     * volatile so the unlocked null check in getInstance never sees a half-built client.
     */
    public static volatile ShopApiClient instance;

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
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.hostnameVerifier(AllowAllHostnameVerifier.INSTANCE);
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);


        builder.retryOnConnectionFailure(true);
        AuthInterceptor interceptor = new AuthInterceptor();
        builder.addInterceptor(interceptor);


        // String types are claimed by PlainTextConverterFactory first and everything else falls to
        // Gson. The property is read only when the client is built, so changing it later has no
        // effect on an existing instance.
        service = new Retrofit.Builder()
                .baseUrl(System.getProperty("uushop.api.url", "https://api.example/wei/public/"))
                .client(builder.build())
                .addConverterFactory(new PlainTextConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(UuShopApi.class);
    }
}
