/*
 * Gives typed access to the frag_takeaway layout. inflate builds the tree and passes its root to
 * bind, which looks up ten child views by id and hands them, with the root cast to RelativeLayout,
 * to the private constructor. If any id is not found, bind throws a NullPointerException naming it
 * instead of returning a partial binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class TakeawayFragmentBinding implements ViewBinding {
  /**
   * The layout's top-level RelativeLayout, distinct from the public relativeLayout field, which is
   * a child bound from the rl id.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * The public field names follow the layout ids, for example des01, photoview, tscard and voice,
   * while bind and the constructor use descriptive local names.
   */
  @NonNull
  public final Button btnDetails;

  @NonNull
  public final CardView cardViewButton;

  @NonNull
  public final TextView des01;

  @NonNull
  public final LinearLayout linearMenuItem;

  @NonNull
  public final TextView moduleName;

  @NonNull
  public final ImageView photoview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final CardView tscard;

  @NonNull
  public final ImageView voice;

  /**
   * The constructor renames as it stores: description goes to des01, photoView to photoview,
   * timestampCard to tscard and voiceImage to voice. Editing this mapping changes which view each
   * public field refers to.
   */
  private TakeawayFragmentBinding(@NonNull RelativeLayout root, @NonNull Button btnDetails,
      @NonNull CardView cardViewButton, @NonNull TextView description,
      @NonNull LinearLayout linearMenuItem, @NonNull TextView moduleName,
      @NonNull ImageView photoView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView timestamp, @NonNull CardView timestampCard, @NonNull ImageView voiceImage) {
    this.root = root;
    this.btnDetails = btnDetails;
    this.cardViewButton = cardViewButton;
    this.des01 = description;
    this.linearMenuItem = linearMenuItem;
    this.moduleName = moduleName;
    this.photoview = photoView;
    this.relativeLayout = relativeLayout;
    this.timestamp = timestamp;
    this.tscard = timestampCard;
    this.voice = voiceImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static TakeawayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields parent-sized layout params. The
    // explicit addView then attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_takeaway, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayFragmentBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before each lookup, so after a break it names the first view that was not
      // found. For instance, if btndetails exists but cardViewButton does not, the message names
      // cardViewButton.
      id = R.id.btndetails;
      Button btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.cardViewButton;
      CardView cardViewButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.des01;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.linearMenuItem;
      LinearLayout linearMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem == null) {
        break missingId;
      }

      id = R.id.modulename;
      TextView moduleName = ViewBindings.findChildViewById(rootView, id);
      if (moduleName == null) {
        break missingId;
      }

      id = R.id.photoview;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // A RelativeLayout nested under the root, looked up like any other child.
      id = R.id.rl;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.tscard;
      CardView timestampCard = ViewBindings.findChildViewById(rootView, id);
      if (timestampCard == null) {
        break missingId;
      }

      // The last required view; if voice is the only one absent, all nine earlier lookups have
      // already run before the exception.
      id = R.id.voice;
      ImageView voiceImage = ViewBindings.findChildViewById(rootView, id);
      if (voiceImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, which throws ClassCastException if the layout's top
      // view has another type.
      return new TakeawayFragmentBinding((RelativeLayout) rootView, btnDetails, cardViewButton,
          description, linearMenuItem, moduleName, photoView, relativeLayout, timestamp,
          timestampCard, voiceImage);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is unknown to the
    // root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
