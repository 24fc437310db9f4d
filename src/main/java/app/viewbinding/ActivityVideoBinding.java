/*
 * Wraps the activity_video layout in an object whose final fields hold its player, Lottie
 * animation, RecyclerView and Toolbar, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which resolves each child by id and either builds the binding or
 * throws naming the first absent id.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.aldario.galvotro.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LottieAnimationView progress;

  @NonNull
  public final RecyclerView videoList;

  @NonNull
  public final Toolbar toolbar;

  private ActivityVideoBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView exoplayer,
      @NonNull LottieAnimationView progress, @NonNull RecyclerView reclist,
      @NonNull Toolbar tl) {
    this.rootView = rootView;
    this.playerView = exoplayer;
    this.progress = progress;
    this.videoList = reclist;
    this.toolbar = tl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed at false lets parent supply layout params without
    // adding the view; the add happens below only on request, so passing true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return, so the throw after this block runs only when a lookup came back
    // null, with id still holding that lookup's id; if both progress and tl are absent, the
    // message names progress because it is tried first.
    missingId: {
      // The field is named playerView but the layout id is exoview.
      id = R.id.exoview;
      PlayerView exoplayer = ViewBindings.findChildViewById(rootView, id);
      if (exoplayer == null) {
        break missingId;
      }

      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reclist;
      RecyclerView reclist = ViewBindings.findChildViewById(rootView, id);
      if (reclist == null) {
        break missingId;
      }

      id = R.id.tl;
      Toolbar tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type raises
      // ClassCastException here.
      return new ActivityVideoBinding((RelativeLayout) rootView, exoplayer, progress, reclist, tl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
