/*
 * The title is first resolved to a slug through CourseCatalog.instance, and the slug picks the
 * drawable; a course whose slug is not listed here shows the default logo.
 */
package com.aldario.galvotro.ui.galaxy

import app.universe.CourseCatalog
import com.aldario.galvotro.R

/** The course page's header picture for a course title (its universe logo; Python's for unknown titles). */
fun getGalaxyImage(title: String): Int {
    return when (CourseCatalog.instance.getSlugNameFromFullName(title)) {
        "web" -> R.drawable.logo_universe_web
        "mobile" -> R.drawable.logo_universe_mobile
        "ethical_hacking" -> R.drawable.logo_universe_hacking
        "blockchain" -> R.drawable.logo_universe_blockchain
        "solidity" -> R.drawable.logo_universe_solidity
        "c_programming" -> R.drawable.logo_universe_c
        "c_plus" -> R.drawable.logo_universe_cpp
        else -> R.drawable.logo_universe_python
    }
}
