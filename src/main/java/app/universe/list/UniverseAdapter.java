package app.universe.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s_2;

import coil.ImageLoader;
import coil.request.ImageRequest;

import com.aldario.galvotro.App;
import com.aldario.galvotro.R;
import com.aldario.galvotro.data.models.remoteconfig.Universe;
import com.aldario.galvotro.data.models.remoteconfig.UniverseTag;

import app.progress.ProgressRepository;
import app.universe.CourseCatalog;
import app.viewbinding.CourseItemViewBinding;

import gs.g0_2;

import java.util.Iterator;
import java.util.List;

import kotlin.text.n_2;

import qs.l_2;

import rs.k_2;
import rs.t_2;

public final class UniverseAdapter extends s_2<Universe, UniverseAdapter.UniverseViewHolder> {
   public static final UniverseAdapter.UniverseAdapterCompanion Companion = new UniverseAdapter.UniverseAdapterCompanion(null);
   public static final int SPACING = 8;
   private static final List<Universe> UNIVERSES;
   private final Context context;
   private final ProgressRepository progressRepository;
   private final l_2<Universe, g0_2> onClick;

   @Override
   public UniverseAdapter.UniverseViewHolder E(ViewGroup parent, int viewType) {
      t_2.f(parent, "parent");
      CourseItemViewBinding binding = CourseItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      t_2.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
      return new UniverseAdapter.UniverseViewHolder(binding, this.onClick);
   }

   @Override
   public void C(UniverseAdapter.UniverseViewHolder holder, int position) {
      t_2.f(holder, "holder");
      Object item = this.P(position);
      t_2.e(item, "getItem(position)");
      holder.bind((Universe)item, position);
   }

   public UniverseAdapter(Context context, ProgressRepository progressRepository, l_2<? super Universe, g0_2> onClick) {
      super(UniverseDiffCallback.INSTANCE);
      t_2.f(context, "context");
      t_2.f(progressRepository, "");
      t_2.f(onClick, "onClick");
      this.context = context;
      this.progressRepository = progressRepository;
      this.onClick = (l_2<Universe, g0_2>) onClick;
   }

   public static final List getUniverses() {
      return UNIVERSES;
   }

   public static final Context getContext(UniverseAdapter adapter) {
      return adapter.context;
   }

   public static final ProgressRepository getProgressRepository(UniverseAdapter adapter) {
      return adapter.progressRepository;
   }

