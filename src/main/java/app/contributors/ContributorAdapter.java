/*
 * Shows a list of Contributors in a RecyclerView, one row per item, with the name as text and the
 * profile picture loaded from the item's URL. The ListAdapter base diffs each submitted list using
 * the shared ContributorDiffCallback. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder hands the item at the given position to the holder's bind method.
 */
package app.contributors;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.data.models.Contributors;

import app.viewbinding.ListContributorBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ContributorAdapter extends ListAdapter<Contributors, ContributorAdapter.ContributorViewHolder> {
    public ContributorAdapter() {
        // The singleton callback decides which rows count as changed, moved or new when a list is
        // submitted.
        super(ContributorDiffCallback.INSTANCE);
    }

    public final class ContributorViewHolder extends RecyclerView.ViewHolder {
        private final ListContributorBinding binding;

        public ContributorViewHolder(ListContributorBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
        }

        public final void bind(Contributors contributors) {
            Intrinsics.checkNotNullParameter(contributors, "contributors");
            ListContributorBinding listContributorBinding = this.binding;
            listContributorBinding.textViewName.setText(contributors.getName());
            ShapeableImageView shapeableImageView = listContributorBinding.imageViewProfilePic;
            Intrinsics.checkNotNullExpressionValue(shapeableImageView, "itemBinding.imageViewProfilePic");
            String url = contributors.getUrl();
            ImageLoader loader = Coil.imageLoader(shapeableImageView.getContext());
            // The image loads asynchronously through the context's shared Coil loader, with the
            // URL as the request data and the row's image view as the target.
            ImageRequest.Builder builder = new ImageRequest.Builder(shapeableImageView.getContext()).data(url);
            builder.target(shapeableImageView);
            // The same placeholder drawable shows while the image loads and stays in place if the
            // load fails.
            builder.placeholder(com.aldario.galvotro.R.drawable.ic_placeholder_photo);
            builder.error(com.aldario.galvotro.R.drawable.ic_placeholder_photo);
            loader.enqueue(builder.build());
        }
    }

    @Override
    public void onBindViewHolder(ContributorViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind((Contributors) item);
    }

    @Override
    public ContributorViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself; the
        // parent is still passed so the layout params are resolved against it.
        ListContributorBinding inflate = ListContributorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ContributorViewHolder(inflate);
    }
}
