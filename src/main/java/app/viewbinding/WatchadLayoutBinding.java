/*
 * Binds the watchad_layout layout: a RelativeLayout root with a required image view, a progress
 * bar and four text views. inflate inflates it detached, attaches it to parent on request and
 * calls bind. bind finds each child by ID in order and throws, naming the first one absent, or
 * else builds the binding.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldario.galvotro.R;

public final class WatchadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID img_watchad.
   */
  @NonNull
  public final ImageView watchAdImage;

  /**
   * Looked up by ID progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by ID watchanAd_currentgem; field and ID are spelled differently, and error messages
   * use the ID.
   */
  @NonNull
  public final TextView watchAdCurrentGem;

  /**
   * Looked up by ID watchanAd_msg.
   */
  @NonNull
  public final TextView watchAdMessage;

  /**
   * Looked up by ID watchanAd_takechlng.
   */
  @NonNull
  public final TextView watchAdTakeChallenge;

  /**
   * Looked up by ID watchanAd_watch.
   */
  @NonNull
  public final TextView watchAdWatch;

  private WatchadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView watchAdImage,
      @NonNull ProgressBar progressBar, @NonNull TextView watchAdCurrentGem,
      @NonNull TextView watchAdMessage, @NonNull TextView watchAdTakeChallenge,
      @NonNull TextView watchAdWatch) {
    this.rootView = rootView;
    this.watchAdImage = watchAdImage;
    this.progressBar = progressBar;
    this.watchAdCurrentGem = watchAdCurrentGem;
    this.watchAdMessage = watchAdMessage;
    this.watchAdTakeChallenge = watchAdTakeChallenge;
    this.watchAdWatch = watchAdWatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root, which bind needs; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.watchad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Six lookups run in field order. If img_watchad is present but progress_bar is not, the block
    // exits with id equal to R.id.progress_bar.
    missingId: {
      id = R.id.img_watchad;
      ImageView watchAdImage = ViewBindings.findChildViewById(rootView, id);
      if (watchAdImage == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.watchanAd_currentgem;
      TextView watchAdCurrentGem = ViewBindings.findChildViewById(rootView, id);
      if (watchAdCurrentGem == null) {
        break missingId;
      }

      id = R.id.watchanAd_msg;
      TextView watchAdMessage = ViewBindings.findChildViewById(rootView, id);
      if (watchAdMessage == null) {
        break missingId;
      }

      id = R.id.watchanAd_takechlng;
      TextView watchAdTakeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (watchAdTakeChallenge == null) {
        break missingId;
      }

      id = R.id.watchanAd_watch;
      TextView watchAdWatch = ViewBindings.findChildViewById(rootView, id);
      if (watchAdWatch == null) {
        break missingId;
      }

      // All six children were found; the root cast fails with ClassCastException if the root is
      // not a RelativeLayout.
      return new WatchadLayoutBinding((RelativeLayout) rootView, watchAdImage, progressBar,
          watchAdCurrentGem, watchAdMessage, watchAdTakeChallenge, watchAdWatch);
    }
    // The message ends with the failed ID in package:id/name form, such as :id/watchanAd_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
