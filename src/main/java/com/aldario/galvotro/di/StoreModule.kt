package com.aldario.galvotro.di

import com.copperleaf.ballast.e_2.a_2
import com.copperleaf.ballast.o_2
import com.aldario.galvotro.model.ContentModel.Planet2
import com.aldario.galvotro.repository.PlanetReaderRepository
import com.aldario.galvotro.repository.RealmFlowFactory
import com.aldario.galvotro.repository.RealmPlanetDao
import dagger.Module
import dagger.Provides
import io.realm.RealmConfiguration
import javax.inject.Singleton
import kotlinx.coroutines.c1_2
import kotlinx.coroutines.flow.map
import org.mobilenativefoundation.store.store5.SourceOfTruth

@Module
object StoreModule {

    /**
     * Singleton so that every injection point shares one configuration instance.
     */
    @Singleton
    @Provides
    fun provideBallastConfig(): a_2 {
        return o_2.b(
            a_2(),
            c1_2.c(),
            c1_2.c(),
            c1_2.a(),
            c1_2.a(),
        )
    }

    /**
     * Singleton keeps one Realm configuration; both the DAO and the source of truth are built from
     * it.
     */
    @Singleton
    @Provides
    fun provideRealmConfig(
    ): RealmConfiguration = RealmConfiguration.Builder()
        .flowFactory(RealmFlowFactory())
        .build()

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

    /**
     * Singleton so that the store and any other consumer read and write through the same source of
     * truth.
     */
    @Provides
    @Singleton
    fun provideSourceOfTruth(
        realmDao: com.aldario.galvotro.repository.PlanetDao2
    ): SourceOfTruth<String, List<Planet2>> {

        // Store treats a null read as no local data, so an empty list from the DAO makes it fall
        // back to the fetcher instead of emitting an empty list.
        return SourceOfTruth.a(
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
        sourceOfTruth: SourceOfTruth<String, List<Planet2>>
    ): pu.h_2<String, List<Planet2>> {
        return pu.i_2.a
            .a(
                fetcher = pu.c_2.c { emptyList() },
                sourceOfTruth = sourceOfTruth,
            )
            .build()
    }
}
