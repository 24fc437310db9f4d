/*
 * Decides from a fetched like document whether the current user's tap adds or removes their like
 * on a post, then rebinds the holder's listeners. toggleLike builds it with the post id, user and
 * holder and invokes it with the result of its get.
 */
package likes;

import android.content.Context;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;

import kotlin.Unit;

import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ToggleLikeHandler extends Lambda implements Function1 {
   final FirebaseUser firebaseUser;
   final ConceptLikesAdapter adapter;
   final String frmId;
   final ConceptLikesAdapter.ConceptViewHolder holder;
   final String userId;

   ToggleLikeHandler(ConceptLikesAdapter adapter, String frmId, FirebaseUser firebaseUser, ConceptLikesAdapter.ConceptViewHolder holder, String userId) {
      // Arity 1, matching the single argument Function1 takes.
      super(1);
      this.adapter = adapter;
      this.firebaseUser = firebaseUser;
      this.frmId = frmId;
      this.holder = holder;
      this.userId = userId;
   }

   public final void handleSnapshot(DocumentSnapshot snapshot) {
      try {
         // Add a like when the user has none yet, otherwise remove it
         if (!snapshot.exists()) {
            // The animation hook runs only when adding a like, before the write is issued.
            ConceptLikesAdapter.access$getActivity$p(this.adapter).resetLikeView();
            Map like = new WeakHashMap();
            // The timestamp is filled in by the server when the write is applied, not taken from
            // this device's clock.
            like.put("timestamp", FieldValue.serverTimestamp());
            ConceptLikesAdapter.access$getFirestore$p(this.adapter).collection("Forum/" + this.frmId + "/Likes").document(this.firebaseUser.getUid()).set(like);
         } else {
            ConceptLikesAdapter.access$getFirestore$p(this.adapter).collection("Forum/" + this.frmId + "/Likes").document(this.firebaseUser.getUid()).delete();
         }

         // Rebinding reattaches both listeners for this post so the count and heart reflect the
         // change.
         this.holder.bindLikes(this.frmId, this.userId);
      } catch (Exception e) {
         Toast.makeText((Context)ConceptLikesAdapter.access$getContextRef$p(this.adapter).get(), "Something Went Wrong. Try again letter.", Toast.LENGTH_SHORT).show();
      }

   }

   @Override
   public Object invoke(Object value) {
      // The value must be a DocumentSnapshot; this cast sits outside the try block in
      // handleSnapshot.
      this.handleSnapshot((DocumentSnapshot)value);
      return Unit.INSTANCE;
   }
}
