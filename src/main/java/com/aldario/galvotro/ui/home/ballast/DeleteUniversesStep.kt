/*
 * A suspend function object that deletes the cached universes named in a CacheToLocal action by
 * their slugs, then deletes galaxy rows using each universe's slug.
 */
package com.aldario.galvotro.ui.home.ballast

internal class DeleteUniversesStep(private val handler: HomeInputHandler, private val action: HomeAction.CacheToLocal) : suspend () -> Unit {
    override suspend fun invoke() {
        handler.database.universeDao().apply {
            val slugs = action.universe.map { it.slug }

            deleteBySlugs(slugs)

            action.universe.forEach { universe ->
                handler.database.galaxyDao().deleteBySlug(universe.slug)
            }


        }
    }
}
