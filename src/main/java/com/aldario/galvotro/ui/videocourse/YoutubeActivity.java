/*
 * Plays a list of YouTube videos for one content entry. onCreate reads the planet id, title and
 * content type from the intent, sets up the list adapter and a manually initialized player view.
 * Only once the player reports ready does loadContent query Realm for the matching Planet2 and
 * turn its slides into VideoItems. The first video is marked playing and cued; tapping another
 * item re-marks the list, resubmits it and loads that video. VideoUrlParser reduces each stored
 * URL to a video id. Fullscreen state is shared between the player's fullscreen listener and the
 * back callback, which leaves fullscreen before it finishes.
 */
package com.aldario.galvotro.ui.videocourse;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.Lifecycle;

import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.ContentSlide;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.model.video.VideoItem;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.viewbinding.YoutubeActivityBinding;
import com.aldario.galvotro.utils.views.SpacingItemDecoration;
import app.project2.ConnectivityUtils;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import timber.log.Timber;

public final class YoutubeActivity extends AppCompatActivity {
   public static final int GRID_SPAN = 8;
   /**
    * Single parser instance, used by both loadContent and the click handler to turn stored URLs
    * into video ids.
    */
   public static final VideoUrlParser companion = new VideoUrlParser();

   private String contentType;
   private Realm realm;
   /**
    * Overwritten in onCreate from the intent extra; a missing extra gives -1, which makes onReady
    * finish the activity.
    */
   private int planetId = 1;

   /**
    * Set and cleared only by the fullscreen listener; the back callback reads it to choose between
    * leaving fullscreen and finishing.
    */
   private boolean isFullscreen;
   private String title;
   /**
    * Null until onReady assigns it, so each use checks for null first.
    */
   private YouTubePlayer youTubePlayer;
   /**
    * When true, cueVideo does nothing at all.
    */
   private boolean playbackDisabled;

   private VideoItem selectedVideo;

   private VideoCourseAdapter adapter;

