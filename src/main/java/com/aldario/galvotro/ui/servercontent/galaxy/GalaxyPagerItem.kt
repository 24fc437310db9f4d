package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.layout.x_2

import com.aldario.galvotro.data.servercontent.galaxy.Galaxy
import com.aldario.galvotro.ui.galaxy.HtmlText
import com.aldario.galvotro.ui.servercontent.components.achievementTab
import com.aldario.galvotro.ui.servercontent.components.galaxyLessonTab

import d1.w_2

import gs.g0_2

import qs.l_2
import qs.q_2
import qs.r_2

import rs.t_2
import rs.u_2

/**
 * Lazy-list item hosting a three-page horizontal pager. Page 0 lists galaxy lessons, page 1 shows
 * the universe description and page 2 shows achievements.
 */
internal class GalaxyPagerItem(
    private val pagerState: com.google.accompanist.pager.f_2,
    private val galaxiesState: GalaxiesState,
    private val onPlanetSelected: l_2<GalaxiesAction2, g0_2>,
    private val pagerIndex: Int
) : u_2<g0_2>(3), q_2<androidx.compose.foundation.lazy.b_2, Composer, Int, g0_2> {

    fun renderItem(scope: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int) {
        if (((i and 81) != 16) || !composer.k()) {
            if (m_2.I()) {
                m_2.U(1511144812, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesScreenContent.<anonymous>.<anonymous>.<anonymous> (GalaxiesScreen.kt:378)")
            }
            val pageContent = object : u_2<g0_2>(4), r_2<com.google.accompanist.pager.d_2, Int, Composer, Int, g0_2> {
                override fun e(pagerScope: com.google.accompanist.pager.d_2, page: Int, composer2: Composer, changed: Int): g0_2 {
                    renderPage(pagerScope, page, composer2, changed)
                    return g0_2.a
                }

                fun renderPage(pagerScope: com.google.accompanist.pager.d_2, page: Int, composer2: Composer, changed: Int) {
                    var dirty = changed
                    // When the caller gives no change information for page, it is compared against
                    // the slot value. 32 marks it changed and 16 unchanged.
                    if ((changed and 0x70) == 0) {
                        dirty = (if (composer2.d(page)) 32 else 16) or changed
                    }
                    // The page is skipped only if page is unchanged (144 under mask 0x2d1) and
                    // skipping is allowed.
                    if ((dirty and 0x2d1) != 144 || !composer2.k()) {
                        if (m_2.I()) {
                            m_2.U(1968085233, changed, -1, "com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesScreenContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GalaxiesScreen.kt:385)")
                        }
                        // Page 0: galaxy lessons, page 1: universe description, page 2: achievements
                        if (page == 0) {
                            composer2.B(1583433406)
                            val galaxies: List<Galaxy> = galaxiesState.galaxies
                            val selectListener = onPlanetSelected
                            composer2.B(1157296644)
                            val listenerChanged = composer2.T(selectListener)
                            var selectAction = composer2.C()
                            // The select callback is rebuilt only when onPlanetSelected changes.
                            // Each chosen id is wrapped as GoPlanet before being forwarded.
                            if (listenerChanged || selectAction == Composer.a.a()) {
                                selectAction = object : u_2<g0_2>(1), l_2<String, g0_2> {
                                    override fun invoke(it: String): g0_2 {
                                        selectListener.invoke(GalaxiesAction2.GoPlanet(it))
                                        return g0_2.a
                                    }
                                }
                                composer2.t(selectAction)
                            }
                            composer2.S()
                            @Suppress("UNCHECKED_CAST")
                            galaxyLessonTab(galaxies, selectAction as l_2<String, g0_2>, composer2, 8)
                            composer2.S()
                        } else if (page == 1) {
                            composer2.B(1583433669)
                            val paddedModifier = j0_2.i(androidx.compose.ui.h_2.a_5, d1.h_2.k(16))
                            val from = galaxiesState
                            composer2.B(-483455358)
                            val measurePolicy = androidx.compose.foundation.layout.l_2.a(
                                androidx.compose.foundation.layout.c_2.a.h(),
                                androidx.compose.ui.b_2.a.k(), composer2, 0
                            )
                            composer2.B(-1323940314)
                            val compositeKeyHash = androidx.compose.runtime.i_2.a(composer2, 0)
                            val localMap = composer2.q()
                            val nodeCompanion = androidx.compose.ui.node.g_2.k
                            val nodeFactory = nodeCompanion.a()
                            val content = x_2.b(paddedModifier)
                            if (composer2.l() !is androidx.compose.runtime.e_2) {
                                androidx.compose.runtime.i_2.c()
                            }
                            composer2.H()
                            if (composer2.g()) {
                                composer2.r(nodeFactory)
                            } else {
                                composer2.s()
                            }
                            val updater = s3_2.a(composer2)
                            s3_2.b(updater, measurePolicy, nodeCompanion.e())
                            s3_2.b(updater, localMap, nodeCompanion.g())
                            val hashSetter = nodeCompanion.b()
                            if (updater.g() || !t_2.a(updater.C(), compositeKeyHash)) {
                                updater.t(compositeKeyHash)
                                updater.f(compositeKeyHash, hashSetter)
                            }
                            content.invoke(o2_2.a(o2_2.b(composer2)), composer2, 0)
                            composer2.B(2058660585)
                            val columnScope = n_2.a
                            // Page 1 requires a loaded universe. A null universe throws here,
                            // unlike the header, which hides its title instead.
                            val description = from.universe!!.description
                            val textStyle = androidx.compose.ui.text.i0_2(s1_2.b.k(), w_2.e(14), null, null, null, null, null, 0L,
                                null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212,
                                null)
                            HtmlText(description, null, textStyle, null, false, 0, 0, null, null, composer2, 384, 506)
                            composer2.S()
                            composer2.v()
                            composer2.S()
                            composer2.S()
                            composer2.S()
                        } else if (page != 2) {
                            composer2.B(1583434484)
                            composer2.S()
                        } else {
                            composer2.B(1583434371)
                            achievementTab(galaxiesState, composer2, 8)
                            composer2.S()
                        }
                        if (m_2.I()) {
                            m_2.T()
                        }
                    } else {
                        composer2.L()
                    }
                }
            }
            @Suppress("UNCHECKED_CAST")
            com.google.accompanist.pager.b_2.a(
                3,
                w0_2.v(w0_2.h(androidx.compose.ui.h_2.a_5, 0.0f, 1, null), null, false, 3, null),
                pagerState,
                false,
                0.0f,
                null,
                null,
                null,
                null,
                false,
                a0.c_2.b(composer, 1968085233, true, pageContent) as r_2<Any?, Any?, Any?, Any?, g0_2>,
                composer,
                54,
                6,
                1016
            )
            if (m_2.I()) {
                m_2.T()
            }
        } else {
            composer.L()
        }
    }

    override fun invoke(scope: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int): g0_2 {
        renderItem(scope, composer, i)
        return g0_2.a
    }
}
