/*
 * Binds the blanks_math layout, a RelativeLayout root holding twenty required child views: text
 * views for the question, blanks, output and operator symbols, plus a run button, hint,
 * placeholder, nested layouts, a timestamp card and a voice image. inflate builds the tree
 * detached, adds it to the parent only when asked, then calls bind. bind resolves the ids one at a
 * time in a fixed order and passes them to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find. Several fields are named differently
 * from their ids, so a layout change must be matched to the id string used in bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class BlanksMathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView div;

  @NonNull
  public final TextView fbbbModuleName;

  @NonNull
  public final TextView fbbbOutput;

  @NonNull
  public final TextView fbbbQuestion;

  @NonNull
  public final TextView fbbbText1;

  @NonNull
  public final TextView fbbbText2;

  @NonNull
  public final TextView fbbbText3;

  @NonNull
  public final TextView fbbbText4;

  @NonNull
  public final Button mathRun;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView multiply;

  @NonNull
  public final Placeholder placeholder;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final TextView timeStamp;

  @NonNull
  public final CardView timeStampCard;

  @NonNull
  public final ImageView voice;

  /**
   * The parameters are in the same order as the arguments in bind's return statement. Most of them
   * are TextView, so swapping two would still compile but would bind the wrong views.
   */
  private BlanksMathBinding(@NonNull RelativeLayout rootView, @NonNull TextView aAdd,
      @NonNull LinearLayout container, @NonNull TextView aDiv, @NonNull TextView fbbbModuleName,
      @NonNull TextView fbbbOutput, @NonNull TextView fbbbQuestion, @NonNull TextView fbbbText1,
      @NonNull TextView fbbbText2, @NonNull TextView fbbbText3, @NonNull TextView fbbbText4,
      @NonNull Button mathRun, @NonNull TextView hint, @NonNull ConstraintLayout layout,
      @NonNull TextView minus, @NonNull TextView multiply, @NonNull Placeholder placeholder,
      @NonNull RelativeLayout rowLayout, @NonNull TextView timeStamp,
      @NonNull CardView timeStampCard, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.add = aAdd;
    this.container = container;
    this.div = aDiv;
    this.fbbbModuleName = fbbbModuleName;
    this.fbbbOutput = fbbbOutput;
    this.fbbbQuestion = fbbbQuestion;
    this.fbbbText1 = fbbbText1;
    this.fbbbText2 = fbbbText2;
    this.fbbbText3 = fbbbText3;
    this.fbbbText4 = fbbbText4;
    this.mathRun = mathRun;
    this.hint = hint;
    this.layout = layout;
    this.minus = minus;
    this.multiply = multiply;
    this.placeholder = placeholder;
    this.rowLayout = rowLayout;
    this.timeStamp = timeStamp;
    this.timeStampCard = timeStampCard;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlanksMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified name refers to the same class as the imported R.
    View root = inflater.inflate(com.aldario.galvotro.R.layout.blanks_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlanksMathBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run from add to voice in this order; if both hint and voice were missing, the
    // message would name hint, the first one checked.
    missingId: {
      // add, container and layout resolve through the imported R; every other id uses
      // com.aldario.galvotro.R.
      id = R.id.add;
      TextView aAdd = ViewBindings.findChildViewById(rootView, id);
      if (aAdd == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // com.aldario.galvotro.R is the class imported as R, so this id and the short R.id forms
      // above come from one generated class.
      id = com.aldario.galvotro.R.id.div;
      TextView aDiv = ViewBindings.findChildViewById(rootView, id);
      if (aDiv == null) {
        break missingId;
      }

      // The ids are all lower case (fbbbmodulename, fbbboutput, fbbbquestion), while the fields
      // are camel case.
      id = com.aldario.galvotro.R.id.fbbbmodulename;
      TextView fbbbModuleName = ViewBindings.findChildViewById(rootView, id);
      if (fbbbModuleName == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.fbbboutput;
      TextView fbbbOutput = ViewBindings.findChildViewById(rootView, id);
      if (fbbbOutput == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.fbbbquestion;
      TextView fbbbQuestion = ViewBindings.findChildViewById(rootView, id);
      if (fbbbQuestion == null) {
        break missingId;
      }

      // The ids fbbbt1 through fbbbt4 fill the fields fbbbText1 through fbbbText4, one to one in
      // numeric order.
      id = com.aldario.galvotro.R.id.fbbbt1;
      TextView fbbbText1 = ViewBindings.findChildViewById(rootView, id);
      if (fbbbText1 == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.fbbbt2;
      TextView fbbbText2 = ViewBindings.findChildViewById(rootView, id);
      if (fbbbText2 == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.fbbbt3;
      TextView fbbbText3 = ViewBindings.findChildViewById(rootView, id);
      if (fbbbText3 == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.fbbbt4;
      TextView fbbbText4 = ViewBindings.findChildViewById(rootView, id);
      if (fbbbText4 == null) {
        break missingId;
      }

      // The id fbbmathrun has one fewer b than the fbbb ids and backs the mathRun field; the
      // layout must declare a Button or a subclass there.
      id = com.aldario.galvotro.R.id.fbbmathrun;
      Button mathRun = ViewBindings.findChildViewById(rootView, id);
      if (mathRun == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      // The id mul is stored in the field multiply.
      id = com.aldario.galvotro.R.id.mul;
      TextView multiply = ViewBindings.findChildViewById(rootView, id);
      if (multiply == null) {
        break missingId;
      }

      // The Placeholder is a ConstraintLayout helper view and is required like the others, so
      // removing it from the layout breaks bind.
      id = com.aldario.galvotro.R.id.placeholder;
      Placeholder placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      // The id rl holds a RelativeLayout stored as rowLayout, which is a separate view from the
      // RelativeLayout root.
      id = com.aldario.galvotro.R.id.rl;
      RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      // The ids ts and tscard fill timeStamp and its enclosing CardView timeStampCard.
      id = com.aldario.galvotro.R.id.ts;
      TextView timeStamp = ViewBindings.findChildViewById(rootView, id);
      if (timeStamp == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.tscard;
      CardView timeStampCard = ViewBindings.findChildViewById(rootView, id);
      if (timeStampCard == null) {
        break missingId;
      }

      id = com.aldario.galvotro.R.id.voice;
      ImageView voice = ViewBindings.findChildViewById(rootView, id);
      if (voice == null) {
        break missingId;
      }

      // The root cast requires blanks_math to have a RelativeLayout root, otherwise a
      // ClassCastException is thrown.
      return new BlanksMathBinding((RelativeLayout) rootView, aAdd, container, aDiv, fbbbModuleName,
          fbbbOutput, fbbbQuestion, fbbbText1, fbbbText2, fbbbText3, fbbbText4, mathRun, hint,
          layout, minus, multiply, placeholder, rowLayout, timeStamp, timeStampCard, voice);
    }
    // This line is reached only through a break, so id is the resource that findChildViewById did
    // not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
