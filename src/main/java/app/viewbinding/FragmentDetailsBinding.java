/*
 * Holds typed references to the views of the frag_details layout, so callers reach them through
 * fields instead of repeated lookups. A caller either calls inflate, which builds the layout and
 * hands the new tree to bind, or calls bind directly on a tree inflated elsewhere. bind resolves
 * every required id under the root in a fixed order. Only when all of them are found does it pass
 * them by position to the private constructor, which stores each in a final field. getRoot returns
 * the RelativeLayout at the top of that tree.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.custom.NestedScrollableHost;
import com.aldario.galvotro.utils.views.TouchDetectableScrollView;
import com.aldario.galvotro.utils.views.codeview.CodeEditText;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding keeps pointing at the tree it was built from.
 */
public final class FragmentDetailsBinding implements ViewBinding {
  /**
   * Top view of the bound tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox acceptToNext;

  @NonNull
  public final Button addToProject;

  /**
   * Bound to R.id.ask_a_question; several fields here have names that differ from their layout
   * ids, and the mapping is fixed by the constructor assignments.
   */
  @NonNull
  public final Button askAQuestionButton;

  @NonNull
  public final ImageButton copyCode;

  @NonNull
  public final ImageButton copyCode2;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final CodeEditText codeEditText02;

  @NonNull
  public final TextView des01;

  @NonNull
  public final TextView des02;

  @NonNull
  public final TextView des03;

  /**
   * Bound to R.id.explainMorePlace.
   */
  @NonNull
  public final TextView explainMoreText;

  @NonNull
  public final LinearLayout feedbackButtonLin;

  @NonNull
  public final FloatingActionButton feedbackFab;

  @NonNull
  public final ViewPager2 images;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  /**
   * Bound to the layout id lin, which is a different view from feedbackButtonLin above.
   */
  @NonNull
  public final LinearLayout feedbackButtonLayout;

  @NonNull
  public final LinearLayout linearCodeView01;

  @NonNull
  public final LinearLayout linearCodeView02;

  /**
   * Bound to R.id.linearMenuItem.
   */
  @NonNull
  public final LinearLayout liveSupportPremiumLayout;

  @NonNull
  public final Button liveSupportButton;

  @NonNull
  public final LottieAnimationView liveSupportNormal;

  @NonNull
  public final ImageView liveSupportPremium;

  @NonNull
  public final LinearLayout llAskAQuestion;

  /**
   * Bound to R.id.ll_live_support.
   */
  @NonNull
  public final LinearLayout liveSupportNormalLayout;

  @NonNull
  public final LinearLayout llMarkAsRevision;

  @NonNull
  public final Button markAsRevisionButton;

  @NonNull
  public final ImageView mimg;

  /**
   * Bound to R.id.modulename.
   */
  @NonNull
  public final TextView moduleNameText;

  @NonNull
  public final SwitchCompat moreSwitch;

  @NonNull
  public final TextView mtxt;

  @NonNull
  public final LinearLayout mtxtlin;

  @NonNull
  public final CardView nextButtonLayout;

  @NonNull
  public final TextView output;

  @NonNull
  public final ImageView pimg;

  /**
   * Bound to R.id.premimumswitch, spelled as in the layout.
   */
  @NonNull
  public final SwitchCompat premiumSwitch;

  @NonNull
  public final TextView ptxt;

  @NonNull
  public final LinearLayout ptxtlin;

  @NonNull
  public final Button run;

  @NonNull
  public final TouchDetectableScrollView scrollView;

  @NonNull
  public final NestedScrollableHost sliderContainer;

  /**
   * Bound to R.id.ts.
   */
  @NonNull
  public final TextView tsText;

  @NonNull
  public final CardView tscard;

  @NonNull
  public final ImageView voice;

