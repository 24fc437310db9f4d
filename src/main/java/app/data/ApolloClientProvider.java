package app.data;

import com.apollographql.apollo3.cache.normalized.k_2;

/**
 * Holds one process-wide client, built once in the static initializer, so every caller shares the
 * same normalized cache file and interceptor.
 */
public final class ApolloClientProvider {
   private static final b5.b_2 cacheFactory;
   private static final s4.b_2 apolloClient;
   private static final com.apollographql.apollo3.cache.normalized.a_2 normalizedCache;

   static {
      // All normalized cache data for the client lives in this one database file.
      cacheFactory = new b5.b_2("apollo.db");
      apolloClient = k_2.c(new s4.b_2.a_2().l("https://appcontent.example/api/v1/graphql").c(new ContentInterceptor()), cacheFactory, null, null, false, 14, null).d();
      normalizedCache = k_2.f(apolloClient);
   }

   public static final s4.b_2 getClient() {
      return apolloClient;
   }
}
