/*
 * Binds a list of BlockedUser entries to follow rows. setItems replaces the whole list, and each
 * bound row shows the entry's name and photo and opens ProfileViewActivity on tap. The adapter
 * keeps its own copy of the entries, and it always hides the follow buttons of the row layout.
 */
package ui.mention;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model.BlockedUser;
import app.viewbinding.ListItemFollowBinding;

import coil.Coil;
import coil.request.ImageRequest;

import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.user.ProfileViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of people (followers, followed or blocked users): each row shows the name and photo, and a
 * tap opens that person's profile.
 */
public final class MentionAdapter extends RecyclerView.Adapter<MentionAdapter.ViewHolder> {
    private final Context context;
    private final List<BlockedUser> items = new ArrayList<>();

    public MentionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Copies the given entries so later changes to the caller's list are not seen, then redraws
     * every row.
     */
    public void setItems(List<BlockedUser> users) {
        items.clear();
        items.addAll(users);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemFollowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BlockedUser user = items.get(position);
        holder.binding.textViewName.setText(user.value);
        holder.binding.buttonFollow.setVisibility(View.GONE);
        holder.binding.buttonFollowStroke.setVisibility(View.GONE);
        // An entry with no image, null or empty, loads the bundled default drawable, which also
        // shows while loading and on error.
        Coil.imageLoader(context).enqueue(new ImageRequest.Builder(context)
                .data(user.image == null || user.image.isEmpty() ? R.drawable.boy1 : user.image)
                .placeholder(R.drawable.boy1)
                .error(R.drawable.boy1)
                .target(holder.binding.imageViewProfile)
                .build());
        // Passes the entry's uid as the post_uid extra. The listener is set again on each bind, so
        // a recycled row opens the entry it now shows.
        holder.binding.getRoot().setOnClickListener(view ->
                context.startActivity(new Intent(context, ProfileViewActivity.class).putExtra("post_uid", user.uid)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemFollowBinding binding;

        ViewHolder(ListItemFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
