/*
 * Binds a list of forum posts to RecyclerView cards, each showing module name, date, HTML comment,
 * author name and picture, a live like count and a like heart. Binding reads the author's profile
 * once from the Realtime Database users reference and attaches two Firestore snapshot listeners
 * under Forum/<frmId>/Likes, whose registrations the holder keeps so a later bind can drop them.
 * Tapping the heart runs toggleLike, which fetches the current user's like document and hands it
 * to ToggleLikeHandler to add or delete it and then rebind. That handler reads the adapter's
 * Firestore instance, weak context and LikeAnimator through static accessors.
 */
package likes;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.LikeAnimator;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.aldario.galvotro.R;
import com.aldario.galvotro.ui.activity.auth.Login;
import com.aldario.galvotro.ui.activity.myconcept.OtherConceptActivity;

import app.image.glide.GlideRequestsProvider;

import firebase.client.FirebaseClient;
import firebase.client.FirestoreClient;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.List;

import model.ForumPost;

import kotlin.jvm.functions.Function1;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import network.NetworkUtils;

public final class ConceptLikesAdapter extends RecyclerView.Adapter<ConceptLikesAdapter.ConceptViewHolder> {
   public static final int SPAN_COUNT = 8;
   /**
    * The context is held weakly, so get() returns null once it has been collected; it is used for
    * inflation, toasts and starting the login screen.
    */
   private final WeakReference<Context> contextRef;
   private final List<ForumPost> items;
   private RequestOptions requestOptions;
   /**
    * Fetched once from the FirestoreClient singleton and used by every holder and by
    * ToggleLikeHandler for the Likes collections.
    */
   private final FirebaseFirestore firestore;
   /**
    * Receives resetLikeView before a new like is written; the constructor stores its
    * OtherConceptActivity argument here, so that class must implement LikeAnimator.
    */
   private final LikeAnimator activity;
   public static final ConceptLikesAdapter.Companion companion = new ConceptLikesAdapter.Companion();

   public ConceptLikesAdapter(List<? extends ForumPost> modelList, Context cn, OtherConceptActivity animateLikeView) {
      this.contextRef = new WeakReference<>(cn);
      // The caller's list is stored as is, not copied, so positions and getItemCount follow that
      // same list.
      this.items = (List<ForumPost>) modelList;
      this.requestOptions = new RequestOptions();
      this.firestore = FirestoreClient.getInstance().getFirestore();
      this.requestOptions.placeholder(R.drawable.placeholder);
      this.requestOptions.error(R.drawable.placeholder);
      this.activity = animateLikeView;
   }