   static {
      Universe[] universes = new Universe[]{new Universe(null, "Python Programming: Beginners To Advanced", null, "python", null, null, null, null, null, false, false, 2037, null), new Universe(null, "The Ultimate React JS Tutorial", null, "react", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Java Programming Made Easy", null, "java", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Robotics Ninja: Build Your Own Robot", null, "robotics", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Back-end Development with Django", null, "django", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Blockchain & Crypto Course", null, "blockchain", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Solidity Programming For Blockchain Development", null, "solidity", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Ethical Hacking Course", null, "ethical_hacking", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Complete Web Development", null, "web", null, null, null, null, null, false, false, 2037, null), new Universe(null, "C Programming", null, "c_programming", null, null, null, null, null, false, false, 2037, null), new Universe(null, "C++ Programming", null, "c_plus", null, null, null, null, null, false, false, 2037, null), new Universe(null, "Mobile App: Start To Publish", null, "mobile", null, null, null, null, null, false, false, 2037, null)};
      UNIVERSES = kotlin.collections.s_2.p(universes);
   }

   public static final class UniverseAdapterCompanion {
      private UniverseAdapterCompanion() {
      }

      public UniverseAdapterCompanion(k_2 marker) {
         this();
      }

      public final List<Universe> getUNIVERSES() {
         return UNIVERSES;
      }

      // Returns the built-in universe with the given slug, or null when there is none.
      public final Universe findBySlug(String slug) {
         t_2.f(slug, "slug");
         Iterator<Universe> iterator = getUNIVERSES().iterator();
         while (iterator.hasNext()) {
            Universe universe = iterator.next();
            if (t_2.a(universe.getSlug(), slug)) {
               return universe;
            }
         }
         return null;
      }
   }

   public final class UniverseViewHolder extends RecyclerView.g0_2 {
      private Universe currentUniverse;
      private final CourseItemViewBinding itemBinding;
      private final l_2<Universe, g0_2> onClick;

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

         return universe.getLogo() != null ? -1 : R.drawable.logo_universe_python;
      }

      public final void bind(Universe universe, int position) {
         t_2.f(universe, "universe");
         this.currentUniverse = universe;
         ColorStateList colorStateList = androidx.core.content.a_2.d(UniverseAdapter.getContext(UniverseAdapter.this), this.pickForegroundColor(position));
         this.itemBinding.getRoot().setCardBackgroundColor(colorStateList);
         this.itemBinding.cardViewInner.setBackground(androidx.core.content.a_2.e(UniverseAdapter.getContext(UniverseAdapter.this), this.pickBackground(position)));
         this.itemBinding.textViewUniverseName.setText(universe.getTitle());
         int logoResource = this.logoResourceFor(universe);
         if (logoResource != -1) {
            ImageView logoView = this.itemBinding.imageViwUniverseLogo;
            t_2.e(logoView, "itemBinding.imageViwUniverseLogo");
            Integer logoData = logoResource;
            coil.a_2.a(logoView.getContext()).b(new ImageRequest.a_2(logoView.getContext()).e(logoData).q(logoView).b());
         } else {
            ImageView logoView = this.itemBinding.imageViwUniverseLogo;
            t_2.e(logoView, "itemBinding.imageViwUniverseLogo");
            String logoUrl = universe.getLogo();
            ImageLoader loader = coil.a_2.a(logoView.getContext());
            ImageRequest.a_2 requestBuilder = new ImageRequest.a_2(logoView.getContext()).e(logoUrl).q(logoView);
            requestBuilder.g(R.drawable.logo_universe_python);
            loader.b(requestBuilder.b());
         }

         View upcomingView = this.itemBinding.imageViewUpcoming;
         t_2.e(upcomingView, "itemBinding.imageViewUpcoming");
         upcomingView.setVisibility(8);
         View brandNewView = this.itemBinding.imageViewBrandNew;
         t_2.e(brandNewView, "itemBinding.imageViewBrandNew");
         brandNewView.setVisibility(8);
         switch (universe.getSlug()) {
            case "django":
            case "robotics":
            case "web":
            case "java":
            case "react":
            case "solidity": {
               View badgeView = this.itemBinding.imageViewBrandNew;
               t_2.e(badgeView, "itemBinding.imageViewBrandNew");
               badgeView.setVisibility(0);
               break;
            }
            case "mobile":
            case "ethical_hacking": {
               View badgeView = this.itemBinding.imageViewBrandNew;
               t_2.e(badgeView, "itemBinding.imageViewBrandNew");
               badgeView.setVisibility(0);
               ImageView premiumView = this.itemBinding.imageViewBrandNew;
               t_2.e(premiumView, "itemBinding.imageViewBrandNew");
               Integer premiumIcon = R.drawable.ic_ph_premium;
               coil.a_2.a(premiumView.getContext()).b(new ImageRequest.a_2(premiumView.getContext()).e(premiumIcon).q(premiumView).b());
               break;
            }
            default: {
               View badgeView = this.itemBinding.imageViewBrandNew;
               t_2.e(badgeView, "itemBinding.imageViewBrandNew");
               badgeView.setVisibility(8);
               break;
            }
         }

         ProgressRepository progressRepository = UniverseAdapter.getProgressRepository(UniverseAdapter.this);
         CourseCatalog catalog = CourseCatalog.instance;
         long completedChallenges = progressRepository.countCompletedChallenges(catalog.getChaptersFor(universe.getSlug()));
         long totalChallenges = UniverseAdapter.getProgressRepository(UniverseAdapter.this).countNonFpCompletions(catalog.getChaptersFor(universe.getSlug()));
         View progressView = this.itemBinding.courseCompleteProgress;
         t_2.e(progressView, "itemBinding.courseCompleteProgress");
         progressView.setVisibility(t_2.a(App.prefManager.getSelectedUniverseSlug(), universe.getSlug()) ? 0 : 8);
         View percentView = this.itemBinding.textViewProgressPercent;
         t_2.e(percentView, "itemBinding.textViewProgressPercent");
         percentView.setVisibility(t_2.a(App.prefManager.getSelectedUniverseSlug(), universe.getSlug()) ? 0 : 8);
         this.itemBinding.courseCompleteProgress.setMax(100);
         int progress;
         if (totalChallenges > 0L) {
            progress = (int)(completedChallenges * 100L / totalChallenges);
         } else {
            progress = 0;
         }

         String lessonText = totalChallenges + " Lesson";
         if (n_2.u(universe.getTag(), UniverseTag.UPCOMING.toString(), true)) {
            lessonText = universe.getSubTitle();
            View newBadgeView = this.itemBinding.imageViewBrandNew;
            t_2.e(newBadgeView, "itemBinding.imageViewBrandNew");
            newBadgeView.setVisibility(8);
            View upcomingBadgeView = this.itemBinding.imageViewUpcoming;
            t_2.e(upcomingBadgeView, "itemBinding.imageViewUpcoming");
            upcomingBadgeView.setVisibility(0);
         } else {
            n_2.u(universe.getTag(), UniverseTag.PRO.toString(), true);
         }

         this.itemBinding.textViewTotalLesson.setText(lessonText);
         this.itemBinding.textViewProgressPercent.setText(progress + "%");
         this.itemBinding.courseCompleteProgress.setProgress(progress);
      }

      private static final void onItemClick(UniverseAdapter.UniverseViewHolder holder, View view) {
         t_2.f(holder, "");
         Universe universe = holder.currentUniverse;
         if (universe != null) {
            holder.onClick.invoke(universe);
         }

      }

      public UniverseViewHolder(CourseItemViewBinding itemBinding, l_2<? super Universe, g0_2> onClick) {
         super(itemBinding.getRoot());
         t_2.f(itemBinding, "itemBinding");
         t_2.f(onClick, "onClick");
         this.itemBinding = itemBinding;
         this.onClick = (l_2<Universe, g0_2>) onClick;
         UniverseAdapter.UniverseViewHolder holder = this;
         itemBinding.getRoot().setOnClickListener(view -> onItemClick(holder, view));
      }
   }
}
