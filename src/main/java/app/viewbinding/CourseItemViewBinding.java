/*
 * Binds the course_item_view layout, whose root is a MaterialCardView holding an inner card, a
 * completion progress bar, four images and three text views for progress percent, lesson total and
 * name. Only the three-argument inflate exists, so callers always choose the parent and attach
 * flag. It builds the tree detached, attaches it only when asked and calls bind. bind needs all
 * nine children to be present and throws a NullPointerException naming the first one that is
 * missing.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.aldario.galvotro.R;

public final class CourseItemViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A second MaterialCardView, separate from the card returned by getRoot.
   */
  @NonNull
  public final MaterialCardView cardViewInner;

  @NonNull
  public final ProgressBar courseCompleteProgress;

  @NonNull
  public final ImageView imageViewBrandNew;

  @NonNull
  public final ImageView imageViewMask;

  @NonNull
  public final ImageView imageViewUpcoming;

  /**
   * The field keeps the id's spelling imageViwUniverseLogo, so renaming one without the other
   * breaks the lookup in bind.
   */
  @NonNull
  public final ImageView imageViwUniverseLogo;

  @NonNull
  public final TextView textViewProgressPercent;

  @NonNull
  public final TextView textViewTotalLesson;

  @NonNull
  public final TextView textViewUniverseName;

  private CourseItemViewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewInner, @NonNull ProgressBar courseCompleteProgress,
      @NonNull ImageView imageViewBrandNew, @NonNull ImageView imageViewMask,
      @NonNull ImageView imageViewUpcoming, @NonNull ImageView imageViwUniverseLogo,
      @NonNull TextView textViewProgressPercent, @NonNull TextView textViewTotalLesson,
      @NonNull TextView textViewUniverseName) {
    this.rootView = rootView;
    this.cardViewInner = cardViewInner;
    this.courseCompleteProgress = courseCompleteProgress;
    this.imageViewBrandNew = imageViewBrandNew;
    this.imageViewMask = imageViewMask;
    this.imageViewUpcoming = imageViewUpcoming;
    this.imageViwUniverseLogo = imageViwUniverseLogo;
    this.textViewProgressPercent = textViewProgressPercent;
    this.textViewTotalLesson = textViewTotalLesson;
    this.textViewUniverseName = textViewUniverseName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.course_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The views are looked up from cardViewInner to textViewUniverseName. For example, if only
    // imageViewMask and textViewTotalLesson were missing, the message would name imageViewMask,
    // the earlier of the two.
    missingId: {
      id = R.id.cardViewInner;
      MaterialCardView cardViewInner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewInner == null) {
        break missingId;
      }

      // The progress view is required to be a ProgressBar or a subclass; any other type fails with
      // a ClassCastException at this assignment.
      id = R.id.courseCompleteProgress;
      ProgressBar courseCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (courseCompleteProgress == null) {
        break missingId;
      }

      id = R.id.imageViewBrandNew;
      ImageView imageViewBrandNew = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBrandNew == null) {
        break missingId;
      }

      id = R.id.imageViewMask;
      ImageView imageViewMask = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMask == null) {
        break missingId;
      }

      id = R.id.imageViewUpcoming;
      ImageView imageViewUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUpcoming == null) {
        break missingId;
      }

      // The id has the same spelling as the field declared above.
      id = R.id.imageViwUniverseLogo;
      ImageView imageViwUniverseLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViwUniverseLogo == null) {
        break missingId;
      }

      id = R.id.textViewProgressPercent;
      TextView textViewProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressPercent == null) {
        break missingId;
      }

      id = R.id.textViewTotalLesson;
      TextView textViewTotalLesson = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalLesson == null) {
        break missingId;
      }

      id = R.id.textViewUniverseName;
      TextView textViewUniverseName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUniverseName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast. The arguments follow the constructor's
      // parameter order, and several share a type, so a swap would compile unnoticed.
      return new CourseItemViewBinding((MaterialCardView) rootView, cardViewInner,
          courseCompleteProgress, imageViewBrandNew, imageViewMask, imageViewUpcoming,
          imageViwUniverseLogo, textViewProgressPercent, textViewTotalLesson, textViewUniverseName);
    }
    // id still holds the failed lookup because every path to here comes through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
