/*
 * Supplies the single DiffUtil item callback that ProjectSearchAdapter passes to its ListAdapter
 * base for comparing Project rows.
 */
package app.projects.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.project.Project;

import kotlin.jvm.internal.Intrinsics;

// Never reports a match, so every submitted list rebinds all rows.
public final class ProjectDiffCallback extends DiffUtil.ItemCallback<Project> {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final ProjectDiffCallback INSTANCE = new ProjectDiffCallback();

    private ProjectDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(Project oldItem, Project newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // With no item ever matched, DiffUtil treats every old row as removed and every new one as
        // inserted, so areContentsTheSame below has no matched pair to check.
        return false;
    }

    @Override
    public boolean areContentsTheSame(Project oldItem, Project newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
