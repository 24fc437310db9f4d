/*
 * Each call to getClient builds a new Retrofit for the given base URL, with Gson converting
 * request and response bodies.
 */
package network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit clients with Gson bodies.
 */
public class ApiClient {
    public Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
