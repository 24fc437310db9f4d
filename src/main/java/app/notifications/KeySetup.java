package app.notifications;

import android.content.Context;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

import listener.DatabaseError;
import listener.ValueEventListener;

import runtime.Intrinsics;

import timber.log.Timber;

public final class KeySetup {
  public static final KeySetup instance = new KeySetup();
  
  private KeySetup() {
  }
  
  /**
   * The listener is registered only when the app id or the token is missing from prefs. When both
   * are present, nothing is fetched.
   */
  public final void loadKeys(Context context) {
    Intrinsics.f(context, "context");
    if(new PrefManager2(context).getOneSignalAppId() == null ||
        new PrefManager2(context).getOneSignalToken() == null) {
      FirebaseDatabase.c().f().x("secKeys").b(new KeyListener(context));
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
      Intrinsics.f(databaseError, "databaseError");
      Timber.d(databaseError.g());
    }
  
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
      Intrinsics.f(dataSnapshot, "dataSnapshot");
      if (dataSnapshot.c()) {
        String onesignalAppId = (String) dataSnapshot.b("onsignalAppId").h();
        String onesignalToken = (String) dataSnapshot.b("onsignalToken").h();
        // Both values are stored only when both are non-null, so this path never leaves just one
        // of the pair in prefs.
        if(onesignalAppId != null && onesignalToken != null) {
          new PrefManager2(context).setOneSignalToken(onesignalToken);
          new PrefManager2(context).setOneSignalAppId(onesignalAppId);
        }
        Timber.e("all keys => " + onesignalAppId + ", " + (onesignalToken != null) + ", " );
        
      }
    }
  }
}
