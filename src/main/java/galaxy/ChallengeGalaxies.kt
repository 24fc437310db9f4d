package galaxy

import app.universe.CourseCatalog
import com.aldario.galvotro.data.servercontent.universe.Universe

/**
 * The bundled course list and the chapters ("galaxies") of each course, as the content setup
 * loads them.
 */
object ChallengeGalaxies {

    fun galaxies(universe: String): Map<String, String> = CourseCatalog.instance.getChaptersFor(universe)

    fun universe(): List<Universe> = CourseCatalog.instance.universes
}
