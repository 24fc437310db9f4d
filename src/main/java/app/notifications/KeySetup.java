/*
 * Keeps the two push-notification keys cached in local preferences. When either key is missing, it
 * fetches them once from the Realtime Database node secKeys. loadKeys checks PrefManager2 and, on
 * a miss, registers a single-value KeyListener. The listener's onDataChange writes the values back
 * only when both are present, so a partial node leaves the cache unchanged and the next loadKeys
 * call fetches again.
 */
package app.notifications;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public final class KeySetup {
  public static final KeySetup instance = new KeySetup();
  
  private KeySetup() {
  }
  
  public final void loadKeys(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    if(new PrefManager2(context).getOneSignalAppId() == null ||
        new PrefManager2(context).getOneSignalToken() == null) {
      // A single-value listener fires once with the node's current contents and then detaches, so
      // repeated loadKeys calls do not pile up listeners.
      FirebaseDatabase.getInstance().getReference().child("secKeys").addListenerForSingleValueEvent(new KeyListener(context));
    } else {
      Timber.e("all key set " + new PrefManager2(context).getOneSignalAppId());
    }
  }
  
  public static final class KeyListener implements ValueEventListener {
    final Context context;
  
    KeyListener(Context context) {
      this.context = context;
    }
  
    @Override
    public void onCancelled(DatabaseError databaseError) {
      Intrinsics.checkNotNullParameter(databaseError, "databaseError");
      Timber.d(databaseError.getMessage());
    }
  
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
      Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
      if (dataSnapshot.exists()) {
        // A missing child gives null here. A child holding a non-string value would make the cast
        // throw ClassCastException.
        String onesignalAppId = (String) dataSnapshot.child("onsignalAppId").getValue();
        String onesignalToken = (String) dataSnapshot.child("onsignalToken").getValue();
        if(onesignalAppId != null && onesignalToken != null) {
          new PrefManager2(context).setOneSignalToken(onesignalToken);
          new PrefManager2(context).setOneSignalAppId(onesignalAppId);
        }
        Timber.e("all keys => " + onesignalAppId + ", " + (onesignalToken != null) + ", " );
        
      }
    }
  }
}
