/*
 * A suspend function object that writes a CacheToLocal action's universes to the universe table,
 * then inserts each universe's galaxy list through the galaxy DAO.
 */
package com.aldario.galvotro.ui.home.ballast

internal class InsertUniversesStep(private val handler: HomeInputHandler, private val action: HomeAction.CacheToLocal) : suspend () -> Unit {
    override suspend fun invoke() {
        handler.database.universeDao().apply {
            insertUniverse(action.universe)

            action.universe.forEach { universe ->
                universe.galaxies.run {
                    handler.database.galaxyDao().insertGalaxies(this)
                }
            }
        }
    }
}
