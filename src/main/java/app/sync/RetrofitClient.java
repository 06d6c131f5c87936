package app.sync;

import app.util.AppConfig;

import k.s;
import k.x.a.a;

import e.x.d.l_2;

/**
 * Retrofit实例
 *
 */
public final class RetrofitClient {
    public static final RetrofitClient instance = new RetrofitClient();

    /**
     * Built once in the static block from AppConfig's base URL and Gson, and shared by every
     * service.
     */
    public static final s retrofit;

    static {
        AppConfig appConfig = AppConfig.instance;
        s.b_2 retrofit2 = new s.b_2();
        retrofit2.b(AppConfig.instance.getBaseUrl());
        retrofit2.a(a.f(appConfig.getGson()));
        retrofit = retrofit2.d();
    }

    /**
     * Every service made here uses the same base URL and Gson.
     */
    public final <T> T createService(Class<T> serviceClass) {
        l_2.e(serviceClass, "serviceClass");
        return retrofit.b(serviceClass);
    }
}
