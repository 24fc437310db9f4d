package app.universe.list;

import androidx.recyclerview.widget.j_2;

import com.aldario.galvotro.data.models.remoteconfig.Universe;

import rs.t_2;

public final class UniverseDiffCallback extends j_2.f_2<Universe> {
   public static final UniverseDiffCallback INSTANCE;

   @Override
   public boolean a(Universe oldItem, Universe newItem) {
      t_2.f(oldItem, "oldItem");
      t_2.f(newItem, "newItem");
      return false;
   }

   @Override
   public boolean b(Universe oldItem, Universe newItem) {
      t_2.f(oldItem, "oldItem");
      t_2.f(newItem, "newItem");
      return false;
   }

   private UniverseDiffCallback() {
   }

   static {
      UniverseDiffCallback callback = new UniverseDiffCallback();
      INSTANCE = callback;
   }
}
