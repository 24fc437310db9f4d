package com.aldario.galvotro.ui.servercontent.subplanet

import com.aldario.galvotro.data.servercontent.planet.SubPlanetWithCommonSlides

/**
 * Comparator to sort the subPlanets based on the order
 */
public class SubPlanetOrderComparator: Comparator<SubPlanetWithCommonSlides> {
    /**
     * Ascending by order; compareValues ranks a null order first if the type allows nulls.
     */
    override fun compare(a: SubPlanetWithCommonSlides, b: SubPlanetWithCommonSlides): Int = compareValues(a.subPlanet.order, b.subPlanet.order)
}
