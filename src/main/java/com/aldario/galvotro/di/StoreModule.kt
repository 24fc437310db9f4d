/*
 * Builds a Dagger graph that turns one Realm configuration into a planet DAO, then a repository, a
 * Store5 source of truth and finally a Store. The Ballast builder, Realm configuration, source of
 * truth and Store are singletons. The DAO and repository are made anew on each injection, all over
 * the same Realm configuration.
 */
package com.aldario.galvotro.di

import com.copperleaf.ballast.BallastViewModelConfiguration
import com.copperleaf.ballast.dispatchers
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.repository.PlanetReaderRepository
import com.aldario.galvotro.repository.RealmPlanetDao
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import io.realm.coroutines.RealmFlowFactory
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.SourceOfTruth
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder

@Module
object StoreModule {

    @Singleton
    @Provides
    fun provideBallastConfig(): BallastViewModelConfiguration.Builder {
        return BallastViewModelConfiguration.Builder().dispatchers(
            Dispatchers.Main,
            Dispatchers.Main,
            Dispatchers.Default,
            Dispatchers.Default,
        )
    }

    @Singleton
    @Provides
    fun provideRealmConfig(
    ): RealmConfiguration = RealmConfiguration.Builder()
        .flowFactory(RealmFlowFactory(true))
        .build()

    /**
     * Not scoped, so the singleton source of truth keeps whichever DAO instance it received when
     * first built.
     */
    @Provides
    fun providePlanetDao(
        realmConfig: RealmConfiguration
    ): com.aldario.galvotro.repository.PlanetDao2 {
        return RealmPlanetDao(realmConfig)
    }

    @Provides
    fun providePlanetRepository(
        planetDao: com.aldario.galvotro.repository.PlanetDao2
    ): PlanetReaderRepository {
        return PlanetReaderRepository(planetDao)
    }

    @Provides
    @Singleton
    fun provideSourceOfTruth(
        realmDao: com.aldario.galvotro.repository.PlanetDao2
    ): SourceOfTruth<String, List<Planet2>, List<Planet2>> {

        // Each list the DAO emits for a key is mapped, and an empty list becomes null, which
        // Store5 treats as having no cached value. The writer ignores the key and inserts the
        // whole list. Deleting a key and clearing everything go straight to the DAO.
        return SourceOfTruth.of(
            reader = {
                realmDao.getPlanet(it)
                    .map { list ->
                        println("PlanetViewModel => reader ${list.size}")
                        // An empty result is reported as missing data
                        if (list.isEmpty()) null else list
                    }
            },
            writer = { _, it ->
                println("PlanetViewModel => insert ${it.size}")
                realmDao.insertPlanets(it)
            },
            delete = {
                println("PlanetViewModel => delete $it")
                realmDao.deletePlanet(it)
            },
            deleteAll = {
                realmDao.clearPlanets()
            },
        )
    }

    @Provides
    @Singleton
    fun provideStore(
        sourceOfTruth: SourceOfTruth<String, List<Planet2>, List<Planet2>>
    ): Store<String, List<Planet2>> {
        // The fetcher ignores its key and always returns an empty list, so a fresh fetch only
        // writes an empty list through the writer.
        return StoreBuilder
            .from(
                fetcher = Fetcher.of { _: String -> emptyList<Planet2>() },
                sourceOfTruth = sourceOfTruth,
            )
            .build()
    }
}
