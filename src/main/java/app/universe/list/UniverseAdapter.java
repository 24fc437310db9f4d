/*
 * Shows course universes as cards in a RecyclerView, and also holds a fixed built-in list of
 * twelve universes that can be searched by slug. ListAdapter compares submitted lists through
 * UniverseDiffCallback. onCreateViewHolder inflates a CourseItemViewBinding and gives each
 * UniverseViewHolder the click callback, then onBindViewHolder passes the item and its position to
 * bind. bind styles the card from the position, loads a logo through Coil and sets badges from the
 * slug and tag. It also computes progress from ProgressRepository counts over the CourseCatalog
 * chapters for that slug, showing it only on the card whose slug is saved as selected in
 * App.prefManager.
 */
package app.universe.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.core.content.ContextCompat;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.remoteconfig.Universe;
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag;
import com.aldario.galvotro.data.models.remoteconfig.UniverseType;

import app.progress.ProgressRepository;
import app.universe.CourseCatalog;
import app.viewbinding.CourseItemViewBinding;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UniverseAdapter extends ListAdapter<Universe, UniverseAdapter.UniverseViewHolder> {
   public static final UniverseAdapter.UniverseAdapterCompanion Companion = new UniverseAdapter.UniverseAdapterCompanion(null);
   public static final int SPACING = 8;
   /**
    * Fixed list built once in the static initializer. getUniverses and the companion return this
    * same list, and findBySlug searches it.
    */
   private static final List<Universe> UNIVERSES;
   private final Context context;
   private final ProgressRepository progressRepository;
   /**
    * Called with the bound Universe when a card is tapped. The same function is handed to every
    * view holder this adapter creates.
    */
   private final Function1<Universe, Unit> onClick;

   @Override
   public UniverseAdapter.UniverseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // RecyclerView adds the row view to the list itself, so the row is inflated against the
      // parent only to get its layout params, without attaching it.
      CourseItemViewBinding binding = CourseItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
      return new UniverseAdapter.UniverseViewHolder(binding, this.onClick);
   }

   @Override
   public void onBindViewHolder(UniverseAdapter.UniverseViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // getItem reads from the list most recently submitted to ListAdapter. The position is also
      // passed on because it drives the card's colour cycle in bind.
      Object item = this.getItem(position);
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      holder.bind((Universe)item, position);
   }

   public UniverseAdapter(Context context, ProgressRepository progressRepository, Function1<? super Universe, Unit> onClick) {
      // Every adapter shares the single UniverseDiffCallback instance, so its two checks decide
      // how each newly submitted list is applied to the rows.
      super(UniverseDiffCallback.INSTANCE);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(progressRepository, "");
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      this.context = context;
      this.progressRepository = progressRepository;
      this.onClick = (Function1<Universe, Unit>) onClick;
   }

   public static final List getUniverses() {
      return UNIVERSES;
   }

   /**
    * These static accessors let the inner UniverseViewHolder read the outer adapter's context and
    * repository during bind.
    */
   public static final Context getContext(UniverseAdapter adapter) {
      return adapter.context;
   }

   public static final ProgressRepository getProgressRepository(UniverseAdapter adapter) {
      return adapter.progressRepository;
   }

   static {
      // Twelve fixed entries built when the class loads. Their lowercase keys, such as "python"
      // and "c_plus", are the same strings that logoResourceFor and the badge switch in bind match
      // on.
      Universe[] universes = new Universe[]{new Universe(null, "Python Programming: Beginners To Advanced", "", "python", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "The Ultimate React JS Tutorial", "", "react", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Java Programming Made Easy", "", "java", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Robotics Ninja: Build Your Own Robot", "", "robotics", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Back-end Development with Django", "", "django", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Blockchain & Crypto Course", "", "blockchain", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Solidity Programming For Blockchain Development", "", "solidity", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Ethical Hacking Course", "", "ethical_hacking", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Complete Web Development", "", "web", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "C Programming", "", "c_programming", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "C++ Programming", "", "c_plus", null, null, UniverseType.REGULAR.toString(), null, null, true, false), new Universe(null, "Mobile App: Start To Publish", "", "mobile", null, null, UniverseType.REGULAR.toString(), null, null, true, false)};
      // listOf over an array gives a fixed-size list view, so callers cannot add or remove
      // entries.
      UNIVERSES = kotlin.collections.CollectionsKt.listOf(universes);
   }

   public static final class UniverseAdapterCompanion {
      private UniverseAdapterCompanion() {
      }

      public UniverseAdapterCompanion(DefaultConstructorMarker marker) {
         this();
      }

      public final List<Universe> getUNIVERSES() {
         return UNIVERSES;
      }

      // Returns the built-in universe with the given slug, or null when there is none.
      public final Universe findBySlug(String slug) {
         Intrinsics.checkNotNullParameter(slug, "slug");
         // Linear scan in list order. The first entry whose slug equals the argument exactly wins,
         // and the match is case-sensitive: "java" finds the Java course but "Java" returns null.
         Iterator<Universe> iterator = getUNIVERSES().iterator();
         while (iterator.hasNext()) {
            Universe universe = iterator.next();
            if (Intrinsics.areEqual(universe.getSlug(), slug)) {
               return universe;
            }
         }
         return null;
      }
   }

   /**
    * One card row. currentUniverse is replaced on every bind, so the click listener registered
    * once in the constructor reports whichever universe the recycled row currently shows.
    */
   public final class UniverseViewHolder extends RecyclerView.ViewHolder {
      private Universe currentUniverse;
      private final CourseItemViewBinding itemBinding;
      private final Function1<Universe, Unit> onClick;

      /**
       * Cycles through three colours by position: positions 0, 3 and 6 get colour 1, positions 1
       * and 4 get colour 2, and positions 2 and 5 get colour 3. The default branch is reached only
       * for a negative position, where % yields -1 or -2.
       */
      private final int pickForegroundColor(int position) {
         int remainder = position % 3;
         int color;
         switch (remainder) {
            case 0:
               color = R.color.universe_foreground_color_1;
               break;
            case 1:
               color = R.color.universe_foreground_color_2;
               break;
            case 2:
               color = R.color.universe_foreground_color_3;
               break;
            default:
               color = R.color.universe_foreground_color_1;
         }

         return color;
      }

      /**
       * Uses the same three-way cycle as pickForegroundColor, so a row's background drawable
       * always has the same index as its card colour.
       */
      private final int pickBackground(int position) {
         int remainder = position % 3;
         int background;
         switch (remainder) {
            case 0:
               background = R.drawable.course_item_bg_1;
               break;
            case 1:
               background = R.drawable.course_item_bg_2;
               break;
            case 2:
               background = R.drawable.course_item_bg_3;
               break;
            default:
               background = R.drawable.course_item_bg_1;
         }

         return background;
      }

      // Returns -1 when the universe's own logo has to be loaded instead of a bundled drawable.
      private final int logoResourceFor(Universe universe) {
         // Each of the twelve built-in slugs maps to a bundled drawable. A null slug would make
         // this String switch throw NullPointerException.
         switch (universe.getSlug()) {
            case "c_plus":
               return R.drawable.logo_universe_cpp;
            case "django":
               return R.drawable.django_logo;
            case "mobile":
               return R.drawable.logo_universe_mobile;
            case "python":
               return R.drawable.logo_universe_python;
            case "robotics":
               return R.drawable.robotic_logo;
            case "web":
               return R.drawable.logo_universe_web;
            case "java":
               return R.drawable.ic_logo_java;
            case "react":
               return R.drawable.logo_react_js;
            case "ethical_hacking":
               return R.drawable.logo_universe_hacking;
            case "blockchain":
               return R.drawable.logo_universe_blockchain;
            case "c_programming":
               return R.drawable.logo_universe_c;
            case "solidity":
               return R.drawable.logo_universe_solidity;
            default:
               break;
         }

         // For a slug with no bundled logo: returns -1 when the universe has a logo value, so bind
         // loads it through Coil; otherwise falls back to the Python logo.
         return universe.getLogo() != null ? -1 : R.drawable.logo_universe_python;
      }

      public final void bind(Universe universe, int position) {
         Intrinsics.checkNotNullParameter(universe, "universe");
         this.currentUniverse = universe;
         // The card colour and the inner background both come from position % 3, so neighbouring
         // cards differ and the pattern repeats every three rows.
         ColorStateList colorStateList = ContextCompat.getColorStateList(UniverseAdapter.getContext(UniverseAdapter.this), this.pickForegroundColor(position));
         this.itemBinding.getRoot().setCardBackgroundColor(colorStateList);
         this.itemBinding.cardViewInner.setBackground(ContextCompat.getDrawable(UniverseAdapter.getContext(UniverseAdapter.this), this.pickBackground(position)));
         this.itemBinding.textViewUniverseName.setText(universe.getTitle());
         int logoResource = this.logoResourceFor(universe);
         // A result of -1 from logoResourceFor means load universe.getLogo() rather than a
         // resource id.
         if (logoResource != -1) {
            ImageView logoView = this.itemBinding.imageViwUniverseLogo;
            Intrinsics.checkNotNullExpressionValue(logoView, "itemBinding.imageViwUniverseLogo");
            Integer logoData = logoResource;
            // enqueue returns at once, and Coil sets the drawable on the view when loading
            // finishes.
            Coil.imageLoader(logoView.getContext()).enqueue(new ImageRequest.Builder(logoView.getContext()).data(logoData).target(logoView).build());
         } else {
            ImageView logoView = this.itemBinding.imageViwUniverseLogo;
            Intrinsics.checkNotNullExpressionValue(logoView, "itemBinding.imageViwUniverseLogo");
            String logoUrl = universe.getLogo();
            ImageLoader loader = Coil.imageLoader(logoView.getContext());
            ImageRequest.Builder requestBuilder = new ImageRequest.Builder(logoView.getContext()).data(logoUrl).target(logoView);
            // If the logo value fails to load, the view shows the Python logo instead.
            requestBuilder.error(R.drawable.logo_universe_python);
            loader.enqueue(requestBuilder.build());
         }

         View upcomingView = this.itemBinding.imageViewUpcoming;
         Intrinsics.checkNotNullExpressionValue(upcomingView, "itemBinding.imageViewUpcoming");
         // Both badges are reset first because a recycled row keeps the visibility left by its
         // previous item.
         upcomingView.setVisibility(View.GONE);
         View brandNewView = this.itemBinding.imageViewBrandNew;
         Intrinsics.checkNotNullExpressionValue(brandNewView, "itemBinding.imageViewBrandNew");
         brandNewView.setVisibility(View.GONE);
         // Six slugs show the brand-new badge. mobile and ethical_hacking also show it, but with
         // the premium icon loaded into it. Any other slug hides it.
         switch (universe.getSlug()) {
            case "django":
            case "robotics":
            case "web":
            case "java":
            case "react":
            case "solidity": {
               View badgeView = this.itemBinding.imageViewBrandNew;
               Intrinsics.checkNotNullExpressionValue(badgeView, "itemBinding.imageViewBrandNew");
               badgeView.setVisibility(View.VISIBLE);
               break;
            }
            case "mobile":
            case "ethical_hacking": {
               View badgeView = this.itemBinding.imageViewBrandNew;
               Intrinsics.checkNotNullExpressionValue(badgeView, "itemBinding.imageViewBrandNew");
               badgeView.setVisibility(View.VISIBLE);
               ImageView premiumView = this.itemBinding.imageViewBrandNew;
               Intrinsics.checkNotNullExpressionValue(premiumView, "itemBinding.imageViewBrandNew");
               Integer premiumIcon = R.drawable.ic_ph_premium;
               Coil.imageLoader(premiumView.getContext()).enqueue(new ImageRequest.Builder(premiumView.getContext()).data(premiumIcon).target(premiumView).build());
               break;
            }
            default: {
               View badgeView = this.itemBinding.imageViewBrandNew;
               Intrinsics.checkNotNullExpressionValue(badgeView, "itemBinding.imageViewBrandNew");
               badgeView.setVisibility(View.GONE);
               break;
            }
         }

         ProgressRepository progressRepository = UniverseAdapter.getProgressRepository(UniverseAdapter.this);
         CourseCatalog catalog = CourseCatalog.instance;
         // Both counts are taken over the same CourseCatalog chapter list for this slug. The
         // second count becomes the denominator of the percentage and the number in the lesson
         // label.
         long completedChallenges = progressRepository.countCompletedChallenges(catalog.getChaptersFor(universe.getSlug()));
         long totalChallenges = UniverseAdapter.getProgressRepository(UniverseAdapter.this).countNonFpCompletions(catalog.getChaptersFor(universe.getSlug()));
         View progressView = this.itemBinding.courseCompleteProgress;
         Intrinsics.checkNotNullExpressionValue(progressView, "itemBinding.courseCompleteProgress");
         // The progress bar and percent text appear only on the card whose slug equals the one
         // stored as selected in App.prefManager.
         progressView.setVisibility(Intrinsics.areEqual(App.prefManager.getSelectedUniverseSlug(), universe.getSlug()) ? View.VISIBLE : View.GONE);
         View percentView = this.itemBinding.textViewProgressPercent;
         Intrinsics.checkNotNullExpressionValue(percentView, "itemBinding.textViewProgressPercent");
         percentView.setVisibility(Intrinsics.areEqual(App.prefManager.getSelectedUniverseSlug(), universe.getSlug()) ? View.VISIBLE : View.GONE);
         // With a maximum of 100, the integer percentage computed below can be set on the bar
         // directly.
         this.itemBinding.courseCompleteProgress.setMax(100);
         int progress;
         // Guards against division by zero, so a slug with no counted items shows 0%. For example,
         // 7 of 20 gives 7*100/20 = 35, and 1 of 3 gives 33 because long division truncates.
         if (totalChallenges > 0L) {
            progress = (int)(completedChallenges * 100L / totalChallenges);
         } else {
            progress = 0;
         }

         // The default label is the denominator count, for example "20 Lesson"; the text is the
         // same for any count.
         String lessonText = totalChallenges + " Lesson";
         // Tag match is case-insensitive. An upcoming universe shows its subtitle instead of a
         // lesson count, and swaps the brand-new badge for the upcoming one, overriding the slug
         // switch above.
         if (StringsKt.equals(universe.getTag(), UniverseTag.UPCOMING.toString(), true)) {
            lessonText = universe.getSubTitle();
            View newBadgeView = this.itemBinding.imageViewBrandNew;
            Intrinsics.checkNotNullExpressionValue(newBadgeView, "itemBinding.imageViewBrandNew");
            newBadgeView.setVisibility(View.GONE);
            View upcomingBadgeView = this.itemBinding.imageViewUpcoming;
            Intrinsics.checkNotNullExpressionValue(upcomingBadgeView, "itemBinding.imageViewUpcoming");
            upcomingBadgeView.setVisibility(View.VISIBLE);
         } else {
            StringsKt.equals(universe.getTag(), UniverseTag.PRO.toString(), true);
         }

         this.itemBinding.textViewTotalLesson.setText(lessonText);
         this.itemBinding.textViewProgressPercent.setText(progress + "%");
         this.itemBinding.courseCompleteProgress.setProgress(progress);
      }

      /**
       * Ignores a tap that arrives before the first bind, while currentUniverse is still null.
       */
      private static final void onItemClick(UniverseAdapter.UniverseViewHolder holder, View view) {
         Intrinsics.checkNotNullParameter(holder, "");
         Universe universe = holder.currentUniverse;
         if (universe != null) {
            holder.onClick.invoke(universe);
         }

      }

      public UniverseViewHolder(CourseItemViewBinding itemBinding, Function1<? super Universe, Unit> onClick) {
         super(itemBinding.getRoot());
         Intrinsics.checkNotNullParameter(itemBinding, "itemBinding");
         Intrinsics.checkNotNullParameter(onClick, "onClick");
         this.itemBinding = itemBinding;
         this.onClick = (Function1<Universe, Unit>) onClick;
         UniverseAdapter.UniverseViewHolder holder = this;
         // One listener per holder for its whole lifetime. It reads the holder's current universe
         // at tap time rather than capturing one.
         itemBinding.getRoot().setOnClickListener(view -> onItemClick(holder, view));
      }
   }
}
