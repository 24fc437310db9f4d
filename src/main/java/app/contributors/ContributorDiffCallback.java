package app.contributors;

import androidx.recyclerview.widget.DiffUtil;

import com.aldario.galvotro.data.models.Contributors;

import runtime.Intrinsics;

public final class ContributorDiffCallback extends DiffUtil.ItemCallback<Contributors> {
    public static final ContributorDiffCallback INSTANCE = new ContributorDiffCallback();

    private ContributorDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Contributors oldItem, Contributors newItem) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        // Identity is decided by hashCode, so two different contributors with the same hash are
        // treated as one item.
        return oldItem.hashCode() == newItem.hashCode();
    }

    @Override
    public boolean areContentsTheSame(Contributors oldItem, Contributors newItem) {
        Intrinsics.f(oldItem, "oldItem");
        Intrinsics.f(newItem, "newItem");
        // Compares with equals and handles nulls.
        return Intrinsics.a(oldItem, newItem);
    }
}
