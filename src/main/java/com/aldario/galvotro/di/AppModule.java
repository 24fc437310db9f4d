/*
 * Builds the networking and leaderboard objects, all singleton-scoped. One OkHttpClient, with
 * five-minute timeouts and a no-cache header, backs two separate Retrofit setups. The content
 * service builds its own Gson Retrofit from the galvotro.content.url system property, while
 * provideRetrofit uses kotlinx JSON and galvotro.leaderboard.url. The leaderboard chain runs from
 * Retrofit to LeaderBoardService to RemoteLeaderBoardSource. LeaderBoardRepository then joins that
 * source with the gem-history local source, the progress repository and a key from ApiKeys.
 */
package com.aldario.galvotro.di;

import android.content.Context;

import com.aldario.galvotro.data.disk.db.leaderboard.GemHistoryDao;
import com.aldario.galvotro.data.repository.AppContentRepository;
import com.aldario.galvotro.data.source.LeaderBoardRepository;
import com.aldario.galvotro.data.source.disk.LeaderBoardLocalSource;
import com.aldario.galvotro.data.source.remote.AppContentService;
import com.aldario.galvotro.data.source.remote.LeaderBoardService;
import com.aldario.galvotro.data.source.remote.RemoteLeaderBoardSource;
import com.aldario.galvotro.utils.PrefManager;

import dagger.Module;
import dagger.Provides;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.progress.ProgressRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.kotlinx.serialization.KotlinSerializationConverterFactory;

import app.settings.ApiKeys;

@Module
public final class AppModule {
    /**
     * Factory classes call these instance methods through this object; the private constructor
     * keeps it unique.
     */
    public static final AppModule INSTANCE = new AppModule();

    private AppModule() {}

    // Marks every outgoing request as not cacheable
    public static final class CacheControlInterceptor implements Interceptor {
        @Override
        public final Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            // addHeader appends rather than replaces, so a request that already carries
            // Cache-Control is sent with both values.
            builder.addHeader("Cache-Control", "no-cache");
            return chain.proceed(builder.build());
        }
    }

    @Provides
    @Singleton
    public final OkHttpClient provideOkHttpClient() {
        // Connect, read and write may each wait five minutes before timing out. Because
        // addInterceptor registers the no-cache step as an application interceptor, it runs once
        // per call, not once per redirect or retry.
        return new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .addInterceptor(new CacheControlInterceptor())
                .build();
    }

    @Provides
    @Singleton
    public final AppContentService provideAppContentService(OkHttpClient okHttpClient) {
        // The property is read when this method runs and falls back to the built-in default.
        // Retrofit rejects a base URL whose path lacks a trailing slash. This Retrofit is separate
        // from the one built by provideRetrofit.
        AppContentService api = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("galvotro.content.url", "https://appcontent.example/api/v1/"))
            .client(okHttpClient)
            .build()
            .create(AppContentService.class);
        return api;
    }

    @Provides
    @Singleton
    public final AppContentRepository provideAppContentRepository(AppContentService api) {
        return new AppContentRepository(api);
    }

    @Provides
    @Singleton
    public final LeaderBoardLocalSource provideLeaderBoardLocalSource(
            GemHistoryDao gemHistoryDao
    ) {
        return new LeaderBoardLocalSource(gemHistoryDao);
    }

    @Provides
    @Singleton
    public final LeaderBoardService provideLeaderBoardService(Retrofit retrofit) {
        // create returns a proxy implementing the interface, so the cast cannot fail; calls go
        // through the kotlinx-configured Retrofit.
        Object service = retrofit.create(LeaderBoardService.class);
        return (LeaderBoardService) service;
    }

    @Provides
    @Singleton
    public final PrefManager providePrefManager(Context appContext) {
        return new PrefManager(appContext);
    }

    /**
     * The scope passed is the constructor's own default, IO, instead of an injected one.
     */
    @Provides
    @Singleton
    public final RemoteLeaderBoardSource provideRemoteLeaderBoardSource(
            LeaderBoardService leaderBoardService,
            PrefManager prefManager
    ) {
        return new RemoteLeaderBoardSource(
                leaderBoardService,
                prefManager,
                Dispatchers.getIO());
    }

    @Provides
    @Singleton
    public final LeaderBoardRepository provideLeaderBoardRepository(
            RemoteLeaderBoardSource remoteSource,
            LeaderBoardLocalSource localSource,
            ProgressRepository rs,
            Context context
    ) {
        // The key is read once, when this singleton is built. The Context serves only this lookup
        // and is not handed to the repository.
        String apiKey = ApiKeys.INSTANCE.getKeyTwo(context);
        return new LeaderBoardRepository(remoteSource, localSource, apiKey, rs);
    }

    @Provides
    @Singleton
    public final Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Json starts from Json.Default with JsonConfigInitializer applied; request bodies are
        // sent as application/json.
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(System.getProperty("galvotro.leaderboard.url", "https://api.globalstats.io/"))
            .addConverterFactory(KotlinSerializationConverterFactory.create(JsonKt.Json(Json.Default, AppModule.JsonConfigInitializer.instance),
            MediaType.Companion.get("application/json")))
            .client(okHttpClient)
            .build();
        return retrofit;
    }

    /**
     * Builder block for the Json factory; arity 1 lets one shared instance serve as the Function1
     * applied to a JsonBuilder.
     */
    static final class JsonConfigInitializer extends Lambda implements Function1 {
        public static final AppModule.JsonConfigInitializer instance = new AppModule.JsonConfigInitializer();

        JsonConfigInitializer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            // Generic entry point: the argument must be a JsonBuilder or a ClassCastException
            // follows, and Unit is returned.
            invoke((JsonBuilder) o);
            return Unit.INSTANCE;
        }

        public final void invoke(JsonBuilder builder) {
            // Unknown response keys are skipped instead of failing decoding, and lenient mode
            // accepts relaxed JSON such as unquoted strings.
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
        }
    }
}
