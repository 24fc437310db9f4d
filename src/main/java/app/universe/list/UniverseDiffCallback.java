/*
 * Item callback used by UniverseAdapter's ListAdapter. Both checks return false for every pair, so
 * DiffUtil treats each old item as removed and each new item as inserted, and every submission
 * rebinds all rows. A single shared INSTANCE is created when the class loads.
 */
package app.universe.list;

import androidx.recyclerview.widget.DiffUtil;

import com.aldario.galvotro.data.models.remoteconfig.Universe;

import kotlin.jvm.internal.Intrinsics;

public final class UniverseDiffCallback extends DiffUtil.ItemCallback<Universe> {
   public static final UniverseDiffCallback INSTANCE;

   @Override
   public boolean areItemsTheSame(Universe oldItem, Universe newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return false;
   }

   @Override
   public boolean areContentsTheSame(Universe oldItem, Universe newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return false;
   }

   private UniverseDiffCallback() {
   }

   static {
      UniverseDiffCallback callback = new UniverseDiffCallback();
      INSTANCE = callback;
   }
}
