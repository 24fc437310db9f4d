/*
 * Displays achievements in a RecyclerView using one of two row layouts, chosen once by showDetails
 * and used for every row the adapter creates. onCreateViewHolder inflates the chosen binding and
 * hands it to a holder. onBindViewHolder passes each list item to bind, which stores it and loads
 * a badge icon and a status image through Coil. The row's click listener reports whatever item
 * bind last stored and records that item's id as the selected badge in App.prefManager.
 */
package achievements.ui

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.aldario.galvotro.App
import com.aldario.galvotro.R
import com.aldario.galvotro.data.models.Achievement
import app.viewbinding.AchievementDetailsBinding as ItemAchievementDetailsBinding
import app.viewbinding.AchievementProfileBinding as ItemAchievementProfileBinding
import transformations.InactiveBadgeTransformation

class AchievementAdapter(
    private val showDetails: Boolean = false,
    private val onItemClick: (Achievement) -> Unit
) : ListAdapter<Achievement, AchievementAdapter.AchievementViewHolder>(AchievementDiffCallback) {

    /**
     * The binding must match showDetails: the constructor casts it to the details binding when
     * true and to the profile binding otherwise, so a mismatched pair throws a ClassCastException
     * when the holder is built.
     */
    inner class AchievementViewHolder(
        private val binding: Any, // Either ItemAchievementProfileBinding or ItemAchievementDetailsBinding
        private val showDetails: Boolean,
        private val onItemClick: (Achievement) -> Unit
    ) : RecyclerView.ViewHolder(
        if (showDetails) (binding as ItemAchievementDetailsBinding).root else (binding as ItemAchievementProfileBinding).getRoot()
    ) {
        /**
         * Written by bind and read by the click listener; it stays null until the first bind.
         */
        private var achievement: Achievement? = null
        private val itemBinding = if (showDetails) binding as ItemAchievementDetailsBinding else binding as ItemAchievementProfileBinding

        init {
            itemBinding.root.setOnClickListener { view ->
                achievement?.let { onItemClick(it) }
                // Runs after onItemClick on every click. If no item has been bound yet, the
                // callback is skipped, the stored id falls back to 1 and the log prints null.
                App.prefManager.setSelectedBadgeId(achievement?.id ?: 1)
                Log.i("Badge Selected", achievement?.id.toString())
            }
        }

        @SuppressLint("DiscouragedApi")
        private fun getDrawableResId(drawableName: String): Int {
            // Resolves a drawable by name within the app's package at runtime; Android's
            // getIdentifier returns 0 when no drawable has that name.
            return itemBinding.root.context.resources.getIdentifier(
                drawableName, "drawable", itemBinding.root.context.packageName
            )
        }

        fun bind(achievement: Achievement) {
            this.achievement = achievement

            // Kotlin smart-casts itemBinding inside each branch. Both branches do identical work
            // on their own layout's imageViewBadge and imageViewStatus views.
            when (itemBinding) {
                is ItemAchievementProfileBinding -> {
                    itemBinding.imageViewBadge.apply {
                        // The achievement's icon string is treated as a drawable resource name,
                        // not as a URL or file path.
                        val data = getDrawableResId(achievement.icon)
                        val imageLoader = Coil.imageLoader(context)
                        val req = ImageRequest.Builder(context).data(data).target(this)
                        // Inactive achievements have their badge drawn through
                        // InactiveBadgeTransformation, while active ones load unchanged.
                        if (!achievement.active) {
                            req.transformations(InactiveBadgeTransformation())
                        }
                        // enqueue loads asynchronously into the target view, so the image can
                        // appear after bind has returned.
                        imageLoader.enqueue(req.build())
                    }
                    // The status image shows the achieved drawable for active items and the locked
                    // drawable for everything else.
                    if (achievement.active) {
                        itemBinding.imageViewStatus.apply {
                            val data = R.drawable.ic_hero_achieved
                            val imageLoader = Coil.imageLoader(context)
                            val req = ImageRequest.Builder(context).data(data).target(this)
                            imageLoader.enqueue(req.build())
                        }
                    } else {
                        itemBinding.imageViewStatus.apply {
                            val data = R.drawable.ic_hero_locked
                            val imageLoader = Coil.imageLoader(context)
                            val req = ImageRequest.Builder(context).data(data).target(this)
                            imageLoader.enqueue(req.build())
                        }
                    }
                }

                is ItemAchievementDetailsBinding -> {
                    itemBinding.imageViewBadge.apply {
                        val data = getDrawableResId(achievement.icon)
                        val imageLoader = Coil.imageLoader(context)
                        val req = ImageRequest.Builder(context).data(data).target(this)
                        // Follows the same inactive-badge rule as the profile branch, so both
                        // layouts render a given achievement alike.
                        if (!achievement.active) {
                            req.transformations(InactiveBadgeTransformation())
                        }
                        imageLoader.enqueue(req.build())
                    }
                    if (achievement.active) {
                        itemBinding.imageViewStatus.apply {
                            val data = R.drawable.ic_hero_achieved
                            val imageLoader = Coil.imageLoader(context)
                            val req = ImageRequest.Builder(context).data(data).target(this)
                            imageLoader.enqueue(req.build())
                        }
                    } else {
                        itemBinding.imageViewStatus.apply {
                            val data = R.drawable.ic_hero_locked
                            val imageLoader = Coil.imageLoader(context)
                            val req = ImageRequest.Builder(context).data(data).target(this)
                            imageLoader.enqueue(req.build())
                        }
                    }
                }
            }
        }
    }

    /**
     * getItem reads from the list most recently submitted to this ListAdapter, whose updates are
     * diffed with AchievementDiffCallback.
     */
    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        val achievement = getItem(position)
        holder.bind(achievement)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        // Every row gets the same layout, so viewType is ignored. attachToParent is false because
        // RecyclerView attaches the row itself.
        val binding = if (!showDetails) {
            ItemAchievementProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            ItemAchievementDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        // showDetails is passed along so the holder casts binding to exactly the type inflated
        // here.
        return AchievementViewHolder(binding, showDetails, onItemClick)
    }
}
