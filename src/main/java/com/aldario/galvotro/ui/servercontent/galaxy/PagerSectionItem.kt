package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2

import com.aldario.galvotro.ui.servercontent.components.GalaxyScreenTabs

import gs.g0_2

import qs.q_2

import rs.u_2

/**
 * Lazy-list item that shows the galaxy screen tabs bound to the shared pager state. Tab selection
 * and the pager pages stay in sync through that one object.
 */
internal class PagerSectionItem(
    private val pagerState: com.google.accompanist.pager.f_2
) : u_2<g0_2>(3), q_2<androidx.compose.foundation.lazy.b_2, Composer, Int, g0_2> {

    fun renderItem(item: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int) {
        // The item is skipped only when its inputs are reported unchanged and the composer permits
        // skipping.
        if (((i and 81) != 16) || !composer.k()) {
            if (m_2.I()) {
                m_2.U(-1432028599, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesScreenContent.<anonymous>.<anonymous>.<anonymous> (GalaxiesScreen.kt:374)")
            }
            GalaxyScreenTabs(this.pagerState, composer, 0)
            if (m_2.I()) {
                m_2.T()
            }
        } else {
            composer.L()
        }
    }

    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int): g0_2 {
        renderItem(item, composer, i)
        return g0_2.a
    }
}
