/*
 * Gives typed access to the planet_left layout, which holds two parallel sets of planet views, the
 * second suffixed with 2, plus a left and a right Group. inflate builds the tree and passes it to
 * bind. bind resolves eight ids and constructs the holder with the root cast to ConstraintLayout,
 * or throws a NullPointerException naming the first id not found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;

public final class PlanetLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Bound from imageFilterViewPlanet but stored as a plain ImageView, so only ImageView methods
   * are reachable through this field.
   */
  @NonNull
  public final ImageView planetFilterImage;

  @NonNull
  public final ImageView planetFilterImage2;

  /**
   * Kept as ShapeableImageView, unlike the filter images, so callers can use its shape appearance
   * API.
   */
  @NonNull
  public final ShapeableImageView planetStatusImage;

  @NonNull
  public final ShapeableImageView planetStatusImage2;

  /**
   * ConstraintLayout Group helpers apply their visibility to the views they reference, so toggling
   * leftGroup or rightGroup shows or hides a whole set at once. The layout defines which views
   * each group contains.
   */
  @NonNull
  public final Group leftGroup;

  @NonNull
  public final Group rightGroup;

  @NonNull
  public final TextView planetName;

  @NonNull
  public final TextView planetName2;

  /**
   * Parameters come in same-typed pairs, such as the two ImageViews, two Groups and two TextViews.
   * Swapping a pair in bind compiles but crosses the first and second sets.
   */
  private PlanetLeftBinding(@NonNull ConstraintLayout root, @NonNull ImageView planetFilterImage,
      @NonNull ImageView planetFilterImage2, @NonNull ShapeableImageView planetStatusImage,
      @NonNull ShapeableImageView planetStatusImage2, @NonNull Group leftGroup,
      @NonNull Group rightGroup, @NonNull TextView planetName, @NonNull TextView planetName2) {
    this.root = root;
    this.planetFilterImage = planetFilterImage;
    this.planetFilterImage2 = planetFilterImage2;
    this.planetStatusImage = planetStatusImage;
    this.planetStatusImage2 = planetStatusImage2;
    this.leftGroup = leftGroup;
    this.rightGroup = rightGroup;
    this.planetName = planetName;
    this.planetName2 = planetName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlanetLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.planet_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanetLeftBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The id is set before every lookup, so a break leaves the id of the view that was not
      // found.
      id = R.id.imageFilterViewPlanet;
      ImageView planetFilterImage = ViewBindings.findChildViewById(rootView, id);
      if (planetFilterImage == null) {
        break missingId;
      }

      id = R.id.imageFilterViewPlanet2;
      ImageView planetFilterImage2 = ViewBindings.findChildViewById(rootView, id);
      if (planetFilterImage2 == null) {
        break missingId;
      }

      id = R.id.imageViewPlanetStatus;
      ShapeableImageView planetStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (planetStatusImage == null) {
        break missingId;
      }

      id = R.id.imageViewPlanetStatus2;
      ShapeableImageView planetStatusImage2 = ViewBindings.findChildViewById(rootView, id);
      if (planetStatusImage2 == null) {
        break missingId;
      }

      id = R.id.leftView;
      Group leftGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftGroup == null) {
        break missingId;
      }

      // leftGroup and rightGroup are bound from the ids leftView and rightView, not from ids
      // matching their field names.
      id = R.id.rightView;
      Group rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.textViewPlanetName;
      TextView planetName = ViewBindings.findChildViewById(rootView, id);
      if (planetName == null) {
        break missingId;
      }

      id = R.id.textViewPlanetName2;
      TextView planetName2 = ViewBindings.findChildViewById(rootView, id);
      if (planetName2 == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new PlanetLeftBinding((ConstraintLayout) rootView, planetFilterImage,
          planetFilterImage2, planetStatusImage, planetStatusImage2, leftGroup, rightGroup,
          planetName, planetName2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
