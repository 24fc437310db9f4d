/*
 * Shows projects grouped into sections, one RecyclerView row per ProjectType submitted to this
 * adapter, each row holding a nested ProjectSearchAdapter for that section's projects.
 * onCreateViewHolder inflates a section and wires its nested adapter with the shared query and
 * click callbacks. onBindViewHolder hands the section's type to bind, which filters the full
 * project list, submits the result to the nested adapter and shows the empty text when nothing
 * matched. The project list, query and callbacks are fixed at construction, so a new search needs
 * a new adapter.
 */
package app.projects.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.project.Project;
import app.project.ProjectType;

import app.binding.RecyclerSectionBinding;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProjectListAdapter extends ListAdapter<ProjectType, ProjectListAdapter.FilteredProjectViewHolder> {
    
    /**
     * Full project list, read on every bind and filtered per section; this class never modifies
     * it.
     */
    private final List<Project> projects;

    
    /**
     * May be null; passed unchanged to each nested ProjectSearchAdapter, where null turns off
     * highlighting.
     */
    private final String query;

    
    private final Function1<Project, Unit> onClick;

    
    private final Function1<Project, Unit> onMoreClick;


    public ProjectListAdapter(List<? extends Project> projects, String query, Function1<? super Project, Unit> onClick, Function1<? super Project, Unit> onMoreClick) {
        // ProjectTypeDiffCallback matches no items, so each submitted list rebinds every section
        // and refilters the projects.
        super(ProjectTypeDiffCallback.INSTANCE);
        
        Intrinsics.checkNotNullParameter(projects, "projects");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        // The casts only drop the wildcards from the generic types; the list is only read and the
        // callbacks are only invoked with Project values.
        this.projects = (List<Project>) projects;
        this.query = query;
        this.onClick = (Function1<Project, Unit>) onClick;
        this.onMoreClick = (Function1<Project, Unit>) onMoreClick;
    }

    @Override
    public void onBindViewHolder( FilteredProjectViewHolder holder, int position) {
        
        Intrinsics.checkNotNullParameter(holder, "holder");
        ProjectType item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public  FilteredProjectViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {


        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerSectionBinding item = RecyclerSectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(item, "inflate(\n               …      false\n            )");
        return new FilteredProjectViewHolder(item, this.onClick, this.onMoreClick);
    }


    /**
     * Inner rather than static, so each holder reads the enclosing adapter's projects and query.
     */
    public final class FilteredProjectViewHolder extends RecyclerView.ViewHolder {


        private final RecyclerSectionBinding binding;

        private final Function1<Project, Unit> onClick;

        private final Function1<Project, Unit> onMoreClick;

        private ProjectSearchAdapter adapter;
        private ProjectType type;
        


        public FilteredProjectViewHolder( RecyclerSectionBinding itemBinding, Function1<? super Project, Unit> onClick, Function1<? super Project, Unit> onMoreClick) {
            super(itemBinding.getRoot());

            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
            this.binding = itemBinding;
            this.onClick = (Function1<Project, Unit>) onClick;
            this.onMoreClick = (Function1<Project, Unit>) onMoreClick;
            // One nested adapter per holder, built once and reused across binds, so recycling a
            // holder for another section only resubmits its list.
            this.adapter = new ProjectSearchAdapter(ProjectListAdapter.this.query, onClick, onMoreClick);
            itemBinding.recyclerView.setAdapter(this.adapter);
        }

        
        /**
         * Example: for the JAVA section a project is kept only if getTypeName() returns exactly
         * "JAVA", compared case-sensitively against the enum name; the ALL section keeps every
         * project.
         */
        public final void bind( ProjectType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            
            this.type = type;
            List filteredList;
            switch (type) {
                case ALL:
                    // toMutableList copies, so the nested adapter gets its own list and later
                    // changes to projects do not alter what it shows.
                    filteredList = CollectionsKt.toMutableList((Collection) ProjectListAdapter.this.projects);
                    this.adapter.submitList(filteredList);
                    // The ALL case updates the empty text itself and returns, skipping the call
                    // after the switch.
                    updateEmptyState(filteredList);
                    return;
                default:
                    // Keep only the projects whose type name matches this section.
                    Iterable allProjects = (Iterable) ProjectListAdapter.this.projects;
                    Collection matching = new ArrayList();
                    for (Object element : allProjects) {
                        Project candidate = (Project) element;
                        if (Intrinsics.areEqual(candidate.getTypeName(), type.name())) {
                            matching.add(element);
                        }
                    }

                    filteredList = CollectionsKt.toMutableList(matching);
                    this.adapter.submitList(filteredList);
                    break;
            }
            updateEmptyState(filteredList);
        }

        private void updateEmptyState(List<Project> data) {
            View textView = this.binding.textViewEmpty;
            Intrinsics.checkNotNullExpressionValue(textView, "itemBinding.textViewEmpty");
            // The empty text is visible only for an empty list; otherwise it is GONE and takes no
            // layout space.
            textView.setVisibility(data.isEmpty()?View.VISIBLE:View.GONE);

        }


    }

}
