/*
 * Binds the exam congratulation screen's layout to typed, final fields, so callers reach its views
 * without repeated lookups. Callers either inflate the layout and bind it in one step, or call
 * bind on a root that is already inflated. bind looks up twelve required children in a fixed order
 * and builds the object only when all are found. After construction, each field points at a view
 * inside the ScrollView root. A missing child stops binding with a NullPointerException that names
 * the missing resource.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.github.mikephil.charting.charts.PieChart;
import com.aldario.galvotro.R;

import nl.dionsegijn.konfetti.KonfettiView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExamCongratsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be reassigned or replaced
   * from outside.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final ImageView congratsBackBg;

  @NonNull
  public final ImageView congratsimg;

  @NonNull
  public final TextView popupmsg;

  @NonNull
  public final TextView popuptitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final LinearLayout tlLin;

  @NonNull
  public final TextView tlMark;

  @NonNull
  public final ImageView tlTrophy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final KonfettiView viewKonfetti;

  private ExamCongratsBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull PieChart chart, @NonNull ImageView congratsBackBg, @NonNull ImageView congratsimg,
      @NonNull TextView popupmsg, @NonNull TextView popuptitle, @NonNull RelativeLayout rl,
      @NonNull LinearLayout tlLin, @NonNull TextView tlMark, @NonNull ImageView tlTrophy,
      @NonNull Toolbar toolbar, @NonNull KonfettiView viewKonfetti) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.chart = chart;
    this.congratsBackBg = congratsBackBg;
    this.congratsimg = congratsimg;
    this.popupmsg = popupmsg;
    this.popuptitle = popuptitle;
    this.rl = rl;
    this.tlLin = tlLin;
    this.tlMark = tlMark;
    this.tlTrophy = tlTrophy;
    this.toolbar = toolbar;
    this.viewKonfetti = viewKonfetti;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCongratsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes, so they are
    // dropped; use the three-argument form when the view will sit inside a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCongratsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so the root's layout params are
    // built for that parent. Attaching is done separately below, so this call returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_exam_congrats, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCongratsBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. Example: if btnNext is found but chart is not, id still holds
    // R.id.chart when control leaves the block, so the message names chart.
    missingId: {
      id = R.id.btnNext;
      // The cast is unchecked, so a view with this id but a different class throws
      // ClassCastException here rather than the missing-view error.
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.chart;
      PieChart chart = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.congrats_back_bg;
      ImageView congratsBackBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (congratsBackBg == null) {
        break missingId;
      }

      id = R.id.congratsimg;
      ImageView congratsimg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (congratsimg == null) {
        break missingId;
      }

      id = R.id.popupmsg;
      TextView popupmsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popupmsg == null) {
        break missingId;
      }

      id = R.id.popuptitle;
      TextView popuptitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popuptitle == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tl_lin;
      LinearLayout tlLin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlLin == null) {
        break missingId;
      }

      id = R.id.tl_mark;
      TextView tlMark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tlMark == null) {
        break missingId;
      }

      id = R.id.tl_trophy;
      ImageView tlTrophy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tlTrophy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewKonfetti;
      KonfettiView viewKonfetti = (KonfettiView) ViewBindings.findChildViewById(rootView, id);
      if (viewKonfetti == null) {
        break missingId;
      }

      // rootView must itself be a ScrollView; this cast fails only after all twelve children were
      // found.
      return new ExamCongratsBinding((ScrollView) rootView, btnNext, chart, congratsBackBg,
          congratsimg, popupmsg, popuptitle, rl, tlLin, tlMark, tlTrophy, toolbar, viewKonfetti);
    }
    // Turns the numeric id into its readable resource name in package:type/entry form, so the
    // error identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
