/*
 * Feeds a list of BottomAction entries to an Android adapter view, one row per entry showing the
 * entry's icon and title. Positions index straight into the list and also serve as row ids, and
 * each getView call builds a fresh row whose icon Coil loads in the background.
 */
package app.projects.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import app.binding.ImageCaptionBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BottomActionAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so later changes to the list show up on the next getCount or
     * getView.
     */
    private final List<BottomAction> actions;

    public BottomActionAdapter(List<BottomAction> actions) {
        
        this.actions = actions;
    }

    @Override
    public BottomAction getItem(int position) {
        return this.actions.get(position);
    }
    
    @Override
    public int getCount() {
        return this.actions.size();
    }
    
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes whenever entries before it are added or
        // removed.
        return position;
    }

    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is never reused: each call inflates a new row, so every row shown costs one
        // inflation.
        ImageCaptionBinding itemBinding = ImageCaptionBinding.inflate(LayoutInflater.from((parent != null) ? parent.getContext() : null), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(\n            Lay…, parent, false\n        )");

        BottomAction action = getItem(position);

        ImageView imageView = itemBinding.imageView;
        Intrinsics.checkNotNullExpressionValue(imageView, "itemBinding.imageViewIcon");
        int icon = action.getActionIcon();
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "fun ImageView.load(\n    …Id, imageLoader, builder)");

        // The icon number goes to Coil as request data with the image view as target; enqueue
        // returns at once and the image is set when loading finishes, after this row has been
        // returned.
        ImageLoader imageLoader = Coil.imageLoader(context);
        Integer data = icon;
        Context requestContext = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(requestContext, "context");
        ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
        builder.data(data);
        builder.target(imageView);
        ImageRequest request = builder.build();
        imageLoader.enqueue(request);

        itemBinding.caption.setText(action.getActionTitle());


        ConstraintLayout constraintLayout = itemBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "itemBinding.root");
        return constraintLayout;
    }

}
