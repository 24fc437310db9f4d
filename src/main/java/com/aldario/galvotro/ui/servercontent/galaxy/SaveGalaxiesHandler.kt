package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.room.withTransaction
import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction as GalaxiesEvent

internal class SaveGalaxiesHandler(
    private val action: GalaxiesInputs,
    private val handler: GalaxiesInputHandler
) : suspend (SideJobScope<GalaxiesInputs, GalaxiesEvent, GalaxiesState>) -> Unit {
    override suspend fun invoke(
        scope: SideJobScope<GalaxiesInputs, GalaxiesEvent, GalaxiesState>
    ) {
        val galaxies = (action as GalaxiesInputs.SaveGalaxiesToLocal).galaxies
        // A null or empty list leaves the stored content untouched rather than wiping it.
        if(!galaxies.isNullOrEmpty()) {
            // Replace the stored content in a single transaction
            handler.database.withTransaction {

                // These galaxies' slides, sub-planets and planets are cleared before reinsertion;
                // badges are not cleared here, only inserted.
                for(galaxy in galaxies) handler.slideDao.deleteByGalaxy(galaxy.slug)
                for(galaxy in galaxies) handler.subPlanetDao.deleteByGalaxy(galaxy.slug)
                for(galaxy in galaxies) handler.planetDao.deleteByGalaxy(galaxy.slug)

                // Planets are inserted before their badges, slides and sub-planets.
                for(galaxy in galaxies) {
                    handler.planetDao.insertPlanets(galaxy.planets)
                    for(planet in galaxy.planets) {
                        planet.badge?.let {
                            handler.badgeDao.insetBadge(it)
                        }
                        handler.slideDao.insertSlides(planet.slides)
                        handler.subPlanetDao.insertSubPlanets(planet.subPlanets)
                        // Sub-planet slides go into the same slide table as planet slides, so both
                        // sets land after the slide deletes above.
                        for(subPlanet in planet.subPlanets) {
                            handler.slideDao.insertSlides(subPlanet.slides)
                        }
                    }
                }
            }
        }

    }
}