   @Override
   public ConceptLikesAdapter.ConceptViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every item inflates the same card layout; viewType is not consulted.
      View view = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.other_concept_item_card, parent, false);
      return new ConceptLikesAdapter.ConceptViewHolder(view);
   }

   @Override
   public void onBindViewHolder(ConceptLikesAdapter.ConceptViewHolder holder, int position) {
      // Keeps this holder out of RecyclerView's recycling, so it is not reassigned to another
      // position while bound.
      holder.setIsRecyclable(false);
      ForumPost myConcept = this.items.get(position);
      holder.getModuleText().setText(myConcept.getModuleName());
      String frmId = myConcept.getFrmId();
      String userId = myConcept.getUserId();
      // Replaces any listeners left from an earlier bind of this holder before attaching new ones
      // for this post.
      holder.bindLikes(frmId, userId);
      // The click handler captures this holder and this post, so a tap toggles the like on the
      // post bound here.
      holder.getLikeIcon().setOnClickListener(view -> onBindViewHolder$lambda$0(holder, myConcept, view));
      holder.setDate(myConcept.getTime());
      String comment = myConcept.getComment();
      holder.setComment(comment);
      // Single read of the author's node under the users reference; the card's name and picture
      // change only if this read returns an existing node, and nothing is retried.
      FirebaseClient.getInstance().getUsersReference().child(myConcept.getUserId()).addListenerForSingleValueEvent(new ValueEventListener() {
         @Override
         public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot.exists()) {
               // The official account is shown with a fixed name and the app logo
               if (String.valueOf(dataSnapshot.child("email").getValue()).equals("owner@mail.example")) {
                  holder.getUserNameText().setText("Course Team");
               } else if (dataSnapshot.hasChild("name")) {
                  String name = String.valueOf(dataSnapshot.child("name").getValue());
                  holder.getUserNameText().setText(name);
               } else {
                  holder.getUserNameText().setText("User");
               }

               // The logo is used only for the matched account when a photo child exists; that
               // account without a photo child gets the default avatar in the outer else.
               if (dataSnapshot.hasChild("photo")) {
                  if (dataSnapshot.hasChild("email") && String.valueOf(dataSnapshot.child("email").getValue()).equals("owner@mail.example")) {
                     ImageView view = holder.getProfileImage();
                     Integer logo = R.drawable.logo;
                     ImageLoader loader = Coil.imageLoader(view.getContext());
                     ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext()).data(logo).target(view);
                     builder.placeholder(R.drawable.logo);
                     builder.error(R.drawable.logo);
                     loader.enqueue(builder.build());
                  } else {
                     String photo = String.valueOf(dataSnapshot.child("photo").getValue());
                     // String.valueOf turns a null value into the text "null", so both an empty
                     // and a null photo fall back to the default avatar.
                     if (!photo.equals("") && !photo.equals("null")) {
                        ImageView view = holder.getProfileImage();
                        ImageLoader loader = Coil.imageLoader(view.getContext());
                        // The stored photo string is handed to Coil as the image data, with the
                        // default avatar as placeholder and on error.
                        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext()).data(photo).target(view);
                        builder.placeholder(R.drawable.boy1);
                        builder.error(R.drawable.boy1);
                        loader.enqueue(builder.build());
                     } else {
                        ImageView view = holder.getProfileImage();
                        Integer avatar = R.drawable.boy1;
                        ImageLoader loader = Coil.imageLoader(view.getContext());
                        ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext()).data(avatar).target(view);
                        builder.placeholder(R.drawable.boy1);
                        builder.error(R.drawable.boy1);
                        loader.enqueue(builder.build());
                     }
                  }
               } else {
                  ImageView view = holder.getProfileImage();
                  Integer avatar = R.drawable.boy1;
                  ImageLoader loader = Coil.imageLoader(view.getContext());
                  ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext()).data(avatar).target(view);
                  builder.placeholder(R.drawable.boy1);
                  builder.error(R.drawable.boy1);
                  loader.enqueue(builder.build());
               }
            }

         }

         @Override
         public void onCancelled(DatabaseError databaseError) {
         }
      });
   }

   /**
    * Reads the post and author ids at click time and passes them to this holder's toggleLike.
    */
   private static final void onBindViewHolder$lambda$0(ConceptLikesAdapter.ConceptViewHolder holder, ForumPost myConcept, View v) {
      String frmId = myConcept.getFrmId();
      String userId = myConcept.getUserId();
      holder.toggleLike(frmId, userId);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   /**
    * Static accessor letting the holder and ToggleLikeHandler reach the private Firestore field.
    */
   public static final FirebaseFirestore access$getFirestore$p(ConceptLikesAdapter $this) {
      return $this.firestore;
   }

   /**
    * Static accessor ToggleLikeHandler uses to get a context for its error toast.
    */
   public static final WeakReference access$getContextRef$p(ConceptLikesAdapter $this) {
      return $this.contextRef;
   }

   /**
    * Static accessor ToggleLikeHandler uses to call resetLikeView before writing a like.
    */
   public static final LikeAnimator access$getActivity$p(ConceptLikesAdapter $this) {
      return $this.activity;
   }

   public static final class Companion {
      private Companion() {
      }
   }

   /**
    * Inner class, so each holder reaches its adapter's firestore and contextRef directly.
    */
   public final class ConceptViewHolder extends RecyclerView.ViewHolder {
      private final ImageView likeIcon;
      private final ImageView profileImage;
      private final TextView likesText;
      private final TextView dateText;
      private final TextView commentText;
      private final TextView moduleText;
      private final TextView userNameText;
      /**
       * Kept so bindLikes can remove the count listener before attaching a new one.
       */
      private ListenerRegistration likesRegistration;
      /**
       * Listener on the current user's like document; removed and set to null at the start of each
       * bindLikes.
       */
      private ListenerRegistration userLikeRegistration;

      public ConceptViewHolder(View itemView) {
         super(itemView);
         this.likeIcon = itemView.findViewById(com.aldario.galvotro.R.id.heart);
         this.profileImage = itemView.findViewById(com.aldario.galvotro.R.id.imageViewProfilePic);
         this.likesText = itemView.findViewById(com.aldario.galvotro.R.id.tvLikes);
         this.dateText = itemView.findViewById(com.aldario.galvotro.R.id.conceptDate);
         this.commentText = itemView.findViewById(com.aldario.galvotro.R.id.myConceptDescription);
         this.moduleText = itemView.findViewById(com.aldario.galvotro.R.id.moduleName);
         this.userNameText = itemView.findViewById(com.aldario.galvotro.R.id.userName);
      }

      public final ImageView getLikeIcon() {
         return this.likeIcon;
      }

      public final ImageView getProfileImage() {
         return this.profileImage;
      }

      public final TextView getModuleText() {
         return this.moduleText;
      }

      public final TextView getUserNameText() {
         return this.userNameText;
      }

      public final void setDate(Date date) {
         // A null date leaves whatever text the view already shows.
         if (date != null) {
            long time = date.getTime();
            // The pattern gives a zero-padded two-digit month and day and a four-digit year,
            // separated by slashes.
            String formatted = DateFormat.format("MM/dd/yyyy", new Date(time)).toString();
            this.dateText.setText(formatted);
         }

      }

      private final void setLikesCount(int like) {
         // Shows the count followed by " Likes", so three like documents read "3 Likes".
         this.likesText.setText(like + " Likes");
      }

      public final void setComment(String comment) {
         // Html.fromHtml renders markup in the comment, so tags show as styling rather than as
         // literal text.
         this.commentText.setText(Html.fromHtml(comment));
      }

      public final void bindLikes(String frmId, String userId) {
         // Removing old registrations first keeps at most one pair of listeners per holder, since
         // ToggleLikeHandler calls this again after every toggle.
         if (this.likesRegistration != null) {
            this.likesRegistration.remove();
         }
         if (this.userLikeRegistration != null) {
            this.userLikeRegistration.remove();
            this.userLikeRegistration = null;
         }
         // Live like count of the post
         this.likesRegistration = ConceptLikesAdapter.access$getFirestore$p(ConceptLikesAdapter.this).collection("Forum/" + frmId + "/Likes").addSnapshotListener((value, error) -> bindLikes$lambda$1(this, value, error));
         // Only when the client returns an auth instance does the heart follow the user's like
         // document; otherwise it is set to gray once and never updated here.
         if (FirebaseClient.getInstance().getAuth() != null) {
            // Whether the current user has liked the post
            this.userLikeRegistration = ConceptLikesAdapter.access$getFirestore$p(ConceptLikesAdapter.this).collection("Forum/" + frmId + "/Likes").document(FirebaseClient.getInstance().getCurrentUserId()).addSnapshotListener((value, error) -> bindLikes$lambda$2(this, value, error));
         } else {
            GlideRequestsProvider.getForContext(this.likeIcon.getContext().getApplicationContext()).load(com.aldario.galvotro.R.drawable.heart_gray).into(this.likeIcon);
         }

      }

      public final void toggleLike(String frmId, String userId) {
         // An offline tap only shows a toast; no Firestore call is made.
         if (NetworkUtils.isNetworkAvailable()) {
            FirebaseUser firebaseUser = FirebaseClient.getInstance().getCurrentUser();
            // With no signed-in user the tap opens the login screen instead of writing anything.
            if (firebaseUser == null) {
               Toast.makeText(contextRef.get(), "Please login to like a post", Toast.LENGTH_SHORT).show();
               contextRef.get().startActivity(new Intent(contextRef.get(), Login.class));
            } else {
               // The like document id comes from firebaseUser.getUid(), so each user has at most one
               // like per post.
               Task task = firestore.collection("Forum/" + frmId + "/Likes").document(firebaseUser.getUid()).get();
               // The handler runs only from the success listener, so a failed read changes nothing
               // on screen.
               Function1 handler = new ToggleLikeHandler(ConceptLikesAdapter.this, frmId, firebaseUser, this, userId);
               task.addOnSuccessListener(result -> invokeSuspend$lambda$0(handler, result));
            }
         } else {
            Toast.makeText(contextRef.get(), "No Internet Connection", Toast.LENGTH_SHORT).show();
         }

      }

      /**
       * Count listener: the number of documents under Likes is the like count, so three documents
       * give 3 and an empty collection gives 0; a null snapshot leaves the text as it was.
       */
      private static final void bindLikes$lambda$1(ConceptViewHolder holder, QuerySnapshot value, FirebaseFirestoreException error) {
         if (value == null) {
            return;
         }
         if (!value.isEmpty()) {
            holder.setLikesCount(value.size());
         } else {
            holder.setLikesCount(0);
         }

      }

      /**
       * Heart listener: an existing document for the current user shows the accent heart, a
       * missing one the gray heart; a null snapshot changes nothing.
       */
      private static final void bindLikes$lambda$2(ConceptViewHolder holder, DocumentSnapshot value, FirebaseFirestoreException error) {
         if (value == null) {
            return;
         }
         if (value.exists()) {
            GlideRequestsProvider.getForContext(holder.likeIcon.getContext().getApplicationContext()).load(com.aldario.galvotro.R.drawable.heart_accent).into(holder.likeIcon);
         } else {
            GlideRequestsProvider.getForContext(holder.likeIcon.getContext().getApplicationContext()).load(com.aldario.galvotro.R.drawable.heart_gray).into(holder.likeIcon);
         }

      }

      /**
       * Bridges the task's success callback to the Function1 handler, passing the result
       * unchanged.
       */
      private static final void invokeSuspend$lambda$0(Function1 handler, Object result) {
         handler.invoke(result);
      }
   }
}
