/*
 * Shows or hides the galaxylin view of a PlanetBinding as the RecyclerView scrolls, and reports
 * the direction to the fragment's callback. The fragment's contentStatus preference is read again
 * on each downward event. The binding passed in has to be a PlanetBinding, otherwise the cast
 * throws as soon as dy is nonzero.
 */
package com.aldario.galvotro.ui.fragment

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.aldario.galvotro.databinding.PlanetBinding

/**
 * A custom [RecyclerView.OnScrollListener] that manages the visibility of certain UI elements
 * based on user scrolling direction and interacts with a [PlanetFragment].
 *
 * @property binding The view binding associated with the fragment.
 * @property fragment The [PlanetFragment] instance associated with this listener.
 */
class ScrollVisibilityListener(
    private val binding: ViewBinding,
    private val fragment: PlanetFragment
) : RecyclerView.OnScrollListener() {

    /**
     * Called when the RecyclerView is scrolled.
     *
     * @param recyclerView The RecyclerView that is being scrolled.
     * @param dx Horizontal scroll distance.
     * @param dy Vertical scroll distance.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // dy is the pixel change since the last callback. When it is zero, as on the call
        // RecyclerView makes after a layout, nothing changes and no callback fires.
        if (dy > 0) {
            // Scrolling Down: Show UI elements unless the content is video and notify the callback
            val contentStatus = fragment.pref.contentStatus
            // This is a case-sensitive substring test. A status of "VideoOnly" leaves the view as
            // it was, while "video" would show it.
            if (!contentStatus.contains("Video")) {
                (binding as PlanetBinding).galaxylin.visibility = View.VISIBLE
            }
            // The callback hears every downward event, even when the view stayed hidden.
            fragment.callback?.onScrolledDown()
        } else if (dy < 0) {
            // Scrolling Up: Hide UI elements and notify the callback
            (binding as PlanetBinding).galaxylin.visibility = View.GONE
            // Upward scrolling always hides the view, whatever the content status.
            fragment.callback?.onScrolledUp()
        }
    }
}
