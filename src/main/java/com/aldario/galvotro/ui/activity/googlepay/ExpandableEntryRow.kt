package com.aldario.galvotro.ui.activity.googlepay

import androidx.compose.animation.j_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.j0_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.layout.v0_2
import androidx.compose.foundation.m0_2
import androidx.compose.material.n3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.e_2
import androidx.compose.runtime.i1_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o2_2
import androidx.compose.runtime.s3_2
import androidx.compose.ui.graphics.s1_2
import androidx.compose.ui.h_2
import androidx.compose.ui.layout.x_2
import androidx.compose.ui.node.g_2
import androidx.compose.ui.text.font.b0_2
import com.aldario.galvotro.R
import d1.w_2

// Title row with a rotating arrow; clicking the arrow toggles the animated value text below.
internal class ExpandableEntryRow(
    private val entry: Map.Entry<String, String>,
    private val expandedState: i1_2<Boolean>
) : (Composer, Int) -> Unit {

    /**
     * Emits a padded column holding a title row, then a value that animates in and out when the
     * expanded state changes.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the changed bits say nothing changed and the composer allows
        // skipping.
        if ((changed and 0xb) == 2 && composer.k()) {
            composer.L()
        } else {
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.U(
                    1916546422, changed, -1,
                    "com.aldario.galvotro.ui.activity.googlepay.ComposableSingletons\$PremiumPageComposeKt.lambda-4.<anonymous>.<anonymous>.<anonymous> (PremiumPageCompose.kt:139)"
                )
            }
            val modifier = h_2.a_5
            val paddedModifier = j0_2.i(modifier, d1.h_2.k(12))
            // Every B group opened here must be closed by a matching S later; the closing calls at
            // the end are in reverse order of opening.
            composer.B(-483455358)
            val arrangement = c_2.a
            val verticalArrangement = arrangement.h()
            val alignment = androidx.compose.ui.b_2.a
            val columnPolicy = androidx.compose.foundation.layout.l_2.a(verticalArrangement, alignment.k(), composer, 0)
            composer.B(-1323940314)
            val columnHash = i_2.a(composer, 0)
            val columnLocals = composer.q()
            val nodeFactory = g_2.k
            val columnConstructor = nodeFactory.a()
            val columnContent = x_2.b(paddedModifier)
            // Layout nodes need the expected applier; any other applier is reported as an error
            // before a node is created.
            if (composer.l() !is e_2<*>) {
                i_2.c()
            }
            composer.H()
            // While inserting, a new column node is built; otherwise the existing node is reused.
            if (composer.g()) {
                composer.r(columnConstructor)
            } else {
                composer.s()
            }
            val columnUpdater = s3_2.a(composer)
            s3_2.b(columnUpdater, columnPolicy, nodeFactory.e())
            s3_2.b(columnUpdater, columnLocals, nodeFactory.g())
            val setColumnHash = nodeFactory.b()
            // The composite hash is written on first insertion or when it differs, so the node's
            // stored key stays current without rewriting it every pass.
            if (columnUpdater.g() || columnUpdater.C() != columnHash) {
                columnUpdater.t(columnHash)
                columnUpdater.f(columnHash, setColumnHash)
            }
            columnContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            val columnScope = n_2.a
            composer.B(693286680)
            // The title row lays out horizontally inside the column.
            val rowPolicy = t0_2.a(arrangement.g(), alignment.l(), composer, 0)
            composer.B(-1323940314)
            val rowHash = i_2.a(composer, 0)
            val rowLocals = composer.q()
            val rowConstructor = nodeFactory.a()
            val rowContent = x_2.b(modifier)
            if (composer.l() !is e_2<*>) {
                i_2.c()
            }
            composer.H()
            if (composer.g()) {
                composer.r(rowConstructor)
            } else {
                composer.s()
            }
            val rowUpdater = s3_2.a(composer)
            s3_2.b(rowUpdater, rowPolicy, nodeFactory.e())
            s3_2.b(rowUpdater, rowLocals, nodeFactory.g())
            val setRowHash = nodeFactory.b()
            if (rowUpdater.g() || rowUpdater.C() != rowHash) {
                rowUpdater.t(rowHash)
                rowUpdater.f(rowHash, setRowHash)
            }
            rowContent.invoke(o2_2.a(o2_2.b(composer)), composer, 0)
            composer.B(2058660585)
            val rowScope = v0_2.a
            val key = entry.key
            val titleColor = s1_2.b.k()
            val titleWeight = b0_2.b.a()
            val titleSize = w_2.e(14)
            // Weight 1 with fill true lets the title take all width left over after the arrow.
            n3_2.b(
                key, rowScope.a(modifier, 1.0f, true), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 200064, 0, 131024
            )
            val arrowPainter = s0.e_2.d(R.drawable.down_pin, composer, 0)
            // Rotation of -180 flips the down arrow while expanded; collapsed it stays at 0.
            val rotatedModifier = e0.k_2.a(modifier, if (PremiumPageContent.isExpanded(expandedState)) -180.0f else 0.0f)
            // The toggle lambda is remembered and rebuilt only when the state object changes, so
            // the click handler keeps its identity across recompositions.
            composer.B(1157296644)
            val stateChanged = composer.T(expandedState)
            var onToggle = composer.C()
            // An empty remembered slot also forces the lambda to be built on first composition.
            if (stateChanged || onToggle === Composer.a.a()) {
                onToggle = {
                    PremiumPageContent.setExpanded(expandedState, !PremiumPageContent.isExpanded(expandedState))
                }
                composer.t(onToggle)
            }
            composer.S()
            // The description is empty, so accessibility services get no label for this arrow.
            m0_2.a(
                arrowPainter, "", androidx.compose.foundation.q_2.e(rotatedModifier, false, null, null, onToggle as () -> Unit, 7, null), null, null,
                0.0f, null, composer, 56, 120
            )
            // Closes the row groups before the animated value, which is placed in the column under
            // the row.
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            // The value is added only while expanded; the visibility animation handles entering
            // and leaving.
            androidx.compose.animation.i_2.d(
                columnScope, PremiumPageContent.isExpanded(expandedState), null, null, null, null,
                a0.c_2.b(composer, 2057046760, true, { _: j_2, valueComposer: Composer, valueChanged: Int ->
                    if (androidx.compose.runtime.m_2.I()) {
                        androidx.compose.runtime.m_2.U(
                            2057046760, valueChanged, -1,
                            "com.aldario.galvotro.ui.activity.googlepay.ComposableSingletons\$PremiumPageComposeKt.lambda-4.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PremiumPageCompose.kt:174)"
                        )
                    }
                    // The value uses size 12 against the title's 14 and a different weight, so it
                    // reads as secondary.
                    val value = entry.value
                    val valueColor = s1_2.b.k()
                    val valueWeight = b0_2.b.g()
                    n3_2.b(
                        value, null, valueColor, w_2.e(12), null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, valueComposer,
                        200064, 0, 131026
                    )
                    if (androidx.compose.runtime.m_2.I()) {
                        androidx.compose.runtime.m_2.T()
                    }
                }) as Function3<j_2, Composer, Int, Unit>,
                composer, 1572870, 30
            )
            // Closes the column's groups; these must balance the openings above.
            composer.S()
            composer.v()
            composer.S()
            composer.S()
            if (androidx.compose.runtime.m_2.I()) {
                androidx.compose.runtime.m_2.T()
            }
        }
    }
}
