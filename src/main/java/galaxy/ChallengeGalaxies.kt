/*
 * Builds the course list the content setup loads. universe() takes CourseCatalog's shared
 * universes and gives each NORMAL course a new galaxies list built from its chapter map, changing
 * and returning the same objects. Other course types keep whatever galaxies they already hold.
 */
package galaxy

import app.universe.CourseCatalog
import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.data.servercontent.universe.CourseType
import com.aldario.galvotro.data.servercontent.universe.Universe

/**
 * The bundled course list and the chapters ("galaxies") of each course, as the content setup
 * loads them. Each bundled regular course carries its chapters as its galaxies; a video course
 * has none (its lessons are the video planets of its page).
 */
object ChallengeGalaxies {

    fun galaxies(universe: String): Map<String, String> = CourseCatalog.instance.getChaptersFor(universe)

    fun universe(): List<Universe> = CourseCatalog.instance.universes.onEach { universe ->
        if (universe.courseType == CourseType.NORMAL) {
            // One Galaxy per map entry, in the map's iteration order, each with the course slug
            // and 0.
            universe.galaxies = galaxies(universe.slug).map { Galaxy(it.key, it.value, universe.slug, 0) }
        }
    }
}
