/*
 * Builds a Retrofit instance for a base URL, backed by an OkHttp client with fixed timeouts, basic
 * request logging and Gson conversion. Each call builds everything anew and overwrites the static
 * field, so no instance is reused.
 */
package kr.or.norvino.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit retrofit = null;

    public static Retrofit getClient(String baseUrl) {

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS);

        // Only request/response lines are logged so tokens and passwords stay out of the log
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        builder.addInterceptor(interceptor);

        // Retrofit rejects a base URL whose path does not end in "/"; host-only addresses satisfy
        // this.
        retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        return retrofit;
    }

}
