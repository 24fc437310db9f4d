package com.aldario.galvotro.ui.planet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.m_2
import com.aldario.galvotro.model.ContentModel

class IndexedItemContent(
    private val items: List<ContentModel.Planet2>,
    private val state: PlanetState,
    private val onClick: (PlanetInput) -> Unit
) : Function4<androidx.compose.foundation.lazy.b_2, Int, Composer, Int, Unit> {
    fun renderItem(itemScope: androidx.compose.foundation.lazy.b_2, i: Int, composer: Composer, i1: Int) {
        var h = i1
        // Bits whose change state the caller left unknown are computed here, marking each argument
        // as changed or unchanged.
        if ((i1 and 14) == 0) {
            h = h or (if (composer.T(itemScope)) 4 else 2)
        }
        if ((i1 and 112) == 0) {
            h = h or (if (composer.d(i)) 32 else 16)
        }
        // Skipping is allowed only when both the scope and the index are known unchanged.
        if ((h and 731) == 146 && composer.k()) {
            composer.L()
            return
        }
        if (m_2.I()) {
            m_2.U(
                -1091073711,
                h,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:183)"
            )
        }
        val planet = items[i]
        // The click rebuilds a navigation input for this planet; state.globalPosition is passed
        // with the planet and its index.
        PlanetItem(
            planet,
            i,
            state.globalPosition,
            { onClick(PlanetInput.GoPlanet(planet)) },
            composer,
            ((h and 112) or (h and 14)) and 112 or 8
        )
        if (m_2.I()) {
            m_2.T()
        }
    }

    override operator fun invoke(
        p1: androidx.compose.foundation.lazy.b_2,
        p2: Int,
        p3: Composer,
        p4: Int
    ) {
        renderItem(p1, p2, p3, p4)
    }
}
