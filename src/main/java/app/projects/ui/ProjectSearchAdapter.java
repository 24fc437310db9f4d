/*
 * Shows Project entries as cards in a RecyclerView: each card shows the name with the first match
 * of the search query highlighted, the description and an icon chosen by project type. Tapping a
 * card calls onClick with its project, while a long press or the card's more button calls
 * onMoreClick. Each holder keeps the project it last bound, and its listeners, set once when the
 * holder is made, read that field at click time, so a recycled card reports the project it shows
 * now. ProjectDiffCallback makes every submitted list rebind all cards.
 */
package app.projects.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.project.Project;
import app.project.ProjectType;

import app.binding.CardItemBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.elrara.playground.EditorStrings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProjectSearchAdapter extends ListAdapter<Project, ProjectSearchAdapter.ProjectViewHolder> {

    
    /**
     * Fixed for this adapter's life; null means no highlighting.
     */
    private final String query;

    
    private final Function1<Project, Unit> onClick;

    
    private final Function1<Project, Unit> onMoreClick;

    public ProjectSearchAdapter(String query, Function1<? super Project, Unit> onClick, Function1<? super Project, Unit> onMoreClick) {
        super(ProjectDiffCallback.INSTANCE);
        
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
        this.query = query;
        this.onClick = (Function1<Project, Unit>) onClick;
        this.onMoreClick = (Function1<Project, Unit>) onMoreClick;
    }

    @Override
    public void onBindViewHolder( ProjectViewHolder holder, int position) {
        
        Intrinsics.checkNotNullParameter(holder, "holder");
        Project item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public  ProjectViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {


        Intrinsics.checkNotNullParameter(parent, "parent");
        CardItemBinding item = CardItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(item, "inflate(\n               …      false\n            )");
        // Every holder shares this adapter's two callbacks.
        return new ProjectViewHolder(item, this.onClick, this.onMoreClick);
    }


    public final class ProjectViewHolder extends RecyclerView.ViewHolder {


        private final CardItemBinding binding;

        private final Function1<Project, Unit> onClick;

        private Function1<? super Project, Unit> onMoreClick;

        /**
         * Null until the first bind; the click handlers check it and do nothing while it is null.
         */
        private Project project;


        public ProjectViewHolder( CardItemBinding itemBinding, Function1<? super Project, Unit> onClick, Function1<? super Project, Unit> onMoreClick) {
            super(itemBinding.getRoot());

            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            Intrinsics.checkNotNullParameter(onMoreClick, "onMoreClick");
            this.binding = itemBinding;
            this.onClick = (Function1<Project, Unit>) onClick;
            this.onMoreClick = onMoreClick;
            itemBinding.getRoot().setOnClickListener(view -> onItemClick(view));
            itemBinding.getRoot().setOnLongClickListener(view -> onItemLongClick(view));
            itemBinding.imageButton.setOnClickListener(view -> onMoreClick(view));
        }

        private void onItemClick(View view) {
            Project current = this.project;
            if (current != null) {
                this.onClick.invoke(current);
            }
        }

        /**
         * Returning true consumes the long press, so Android does not also deliver a normal click
         * to onItemClick.
         */
        private boolean onItemLongClick(View view) {
            Project current = this.project;
            if (current != null) {
                this.onMoreClick.invoke(current);
            }
            return true;
        }

        /**
         * Calls the same callback as the long press, so both gestures lead to the same handling.
         */
        private void onMoreClick(View view) {
            Project current = this.project;
            if (current != null) {
                this.onMoreClick.invoke(current);
            }
        }

        public final void bind( Project project) {
            Intrinsics.checkNotNullParameter(project, "project");
            this.project = project;
            SpannableString spannable = new SpannableString(project.getName());
            
            // Highlight the first occurrence of the search query in yellow.
            String query = ProjectSearchAdapter.this.query;
            if (query != null) {
                // Case-sensitive search from index 0: for a name of "HelloWorld", the query
                // "World" gives start 5 and a span from 5 to 10, while "world" gives -1.
                int start = StringsKt.indexOf((CharSequence) project.getName(), query, 0, false);
                // The color -256 is opaque yellow (0xFFFFFF00); flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE. An empty query gives a zero-length span at 0, and a
                // name without the query gives a start of -1, which sets no span.
                if (start >= 0) {
                    spannable.setSpan(new BackgroundColorSpan(-256), start, start + query.length(), 33);
                }
            }
            // The highlighted name goes to the subtitle view and the description to the title
            // view.
            this.binding.subtitle.setText((CharSequence) spannable);
            this.binding.title.setText(project.getDescription());
            ImageView imageView = this.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "itemBinding.imageViewProjectIcon");
            ProjectType type = project.getProjectType();
            int icon;
            // Each listed ProjectType picks one icon number from EditorStrings; PYTHON and the
            // default branch both give the Python icon.
            switch (type) {
                case PYTHON:
                    icon = EditorStrings.pythonIcon;
                    break;
                case WEB:
                    icon = EditorStrings.webIcon;
                    break;
                case JAVA:
                    icon = EditorStrings.javaIcon;
                    break;
                case C:
                    icon = EditorStrings.cIcon;
                    break;
                case CPP:
                    icon = EditorStrings.cppIcon;
                    break;
                case UNKNOWN:
                    icon = EditorStrings.unknownTypeIcon;
                    break;
                default:
                    // Any other type falls back to the Python icon.
                    icon = EditorStrings.pythonIcon;
                    break;
            }

            Context context = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …Id, imageLoader, builder)");

            // Loads the chosen icon into the card's image view through Coil; enqueue returns at
            // once and the image arrives after bind has finished.
            ImageLoader imageLoader = Coil.imageLoader(context);
            Integer data = icon;
            Context requestContext = imageView.getContext();
            Intrinsics.checkNotNullExpressionValue(requestContext, "context");
            ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
            builder.data(data);
            builder.target(imageView);
            ImageRequest request = builder.build();
            imageLoader.enqueue(request);
        }

    }

}