  /**
   * Parameters arrive in the same order in which bind looks them up and are named after layout
   * ids, while the fields use their own names. Many parameters share a type, such as the TextViews
   * and LinearLayouts, so swapping two arguments in bind would still compile and would attach the
   * wrong view to a field.
   */
  private FragmentDetailsBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox acceptToNext,
      @NonNull Button addToProject, @NonNull Button askAQuestion,
      @NonNull ImageButton btnCopyCode, @NonNull ImageButton btnCopyCode2,
      @NonNull Button btndetails, @NonNull CodeEditText codeedit, @NonNull CodeEditText codeedit02,
      @NonNull TextView des01, @NonNull TextView des02, @NonNull TextView des03,
      @NonNull TextView explainMorePlace, @NonNull LinearLayout feedbackButtonLin,
      @NonNull FloatingActionButton feedbackFab, @NonNull ViewPager2 images, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull LinearLayout lin,
      @NonNull LinearLayout linearCodeView01, @NonNull LinearLayout linearCodeView02,
      @NonNull LinearLayout linearMenuItem, @NonNull Button liveSupport,
      @NonNull LottieAnimationView liveSupportNormal, @NonNull ImageView liveSupportPremium,
      @NonNull LinearLayout llAskAQuestion, @NonNull LinearLayout llLiveSupport,
      @NonNull LinearLayout llMarkAsRevision, @NonNull Button markAsRevision,
      @NonNull ImageView mimg, @NonNull TextView modulename, @NonNull SwitchCompat moreswitch,
      @NonNull TextView mtxt, @NonNull LinearLayout mtxtlin, @NonNull CardView nextButtonLayout,
      @NonNull TextView output, @NonNull ImageView pimg, @NonNull SwitchCompat premimumswitch,
      @NonNull TextView ptxt, @NonNull LinearLayout ptxtlin, @NonNull Button run,
      @NonNull TouchDetectableScrollView scrollView, @NonNull NestedScrollableHost sliderContainer,
      @NonNull TextView ts, @NonNull CardView tscard, @NonNull ImageView voice) {
    this.rootView = rootView;
    this.acceptToNext = acceptToNext;
    this.addToProject = addToProject;
    this.askAQuestionButton = askAQuestion;
    this.copyCode = btnCopyCode;
    this.copyCode2 = btnCopyCode2;
    this.detailsButton = btndetails;
    this.codeEditText = codeedit;
    this.codeEditText02 = codeedit02;
    this.des01 = des01;
    this.des02 = des02;
    this.des03 = des03;
    this.explainMoreText = explainMorePlace;
    this.feedbackButtonLin = feedbackButtonLin;
    this.feedbackFab = feedbackFab;
    this.images = images;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.feedbackButtonLayout = lin;
    this.linearCodeView01 = linearCodeView01;
    this.linearCodeView02 = linearCodeView02;
    this.liveSupportPremiumLayout = linearMenuItem;
    this.liveSupportButton = liveSupport;
    this.liveSupportNormal = liveSupportNormal;
    this.liveSupportPremium = liveSupportPremium;
    this.llAskAQuestion = llAskAQuestion;
    this.liveSupportNormalLayout = llLiveSupport;
    this.llMarkAsRevision = llMarkAsRevision;
    this.markAsRevisionButton = markAsRevision;
    this.mimg = mimg;
    this.moduleNameText = modulename;
    this.moreSwitch = moreswitch;
    this.mtxt = mtxt;
    this.mtxtlin = mtxtlin;
    this.nextButtonLayout = nextButtonLayout;
    this.output = output;
    this.pimg = pimg;
    this.premiumSwitch = premimumswitch;
    this.ptxt = ptxt;
    this.ptxtlin = ptxtlin;
    this.run = run;
    this.scrollView = scrollView;
    this.sliderContainer = sliderContainer;
    this.tsText = ts;
    this.tscard = tscard;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the instance given to the constructor, which bind obtained by casting the view it
    // was passed.
    return rootView;
  }

  /**
   * Inflates frag_details and binds it; parent may be null only when attachToParent is false,
   * because attaching calls addView on it.
   */
  @NonNull
  public static FragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet. The tree is then attached, if at all, by the explicit
    // addView below, and bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.frag_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required id is absent from the inflated tree, so a layout lacking one of
    // these views fails here after it may already have been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree and requires every listed id to be present
   * under rootView; rootView itself must be a RelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id in the shared variable before the lookup, so a null result that
    // breaks out still leaves the failing id in place. For example, if both img2 and voice are
    // absent, the lookups through img1 succeed, img2 fails, and the exception names img2; voice is
    // never checked.
    missingId: {
      id = R.id.acceptToNext;
      // ViewBindings.findChildViewById searches under rootView and returns null when nothing
      // matches, which is the case each check below tests.
      CheckBox acceptToNext = ViewBindings.findChildViewById(rootView, id);
      if (acceptToNext == null) {
        break missingId;
      }

      id = R.id.addToProject;
      Button addToProject = ViewBindings.findChildViewById(rootView, id);
      if (addToProject == null) {
        break missingId;
      }

      id = R.id.ask_a_question;
      Button askAQuestion = ViewBindings.findChildViewById(rootView, id);
      if (askAQuestion == null) {
        break missingId;
      }

      id = R.id.btnCopyCode;
      ImageButton btnCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode == null) {
        break missingId;
      }

      id = R.id.btnCopyCode2;
      ImageButton btnCopyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyCode2 == null) {
        break missingId;
      }

      id = R.id.btndetails;
      Button btndetails = ViewBindings.findChildViewById(rootView, id);
      if (btndetails == null) {
        break missingId;
      }

      id = R.id.codeedit;
      CodeEditText codeedit = ViewBindings.findChildViewById(rootView, id);
      if (codeedit == null) {
        break missingId;
      }

      id = R.id.codeedit02;
      CodeEditText codeedit02 = ViewBindings.findChildViewById(rootView, id);
      if (codeedit02 == null) {
        break missingId;
      }

      id = R.id.des01;
      TextView des01 = ViewBindings.findChildViewById(rootView, id);
      if (des01 == null) {
        break missingId;
      }

      id = R.id.des02;
      TextView des02 = ViewBindings.findChildViewById(rootView, id);
      if (des02 == null) {
        break missingId;
      }

      id = R.id.des03;
      TextView des03 = ViewBindings.findChildViewById(rootView, id);
      if (des03 == null) {
        break missingId;
      }

      id = R.id.explainMorePlace;
      TextView explainMorePlace = ViewBindings.findChildViewById(rootView, id);
      if (explainMorePlace == null) {
        break missingId;
      }

      id = R.id.feedback_button_lin;
      LinearLayout feedbackButtonLin = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButtonLin == null) {
        break missingId;
      }

      id = R.id.feedback_fab;
      FloatingActionButton feedbackFab = ViewBindings.findChildViewById(rootView, id);
      if (feedbackFab == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager2 images = ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.linearCodeView01;
      LinearLayout linearCodeView01 = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeView01 == null) {
        break missingId;
      }

      id = R.id.linearCodeView02;
      LinearLayout linearCodeView02 = ViewBindings.findChildViewById(rootView, id);
      if (linearCodeView02 == null) {
        break missingId;
      }

      id = R.id.linearMenuItem;
      LinearLayout linearMenuItem = ViewBindings.findChildViewById(rootView, id);
      if (linearMenuItem == null) {
        break missingId;
      }

      id = R.id.live_support;
      Button liveSupport = ViewBindings.findChildViewById(rootView, id);
      if (liveSupport == null) {
        break missingId;
      }

      id = R.id.live_support_normal;
      LottieAnimationView liveSupportNormal = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportNormal == null) {
        break missingId;
      }

      id = R.id.live_support_premium;
      ImageView liveSupportPremium = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportPremium == null) {
        break missingId;
      }

      id = R.id.ll_ask_a_question;
      LinearLayout llAskAQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llAskAQuestion == null) {
        break missingId;
      }

      id = R.id.ll_live_support;
      LinearLayout llLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (llLiveSupport == null) {
        break missingId;
      }

      id = R.id.ll_markAsRevision;
      LinearLayout llMarkAsRevision = ViewBindings.findChildViewById(rootView, id);
      if (llMarkAsRevision == null) {
        break missingId;
      }

      id = R.id.markAsRevision;
      Button markAsRevision = ViewBindings.findChildViewById(rootView, id);
      if (markAsRevision == null) {
        break missingId;
      }

      id = R.id.mimg;
      ImageView mimg = ViewBindings.findChildViewById(rootView, id);
      if (mimg == null) {
        break missingId;
      }

      id = R.id.modulename;
      TextView modulename = ViewBindings.findChildViewById(rootView, id);
      if (modulename == null) {
        break missingId;
      }

      id = R.id.moreswitch;
      SwitchCompat moreswitch = ViewBindings.findChildViewById(rootView, id);
      if (moreswitch == null) {
        break missingId;
      }

      id = R.id.mtxt;
      TextView mtxt = ViewBindings.findChildViewById(rootView, id);
      if (mtxt == null) {
        break missingId;
      }

      id = R.id.mtxtlin;
      LinearLayout mtxtlin = ViewBindings.findChildViewById(rootView, id);
      if (mtxtlin == null) {
        break missingId;
      }

      id = R.id.nextButtonLayout;
      CardView nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      id = R.id.output;
      TextView output = ViewBindings.findChildViewById(rootView, id);
      if (output == null) {
        break missingId;
      }

      id = R.id.pimg;
      ImageView pimg = ViewBindings.findChildViewById(rootView, id);
      if (pimg == null) {
        break missingId;
      }

      id = R.id.premimumswitch;
      SwitchCompat premimumswitch = ViewBindings.findChildViewById(rootView, id);
      if (premimumswitch == null) {
        break missingId;
      }

      id = R.id.ptxt;
      TextView ptxt = ViewBindings.findChildViewById(rootView, id);
      if (ptxt == null) {
        break missingId;
      }

      id = R.id.ptxtlin;
      LinearLayout ptxtlin = ViewBindings.findChildViewById(rootView, id);
      if (ptxtlin == null) {
        break missingId;
      }

      id = R.id.run;
      Button run = ViewBindings.findChildViewById(rootView, id);
      if (run == null) {
        break missingId;
      }

      id = R.id.scrollView;
      TouchDetectableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sliderContainer;
      NestedScrollableHost sliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (sliderContainer == null) {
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

      // Reached only after all lookups succeeded; the arguments must stay in the constructor's
      // parameter order.
      return new FragmentDetailsBinding((RelativeLayout) rootView, acceptToNext, addToProject,
          askAQuestion, btnCopyCode, btnCopyCode2, btndetails, codeedit, codeedit02, des01, des02,
          des03, explainMorePlace, feedbackButtonLin, feedbackFab, images, img1, img2, img3, lin,
          linearCodeView01, linearCodeView02, linearMenuItem, liveSupport, liveSupportNormal,
          liveSupportPremium, llAskAQuestion, llLiveSupport, llMarkAsRevision, markAsRevision, mimg,
          modulename, moreswitch, mtxt, mtxtlin, nextButtonLayout, output, pimg, premimumswitch,
          ptxt, ptxtlin, run, scrollView, sliderContainer, ts, tscard, voice);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number; it can itself throw Resources.NotFoundException if the id has no
    // name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
