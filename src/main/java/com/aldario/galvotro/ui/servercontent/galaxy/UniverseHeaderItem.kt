package com.aldario.galvotro.ui.servercontent.galaxy

import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.layout.w0_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d3_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.graphics.u1_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.text.font.b0_2

import com.aldario.galvotro.data.servercontent.translation.GoogleSupportedLang
import com.aldario.galvotro.data.servercontent.translation.Lang
import com.aldario.galvotro.data.servercontent.universe.Universe
import com.aldario.galvotro.ui.home.HomePageCompose

import d1.w_2

import gs.g0_2

import qs.q_2

import rs.t_2
import rs.u_2

import t.k_2

/**
 * Lazy-list item for the universe header: title row with an optional language picker, a lesson and
 * galaxy info row, then the rocket progress bar. Arity 3 matches the item scope, composer and
 * changed-flags that invoke receives.
 */
internal class UniverseHeaderItem(
    private val galaxiesState: GalaxiesState,
    private val lang: GoogleSupportedLang?,
    private val selectedLang: i1_2<Lang?>
) : u_2<g0_2>(3), q_2<androidx.compose.foundation.lazy.b_2, Composer, Int, g0_2> {

    fun renderItem(item: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int) {
        // The mask 81 keeps the changed bits for the scope and the composer's own parameters. Only
        // when both are reported unchanged (exactly 16) and the composer allows skipping does the
        // whole header skip via composer.L().
        if (((i and 81) != 16) || !composer.k()) {
            // Trace markers are emitted only while composition tracing is on. Every U call must be
            // paired with the T call at the end of this branch.
            if (m_2.I()) {
                m_2.U(-1601280184, i, -1, "com.aldario.galvotro.ui.servercontent.galaxy.GalaxiesScreenContent.<anonymous>.<anonymous>.<anonymous> (GalaxiesScreen.kt:299)")
            }
            val modifier = androidx.compose.ui.h_2.a_5
            // Horizontal padding of 16 on the outer column only. The inner rows use the bare
            // modifier, so they inherit the inset rather than adding to it.
            val modifier2 = j0_2.k(modifier, d1.h_2.k(16), 0.0f, 2, null)
            composer.B(-483455358)
            val arrangement = androidx.compose.foundation.layout.c_2.a
            val verticalArrangement = arrangement.h()
            val alignment = androidx.compose.ui.b_2.a
            val measurePolicy = l_2.a(verticalArrangement, alignment.k(), composer, 0)
            composer.B(-1323940314)
            val compositeKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
            val localMap = composer.q()
            val nodeCompanion = androidx.compose.ui.node.g_2.k
            val nodeFactory = nodeCompanion.a()
            val content = x_2.b(modifier2)
            // The node must be emitted into a composer whose applier is the expected type.
            // Otherwise i_2.c() fails the composition instead of building a broken tree.
            if (composer.l() !is androidx.compose.runtime.e_2) {
                androidx.compose.runtime.i_2.c()
            }
            composer.H()
            // During first insertion a new layout node is created from the factory. On
            // recomposition the existing node is reused, and only the setters below run.
            if (composer.g()) {
                composer.r(nodeFactory)
            } else {
                composer.s()
            }
            val updater = s3_2.a(composer)
            s3_2.b(updater, measurePolicy, nodeCompanion.e())
            s3_2.b(updater, localMap, nodeCompanion.g())
            val hashSetter = nodeCompanion.b()
            // The composite key hash is rewritten only when the node is new or the hash changed.
            // This avoids redundant writes on every recomposition.
            if (updater.g() || !t_2.a(updater.C(), compositeKeyHash)) {
                updater.t(compositeKeyHash)
                updater.f(compositeKeyHash, hashSetter)
            }
            content.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            val columnScope = n_2.a
            // A missing universe or a null title drops the whole title row, language picker
            // included. The info row and progress bar still render.
            val dataOrThrow: Universe? = this.galaxiesState.universe
            val title = if (dataOrThrow != null) dataOrThrow.title else null
            // Every B group opened here must be closed by a matching S, in the same order. The
            // trailing S/v runs before the info row close this title block.
            composer.B(1583429573)
            if (title != null) {
                val rowModifier = w0_2.h(modifier, 0.0f, 1, null)
                val horizontalArrangement = arrangement.e()
                val verticalAlignment = alignment.i()
                composer.B(693286680)
                val rowMeasurePolicy = t0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                composer.B(-1323940314)
                val rowKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
                val rowLocalMap = composer.q()
                val rowNodeFactory = nodeCompanion.a()
                val rowContent = x_2.b(rowModifier)
                if (composer.l() !is androidx.compose.runtime.e_2) {
                    androidx.compose.runtime.i_2.c()
                }
                composer.H()
                if (composer.g()) {
                    composer.r(rowNodeFactory)
                } else {
                    composer.s()
                }
                val rowUpdater = s3_2.a(composer)
                s3_2.b(rowUpdater, rowMeasurePolicy, nodeCompanion.e())
                s3_2.b(rowUpdater, rowLocalMap, nodeCompanion.g())
                val rowHashSetter = nodeCompanion.b()
                if (rowUpdater.g() || !t_2.a(rowUpdater.C(), rowKeyHash)) {
                    rowUpdater.t(rowKeyHash)
                    rowUpdater.f(rowKeyHash, rowHashSetter)
                }
                rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
                composer.B(2058660585)
                val rowScope = v0_2.a
                val titleColor = s1_2.b.k()
                val titleSize = w_2.e(16)
                val fontFamily = androidx.compose.ui.text.font.m_2.a(
                    androidx.compose.ui.text.font.q_2.b(com.aldario.galvotro.R.font.space_grotesk_regular, null, 0, 0, 14, null)
                )
                n3_2.b(title, null, titleColor, titleSize, null, b0_2.b.j(), fontFamily, 0L, null, null, w_2.e(24), 0, false, 0, 0, null, null,
                    composer, 200064, 6, 129938)
                // Expanded state is remembered across recompositions. It is created as false only
                // the first time, when the slot still holds the empty marker.
                composer.B(-492369756)
                var rememberedExpanded = composer.C()
                val composerCompanion = Composer.a
                if (rememberedExpanded == composerCompanion.a()) {
                    rememberedExpanded = d3_2.j(false, null, 2, null)
                    composer.t(rememberedExpanded)
                }
                composer.S()
                @Suppress("UNCHECKED_CAST")
                val expanded = rememberedExpanded as i1_2<Boolean>
                // The arrow's direction follows the menu state. Both calls only reference an icon,
                // and nothing is drawn with it in this block.
                if (isExpanded(expanded)) {
                    t.l_2.a(s.a_2.a_3.a)
                } else {
                    k_2.a(s.a_2.a_3.a)
                }
                composer.B(1583430600)
                // With no translation language available, neither the picker label nor the
                // dropdown is composed. The rest of the title row still shows.
                if (this.lang != null) {
                    composer.B(1157296644)
                    // The open callback is rebuilt only when the remembered state object changes.
                    // Otherwise the cached lambda is reused, so the click modifier stays stable.
                    val openChanged = composer.T(expanded)
                    var openAction = composer.C()
                    if (openChanged || openAction == composerCompanion.a()) {
                        openAction = OpenLanguageMenu(expanded)
                        composer.t(openAction)
                    }
                    composer.S()
                    @Suppress("UNCHECKED_CAST")
                    val boxModifier = androidx.compose.foundation.q_2.e(modifier, false, null, null, openAction as qs.a_2<g0_2>, 7, null)
                    composer.B(733328855)
                    val boxMeasurePolicy = androidx.compose.foundation.layout.e_2.g(alignment.o(), false, composer, 0)
                    composer.B(-1323940314)
                    val boxKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
                    val boxLocalMap = composer.q()
                    val boxNodeFactory = nodeCompanion.a()
                    val boxContent = x_2.b(boxModifier)
                    if (composer.l() !is androidx.compose.runtime.e_2) {
                        androidx.compose.runtime.i_2.c()
                    }
                    composer.H()
                    if (composer.g()) {
                        composer.r(boxNodeFactory)
                    } else {
                        composer.s()
                    }
                    val boxUpdater = s3_2.a(composer)
                    s3_2.b(boxUpdater, boxMeasurePolicy, nodeCompanion.e())
                    s3_2.b(boxUpdater, boxLocalMap, nodeCompanion.g())
                    val boxHashSetter = nodeCompanion.b()
                    if (boxUpdater.g() || !t_2.a(boxUpdater.C(), boxKeyHash)) {
                        boxUpdater.t(boxKeyHash)
                        boxUpdater.f(boxKeyHash, boxHashSetter)
                    }
                    boxContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
                    composer.B(2058660585)
                    val boxScope = androidx.compose.foundation.layout.h_2.a
                    // Falls back to the label "English" when no language has been selected yet.
                    val language = this.selectedLang.value?.language ?: "English"
                    n3_2.b(language, j0_2.k(modifier, 0.0f, d1.h_2.k(4), 1, null), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068)
                    composer.S()
                    composer.v()
                    composer.S()
                    composer.S()
                    // The dropdown is read after the label box closes. It sits as a sibling of the
                    // box inside the row, not inside the clickable area.
                    val menuExpanded = isExpanded(expanded)
                    composer.B(1157296644)
                    val closeChanged = composer.T(expanded)
                    var closeAction = composer.C()
                    if (closeChanged || closeAction == composerCompanion.a()) {
                        closeAction = CloseLanguageMenu(expanded)
                        composer.t(closeAction)
                    }
                    composer.S()
                    @Suppress("UNCHECKED_CAST")
                    androidx.compose.material.h_2.a(
                        menuExpanded,
                        closeAction as qs.a_2<g0_2>,
                        modifier,
                        0L,
                        null,
                        null,
                        a0.c_2.b(composer, 1323971627, true, LanguageMenuContent(lang, selectedLang, expanded)) as q_2<Any?, Any?, Any?, g0_2>,
                        composer,
                        1573248,
                        56
                    )
                }
                // Closes the language-picker group, then the row's content, node, and its two
                // outer groups, in reverse order of opening.
                composer.S()
                composer.S()
                composer.v()
                composer.S()
                composer.S()
            }
            composer.S()
            val infoAlignment = alignment.i()
            composer.B(693286680)
            // Elements sit side by side and are vertically aligned. The lessons count always
            // shows; the separator and galaxy name only appear when a current galaxy exists.
            val infoMeasurePolicy = t0_2.a(arrangement.g(), infoAlignment, composer, 48)
            composer.B(-1323940314)
            val infoKeyHash = androidx.compose.runtime.i_2.a(composer, 0)
            val infoLocalMap = composer.q()
            val infoNodeFactory = nodeCompanion.a()
            val infoContent = x_2.b(modifier)
            if (composer.l() !is androidx.compose.runtime.e_2) {
                androidx.compose.runtime.i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.r(infoNodeFactory)
            } else {
                composer.s()
            }
            val infoUpdater = s3_2.a(composer)
            s3_2.b(infoUpdater, infoMeasurePolicy, nodeCompanion.e())
            s3_2.b(infoUpdater, infoLocalMap, nodeCompanion.g())
            val infoHashSetter = nodeCompanion.b()
            if (infoUpdater.g() || !t_2.a(infoUpdater.C(), infoKeyHash)) {
                infoUpdater.t(infoKeyHash)
                infoUpdater.f(infoKeyHash, infoHashSetter)
            }
            infoContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            val rowScope2 = v0_2.a
            // Built by plain concatenation, e.g. totalLesson 12 gives "12 Lessons". There is no
            // singular form, so 1 gives "1 Lessons".
            val lessonsText = this.galaxiesState.totalLesson.toString() + " Lessons"
            val lessonsSize = w_2.e(12)
            n3_2.b(lessonsText, null, u1_2.c(4293060848L), lessonsSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 3456, 0, 131058)
            val currentGalaxy = this.galaxiesState.currentGalaxy
            composer.B(1583432413)
            if (currentGalaxy != null) {
                // The bullet uses size 22 against 12 for the neighbouring texts, so it appears
                // larger than the words around it.
                val separatorSize = w_2.e(22)
                n3_2.b(" • ", null, u1_2.c(4293060848L), separatorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 3462, 0, 131058)
                val galaxySize = w_2.e(12)
                n3_2.b(currentGalaxy, null, u1_2.c(4293060848L), galaxySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3456, 0, 131058)
            }
            composer.S()
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            // Only the progress argument is supplied. The mask 63 tells the callee to use defaults
            // for its first six parameters.
            HomePageCompose.rocketProgressBar(0.0f, 0L, 0.0f, null, 0, 0, galaxiesState.progress, composer, 0, 63)
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            if (m_2.I()) {
                m_2.T()
            }
        } else {
            // Skipped: the previous composition of this item is kept as is.
            composer.L()
        }
    }

    /**
     * Entry point used by the lazy list. It always returns the unit value after rendering.
     */
    override fun invoke(item: androidx.compose.foundation.lazy.b_2, composer: Composer, i: Int): g0_2 {
        renderItem(item, composer, i)
        return g0_2.a
    }

    companion object {
        @JvmStatic
        fun updateExpanded(expanded: i1_2<Boolean>, value: Boolean) {
            setExpanded(expanded, value)
        }

        private fun isExpanded(expanded: i1_2<Boolean>): Boolean {
            return expanded.value
        }

        private fun setExpanded(expanded: i1_2<Boolean>, value: Boolean) {
            expanded.value = value
        }
    }
}
