/*
 * Binds the activity_certificate_exam layout: a ConstraintLayout root with a toolbar, a question
 * seek bar, a Compose host view for the question, a progress card and a row of mark text, trophy
 * image, progress text and timer text. The one-argument inflate suits a screen that sets the root
 * as its content. Both inflate overloads end in bind, which requires all nine children. The ids
 * challengeToolbar, tl_lin, tl_mark and tl_trophy match those that ChallengeBinding requires.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class CertificateExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar challengeToolbar;

  @NonNull
  public final SeekBar questionSeekbar;

  @NonNull
  public final ComposeView questionView;

  @NonNull
  public final CardView rocketBar;

  @NonNull
  public final LinearLayout tlLin;

  @NonNull
  public final TextView tlMark;

  @NonNull
  public final ImageView tlTrophy;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTimer;

  private CertificateExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar challengeToolbar, @NonNull SeekBar questionSeekbar,
      @NonNull ComposeView questionView, @NonNull CardView rocketBar, @NonNull LinearLayout tlLin,
      @NonNull TextView tlMark, @NonNull ImageView tlTrophy, @NonNull TextView tvProgress,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.challengeToolbar = challengeToolbar;
    this.questionSeekbar = questionSeekbar;
    this.questionView = questionView;
    this.rocketBar = rocketBar;
    this.tlLin = tlLin;
    this.tlMark = tlMark;
    this.tlTrophy = tlTrophy;
    this.tvProgress = tvProgress;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and nothing is
   * attached; the result is meant to be placed by the caller.
   */
  @NonNull
  public static CertificateExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CertificateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attach is done explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_certificate_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CertificateExamBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The nine views are checked in a fixed order, and the first null ends the block with id set
    // to that view, so only one missing view is reported per call.
    missingId: {
      id = R.id.challengeToolbar;
      Toolbar challengeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (challengeToolbar == null) {
        break missingId;
      }

      id = R.id.questionSeekbar;
      SeekBar questionSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (questionSeekbar == null) {
        break missingId;
      }

      // A ComposeView is found like any other child; bind only checks that it is present and does
      // not set its content.
      id = R.id.questionView;
      ComposeView questionView = ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      id = R.id.rocketBar;
      CardView rocketBar = ViewBindings.findChildViewById(rootView, id);
      if (rocketBar == null) {
        break missingId;
      }

      // The ids with underscores (tl_lin, tl_mark, tl_trophy) back the camel-case fields tlLin,
      // tlMark and tlTrophy.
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

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameters. The cast needs a ConstraintLayout
      // root or a ClassCastException is thrown.
      return new CertificateExamBinding((ConstraintLayout) rootView, challengeToolbar,
          questionSeekbar, questionView, rocketBar, tlLin, tlMark, tlTrophy, tvProgress, tvTimer);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
