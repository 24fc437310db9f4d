/*
 * Shows a list of CalveVex release logs in a RecyclerView. onCreateViewHolder inflates a
 * ReleasedItemBinding row, and onBindViewHolder fetches the item at the given position and passes
 * it to the holder's bind. bind writes the version into the name view and writes the description
 * with escaped newlines turned into line breaks. It then loads the banner image with Coil into the
 * cover view. CalveVexDiffCallback decides which rows change when a new list is submitted.
 */
package app.releasenotes;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.data.models.CalveVex;

import kotlin.text.StringsKt;

import app.viewbinding.ReleasedItemBinding;

/**
 * List adapter for release logs. Submitted lists are diffed with CalveVexDiffCallback.
 */
public final class CalveVexAdapter extends ListAdapter<CalveVex, CalveVexAdapter.CalveVexViewHolder> {
  public CalveVexAdapter() {
    super(CalveVexDiffCallback.INSTANCE);
  }

  public final class CalveVexViewHolder extends RecyclerView.ViewHolder {
    private final ReleasedItemBinding binding;

    public CalveVexViewHolder(ReleasedItemBinding itemBinding) {
      super(itemBinding.getRoot());
      this.binding = itemBinding;
    }

    /**
     * @param calveVex Release log to be rendered
     */
    public final void bind(CalveVex calveVex) {
      this.binding.textViewReleaseName.setText(calveVex.getVersion());
      TextView message = this.binding.textViewMessage;
      String description = calveVex.getDescription();
      // Turns escaped "\n" sequences into real line breaks.
      message.setText(description != null ? StringsKt.replace(description, "\\n", "\n", false) : null);
      ShapeableImageView shapeableImageView = this.binding.imageViewReleaseCover;
      String banner = calveVex.getBanner();
      ImageLoader imageLoader = Coil.imageLoader(shapeableImageView.getContext());
      // enqueue runs the request asynchronously, so the image can arrive after bind has returned.
      // The same drawable is shown while loading and when loading fails.
      ImageRequest.Builder builder =
          new ImageRequest.Builder(shapeableImageView.getContext()).data(banner).target(shapeableImageView);
      builder.placeholder(com.aldario.galvotro.R.drawable.video_web);
      builder.error(com.aldario.galvotro.R.drawable.video_web);
      imageLoader.enqueue(builder.build());
    }
  }

  @Override
  public void onBindViewHolder(CalveVexViewHolder holder, int i) {
    CalveVex item = getItem(i);
    holder.bind(item);
  }

  @Override
  public CalveVexViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    ReleasedItemBinding inflate =
        ReleasedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new CalveVexViewHolder(inflate);
  }
}
