/*
 * Binds the quiz layout (frag_quiz) to typed, final view fields, including a CodeView from an
 * external library. inflate loads the layout and passes its root to bind. bind looks up each of
 * the sixteen required children, casts the root to RelativeLayout and builds the instance through
 * the private constructor. A missing id makes bind throw a NullPointerException naming it, so a
 * built binding never holds a null view. Only the three-argument inflate exists, so callers with
 * no parent pass null and false.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

import io.github.kbiakov.codeview.CodeView;

public final class FragQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the layout id code_view; every other field's name matches its id exactly, such as
   * fragq1 from R.id.fragq1.
   */
  @NonNull
  public final CodeView codeView;

  @NonNull
  public final ProgressBar fragprogressBarCircle;

  @NonNull
  public final RadioButton fragq1;

  @NonNull
  public final RadioButton fragq2;

  @NonNull
  public final RadioButton fragq3;

  @NonNull
  public final TextView fragquestion;

  @NonNull
  public final TextView fragquiztextprogress;

  @NonNull
  public final Button fragrun;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linearMenuItem;

  @NonNull
  public final RadioGroup quesradiogrp;

  @NonNull
  public final TextView quiztitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView ts;

  @NonNull
  public final CardView tscard;

  @NonNull
  public final ImageView voice;

  /**
   * Private, so instances come only from bind, and bind passes an argument only after its lookup
   * has returned non-null.
   */
  private FragQuizBinding(@NonNull RelativeLayout rootView, @NonNull CodeView codeView,
      @NonNull ProgressBar fragprogressBarCircle, @NonNull RadioButton fragq1,
      @NonNull RadioButton fragq2, @NonNull RadioButton fragq3,
      @NonNull TextView fragquestion, @NonNull TextView fragquiztextprogress,
      @NonNull Button fragrun, @NonNull LinearLayout lin, @NonNull LinearLayout linearMenuItem,
      @NonNull RadioGroup quesradiogrp, @NonNull TextView quiztitle, @NonNull ScrollView scrollView,
      @NonNull TextView ts, @NonNull CardView tscard, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.fragprogressBarCircle = fragprogressBarCircle;
    this.fragq1 = fragq1;
    this.fragq2 = fragq2;
    this.fragq3 = fragq3;
    this.fragquestion = fragquestion;
    this.fragquiztextprogress = fragquiztextprogress;
    this.fragrun = fragrun;
    this.lin = lin;
    this.linearMenuItem = linearMenuItem;
    this.quesradiogrp = quesradiogrp;
    this.quiztitle = quiztitle;
    this.scrollView = scrollView;
    this.ts = ts;
    this.tscard = tscard;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast from its argument; after inflate this is the layout's own
    // root, not the parent.
    return rootView;
  }

  @NonNull
  public static FragQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_quiz, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it; the
      // root is added before bind, so a missing child throws after the view is attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuizBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the id that failed;
    // only the first missing id in this order is reported.
    missingId: {
      id = R.id.code_view;
      // The layout must declare the library's CodeView class under code_view, because any other
      // view type there fails this cast.
      CodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.fragprogressBarCircle;
      ProgressBar fragprogressBarCircle = ViewBindings.findChildViewById(rootView, id);
      if (fragprogressBarCircle == null) {
        break missingId;
      }

      id = R.id.fragq1;
      RadioButton fragq1 = ViewBindings.findChildViewById(rootView, id);
      if (fragq1 == null) {
        break missingId;
      }

      id = R.id.fragq2;
      RadioButton fragq2 = ViewBindings.findChildViewById(rootView, id);
      if (fragq2 == null) {
        break missingId;
      }

      id = R.id.fragq3;
      RadioButton fragq3 = ViewBindings.findChildViewById(rootView, id);
      if (fragq3 == null) {
        break missingId;
      }

      id = R.id.fragquestion;
      TextView fragquestion = ViewBindings.findChildViewById(rootView, id);
      if (fragquestion == null) {
        break missingId;
      }

      id = R.id.fragquiztextprogress;
      TextView fragquiztextprogress = ViewBindings.findChildViewById(rootView, id);
      if (fragquiztextprogress == null) {
        break missingId;
      }

      id = R.id.fragrun;
      Button fragrun = ViewBindings.findChildViewById(rootView, id);
      if (fragrun == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linearMenuItem;
      LinearLayout linearMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem == null) {
        break missingId;
      }

      id = R.id.quesradiogrp;
      RadioGroup quesradiogrp = ViewBindings.findChildViewById(rootView, id);
      if (quesradiogrp == null) {
        break missingId;
      }

      id = R.id.quiztitle;
      TextView quiztitle = ViewBindings.findChildViewById(rootView, id);
      if (quiztitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.tscard;
      CardView tscard = ViewBindings.findChildViewById(rootView, id);
      if (tscard == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after all lookups succeed; a layout with another root
      // type passes them and then fails here.
      return new FragQuizBinding((RelativeLayout) rootView, codeView, fragprogressBarCircle, fragq1,
          fragq2, fragq3, fragquestion, fragquiztextprogress, fragrun, lin, linearMenuItem,
          quesradiogrp, quiztitle, scrollView, ts, tscard, voice);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
