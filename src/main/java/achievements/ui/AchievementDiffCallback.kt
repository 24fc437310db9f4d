/*
 * Tells a RecyclerView list diff whether two Achievement rows are one badge, and whether a kept
 * badge must be redrawn.
 */
package achievements.ui

import androidx.recyclerview.widget.DiffUtil
import com.aldario.galvotro.data.models.Achievement

/** Rows are the same badge when their ids match; a changed active flag redraws the row. */
object AchievementDiffCallback : DiffUtil.ItemCallback<Achievement>() {
    override fun areItemsTheSame(oldItem: Achievement, newItem: Achievement): Boolean = oldItem.id == newItem.id

    /**
     * Uses Achievement's equals, so any differing field rebinds the row in place instead of
     * removing and re-adding it.
     */
    override fun areContentsTheSame(oldItem: Achievement, newItem: Achievement): Boolean = oldItem == newItem
}
