/*
 * Builds a ChatService for a given token. Each call creates a fresh OkHttp client whose
 * interceptor adds a bearer Authorization header, wraps it in a Retrofit instance with a lenient
 * kotlinx JSON converter, and asks Retrofit for the interface implementation. Nothing is cached,
 * so every getChatService call yields a new client and a new Retrofit instance.
 */
package com.aldario.galvotro.ui.livechat.data.network;

import java.io.IOException;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

public final class ChatServiceFactory {
    public static final ChatServiceFactory instance;

    private ChatServiceFactory() {
    }

    static {
        instance = new ChatServiceFactory();
    }

    public final ChatService getChatService(String token) {
        Object create = createRetrofit(token).create(ChatService.class);
        Intrinsics.checkNotNullExpressionValue(create, "retrofit(token = token).\u2026(ChatService::class.java)");
        return (ChatService) create;
    }

    public final OkHttpClient createClient(String token) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new AuthInterceptor(token))
                .build();
        return client;
    }

    /**
     * The base URL comes from the system property galvotro.chat.url, and the built-in default is
     * used only when that property is unset.
     */
    public final Retrofit createRetrofit(String token) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("galvotro.chat.url", "https://supportapi.programming-hero.com"))
                .addConverterFactory(KotlinSerializationConverterFactory.create(JsonKt.Json(Json.Default, JsonConfig.instance), MediaType.Companion.get("application/json")))
                .client(createClient(token))
                .build();
        return retrofit;
    }

    public static final class AuthInterceptor implements Interceptor {
        private final String token;

        public AuthInterceptor(String token) {
            this.token = token;
        }

        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Intrinsics.checkNotNullParameter(chain, "chain");
            // Requests are immutable, so the header goes on a copy built from the original, and
            // that copy is what proceeds down the chain.
            Request.Builder requestBuilder = chain.request().newBuilder();
            String it = this.token;
            // A null token adds no Authorization header, so the request is sent unauthenticated
            // instead of failing here.
            if (it != null) {
                requestBuilder.addHeader("Authorization", "Bearer "+it);
            }
            return chain.proceed(requestBuilder.build());
        }
    }

    /**
     * Configures the Json builder: lenient mode accepts JSON that strict parsing would reject, and
     * unknown keys are skipped instead of failing decoding when the server sends extra fields.
     */
    static final class JsonConfig extends Lambda<Unit> implements Function1<JsonBuilder, Unit> {
        public static final JsonConfig instance = new JsonConfig();

        JsonConfig() {
            super(1);
        }

        @Override
        public Unit invoke(JsonBuilder builder) {
            builder.setLenient(true);
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        }
    }
}
