/*
 * Binds the fill-in-the-blanks fragment layout to typed fields on a RelativeLayout root. The only
 * entry point is the three-argument inflate, which passes the inflated tree to bind; bind can also
 * wrap a root that was inflated elsewhere. bind requires twenty-three children, including cards,
 * text views, an EditText, a Button, image views and a nested ScrollView. It looks them up in
 * field order and throws a NullPointerException naming the first one that is absent. An instance
 * is created only after every lookup succeeded, so each field refers to a live view within the
 * root.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FillInTheBlanksBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout; getRoot returns it typed as RelativeLayout, not the nested
   * ScrollView held in scrollView.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardViewButton;

  @NonNull
  public final CardView cardViewOutput;

  @NonNull
  public final LinearLayout container;

  /**
   * fbbed is the only field typed as EditText, and bind's cast requires the layout to declare an
   * EditText, or a subclass of one, for this id.
   */
  @NonNull
  public final EditText fbbed;

  @NonNull
  public final TextView fbbmodulename;

  @NonNull
  public final TextView fbboutput;

  @NonNull
  public final TextView fbbquestion;

  @NonNull
  public final Button fbbrun;

  @NonNull
  public final TextView fbbt1;

  @NonNull
  public final TextView fbbt2;

  @NonNull
  public final TextView fbbt3;

  @NonNull
  public final TextView fbbt4;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView hints;

  @NonNull
  public final RelativeLayout lin;

  @NonNull
  public final LinearLayout linearMenuItem;

  /**
   * A ScrollView nested below the root, distinct from rootView; scrolling is confined to this
   * child while the root itself does not scroll.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView top3;

  @NonNull
  public final TextView ts;

  @NonNull
  public final CardView tscard;

  @NonNull
  public final ImageView voice;

  /**
   * Private, so bind is the single place instances are made, and every argument has already been
   * checked for null there.
   */
  private FillInTheBlanksBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardViewButton, @NonNull CardView cardViewOutput,
      @NonNull LinearLayout container, @NonNull EditText fbbed, @NonNull TextView fbbmodulename,
      @NonNull TextView fbboutput, @NonNull TextView fbbquestion, @NonNull Button fbbrun,
      @NonNull TextView fbbt1, @NonNull TextView fbbt2, @NonNull TextView fbbt3,
      @NonNull TextView fbbt4, @NonNull RelativeLayout header, @NonNull ImageView hints,
      @NonNull RelativeLayout lin, @NonNull LinearLayout linearMenuItem,
      @NonNull ScrollView scrollView, @NonNull TextView top1, @NonNull TextView top2,
      @NonNull TextView top3, @NonNull TextView ts, @NonNull CardView tscard,
      @NonNull ImageView voice) {
    this.rootView = rootView;
    this.cardViewButton = cardViewButton;
    this.cardViewOutput = cardViewOutput;
    this.container = container;
    this.fbbed = fbbed;
    this.fbbmodulename = fbbmodulename;
    this.fbboutput = fbboutput;
    this.fbbquestion = fbbquestion;
    this.fbbrun = fbbrun;
    this.fbbt1 = fbbt1;
    this.fbbt2 = fbbt2;
    this.fbbt3 = fbbt3;
    this.fbbt4 = fbbt4;
    this.header = header;
    this.hints = hints;
    this.lin = lin;
    this.linearMenuItem = linearMenuItem;
    this.scrollView = scrollView;
    this.top1 = top1;
    this.top2 = top2;
    this.top3 = top3;
    this.ts = ts;
    this.tscard = tscard;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored at construction; callers hand this view to the host that displays
    // it.
    return rootView;
  }

  /**
   * No single-argument overload exists, so callers must pass a parent or an explicit null along
   * with the attach flag.
   */
  @NonNull
  public static FillInTheBlanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root while parent
    // still supplies its layout params; attachment happens only in the next step.
    View root = inflater.inflate(R.layout.frag_fillintheblanks2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInTheBlanksBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks out of this block and skips the return. The throw below then
    // reports whichever id was assigned last. Example: if the first three lookups succeed and
    // fbbed is absent, id equals R.id.fbbed and later views are never checked.
    missingId: {
      id = R.id.cardViewButton;
      CardView cardViewButton = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewButton == null) {
        break missingId;
      }

      id = R.id.cardViewOutput;
      CardView cardViewOutput = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardViewOutput == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.fbbed;
      // The cast is unchecked, so a view with this id that is not an EditText throws
      // ClassCastException rather than the missing-view error.
      EditText fbbed = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fbbed == null) {
        break missingId;
      }

      id = R.id.fbbmodulename;
      TextView fbbmodulename = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbbmodulename == null) {
        break missingId;
      }

      id = R.id.fbboutput;
      TextView fbboutput = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbboutput == null) {
        break missingId;
      }

      id = R.id.fbbquestion;
      TextView fbbquestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbbquestion == null) {
        break missingId;
      }

      id = R.id.fbbrun;
      Button fbbrun = (Button) ViewBindings.findChildViewById(rootView, id);
      if (fbbrun == null) {
        break missingId;
      }

      id = R.id.fbbt1;
      TextView fbbt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbbt1 == null) {
        break missingId;
      }

      id = R.id.fbbt2;
      TextView fbbt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbbt2 == null) {
        break missingId;
      }

      id = R.id.fbbt3;
      TextView fbbt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbbt3 == null) {
        break missingId;
      }

      id = R.id.fbbt4;
      TextView fbbt4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fbbt4 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hints;
      ImageView hints = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hints == null) {
        break missingId;
      }

      id = R.id.lin;
      RelativeLayout lin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linearMenuItem;
      LinearLayout linearMenuItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // The id is looked up under the root like any other child; bind does not check whether other
      // bound views sit inside this ScrollView.
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top1;
      TextView top1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top1 == null) {
        break missingId;
      }

      id = R.id.top2;
      TextView top2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top2 == null) {
        break missingId;
      }

      id = R.id.top3;
      TextView top3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (top3 == null) {
        break missingId;
      }

      id = R.id.ts;
      TextView ts = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ts == null) {
        break missingId;
      }

      id = R.id.tscard;
      CardView tscard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (tscard == null) {
        break missingId;
      }

      id = R.id.voice;
      ImageView voice = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, and this cast is checked only after all twenty-three
      // children were found.
      return new FillInTheBlanksBinding((RelativeLayout) rootView, cardViewButton, cardViewOutput,
          container, fbbed, fbbmodulename, fbboutput, fbbquestion, fbbrun, fbbt1, fbbt2, fbbt3,
          fbbt4, header, hints, lin, linearMenuItem, scrollView, top1, top2, top3, ts, tscard,
          voice);
    }
    // Resolves the numeric id to its package:type/entry resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
