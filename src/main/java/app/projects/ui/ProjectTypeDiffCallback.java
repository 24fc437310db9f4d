/*
 * Supplies the single DiffUtil item callback that ProjectListAdapter passes to its ListAdapter
 * base for comparing section types.
 */
package app.projects.ui;

import androidx.recyclerview.widget.DiffUtil;

import app.project.ProjectType;

import kotlin.jvm.internal.Intrinsics;

// Never reports a match, so every submitted list rebinds all sections.
public final class ProjectTypeDiffCallback extends DiffUtil.ItemCallback<ProjectType> {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final ProjectTypeDiffCallback INSTANCE = new ProjectTypeDiffCallback();

    private ProjectTypeDiffCallback() {
    }

    @Override
    public boolean areItemsTheSame(ProjectType oldItem, ProjectType newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Even the same enum constant in the old and new lists counts as a different item, so
        // DiffUtil removes and reinserts each section.
        return false;
    }

    @Override
    public boolean areContentsTheSame(ProjectType oldItem, ProjectType newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
