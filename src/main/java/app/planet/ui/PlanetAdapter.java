/*
 * Lists planets from a Realm collection, alternating each row between a left and a right layout.
 * Each row shows a planet image chosen by cycling the adapter position plus an offset through the
 * numbered planet drawables. A locked planet's image is turned to greyscale, and a status badge is
 * chosen from the status string. Both image views report taps through one callback, which receives
 * the planet last bound to the row. Item ids come from the planet's own id.
 */
package app.planet.ui;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.google.android.material.imageview.ShapeableImageView;
import com.aldario.galvotro.R;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.model.video.VideoItem;

import kotlin.Unit;

import io.realm.OrderedRealmCollection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.viewbinding.PlanetLeftBinding;

public final class PlanetAdapter extends RealmRecyclerAdapter<Planet2, PlanetAdapter.PlanetViewHolder> {
   private final int planetOffset;
   private final Function1<Planet2, Unit> onClick;
   private int lastPosition;
   private boolean animateEntries;

   /**
    * The callback is narrowed to Function1<Planet2, Unit> by an unchecked cast and shared by every
    * view holder this adapter creates.
    */
   public PlanetAdapter(OrderedRealmCollection<Planet2> data, int planetOffset, Function1<? super Planet2, Unit> onClick) {
      super(data, true);
      this.planetOffset = planetOffset;
      Intrinsics.checkNotNullParameter(onClick,  "onClick");
      this.onClick = (Function1<Planet2, Unit>) onClick;
      this.lastPosition = -1;
      this.animateEntries = true;
   }

   // Wraps the offset position into the range of planet images; a zero result falls back to the position
   public final int cyclePlanetIndex(int index) {
      // Example: offset 10 and index 5 give 15. Offset 40 and index 3 give 43 % 43 = 0, so the
      // method returns 3. A negative sum gives a negative remainder, which is returned unchanged.
      int planetNumber = (this.planetOffset + index) % 43;
      return planetNumber != 0 ? planetNumber : index;
   }

