/*
 * Binds the activity_challenge layout, which has a ConstraintLayout root. Its children are a
 * progress card, a seek bar with its label, the app's CustomViewPager, a toolbar and a row with a
 * mark text and a trophy image. inflate, either with no parent or with an explicit parent and
 * attach flag, creates the tree detached and hands it to bind. bind looks up all eight views in
 * order and gives up at the first missing one, naming it in a NullPointerException.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;
import com.aldario.galvotro.utils.views.CustomViewPager;

public final class ChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewProgress;

  @NonNull
  public final SeekBar challenge01Pbar;

  @NonNull
  public final TextView challenge01PbarText;

  /**
   * The pager is the app's own CustomViewPager type. The layout must declare that class, or a
   * subclass, at challenge01Vp, otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CustomViewPager challenge01Vp;

  @NonNull
  public final Toolbar challengeToolbar;

  @NonNull
  public final LinearLayout tlLin;

  @NonNull
  public final TextView tlMark;

  @NonNull
  public final ImageView tlTrophy;

  private ChallengeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardViewProgress,
      @NonNull SeekBar challenge01Pbar, @NonNull TextView challenge01PbarText,
      @NonNull CustomViewPager challenge01Vp, @NonNull Toolbar challengeToolbar,
      @NonNull LinearLayout tlLin, @NonNull TextView tlMark, @NonNull ImageView tlTrophy) {
    this.rootView = rootView;
    this.cardViewProgress = cardViewProgress;
    this.challenge01Pbar = challenge01Pbar;
    this.challenge01PbarText = challenge01PbarText;
    this.challenge01Vp = challenge01Vp;
    this.challengeToolbar = challengeToolbar;
    this.tlLin = tlLin;
    this.tlMark = tlMark;
    this.tlTrophy = tlTrophy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach, equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static ChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the only attach is the addView below. That call needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChallengeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The lookup order starts at cardViewProgress and ends at tl_trophy. The id assigned last
    // before a break is the one reported.
    missingId: {
      id = R.id.cardViewProgress;
      CardView cardViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardViewProgress == null) {
        break missingId;
      }

      id = R.id.challenge01Pbar;
      SeekBar challenge01Pbar = ViewBindings.findChildViewById(rootView, id);
      if (challenge01Pbar == null) {
        break missingId;
      }

      id = R.id.challenge01PbarText;
      TextView challenge01PbarText = ViewBindings.findChildViewById(rootView, id);
      if (challenge01PbarText == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to CustomViewPager happens at this assignment
      // rather than inside the lookup.
      id = R.id.challenge01Vp;
      CustomViewPager challenge01Vp = ViewBindings.findChildViewById(rootView, id);
      if (challenge01Vp == null) {
        break missingId;
      }

      id = R.id.challengeToolbar;
      Toolbar challengeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolbar == null) {
        break missingId;
      }

      // The tl_ ids and challengeToolbar are the same ones CertificateExamBinding looks up, so
      // both layouts must keep them.
      id = R.id.tl_lin;
      LinearLayout tlLin = ViewBindings.findChildViewById(rootView, id);
      if (tlLin == null) {
        break missingId;
      }

      id = R.id.tl_mark;
      TextView tlMark = ViewBindings.findChildViewById(rootView, id);
      if (tlMark == null) {
        break missingId;
      }

      id = R.id.tl_trophy;
      ImageView tlTrophy = ViewBindings.findChildViewById(rootView, id);
      if (tlTrophy == null) {
        break missingId;
      }

      // The cast needs activity_challenge to have a ConstraintLayout root.
      return new ChallengeBinding((ConstraintLayout) rootView, cardViewProgress, challenge01Pbar,
          challenge01PbarText, challenge01Vp, challengeToolbar, tlLin, tlMark, tlTrophy);
    }
    // Reached only by a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
