package com.aldario.galvotro.ui.servercontent.galaxy

import com.copperleaf.ballast.SideJobScope

// Posts every collected input back to the view model through the side job scope
public class BadgesCollector(
    private val scope: SideJobScope<GalaxiesAction2, GalaxiesAction, GalaxiesState>
) : suspend (GalaxiesAction2) -> Unit {

    /**
     * Runs once for each collected input and forwards it unchanged, so the view model receives
     * inputs in the order they were collected.
     */
    override suspend fun invoke(input: GalaxiesAction2) {
        scope.postInput(input)
    }
}