   @Override
   public void onBindViewHolder(PlanetViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder,  "holder");
      // Intrinsics.checkNotNull throws NullPointerException if the collection has no item at this
      // position.
      Planet2 item = this.getItem(position);
      Intrinsics.checkNotNull(item);
      holder.bind(item, position);
   }

   @Override
   public PlanetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent,  "parent");
      // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
      PlanetLeftBinding binding = PlanetLeftBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
      return new PlanetViewHolder(binding, this.onClick);
   }

   @Override
   public long getItemId(int index) {
      Planet2 item = this.getItem(index);
      Intrinsics.checkNotNull(item);
      return item.getId();
   }

   /**
    * The bound planet is kept in a field, so the listeners registered once in the constructor
    * always act on the row's current planet.
    */
   public final class PlanetViewHolder extends RecyclerView.ViewHolder {
      private final PlanetLeftBinding binding;
      private final Function1<Planet2, Unit> onClick;
      private Planet2 planet;
      private VideoItem video;

      public PlanetViewHolder(PlanetLeftBinding itemBinding, Function1<? super Planet2, Unit> onClick) {
         super(itemBinding.getRoot());
         Intrinsics.checkNotNullParameter(itemBinding,  "itemBinding");
         Intrinsics.checkNotNullParameter(onClick,  "onClick");

         this.binding = itemBinding;
         this.onClick = (Function1<Planet2, Unit>) onClick;
         // A tap that arrives before the first bind finds no planet and is ignored.
         itemBinding.planetFilterImage.setOnClickListener(view -> {
            Planet2 current = this.planet;
            if (current != null) {
               this.onClick.invoke(current);
            }
         });
         itemBinding.planetFilterImage2.setOnClickListener(view -> {
            Planet2 current = this.planet;
            if (current != null) {
               this.onClick.invoke(current);
            }
         });
      }

      private final void bindPlanet(Planet2 planet, ImageView imageViewPlanet, ShapeableImageView imageViewPlanetStatus, TextView textViewPlanetName, Context context) {
         imageViewPlanet.setVisibility(View.VISIBLE);
         textViewPlanetName.setVisibility(View.VISIBLE);
         int planetImage;
         try {
            // The drawable name uses the adapter position plus one, for example position 0 with
            // offset 0 gives ph_planet_1. getIdentifier returns 0 instead of throwing when no
            // resource matches, so the ph_planet_1 fallback applies only when the lookup throws.
            planetImage = context.getResources().getIdentifier("com.aldario.galvotro:drawable/ph_planet_" + PlanetAdapter.this.cyclePlanetIndex(this.getAdapterPosition() + 1), null, null);
         } catch (Exception e) {
            Timber.d(e);
            planetImage = R.drawable.ph_planet_1;
         }

         // Locked planets get a zero-saturation colour filter, which renders them in greyscale.
         // Every other status clears the filter, so a recycled view does not stay grey.
         boolean isLocked = Intrinsics.areEqual(planet.getStatus(), "lock");
         Integer planetData = planetImage;
         ImageLoader imageLoader = Coil.imageLoader(imageViewPlanet.getContext());
         ImageRequest.Builder builder = new ImageRequest.Builder(imageViewPlanet.getContext()).data(planetData).target(imageViewPlanet);
         // On versions below 29 the request is built without hardware bitmaps.
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            builder.allowHardware(false);
         }

         if (isLocked) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.0F);
            imageViewPlanet.setColorFilter(new ColorMatrixColorFilter(matrix));
         } else {
            imageViewPlanet.setColorFilter(null);
         }

         // The load is queued and runs asynchronously, so the image may appear after bind has
         // returned.
         imageLoader.enqueue(builder.build());

         textViewPlanetName.setText(planet.getTitle());
         // The badge starts hidden and only the matching cases below show it, so a null or
         // unlisted status leaves no badge.
         imageViewPlanetStatus.setVisibility(View.GONE);
         String status = planet.getStatus();
         if (status != null) {
            // Each case pairs a hash value with an equals check, so only the exact strings
            // completed, lock and open change the badge.
            switch (status.hashCode()) {
               case -1402931637:
                  if (status.equals("completed")) {
                     imageViewPlanetStatus.setVisibility(View.VISIBLE);
                     ImageLoader statusLoader = Coil.imageLoader(imageViewPlanetStatus.getContext());
                     ImageRequest.Builder statusBuilder = (new ImageRequest.Builder(imageViewPlanetStatus.getContext())).data(R.drawable.completed).target(imageViewPlanetStatus);
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        statusBuilder.allowHardware(false);
                     }

                     statusLoader.enqueue(statusBuilder.build());
                     // Planets of type crt, ice, pg01, cg01 or chlng always get five stars. Others
                     // get result over total scaled to five and rounded, for example 3 of 4 gives
                     // 3.75, which rounds to 4. A zero result over a zero total is NaN, which
                     // roundToInt rejects with IllegalArgumentException.
                     if (!Intrinsics.areEqual(planet.getType(), "crt") && !Intrinsics.areEqual(planet.getType(), "ice") && !Intrinsics.areEqual(planet.getType(), "pg01") && !Intrinsics.areEqual(planet.getType(), "cg01") && !Intrinsics.areEqual(planet.getType(), "chlng")) {
                        int stars = kotlin.math.MathKt.roundToInt((float)planet.getResult() / (float)planet.getTotal() * (float)5);
                        Context rootContext = this.binding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(rootContext, "itemBinding.root.context");
                        this.loadStarDrawable(stars, rootContext);
                     } else {
                        Context rootContext = this.binding.getRoot().getContext();
                        Intrinsics.checkNotNullExpressionValue(rootContext, "itemBinding.root.context");
                        this.loadStarDrawable(5, rootContext);
                     }
                  }
                  break;
               case 3327275:
                  if (status.equals("lock")) {
                     imageViewPlanetStatus.setVisibility(View.VISIBLE);
                     ImageLoader statusLoader = Coil.imageLoader(imageViewPlanetStatus.getContext());
                     ImageRequest.Builder statusBuilder = (new ImageRequest.Builder(imageViewPlanetStatus.getContext())).data(R.drawable.ic_ph_planet_lock).target(imageViewPlanetStatus);
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        statusBuilder.allowHardware(false);
                     }

                     statusLoader.enqueue(statusBuilder.build());
                  }
                  break;
               case 3417674:
                  if (status.equals("open")) {
                     // Open planets show the play badge unless their type is crt or their id is
                     // 23.
                     imageViewPlanetStatus.setVisibility(!(Intrinsics.areEqual(planet.getType(), "crt") || planet.getId() == 23) ? View.VISIBLE : View.GONE);
                     ImageLoader statusLoader = Coil.imageLoader(imageViewPlanetStatus.getContext());
                     ImageRequest.Builder statusBuilder = (new ImageRequest.Builder(imageViewPlanetStatus.getContext())).data(R.drawable.ic_ph_play_planet).target(imageViewPlanetStatus);
                     if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        statusBuilder.allowHardware(false);
                     }

                     statusLoader.enqueue(statusBuilder.build());
                  }
            }
         }

      }

      /**
       * Returns at once for five or more stars. Below that it looks up the drawable named star
       * followed by the count, and only logs an exception if the lookup fails.
       */
      private final void loadStarDrawable(int starDrawableName, Context context) {
         if (starDrawableName == 5 || starDrawableName > 5) {
            return;
         }

         try {
            context.getResources().getIdentifier("com.aldario.galvotro:drawable/star" + starDrawableName, null, null);
         } catch (Exception e) {
            Timber.e(e);
         }

      }

      /**
       * Stores the planet for the click listeners and clears the video. Even positions fill the
       * left group and hide the right one, and odd positions do the reverse, so position 2 uses
       * the left views and position 3 the right views.
       */
      public final void bind(Planet2 hm, int position) {
         Intrinsics.checkNotNullParameter(hm,  "hm");
         this.planet = hm;
         this.video = null;
         ImageView imageViewPlanet;
         ShapeableImageView imageViewPlanetStatus;
         TextView textViewPlanetName;
         Context context;
         if (position % 2 == 0) {
            View leftView = this.binding.leftGroup;
            Intrinsics.checkNotNullExpressionValue(leftView, "itemBinding.leftView");
            leftView.setVisibility(View.VISIBLE);
            View rightView = this.binding.rightGroup;
            Intrinsics.checkNotNullExpressionValue(rightView, "itemBinding.rightView");
            rightView.setVisibility(View.GONE);
            imageViewPlanet = this.binding.planetFilterImage;
            Intrinsics.checkNotNullExpressionValue(imageViewPlanet, "itemBinding.imageFilterViewPlanet");
            imageViewPlanetStatus = this.binding.planetStatusImage;
            Intrinsics.checkNotNullExpressionValue(imageViewPlanetStatus, "itemBinding.imageViewPlanetStatus");
            textViewPlanetName = this.binding.planetName;
            Intrinsics.checkNotNullExpressionValue(textViewPlanetName, "itemBinding.textViewPlanetName");
            context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemBinding.root.context");
            this.bindPlanet(hm, imageViewPlanet, imageViewPlanetStatus, textViewPlanetName, context);
         } else {
            View leftView = this.binding.leftGroup;
            Intrinsics.checkNotNullExpressionValue(leftView, "itemBinding.leftView");
            leftView.setVisibility(View.GONE);
            View rightView = this.binding.rightGroup;
            Intrinsics.checkNotNullExpressionValue(rightView, "itemBinding.rightView");
            rightView.setVisibility(View.VISIBLE);
            imageViewPlanet = this.binding.planetFilterImage2;
            Intrinsics.checkNotNullExpressionValue(imageViewPlanet, "itemBinding.imageFilterViewPlanet2");
            imageViewPlanetStatus = this.binding.planetStatusImage2;
            Intrinsics.checkNotNullExpressionValue(imageViewPlanetStatus, "itemBinding.imageViewPlanetStatus2");
            textViewPlanetName = this.binding.planetName2;
            Intrinsics.checkNotNullExpressionValue(textViewPlanetName, "itemBinding.textViewPlanetName2");
            context = this.binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemBinding.root.context");
            this.bindPlanet(hm, imageViewPlanet, imageViewPlanetStatus, textViewPlanetName, context);
         }

      }
   }
}
