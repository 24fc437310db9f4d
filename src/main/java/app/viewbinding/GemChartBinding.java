/*
 * Gives typed access to the activity_gem_chart layout. Both inflate overloads end in bind, which
 * looks up nineteen child views by id: thirteen CardViews, a TabLayout, two TextViews, a toolbar
 * and two plain Views. bind then hands them with the root, cast to ConstraintLayout, to the
 * private constructor. The first id that resolves to no view aborts binding with a
 * NullPointerException carrying that id's resource name.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.aldario.galvotro.R;

public final class GemChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Each of the thirteen CardView fields is bound from an id of the form cardView plus a suffix.
   * The field names reorder or drop words of that suffix, so renaming an id requires changing its
   * lookup in bind, not just the field.
   */
  @NonNull
  public final CardView afterEachChallengeCard;

  @NonNull
  public final CardView allGemsCard;

  @NonNull
  public final CardView codePlaygroundCard;

  @NonNull
  public final CardView eachCorrectQuizCard;

  @NonNull
  public final CardView finishAfterLessonCard;

  @NonNull
  public final CardView finishIn3DaysCard;

  @NonNull
  public final CardView gainCertificateCard;

  /**
   * The three python certificate fields drop the Get found in their ids, for example
   * cardViewGetPythonAdvanceCertificate.
   */
  @NonNull
  public final CardView pythonAdvanceCertificateCard;

  @NonNull
  public final CardView pythonBasicCertificateCard;

  @NonNull
  public final CardView pythonIntermediateCertificateCard;

  @NonNull
  public final CardView gettingBadgesCard;

  @NonNull
  public final CardView surpriseBonusCard;

  @NonNull
  public final CardView unlockGalaxyCard;

  @NonNull
  public final TabLayout gemTypeTabLayout;

  @NonNull
  public final TextView gemsText;

  @NonNull
  public final TextView gemsCountText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so any widget carrying viewDivider1 or viewDivider2 satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Thirteen consecutive CardView parameters mean the argument order in bind must match this list
   * exactly. A swap compiles and binds the wrong card to a field.
   */
  private GemChartBinding(@NonNull ConstraintLayout root, @NonNull CardView afterEachChallengeCard,
      @NonNull CardView allGemsCard, @NonNull CardView codePlaygroundCard,
      @NonNull CardView eachCorrectQuizCard, @NonNull CardView finishAfterLessonCard,
      @NonNull CardView finishIn3DaysCard, @NonNull CardView gainCertificateCard,
      @NonNull CardView pythonAdvanceCertificateCard,
      @NonNull CardView pythonBasicCertificateCard,
      @NonNull CardView pythonIntermediateCertificateCard, @NonNull CardView gettingBadgesCard,
      @NonNull CardView surpriseBonusCard, @NonNull CardView unlockGalaxyCard,
      @NonNull TabLayout gemTypeTabLayout, @NonNull TextView gemsText,
      @NonNull TextView gemsCountText, @NonNull Toolbar toolbar, @NonNull View divider1,
      @NonNull View divider2) {
    this.root = root;
    this.afterEachChallengeCard = afterEachChallengeCard;
    this.allGemsCard = allGemsCard;
    this.codePlaygroundCard = codePlaygroundCard;
    this.eachCorrectQuizCard = eachCorrectQuizCard;
    this.finishAfterLessonCard = finishAfterLessonCard;
    this.finishIn3DaysCard = finishIn3DaysCard;
    this.gainCertificateCard = gainCertificateCard;
    this.pythonAdvanceCertificateCard = pythonAdvanceCertificateCard;
    this.pythonBasicCertificateCard = pythonBasicCertificateCard;
    this.pythonIntermediateCertificateCard = pythonIntermediateCertificateCard;
    this.gettingBadgesCard = gettingBadgesCard;
    this.surpriseBonusCard = surpriseBonusCard;
    this.unlockGalaxyCard = unlockGalaxyCard;
    this.gemTypeTabLayout = gemTypeTabLayout;
    this.gemsText = gemsText;
    this.gemsCountText = gemsCountText;
    this.toolbar = toolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, as for activity content.
   */
  @NonNull
  public static GemChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GemChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The real parent is passed only so layout params can be generated; attachment happens below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gem_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout and which contains all
   * nineteen ids.
   */
  @NonNull
  public static GemChartBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cardViewAfterEachChallenge;
      // findChildViewById is generic, so this assignment casts the result. A view with this id but
      // of another type fails with ClassCastException rather than taking the missing-view path.
      CardView afterEachChallengeCard = ViewBindings.findChildViewById(rootView, id);
      if (afterEachChallengeCard == null) {
        break missingId;
      }

      id = R.id.cardViewAllGems;
      CardView allGemsCard = ViewBindings.findChildViewById(rootView, id);
      if (allGemsCard == null) {
        break missingId;
      }

      id = R.id.cardViewCodePlayground;
      CardView codePlaygroundCard = ViewBindings.findChildViewById(rootView, id);
      if (codePlaygroundCard == null) {
        break missingId;
      }

      id = R.id.cardViewEachCorrectQuiz;
      CardView eachCorrectQuizCard = ViewBindings.findChildViewById(rootView, id);
      if (eachCorrectQuizCard == null) {
        break missingId;
      }

      id = R.id.cardViewFinishAfterLesson;
      CardView finishAfterLessonCard = ViewBindings.findChildViewById(rootView, id);
      if (finishAfterLessonCard == null) {
        break missingId;
      }

      id = R.id.cardViewFinishIn3Days;
      CardView finishIn3DaysCard = ViewBindings.findChildViewById(rootView, id);
      if (finishIn3DaysCard == null) {
        break missingId;
      }

      id = R.id.cardViewGainCertificate;
      CardView gainCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (gainCertificateCard == null) {
        break missingId;
      }

      id = R.id.cardViewGetPythonAdvanceCertificate;
      CardView pythonAdvanceCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (pythonAdvanceCertificateCard == null) {
        break missingId;
      }

      id = R.id.cardViewGetPythonBasicCertificate;
      CardView pythonBasicCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (pythonBasicCertificateCard == null) {
        break missingId;
      }

      id = R.id.cardViewGetPythonIntermediateCertificate;
      CardView pythonIntermediateCertificateCard = ViewBindings.findChildViewById(rootView, id);
      if (pythonIntermediateCertificateCard == null) {
        break missingId;
      }

      id = R.id.cardViewGettingBadges;
      CardView gettingBadgesCard = ViewBindings.findChildViewById(rootView, id);
      if (gettingBadgesCard == null) {
        break missingId;
      }

      id = R.id.cardViewSurpriseBonus;
      CardView surpriseBonusCard = ViewBindings.findChildViewById(rootView, id);
      if (surpriseBonusCard == null) {
        break missingId;
      }

      id = R.id.cardViewUnlockGalaxy;
      CardView unlockGalaxyCard = ViewBindings.findChildViewById(rootView, id);
      if (unlockGalaxyCard == null) {
        break missingId;
      }

      // Bound from tabLayoutGemTypeSelection; the field name shortens this id.
      id = R.id.tabLayoutGemTypeSelection;
      TabLayout gemTypeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (gemTypeTabLayout == null) {
        break missingId;
      }

      id = R.id.textViewGems;
      TextView gemsText = ViewBindings.findChildViewById(rootView, id);
      if (gemsText == null) {
        break missingId;
      }

      id = R.id.textViewGemsCount;
      TextView gemsCountText = ViewBindings.findChildViewById(rootView, id);
      if (gemsCountText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GemChartBinding((ConstraintLayout) rootView, afterEachChallengeCard, allGemsCard,
          codePlaygroundCard, eachCorrectQuizCard, finishAfterLessonCard, finishIn3DaysCard,
          gainCertificateCard, pythonAdvanceCertificateCard, pythonBasicCertificateCard,
          pythonIntermediateCertificateCard, gettingBadgesCard, surpriseBonusCard,
          unlockGalaxyCard, gemTypeTabLayout, gemsText, gemsCountText, toolbar, divider1, divider2);
    }
    // Because id was set just before the failing lookup, this resolves the name of that view, such
    // as package:id/viewDivider2 if only the second divider is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
