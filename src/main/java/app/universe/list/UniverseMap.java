/*
 * Shows video course cards in a RecyclerView. The keys of the fixed universeTitles map serve as
 * universe ids: onBindViewHolder picks a row's id by its position in that key set, and the holder
 * fills in the title, cover, lesson count, progress and badges. Tapping a bound card opens
 * UniversePortalDialog through the constructor's FragmentManager, passing the id and its title.
 * The row count comes from the list submitted to the ListAdapter, while row contents come from the
 * map.
 */
package app.universe.list;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.VideoUniverseItemBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.aldario.galvotro.App;
import com.aldario.galvotro.ui.universe.dialog.UniversePortalDialog;

import kotlin.TuplesKt;

import java.util.Collection;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UniverseMap extends ListAdapter<String, UniverseMap.UniverseViewHolder> {
    public static final Companion companion = new Companion(null);
    /**
     * mapOf with several pairs keeps insertion order, so the ids come out as videoPython,
     * videoYtProject, videoWebDev, and positions 0, 1 and 2 map to them in that order.
     */
    private static final Map<String, String> universeTitles = MapsKt.mapOf(TuplesKt.to("videoPython", "Python In One Night Video Course"), TuplesKt.to("videoYtProject", "25+ Python Magic Projects"), TuplesKt.to("videoWebDev", "Complete Web Development Video Course"));
    private final Context context;
    private final FragmentManager fragmentManager;

    public UniverseMap(Context context, FragmentManager fragmentManager2) {
        super(UniverseDiffCallback2.INSTANCE);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fragmentManager2, "fm");
        this.context = context;
        this.fragmentManager = fragmentManager2;
    }

    public static final String[] getUniverseIds(UniverseMap universeMap) {
        return universeMap.buildUniverseIds();
    }

    public static final FragmentManager getFragmentManager(UniverseMap universeMap) {
        return universeMap.fragmentManager;
    }

    /**
     * Builds a new String array from the title keys on every call. Both onBindViewHolder and bind
     * call it, so position lookups agree only while the key order stays stable.
     */
    private final String[] buildUniverseIds() {
        Collection keySet = universeTitles.keySet();
        Object[] array = keySet.toArray(new String[0]);
        return (String[]) array;
    }

    @Override
    public UniverseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        VideoUniverseItemBinding inflate = VideoUniverseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new UniverseViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(UniverseViewHolder universeViewHolder, int position) {
        Intrinsics.checkNotNullParameter(universeViewHolder, "holder");
        // The id comes from the title map by position, not from the submitted list. A position of
        // three or more throws ArrayIndexOutOfBoundsException, so the submitted list must hold at
        // most three items.
        universeViewHolder.bind(buildUniverseIds()[position], position);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Map<String, String> getUniverseTitles() {
            return UniverseMap.universeTitles;
        }
    }

    public final class UniverseViewHolder extends RecyclerView.ViewHolder {
        private final VideoUniverseItemBinding binding;
        /**
         * This stays null until bind runs, and the click handler does nothing while it is null, so
         * tapping a card before its first bind opens no dialog.
         */
        private String universeId;

        public UniverseViewHolder(VideoUniverseItemBinding itemBinding) {
            super(itemBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
            this.binding = itemBinding;
            // The listener is set once per holder. Because holders are reused, it reads universeId
            // at click time and so follows the most recent bind.
            itemBinding.getRoot().setOnClickListener(view -> onItemClick$lambda$1(this, UniverseMap.this, view));
        }

        private static final void onItemClick$lambda$1(UniverseViewHolder universeViewHolder, UniverseMap universeMap, View view) {
            Intrinsics.checkNotNullParameter(universeViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(universeMap, "this$1");
            String str = universeViewHolder.universeId;
            if (str != null) {
                // The title lookup returns null for an id not in universeTitles, and that null is
                // passed to the dialog as it is.
                UniversePortalDialog.Companion.show(UniverseMap.getFragmentManager(universeMap), str, UniverseMap.companion.getUniverseTitles().get(str));
            }
        }

        public final void bind(String universeId2, int position) {
            Intrinsics.checkNotNullParameter(universeId2, "universe");
            // never updated, so the shown progress always stays at 0
            int completed = 0;
            this.universeId = universeId2;
            this.binding.textViewUniverseName.setText(UniverseMap.companion.getUniverseTitles().get(universeId2));
            ImageView coverImage = this.binding.imageViewUniverseCover;
            Intrinsics.checkNotNullExpressionValue(coverImage, "itemBinding.imageViewUniverseCover");
            // The cover is found from the id at the same position rather than from universeId2;
            // both come from the same key order, so they match.
            Integer drawableRes = getDrawableRes(UniverseMap.getUniverseIds(UniverseMap.this)[position]);
            ImageLoader imageLoader = Coil.imageLoader(coverImage.getContext());
            // getDrawableRes yields a resource id, which Coil loads as a drawable into the cover
            // ImageView.
            ImageRequest.Builder inject = new ImageRequest.Builder(coverImage.getContext()).data(drawableRes).target(coverImage);
            // Below API 29 (Android 10), hardware bitmaps are turned off for this request; from
            // API 29 up, Coil's default applies.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                inject.allowHardware(false);
            }
            imageLoader.enqueue(inject.build());
            int totalLessons = getLessonCount(universeId2);
            View progressBarCompleted = this.binding.progressBarCompleted;
            Intrinsics.checkNotNullExpressionValue(progressBarCompleted, "itemBinding.progressBarCompleted");
            // The progress bar and percent text show only on the card whose id equals the current
            // universe stored in App.prefManager; every other card hides both.
            progressBarCompleted.setVisibility(Intrinsics.areEqual(App.prefManager.getCurrentUniverse(), universeId2) ? View.VISIBLE : View.GONE);
            View progressPercentText = this.binding.textViewProgressPercent;
            Intrinsics.checkNotNullExpressionValue(progressPercentText, "itemBinding.textViewProgressPercent");
            progressPercentText.setVisibility(Intrinsics.areEqual(App.prefManager.getCurrentUniverse(), universeId2) ? View.VISIBLE : View.GONE);
            this.binding.progressBarCompleted.setMax(100);
            // The zero check guards the division for ids with no lessons. Otherwise the result is
            // a whole-number percent: 8 of 32 lessons would give 8 * 100 / 32 = 25.
            int progress = totalLessons > 0 ? (completed * 100) / totalLessons : 0;
            View premiumBadgeImage = this.binding.imageViewPremiumBadge;
            Intrinsics.checkNotNullExpressionValue(premiumBadgeImage, "itemBinding.imageViewPremiumBadge");
            // The premium badge shows for videoWebDev and videoPython, while only videoYtProject
            // gets the brand-new badge.
            premiumBadgeImage.setVisibility(isPremium(universeId2) ? View.VISIBLE : View.GONE);
            View brandNewImage = this.binding.imageViewBrandNew;
            Intrinsics.checkNotNullExpressionValue(brandNewImage, "itemBinding.imageViewBrandNew");
            brandNewImage.setVisibility(Intrinsics.areEqual(this.universeId, "videoYtProject") ? View.VISIBLE : View.GONE);
            // The lesson text uses the hard-coded count, so videoPython reads "32 Lesson".
            this.binding.textViewTotalVideo.setText(totalLessons + " Lesson");
            this.binding.textViewProgressPercent.setText(progress + "%");
            this.binding.progressBarCompleted.setProgress(progress);
        }

        /**
         * Any id other than the three known ones counts as zero lessons, which makes the progress
         * 0.
         */
        private final int getLessonCount(String universeId2) {
            if (Intrinsics.areEqual(universeId2, "videoPython")) {
                return 32;
            }
            if (Intrinsics.areEqual(universeId2, "videoYtProject")) {
                return 25;
            }
            if (Intrinsics.areEqual(universeId2, "videoWebDev")) {
                return 70;
            }
            return 0;
        }

        /**
         * Unknown ids fall back to the same cover drawable that videoWebDev uses.
         */
        private final int getDrawableRes(String universeId2) {
            if (Intrinsics.areEqual(universeId2, "videoPython")) {
                return com.aldario.galvotro.R.drawable.video_python;
            }
            if (Intrinsics.areEqual(universeId2, "videoYtProject")) {
                return com.aldario.galvotro.R.drawable.vidoe_python_project;
            }
            if (Intrinsics.areEqual(universeId2, "videoWebDev")) {
                return com.aldario.galvotro.R.drawable.video_web;
            }
            return com.aldario.galvotro.R.drawable.video_web;
        }

        private final boolean isPremium(String universe) {
            return Intrinsics.areEqual(universe, "videoWebDev") || Intrinsics.areEqual(universe, "videoPython");
        }
    }
}
