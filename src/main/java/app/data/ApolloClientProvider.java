/*
 * Builds one GraphQL client when the class loads and hands it out through a static getter. The
 * client is backed by a normalized cache stored in an SQL database file. Cache keys come from type
 * policies and cache reads come from field policies. Every request passes through
 * ContentInterceptor.
 */
package app.data;

import com.apollographql.apollo3.ApolloClient;
import com.apollographql.apollo3.cache.normalized.ApolloStore;
import com.apollographql.apollo3.cache.normalized.NormalizedCache;
import com.apollographql.apollo3.cache.normalized.api.FieldPolicyCacheResolver;
import com.apollographql.apollo3.cache.normalized.api.TypePolicyCacheKeyGenerator;
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory;

public final class ApolloClientProvider {
   private static final SqlNormalizedCacheFactory cacheFactory;
   private static final ApolloClient apolloClient;
   private static final ApolloStore normalizedCache;

   static {
      cacheFactory = new SqlNormalizedCacheFactory("apollo.db");
      // The server URL comes from the system property galvotro.content.graphql.url and falls back
      // to the built-in default when that property is unset.
      apolloClient = NormalizedCache.configureApolloClientBuilder(new ApolloClient.Builder().serverUrl(System.getProperty("galvotro.content.graphql.url", "https://appcontent.example/api/v1/graphql")).addInterceptor(new ContentInterceptor()), cacheFactory, TypePolicyCacheKeyGenerator.INSTANCE, FieldPolicyCacheResolver.INSTANCE, false).build();
      normalizedCache = NormalizedCache.getApolloStore(apolloClient);
   }

   /**
    * Returns the same instance on every call, because the static block above has already built it
    * by the time any caller reaches this method.
    */
   public static final ApolloClient getClient() {
      return apolloClient;
   }
}