   /**
    * Enabled from construction, so it always takes the back press: in fullscreen it asks the
    * player to toggle out instead of closing the screen.
    */
   private final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
      @Override
      public void handleOnBackPressed() {
         if (isFullscreen) {
            if (youTubePlayer != null) {
               youTubePlayer.toggleFullscreen();
            }
         } else {
            finish();
         }
      }
   };

   /**
    * Tried in order on the host-stripped URL, and group 1 of the first match is the id: a v or vi
    * query parameter, a watch path with v later in the query, then an embed, v or vi path segment.
    */
   private static final String[] VIDEO_ID_PATTERNS = new String[]{"\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)", "(?:embed|vi?)/([^/?]*)"};

   private YoutubeActivityBinding binding;



   @Override
   protected void onCreate(final Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.binding = YoutubeActivityBinding.inflate(getLayoutInflater());

      getWindow().setNavigationBarColor(ResourcesCompat.getColor(getResources(), R.color.dark800, null));

      setContentView(binding.getRoot());
      getOnBackPressedDispatcher().addCallback(backPressedCallback);

      this.planetId = getIntent().getIntExtra("planet_id", -1);
      this.title = getIntent().getStringExtra("title");
      this.contentType = getIntent().getStringExtra("content_type");

      getString(R.string.yt_app_sec);
      binding.toolbar.setNavigationOnClickListener(view -> onNavigationBackClick(YoutubeActivity.this, view));

      realm = Realm.getDefaultInstance();

      binding.videoList.setHasFixedSize(true);
      binding.videoList.setItemAnimator(null);
      binding.videoList.addItemDecoration(new SpacingItemDecoration(0,  10, 0,  10));

      final class OnVideoClick extends Lambda implements Function1 {
         OnVideoClick() {
            super(1);
         }

         /**
          * Sets the playing flag on every item, true only for the tapped one, then submits a fresh
          * copy of the list. It then loads the tapped video and scrolls to its position. The flags
          * change on the existing objects, and toList hands the adapter a new list instance to
          * diff.
          */
         public void onVideoClicked(VideoItem item) {
            selectedVideo = item;

            List<VideoItem> currentList;
            List<VideoItem> updatedList;
            if (adapter != null && (currentList = adapter.getCurrentList()) != null) {
               updatedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentList, 10));
               for (VideoItem video : currentList) {
                  video.setPlaying(Intrinsics.areEqual(selectedVideo, video));
                  updatedList.add(video);
               }
            } else {
               updatedList = CollectionsKt.emptyList();
            }


            int index = updatedList.indexOf(item);

            if (adapter != null) {
               adapter.submitList(CollectionsKt.toList(updatedList));
            }

            // selectedVideo was just set to item, so this runs for any non-null clicked item;
            // loadVideoPlayback starts playback at once, unlike the cue used on first load.
            if (YoutubeActivity.this.selectedVideo != null) {
               loadVideoPlayback(companion.extractVideoId(selectedVideo != null ? selectedVideo.getUrl() : null));

               binding.videoList.scrollToPosition(index);
            }

         }

         @Override
         public Object invoke(Object o) {
            onVideoClicked((VideoItem) o);
            return Unit.INSTANCE;
         }
      }


      this.adapter = new VideoCourseAdapter(new OnVideoClick());
      this.binding.videoList.setAdapter(adapter);
      binding.retryButton.setOnClickListener(view -> onRetryClick(YoutubeActivity.this, view));

      // Turned off so the view waits for the explicit initialize call below, which passes options
      // enabling the player controls and fullscreen button.
      binding.youtubeFragment.setEnableAutomaticInitialization(false);

      Lifecycle lifecycle = this.getLifecycle();
      YouTubePlayerView playerView = binding.youtubeFragment;

      // Lets the player view follow the activity's lifecycle events.
      lifecycle.addObserver(playerView);
      IFramePlayerOptions options = (new IFramePlayerOptions.Builder())

              .controls(1)
              .fullscreen(1)
              .build();

     binding.youtubeFragment.initialize(new AbstractYouTubePlayerListener() {
         @Override
         public void onReady(YouTubePlayer youTubePlayer) {
            super.onReady(youTubePlayer);
            // Content is loaded only from here, because loadContent cues a video and needs the
            // player; with no valid planet id there is nothing to show, so the activity finishes.
            YoutubeActivity.this.youTubePlayer = youTubePlayer;

               if(planetId != -1) {
                  loadContent();
               }else finish();

         }
      }, options);

      // Captured once so both fullscreen callbacks change system UI flags on the same window view.
      final View decorView = this.getWindow().getDecorView();

      binding.youtubeFragment.addFullscreenListener(new FullscreenListener() {
         @Override
         public void onEnterFullscreen(View fullscreenView, Function0<Unit> exitFullscreen) {
            // Moves the player's fullscreen view into a separate container and hides the inline
            // player; exiting reverses this and removes the added view so the container is empty
            // next time.
            isFullscreen = true;
            binding.youtubeFragment.setVisibility(View.GONE);
            binding.fullScreenViewContainer.setVisibility(View.VISIBLE);
            binding.fullScreenViewContainer.addView(fullscreenView);
            enterFullscreenMode(decorView, YoutubeActivity.this);
         }

         @Override
         public void onExitFullscreen() {
            isFullscreen = false;
            binding.youtubeFragment.setVisibility(View.VISIBLE);
            binding.fullScreenViewContainer.setVisibility(View.GONE);
            binding.fullScreenViewContainer.removeAllViews();
            exitFullscreenMode(decorView, YoutubeActivity.this);
         }
      });
   }


   /**
    * Finds the Planet2 whose content equals the intent's content type and whose id equals
    * planetId. Each slide becomes a VideoItem built from its name, first link, first description,
    * 0.0 and false. The first item is selected and marked playing, the list is submitted, and that
    * video is cued without starting playback. Example: three slides give three items, the first
    * flagged playing, at index 0. With no matching row, the progress, offline view and retry
    * button all stay hidden.
    */
   private final void loadContent() {

      binding.progress.setVisibility(View.VISIBLE);
      binding.noInternetView.setVisibility(View.GONE);
      binding.retryButton.setVisibility(View.GONE);

      binding.progress.setVisibility(View.GONE);
      Planet2 planet = null;
      RealmQuery<Planet2> query;
      RealmQuery<Planet2> contentQuery;
      RealmQuery<Planet2> idQuery;

                // findFirst returns null when no row matches, which sends control to the else
                // branch.
                if (realm != null && (query = realm.where(Planet2.class)) != null
                        && (contentQuery = query.equalTo("content", contentType)) != null
                        && (idQuery = contentQuery.equalTo("id", planetId)) != null) {
                   planet = idQuery.findFirst();
                }

                if (planet != null) {

                   List<VideoItem> content = null;

                   List<ContentSlide> items = planet.getDes();
                   if (items != null) {
                      Collection<VideoItem> videos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                      for (ContentSlide item : items) {
                         VideoItem video = new VideoItem(item.getName(),  item.getLink01(), item.getDes01(), 0.0, false);
                         videos.add(video);
                      }
                      content = CollectionsKt.toList(videos);
                   }

                   // An empty slide list leaves selectedVideo null, so indexOf gives -1 and
                   // cueVideo gets a null id and does nothing.
                   selectedVideo = content != null ? (VideoItem)CollectionsKt.firstOrNull(content) : null;

                   ArrayList<VideoItem> updatedList;
                   if (content != null) {
                      updatedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(content, 10));
                      for (VideoItem video : content) {
                         video.setPlaying(Intrinsics.areEqual(selectedVideo, video));
                         updatedList.add(video);
                      }
                   } else {
                      updatedList = null;
                   }

                   int index = updatedList != null ? CollectionsKt.indexOf(updatedList, selectedVideo) : 0;

                   if (adapter != null) {
                      adapter.submitList(updatedList != null ? CollectionsKt.toList(updatedList) : null);
                   }

                   if (youTubePlayer != null) {
                      // Passing false only cues, so the first video waits for the user to press
                      // play.
                      cueVideo(companion.extractVideoId(selectedVideo != null ? selectedVideo.getUrl() : null), false);
                   }


                   binding.videoList.scrollToPosition(index);



                } else {
                   binding.progress.setVisibility(View.GONE);
                   binding.noInternetView.setVisibility(View.GONE);
                   binding.retryButton.setVisibility(View.GONE);
                }


   }

   private static void onNavigationBackClick(YoutubeActivity activity, View it) {
      activity.onBackPressed();
   }

   /**
    * Re-runs the whole Realm lookup and list build.
    */
   private static void onRetryClick(YoutubeActivity activity, View it) {
      activity.loadContent();
   }

   /**
    * Cues videoId at time zero and, when startSeconds is true, starts playback right after. A null
    * id or playbackDisabled skips everything, including the connectivity toast. When offline the
    * toast is only a hint; the cue is still issued.
    */
   public void cueVideo(String videoId, boolean startSeconds) {

      if (!playbackDisabled && videoId != null) {

         Timber.e("videoId => " + videoId);

         if (youTubePlayer != null)
            youTubePlayer.cueVideo(videoId, 0.0F);

         if (startSeconds) {
            if (youTubePlayer != null) {
               youTubePlayer.play();
            }
         }

         if (!ConnectivityUtils.isConnected(getApplicationContext())) {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
         }
      }
   }

   /**
    * Unlike cueVideo, this loads and starts the video at once and does not check playbackDisabled;
    * the offline toast shows even when videoId is null.
    */
   private void loadVideoPlayback(String videoId) {

      Timber.e("playing => " + videoId);

         if (videoId != null && youTubePlayer != null)
            youTubePlayer.loadVideo(videoId, 0.0F);

         if (!ConnectivityUtils.isConnected(getApplicationContext())) {
            Toast.makeText(this, "Please check your internet connection", Toast.LENGTH_SHORT).show();
         }
   }


    // Landscape, with status and navigation bars hidden in immersive sticky mode
    private void enterFullscreenMode(View decorView, Activity activity) {
       activity.setRequestedOrientation(0);
      decorView.setSystemUiVisibility(5894);
   }

   // Portrait, with the system bars shown again
   private void exitFullscreenMode(View decorView, Activity activity) {
      activity.setRequestedOrientation(1);
      decorView.setSystemUiVisibility(256);
   }

   /**
    * Only the enclosing class can construct it, and it does so once, for companion.
    */
   public static final class VideoUrlParser {
      private VideoUrlParser() {

      }


      private String stripYoutubeHost(String url) {
            final Pattern compiledPattern = Pattern.compile("^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/");
            Matcher matcher = compiledPattern.matcher(url);
            String result;
            if (matcher.find()) {
               result = "";
               if (url != null) {
                  String stripped = StringsKt.replace(url, matcher.group(), "", false);
                  if (stripped != null) {
                     result = stripped;
                  }
               }
            } else {
               result = url == null ? "" : url;
            }

            return result;
      }

      public String extractVideoId(String url) {
            if (url == null) {
               return null;
            }
            String videoIdWithoutProtocolAndDomain = stripYoutubeHost(url);
         Timber.e("videoId => " + videoIdWithoutProtocolAndDomain);

         String[] patterns = getPatterns();

         for (String regex : patterns) {
            Pattern compiledPattern = Pattern.compile(regex);
            Matcher matcher = compiledPattern.matcher(videoIdWithoutProtocolAndDomain);
            if (matcher.find()) {
               return matcher.group(1);
            }
         }

         return videoIdWithoutProtocolAndDomain;
      }

      public String[] getPatterns() {
         return VIDEO_ID_PATTERNS;
      }
   }


}
