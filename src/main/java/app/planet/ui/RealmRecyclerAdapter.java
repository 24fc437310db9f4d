/*
 * Base RecyclerView adapter that reads its rows straight from a Realm ordered collection;
 * subclasses supply the view holders and the binding. When autoUpdate is on and the collection is
 * a live RealmResults, a change listener redraws every row on each change. Other collections, and
 * a null one, are shown as they stand.
 */
package app.planet.ui;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.OrderedRealmCollection;
import io.realm.RealmResults;

/**
 * Adapter over a Realm collection: one row per element; with autoUpdate, a live result set
 * refreshes the rows when it changes.
 */
public abstract class RealmRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
   private final OrderedRealmCollection<T> data;

   public RealmRecyclerAdapter(OrderedRealmCollection<T> data, boolean autoUpdate) {
      this.data = data;
      // Only a RealmResults gets the change listener here; changes to any other collection need
      // the subclass to call notify itself.
      if (autoUpdate && data instanceof RealmResults) {
         ((RealmResults<T>) data).addChangeListener(results -> notifyDataSetChanged());
      }
   }

   @Override
   public int getItemCount() {
      // A null collection gives an empty list rather than an exception.
      return data != null ? data.size() : 0;
   }

   /**
    * The element at index, or null when there is no collection.
    */
   public T getItem(int index) {
      // index is expected to be below getItemCount(), since it goes straight to the collection's
      // get.
      return data != null ? data.get(index) : null;
   }
}
