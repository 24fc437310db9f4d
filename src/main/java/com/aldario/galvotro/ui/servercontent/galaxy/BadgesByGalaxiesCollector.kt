/*
 * Runs as a Ballast side job that keeps watching the badges for a set of galaxies: the galaxies
 * from a GetBadges input are reduced to their slugs, BadgeDao supplies a flow for those slugs, and
 * each emission goes to BadgesCollector.
 */
package com.aldario.galvotro.ui.servercontent.galaxy

import com.copperleaf.ballast.SideJobScope
import com.aldario.galvotro.data.servercontent.planet.BadgeDao
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction2 as GalaxiesInputs
import com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesAction as GalaxiesEvent

class BadgesByGalaxiesCollector(
    private val handler: GalaxiesInputHandler,
    private val input: GalaxiesInputs
) : suspend (SideJobScope<GalaxiesInputs, GalaxiesEvent, GalaxiesState>) -> Unit {
    override suspend fun invoke(
        scope: SideJobScope<GalaxiesInputs, GalaxiesEvent, GalaxiesState>
    ) {
        val dao: BadgeDao = handler.badgeDao
        // The cast throws unless the input is GetBadges, so this job must be built only for that
        // input.
        val galaxies1 = (input as GalaxiesInputs.GetBadges).galaxies
        val galaxies = galaxies1.map { it.slug }
        // Observe the badges of the given galaxies for as long as the side job runs
        listOf(
            ItemListMapFlow(dao.getBadgesByGalaxies(galaxies))
        ).merge().onEach(BadgesCollector(scope)).launchIn(scope)
    }
}
