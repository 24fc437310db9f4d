/*
 * Gives typed access to the activity_nphc_bd layout, whose views include a TabLayout and a
 * ViewPager2 alongside a button, two images and two text views. inflate builds the tree and calls
 * bind, and bind looks up those seven children by ID under a ConstraintLayout root. It passes them
 * to the private constructor, and getRoot returns the root. Binding stops with an exception at the
 * first absent ID, so an instance exists only with every field set.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.aldario.galvotro.R;

public final class NphcBdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonRegistration;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewTopLogo;

  /**
   * The tab strip and viewPager are held as independent fields and nothing here links them, so any
   * pairing is left to the code that uses the binding.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private NphcBdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonRegistration, @NonNull AppCompatImageView imageViewBack,
      @NonNull AppCompatImageView imageViewTopLogo, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvSubTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonRegistration = buttonRegistration;
    this.imageViewBack = imageViewBack;
    this.imageViewTopLogo = imageViewTopLogo;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
    this.tvSubTitle = tvSubTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attachment, for callers that place the root
   * themselves.
   */
  @NonNull
  public static NphcBdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NphcBdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so inflate returns the layout root, which bind expects. When
    // attachToParent is true, addView does the attaching and parent must not be null.
    View root = inflater.inflate(R.layout.activity_nphc_bd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NphcBdBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path can read whichever ID was being looked up
    // when a break happened.
    int id;
    missingId: {
      // Every lookup sets id first, and the null checks then break with id still naming the absent
      // view. A missing tabLayout is therefore reported even if viewPager is absent too, because
      // tabLayout is checked first.
      id = R.id.buttonRegistration;
      AppCompatButton buttonRegistration = ViewBindings.findChildViewById(rootView, id);
      if (buttonRegistration == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewTopLogo;
      AppCompatImageView imageViewTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTopLogo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The result is cast to TabLayout on assignment, so a different view type under this ID
      // throws ClassCastException rather than breaking out.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new NphcBdBinding((ConstraintLayout) rootView, buttonRegistration, imageViewBack,
          imageViewTopLogo, tabLayout, tvHeader, tvSubTitle, viewPager);
    }
    // Resolves the failing ID to its resource name, so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
