/*
 * Binds the fill-in-the-blanks layout (frag_fillintheblanks) to typed, final view fields. inflate
 * loads the layout and passes its root to bind. bind looks up each of the fifteen required
 * children, casts the root to RelativeLayout and builds the instance through the private
 * constructor. A missing id makes bind throw a NullPointerException naming it, so a built binding
 * never holds a null view. Only the three-argument inflate exists here, so callers with no parent
 * pass null and false.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class FillInTheBlanksFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field has the same name as its layout id, so renaming an id in
   * frag_fillintheblanks must be matched in bind's lookup of that id.
   */
  @NonNull
  public final EditText fbed;

  @NonNull
  public final TextView fbmodulename;

  @NonNull
  public final TextView fboutput;

  @NonNull
  public final TextView fbquestion;

  @NonNull
  public final Button fbrun;

  @NonNull
  public final TextView fbt1;

  @NonNull
  public final TextView fbt2;

  @NonNull
  public final TextView fbt3;

  @NonNull
  public final TextView fbt4;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final LinearLayout linearMenuItem;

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
  private FillInTheBlanksFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EditText fbed,
      @NonNull TextView fbmodulename, @NonNull TextView fboutput, @NonNull TextView fbquestion,
      @NonNull Button fbrun, @NonNull TextView fbt1, @NonNull TextView fbt2,
      @NonNull TextView fbt3, @NonNull TextView fbt4, @NonNull LinearLayout lin,
      @NonNull LinearLayout linearMenuItem, @NonNull ScrollView scrollView, @NonNull TextView ts,
      @NonNull CardView tscard, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.fbed = fbed;
    this.fbmodulename = fbmodulename;
    this.fboutput = fboutput;
    this.fbquestion = fbquestion;
    this.fbrun = fbrun;
    this.fbt1 = fbt1;
    this.fbt2 = fbt2;
    this.fbt3 = fbt3;
    this.fbt4 = fbt4;
    this.lin = lin;
    this.linearMenuItem = linearMenuItem;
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
  public static FillInTheBlanksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_fillintheblanks, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it; the
      // root is added before bind, so a missing child throws after the view is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FillInTheBlanksFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the id that failed,
    // and only the first missing one in this order is reported.
    missingId: {
      id = R.id.fbed;
      EditText fbed = ViewBindings.findChildViewById(rootView, id);
      if (fbed == null) {
        break missingId;
      }

      id = R.id.fbmodulename;
      TextView fbmodulename = ViewBindings.findChildViewById(rootView, id);
      if (fbmodulename == null) {
        break missingId;
      }

      id = R.id.fboutput;
      TextView fboutput = ViewBindings.findChildViewById(rootView, id);
      if (fboutput == null) {
        break missingId;
      }

      id = R.id.fbquestion;
      TextView fbquestion = ViewBindings.findChildViewById(rootView, id);
      if (fbquestion == null) {
        break missingId;
      }

      id = R.id.fbrun;
      Button fbrun = ViewBindings.findChildViewById(rootView, id);
      if (fbrun == null) {
        break missingId;
      }

      id = R.id.fbt1;
      TextView fbt1 = ViewBindings.findChildViewById(rootView, id);
      if (fbt1 == null) {
        break missingId;
      }

      id = R.id.fbt2;
      TextView fbt2 = ViewBindings.findChildViewById(rootView, id);
      if (fbt2 == null) {
        break missingId;
      }

      id = R.id.fbt3;
      TextView fbt3 = ViewBindings.findChildViewById(rootView, id);
      if (fbt3 == null) {
        break missingId;
      }

      id = R.id.fbt4;
      TextView fbt4 = ViewBindings.findChildViewById(rootView, id);
      if (fbt4 == null) {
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
      return new FillInTheBlanksFragmentBinding((RelativeLayout) rootView, fbed, fbmodulename,
          fboutput, fbquestion, fbrun, fbt1, fbt2, fbt3, fbt4, lin, linearMenuItem, scrollView, ts,
          tscard, voice);
    }
    // The numeric id is turned into its full resource name so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
