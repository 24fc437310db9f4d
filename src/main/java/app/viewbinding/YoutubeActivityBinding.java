/*
 * Typed holder for the views of the video activity layout, including a YouTubePlayerView, a video
 * list and a no-internet animation. inflate creates the layout unattached, attaches it to a parent
 * only when asked, and hands it to bind. bind resolves eight required children by id in a fixed
 * order and throws on the first one missing. Children are exposed as public final fields and the
 * ConstraintLayout root through getRoot.
 */
package app.viewbinding;

import com.aldario.galvotro.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YoutubeActivityBinding implements ViewBinding {
    public final android.widget.FrameLayout fullScreenViewContainer;
    /**
     * A child ConstraintLayout separate from the root, found by its own id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout noFullScreen;
    public final com.airbnb.lottie.LottieAnimationView noInternetView;
    public final android.widget.ProgressBar progress;
    public final android.widget.Button retryButton;
    /**
     * The view passed to bind, cast to ConstraintLayout, so bind needs that root type.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.recyclerview.widget.RecyclerView videoList;
    public final com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youtubeFragment;

    /**
     * The first two parameters are both ConstraintLayouts, the root and the noFullScreen child.
     * Swapping them in the call from bind would compile but bind the wrong views.
     */
    private YoutubeActivityBinding(androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.FrameLayout frameLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.ProgressBar progressBar, android.widget.Button button, androidx.appcompat.widget.Toolbar toolbar, androidx.recyclerview.widget.RecyclerView recyclerView, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView) {
        this.rootView = rootView;
        this.fullScreenViewContainer = frameLayout;
        this.noFullScreen = constraintLayout;
        this.noInternetView = lottieAnimationView;
        this.progress = progressBar;
        this.retryButton = button;
        this.toolbar = toolbar;
        this.videoList = recyclerView;
        this.youtubeFragment = youTubePlayerView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static YoutubeActivityBinding inflate(android.view.LayoutInflater layoutInflater) {
        // No parent and no attaching, so the root layout parameters from the XML are not applied.
        return inflate(layoutInflater, null, false);
    }

    public static YoutubeActivityBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // casts.
        android.view.View inflate = layoutInflater.inflate(R.layout.activity_youtube, viewGroup, false);
        if (z) {
            // The parent must be non-null whenever the flag is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The lookups run in a nested chain, each only after the previous one found its view, so the
     * chain stops at the first child that is missing.
     */
    public static YoutubeActivityBinding bind(android.view.View view) {
        // id of the view being looked up, reported if it is missing
        int i = R.id.full_screen_view_container;
        android.widget.FrameLayout frameLayout = (android.widget.FrameLayout) ViewBindings.findChildViewById(view, R.id.full_screen_view_container);
        if (frameLayout != null) {
            i = R.id.noFullScreen;
            androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) ViewBindings.findChildViewById(view, R.id.noFullScreen);
            if (constraintLayout != null) {
                i = R.id.noInternetView;
                com.airbnb.lottie.LottieAnimationView lottieAnimationView = (com.airbnb.lottie.LottieAnimationView) ViewBindings.findChildViewById(view, R.id.noInternetView);
                if (lottieAnimationView != null) {
                    i = R.id.progress;
                    android.widget.ProgressBar progressBar = (android.widget.ProgressBar) ViewBindings.findChildViewById(view, R.id.progress);
                    if (progressBar != null) {
                        i = R.id.retryButton;
                        android.widget.Button button = (android.widget.Button) ViewBindings.findChildViewById(view, R.id.retryButton);
                        if (button != null) {
                            i = R.id.toolbar;
                            androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                i = R.id.videoList;
                                androidx.recyclerview.widget.RecyclerView recyclerView = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(view, R.id.videoList);
                                if (recyclerView != null) {
                                    i = R.id.youtube_fragment;
                                    com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView youTubePlayerView = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) ViewBindings.findChildViewById(view, R.id.youtube_fragment);
                                    if (youTubePlayerView != null) {
                                        // All eight children were found; the arguments follow the
                                        // constructor's parameter order.
                                        return new YoutubeActivityBinding((androidx.constraintlayout.widget.ConstraintLayout) view, frameLayout, constraintLayout, lottieAnimationView, progressBar, button, toolbar, recyclerView, youTubePlayerView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. If, say, retryButton is absent, i equals
        // R.id.retryButton and getResourceName puts its name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
