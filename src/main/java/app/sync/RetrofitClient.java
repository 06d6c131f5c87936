package app.sync;

import app.util.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * Retrofit实例
 *
 */
public final class RetrofitClient {
    public static final RetrofitClient INSTANCE = new RetrofitClient();

    /**
     * Built once in the static block from AppConfig'Retrofit base URL and Gson, and shared by every
     * service.
     */
    public static final Retrofit retrofit;

    static {
        AppConfig appConfig = AppConfig.INSTANCE;
        Retrofit.Builder retrofit2 = new Retrofit.Builder();
        retrofit2.baseUrl(AppConfig.INSTANCE.getBaseUrl());
        retrofit2.addConverterFactory(GsonConverterFactory.create(appConfig.getTimestampGson()));
        retrofit = retrofit2.build();
    }

    /**
     * Every service made here uses the same base URL and Gson.
     */
    public final <T> T createService(Class<T> serviceClass) {
        Intrinsics.checkNotNullParameter(serviceClass, "serviceClass");
        return retrofit.create(serviceClass);
    }
}
