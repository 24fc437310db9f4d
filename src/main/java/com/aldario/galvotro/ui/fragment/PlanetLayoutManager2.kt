/*
 * A LinearLayoutManager for a PlanetFragment list that calls setActive(false) on the fragment's
 * adapter at the end of every layout pass. Whatever sets the adapter active stays active only
 * until the next layout.
 */
package com.aldario.galvotro.ui.fragment

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom [LinearLayoutManager] that switches off the list state of a [PlanetFragment]
 * after each layout pass.
 *
 * @param context The context to use for accessing resources.
 * @param orientation The orientation of the layout, typically [LinearLayoutManager.VERTICAL] or [LinearLayoutManager.HORIZONTAL].
 * @param reverseLayout Whether the layout should be reversed.
 * @param fragment The [PlanetFragment] instance associated with this layout manager.
 */
class PlanetLayoutManager2(
    context: Context?,
    orientation: Int,
    reverseLayout: Boolean,
    private val fragment: PlanetFragment
) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Lays out the children of the RecyclerView.
     *
     * @param recycler The RecyclerView's [RecyclerView.Recycler] instance.
     * @param state The [RecyclerView.State] state of the layout.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The base layout runs first so the children are placed before the switch-off. There is no
        // isPreLayout check, so a pre-layout pass switches the adapter off too. When the fragment
        // has no adapter, the safe call skips it.
        super.onLayoutChildren(recycler, state)
        // Switch the list state off once the children are laid out
        fragment.adapter?.setActive(false)
    }
}
