/*
 * Delegates to ApiClient, so each call yields a new Gson-backed Retrofit for the base URL.
 */
package network;

import retrofit2.Retrofit;

/**
 * Retrofit clients with Gson bodies, under the name the certificate list uses.
 */
public class RetrofitClient {
    public Retrofit getRetrofit(String baseUrl) {
        return new ApiClient().getClient(baseUrl);
    }
}
