/*
 * Checks that the generated GetUniverseQuery turns a server JSON reply into typed data and that
 * `toGalaxy` maps it into the program's galaxy and planet model. The shared `slide` and `planets`
 * fragments are spliced into the reply. The first test walks the parsed universe down to planets,
 * sub-planets, slides and badges. The second checks that a null universe parses without error and
 * that the slug travels as a request variable.
 */
package com.aldario.galvotro

import com.aldario.galvotro.data.servercontent.galaxy.toGalaxy
import com.aldario.galvotro.data.servercontent.planet.PlanetType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class GetUniverseQueryTest {
    /**
     * The slug "py" given here is what the second test expects to find in the request's variables.
     */
    private val query = GetUniverseQuery(Optional.present("py"))

    /**
     * Spliced into both planet p1 and sub-planet sp, so both end up with one slide whose id is
     * "s1" and whose content is "{}".
     */
    private val slide = """{"content":"{}","id":"s1","order":1,"slug":"s","title":"S","updatedAt":"t",
        "translations":[{"content":"{}","updatedAt":"t"}]}"""
    /**
     * The three planets cover three cases, and the first test expects them in this order. p1 has
     * slides and a badge and maps to PLANET. p2 has null slides and one sub-planet and maps to
     * SUB_PLANET. p3 has isChallenge true and maps to CHALLENGE.
     */
    private val planets = """[
        {"id":"p1","imageURL":"i","isChallenge":false,"order":1,"slug":"a","title":"A","updatedAt":"t",
         "slides":[$slide],"subPlanets":[],"badge":{"id":"b","imageURL":"bi","order":2,"title":"B"}},
        {"id":"p2","imageURL":"i","isChallenge":false,"order":2,"slug":"b","title":"Sub","updatedAt":"t",
         "slides":null,"subPlanets":[{"id":"sp","imageURL":"i","isPremium":true,"order":1,"slug":"c",
         "title":"C","updatedAt":"t","slides":[$slide]}],"badge":null},
        {"id":"p3","imageURL":"i","isChallenge":true,"order":3,"slug":"c","title":"Ch","updatedAt":"t",
         "slides":[],"subPlanets":[],"badge":null}]"""

    @Test
    fun parsesUniverseAndMapsPlanets() {
        val json = """{"data":{"universeBySlug":{"assetsURL":"a","description":"d","id":"u","imageURL":"i",
            "isPublished":true,"order":1,"slug":"py","title":"Python","updatedAt":"t","isPremium":false,
            "galaxies":[{"id":"g","imageURL":"gi","order":1,"slug":"basics","title":"Basics","updatedAt":"t",
            "slideCount":7,"planets":$planets}]}}}"""
        val universe = query.parseJsonResponse(json).data!!.universeBySlug!!
        assertEquals("Python", universe.title)
        // `toGalaxy` is given the universe's slug because the galaxy entry in the reply has no
        // field for it.
        val galaxy = universe.galaxies!!.single().toGalaxy(universe.slug)
        assertEquals(listOf("basics", "Basics", 7), listOf(galaxy.slug, galaxy.title, galaxy.total))
        assertEquals(listOf(PlanetType.PLANET, PlanetType.SUB_PLANET, PlanetType.CHALLENGE), galaxy.planets.map { it.type })
        val first = galaxy.planets[0]
        // A mapped slide's planet is the id of the planet that holds it ("p1"), not a value read
        // from the slide JSON.
        assertEquals(listOf("s1", "p1", "{}"), listOf(first.slides.single().id, first.slides.single().planet, first.slides.single().content))
        assertEquals("B", first.badge!!.title)
        // Slides inside a sub-planet take the sub-planet's id ("sp") as their planet.
        assertEquals("sp", galaxy.planets[1].subPlanets.single().slides.single().planet)
    }

    @Test
    fun missingUniverseIsNullAndSlugIsSentAsVariable() {
        // A null universeBySlug parses to a null field, not a parse failure.
        assertNull(query.parseJsonResponse("""{"data":{"universeBySlug":null}}""").data!!.universeBySlug)
        val body = Buffer().also { query.composeJsonRequest(BufferedSinkJsonWriter(it)) }.readUtf8()
        // The request body is also the assertion's message, so a failing run prints the whole JSON
        // that was sent.
        assertTrue(body, body.contains(""""variables":{"slug":"py"}"""))
    }
}
