/*
 * Tells the contributors list how to compare old and new items when it diffs a newly submitted
 * list.
 */
package app.contributors;

import androidx.recyclerview.widget.DiffUtil;

import com.aldario.galvotro.data.models.Contributors;

import kotlin.jvm.internal.Intrinsics;

public final class ContributorDiffCallback extends DiffUtil.ItemCallback<Contributors> {
    public static final ContributorDiffCallback INSTANCE = new ContributorDiffCallback();

    private ContributorDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Contributors oldItem, Contributors newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Two items count as the same entry when their hash codes are equal, so identity depends
        // on what Contributors.hashCode covers.
        return oldItem.hashCode() == newItem.hashCode();
    }

    @Override
    public boolean areContentsTheSame(Contributors oldItem, Contributors newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Contents count as unchanged only when the two items are equal by equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
