/*
 * Keeps a signed-in user's progress in the Firebase Realtime Database in step with local state
 * held in Realm, preferences and ProgressRepository. Most push methods resolve the user id, gather
 * multi-level paths such as "content/oop" or "module/7" into one map, and send them with a single
 * updateChildren call on the user's node, so every listed child changes together and unlisted
 * siblings stay untouched. Gem totals are reconciled by reading the server value first and writing
 * back the larger number. Login and update flows write and remove a placeholder record, read the
 * user node once, then queue a SyncUserInfoWork job and report to the calling screen. Module sync
 * marks Realm rows as synced only after the server write succeeds.
 */
package com.aldario.galvotro.utils.syncData;

import android.content.Context;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;
import com.aldario.galvotro.App;
import com.aldario.galvotro.model.BadgeItem;
import com.aldario.galvotro.model.ContentModel.ModuleContent;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.model.RefreshMockRecord;
import com.aldario.galvotro.work.SyncUserInfoWork;

import callback.RegistrationCallback;
import callback.UpdateInformationCallback;
import analytics.AnalyticsLogger;
import com.aldario.galvotro.utils.user.AccuracyCalculator;
import com.aldario.galvotro.utils.user.AnalyticsTracker;
import com.aldario.galvotro.utils.user.UserStats;
import firebase.client.FirebaseClient;
import app.progress.ProgressRepository;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import timber.log.Timber;

/**
 * Holds no fields; every method reads the current user and the local stores afresh on each call,
 * so instances carry no state between calls.
 */
public class UserDataSync {


    /**
     * Marks one badge as earned under "achievement/<id>", then sends its thumbnail as the user's
     * displayed badge through pushBadge, which makes a second, separate write.
     */
    public void pushAchievement(BadgeItem badgeItem) {
        Log.d("FIREANALYSIS","User_Info_Dao PushBadgetoServer ");


        FirebaseUser firebaseUser= FirebaseClient.getInstance().getCurrentUser();

        // The earned flag is stored as the string "true", while putAchievements writes each
        // badge's getActive() value under the same kind of path.
        Map<String, Object> taskMap = newStrongKeyMap();
        taskMap.put("achievement/"+badgeItem.getId(),"true");


        DatabaseReference databaseReference =FirebaseClient.getInstance().getUsersReference().child(firebaseUser.getUid());


        databaseReference.updateChildren(taskMap);

        pushBadge(badgeItem.getThumb());

    }

    /**
     * Writes a single mark at "certificates/<certificate>/marks/<identifier>"; nothing is sent
     * when no user is signed in. Example: ("java", "q3", 8) sets certificates/java/marks/q3 to 8
     * and leaves the other marks of that certificate as they were, because updateChildren replaces
     * only the listed paths.
     */
    public void pushCertificateMark(String certificate, String identifier, int mark){

        FirebaseUser firebaseUser= FirebaseClient.getInstance().getCurrentUser();

        if(firebaseUser!=null){


            Map<String, Object> taskMap = newStrongKeyMap();
            taskMap.put("certificates/"+certificate+"/marks/"+identifier,mark);
            DatabaseReference databaseReference =FirebaseClient.getInstance().getUsersReference().child(firebaseUser.getUid());
             databaseReference.updateChildren(taskMap);


        }

    }


    /**
     * A local score of zero counts as nothing to send, so a zero never reaches the server; any
     * other value goes through updateCrystalToUserProfile, which keeps the larger of the local and
     * server totals.
     */
    public void pushStoredGems(){

        int gemValue = new ProgressRepository().getScore();
        if(gemValue != 0){
            updateCrystalToUserProfile(gemValue);
        }
    }

    /**
     * Uses getCurrentUserId directly, so it depends on a user being signed in; the success
     * listener is empty and no outcome is reported to the caller.
     */
    public void pushLeaderboardUid(String  lbuid){
        FirebaseClient.getInstance().getUsersReference().child(FirebaseClient.getInstance().getCurrentUserId()).child("lbUid").setValue(lbuid).addOnSuccessListener(aVoid -> {

        });
    }

    /**
     * Sends only the unlock flags that are true in preferences, each as "content/<key>" set to
     * true. False flags are left out of the map, so this call can add unlocks on the server but
     * never clears one. Example: with only OOP and DB unlocked, the update holds exactly
     * content/oop and content/db.
     */
    public void pushContentUnlocks(){

        FirebaseUser firebaseUser= FirebaseClient.getInstance().getCurrentUser();
        if(firebaseUser!=null) {
            Map<String, Object> taskMap = new WeakHashMap<String, Object>();

            if (App.getPrefManager().isOopUnlocked()) {
                taskMap.put("content/oop", true);
            }

            if (App.getPrefManager().isDbUnlocked()) {
                taskMap.put("content/db", true);
            }

            if (App.getPrefManager().isAlgorithmUnlocked()) {
                taskMap.put("content/algorithm", true);
            }



            if (App.getPrefManager().isPyWorldAiUnlocked()) {
                taskMap.put("content/pyworldai", true);
            }
            if (App.getPrefManager().isPyMlUnlocked()) {
                taskMap.put("content/pyml", true);
            }
            if (App.getPrefManager().isPyForMlUnlocked()) {
                taskMap.put("content/pyforml", true);
            }
            if (App.getPrefManager().isPySupervisedUnlocked()) {
                taskMap.put("content/pysupervised", true);
            }

            if (App.getPrefManager().isPyUnsupervisedUnlocked()) {
                taskMap.put("content/pyunsupervised", true);
            }


            if (App.getPrefManager().isEhHacksBeginUnlocked()) {
                taskMap.put("content/ehhacksbegin", true);
            }
            if (App.getPrefManager().isEhAssessmentUnlocked()) {
                taskMap.put("content/ehassessment", true);
            }
            if (App.getPrefManager().isEhScanningUnlocked()) {
                taskMap.put("content/ehscanning", true);
            }
            if (App.getPrefManager().isEhAttacksUnlocked()) {
                taskMap.put("content/ehattacks", true);
            }
            if (App.getPrefManager().isEhExploringUnlocked()) {
                taskMap.put("content/ehexploring", true);
            }
            if (App.getPrefManager().isEhAdvancedUnlocked()) {
                taskMap.put("content/ehadvanced", true);
            }
            if (App.getPrefManager().isEhIotUnlocked()) {
                taskMap.put("content/ehiot", true);
            }

            if (App.getPrefManager().isWebProject1Unlocked()) {
                taskMap.put("content/webproject1", true);
            }
            if (App.getPrefManager().isModernJsUnlocked()) {
                taskMap.put("content/modernjs", true);
            }
            if (App.getPrefManager().isJsProject1Unlocked()) {
                taskMap.put("content/jsproject1", true);
            }
            if (App.getPrefManager().isJsDsaUnlocked()) {
                taskMap.put("content/jsdsa", true);
            }


            // All collected flags go out in one updateChildren call on the user's node, so they
            // are applied together.
            DatabaseReference databaseReference = FirebaseClient.getInstance().getUsersReference().child(firebaseUser.getUid());


            databaseReference.updateChildren(taskMap);
        }


    }


    /**
     * versionSynced is set only inside the success listener, so a failed write leaves the flag
     * false.
     */
    public void pushVersion() {
        FirebaseClient.getInstance().getUsersReference().child(FirebaseClient.getInstance().getCurrentUserId()).child("version").setValue("1.4.88").addOnSuccessListener(aVoid -> {

            App.getPrefManager().setVersionSynced(true);
        });
    }

    /**
     * Records a purchase in one update: "gem" is set to pprice and the matching "content/<key>"
     * flag to true. The identifier must not be null, since switching on a null String throws
     * NullPointerException.
     */
    public void pushContentPurchase(int pprice, String identifier) {
        FirebaseUser firebaseUser= FirebaseClient.getInstance().getCurrentUser();
        if(firebaseUser!=null) {
            WeakHashMap<String, Object> taskMap = new WeakHashMap<String, Object>();
            taskMap.put("gem", pprice);

            // Most identifiers map to a key of the same name, but "algo" maps to
            // "content/algorithm". An identifier with no matching case adds nothing, and then only
            // the gem value is written.
            switch (identifier) {
                case "byog":
                    taskMap.put("content/byog", true);
                    break;

                case "oop":
                    taskMap.put("content/oop", true);
                    break;
                case "db":
                    taskMap.put("content/db", true);
                    break;
                case "algo":
                    taskMap.put("content/algorithm", true);
                    break;


                case "pyworldai":
                    taskMap.put("content/pyworldai", true);
                    break;


                case "pyml":
                    taskMap.put("content/pyml", true);
                    break;
                case "pyforml":
                    taskMap.put("content/pyforml", true);
                    break;
                case "pysupervised":
                    taskMap.put("content/pysupervised", true);
                    break;

                case "pyunsupervised":
                    taskMap.put("content/pyunsupervised", true);
                    break;

                case "ehhacksbegin":
                    taskMap.put("content/ehhacksbegin", true);
                    break;
                case "ehassessment":
                    taskMap.put("content/ehassessment", true);
                    break;
                case "ehscanning":
                    taskMap.put("content/ehscanning", true);
                    break;
                case "ehattacks":
                    taskMap.put("content/ehattacks", true);
                    break;
                case "ehexploring":
                    taskMap.put("content/ehexploring", true);
                    break;
                case "ehadvanced":
                    taskMap.put("content/ehadvanced", true);
                    break;
                case "ehiot":
                    taskMap.put("content/ehiot", true);
                    break;



                case "webproject1":
                    taskMap.put("content/webproject1", true);
                    break;

                case "modernjs":
                    taskMap.put("content/modernjs", true);
                    break;

                case "jsproject1":
                    taskMap.put("content/jsproject1", true);
                    break;


                case "jsdsa":
                    taskMap.put("content/jsdsa", true);
                    break;

            }

            DatabaseReference databaseReference = FirebaseClient.getInstance().getUsersReference().child(firebaseUser.getUid());


            databaseReference.updateChildren(taskMap);

        }

    }


    /**
     * Runs the update flow (isUpdate true) only when a user is already signed in; the context must
     * implement UpdateInformationCallback.
     */
    public void syncUserLoginOnStart(Context context){
        FirebaseUser firebaseUser= FirebaseClient.getInstance().getCurrentUser();
        if(firebaseUser!=null) {
            startUserLoginSync(context,true);
        }

    }


    /**
     * Tags analytics with the user's uid, then runs the registration flow (isUpdate false); the
     * context must implement RegistrationCallback, and nothing happens when no user is signed in.
     */
    public void onUserLoggedIn(Context context) {

        Timber.tag("FIREANALYSIS").d("GetLoginUserInformation  ");
        FirebaseUser firebaseUser = FirebaseClient.getInstance().getCurrentUser();

        if (firebaseUser != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
            analytics.setUserId(firebaseUser.getUid());
            startUserLoginSync(context,false);
        }


    }



    /**
     * Overwrites the single "badge" child with the given thumbnail, so each call replaces the one
     * before.
     */
    public void pushBadge(String thumb) {
        Log.d("FIREANALYSIS","User_Info_Dao PushBadgetoServer ");


            FirebaseUser firebaseUser= FirebaseClient.getInstance().getCurrentUser();

            Map<String, Object> taskMap = new WeakHashMap<String, Object>();
            taskMap.put("badge",thumb);


            DatabaseReference databaseReference =FirebaseClient.getInstance().getUsersReference().child(firebaseUser.getUid());


            databaseReference.updateChildren(taskMap);



    }
    /**
     * Chooses the callback by isUpdate and casts the context to it, so a context that does not
     * implement the matching interface throws ClassCastException here. Only the update path shows
     * progress at this point. The user node is kept synced while a placeholder is written under
     * "refreshMock"; setupUserLoginSync runs from that write's completion listener, so the read
     * that follows starts only after the write has finished or failed.
     */
    public void startUserLoginSync(Context context,boolean isUpdate){
        String uid =FirebaseClient.getInstance().getCurrentUserId();

        RegistrationCallback registrationInformation;
        UpdateInformationCallback updateInfomration;

        if(isUpdate){
          updateInfomration  =(UpdateInformationCallback) context;
        updateInfomration.showProgress();
        registrationInformation = null;
        }else{
             registrationInformation = (RegistrationCallback) context;
             updateInfomration = null;
        }


        RefreshMockRecord refreshMockRecord = new RefreshMockRecord();
        refreshMockRecord.setIdentifier("delete!");
        DatabaseReference userReference = FirebaseClient.getInstance().getUsersReference().child(uid);
        userReference.keepSynced(true);
        // Write a placeholder record; the user node is read once the write completes
        FirebaseClient.getInstance().getUsersReference().child(uid).child("refreshMock").setValue(refreshMockRecord, (error, ref) -> setupUserLoginSync(userReference, uid,isUpdate, context,updateInfomration, registrationInformation,error,ref));
    }

    /**
     * Runs after the placeholder write completes, with error holding that write's outcome. It
     * turns keepSynced off, removes the placeholder and reads the user node once. Success needs
     * both a null error and an existing node; then a network-bound work job is queued and the
     * caller is told of success. Any other outcome, or a cancelled read, goes to reportFailure.
     */
    private  void setupUserLoginSync(DatabaseReference userReference, String uid,boolean isUpdate,Context context,UpdateInformationCallback updateInformationCallbac, RegistrationCallback registrationCallback, DatabaseError error,DatabaseReference reference){

        userReference.keepSynced(false);
        // Remove the placeholder record again
        FirebaseClient.getInstance().getUsersReference().child(uid).child("refreshMock").removeValue();

        userReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                // A missing user node counts as failure even when the write succeeded, so a uid
                // with no stored profile never reaches the work job.
                if(error == null && snapshot.exists()){

                    Constraints syncConstraints = new Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build();

                    Data data = new Data.Builder()
                            .putString("uid", uid)
                            .putBoolean("isUpdate",isUpdate) //true for an already registered user (update), false for a new registration
                            .build();


                    // Tagged and queued as unique work named "user_login_sync" with REPLACE, so a
                    // second login while a job is still pending replaces that job and only the
                    // newest runs; the CONNECTED constraint holds it until a network is available.
                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SyncUserInfoWork.class)
                            .setInputData(data)
                            .addTag("user_login_sync")
                            .setConstraints(syncConstraints)
                            .build();


                    // The application context is passed to WorkManager, so the queued work does
                    // not keep a reference to the screen that started it.
                    WorkManager.getInstance(context.getApplicationContext())
                            .enqueueUniqueWork("user_login_sync",
                                    ExistingWorkPolicy.REPLACE,
                                    workRequest);



                    // Only the update path stores the app version locally and on the server, and
                    // versionSynced becomes true only when that server write succeeds. The update
                    // callback reports success before hiding progress, while the registration
                    // callback hides progress first.
                    if(isUpdate){
                        App.getPrefManager().setAppVersion("1.4.88");
                        FirebaseClient.getInstance().getUsersReference().child(uid).child("version").setValue("1.4.88").addOnSuccessListener(aVoid -> {

                            App.getPrefManager().setVersionSynced(true);
                        });
                    updateInformationCallbac.onUpdateSuccess();
                    updateInformationCallbac.hideProgress();
                    }else{
                        registrationCallback.hideProgress();
                        registrationCallback.onRegistrationSuccess();

                    }

                } else {
                    reportFailure();
                }

            }

            @Override
            public void onCancelled(DatabaseError error) {
                reportFailure();
            }

            // Shared by both failure routes, so the caller's progress indicator is always hidden
            // before the failure callback runs.
            private void reportFailure() {
                if(isUpdate){
                    updateInformationCallbac.hideProgress();
                    updateInformationCallbac.onUpdateFailed();
                }else{
                    registrationCallback.hideProgress();
                    registrationCallback.onRegistrationFailed();

                }
            }
        });

    }
    /**
     * Writes the value at Users/<uid>/gem, replacing whatever is there; it makes no comparison
     * itself, so callers choose the value. Success and failure are only logged.
     */
    public void pushGemToServer(int gemValue,String uid){
        Log.d("FIREANALYSIS","User_Info_Dao PushGemtoServer ");

        DatabaseReference databaseReference=FirebaseClient.getInstance().getDatabase().getReference().child("Users")
                .child(uid).child("gem");
        databaseReference.setValue(gemValue).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d("PushGemtoServer",".isSuccessful: ");
            } else {
               Log.d("PushGemtoServer","error: "+task.getException().getMessage());

            }
        });

    }


    /**
     * For each submodule of the planet whose status is "completed" or "premiumcompleted", adds its
     * result under "submodule/<planetId>/<moduleId>". Example: planet 4 with submodule 11
     * completed and submodule 12 locked adds only submodule/4/11. The map is raw, so any value
     * type is accepted.
     */
    public void putCompletedSubmodules(WeakHashMap map,Planet2 planet2){
        //Put all submodules completed result
        for(ModuleContent moduleContent:planet2.getList()){

            if(moduleContent.getStatus().equals("completed") || moduleContent.getStatus().equals("premiumcompleted") ){


                map.put("submodule/"+planet2.getId()+"/"+moduleContent.getId(),moduleContent.getResult());

            }}}

    /**
     * Adds every stored badge under "achievement/<id>" with its active value, so inactive badges
     * are sent as well; a null or empty list adds nothing.
     */
    public void putAchievements(WeakHashMap map){
        List<BadgeItem> badgeItemList = new ProgressRepository().getAllBadges();
        if (badgeItemList != null && badgeItemList.size() != 0) {

            for(BadgeItem bg :badgeItemList){


                map.put("achievement/"+bg.getId(),bg.getActive());
            }




        }}

    /**
     * Takes the uid from the signed-in user, else the saved uid, and skips the upload when neither
     * gives a non-empty value. When the planet exists, achievements and completed submodule
     * results go out in one update. The finally block closes Realm and calls pushStoredGems on
     * every path, including when nothing was uploaded.
     */
    public void storeSubModuleToServer(int planetId) {

        Timber.tag("FIREANALYSIS").d("StoreSubModuleToServer  ");
        Realm realm = Realm.getDefaultInstance();
        String uid=null;
        FirebaseUser firebaseUserLocally= FirebaseClient.getInstance().getCurrentUser();


        try {
            if(firebaseUserLocally!=null){

                uid=firebaseUserLocally.getUid();

            } else {
                uid=App.getPrefManager().getSavedUid();
            }

            if(uid!=null && !uid.equals("")) {
                // Planet2 is a managed Realm object that can be read only while this Realm is
                // open, so the map is filled here before the finally block closes it.
                Planet2 planet2 = realm.where(Planet2.class).equalTo("id", planetId).findFirst();
                if (planet2 != null) {
                    WeakHashMap<String, Object> taskMap = newStrongKeyMap();
                putAchievements(taskMap);
                    //Put all submodules completed result
                    putCompletedSubmodules(taskMap,planet2);



                    DatabaseReference databaseReference = FirebaseClient.getInstance().getUsersReference().child(uid);


                    databaseReference.updateChildren(taskMap);


                }

            }

        }finally {
            if(realm!=null)
                realm.close();




            pushStoredGems();
        }


    }

    /**
     * Reconciles the gem total with the server by reading the current "gem" value once and writing
     * back the larger of the two. Example: local 120 and server 90 writes 120; local 50 and server
     * 90 writes 90 again. When the server holds no gem value nothing is written, and a cancelled
     * read is ignored.
     */
    public void syncUserGem(final int gemValue){

        Timber.tag("FIREANALYSIS").d("SyncUserGem  ");

        FirebaseUser firebaseUserLocally = FirebaseClient.getInstance().getCurrentUser();

        if (firebaseUserLocally != null || App.getPrefManager().getSavedUid() != null) {

            String uid;
            if (firebaseUserLocally != null) {
                uid = firebaseUserLocally.getUid();
            } else {
                uid = App.getPrefManager().getSavedUid();
            }


            Map<String, Object> taskMap = new HashMap<String, Object>();
            taskMap.put("gem",gemValue);


            final String finalUid = uid;
            FirebaseClient.getInstance().getUsersReference().child(uid).
                    child("gem")
                    .addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot snapshot) {
                            if (snapshot.exists()) {


                                // The cast relies on the database returning whole numbers as Long;
                                // the comparison with the int unboxes it.
                                Long responseGem = (Long) snapshot.getValue();
                                if(gemValue > responseGem){
                                    pushGemToServer(gemValue,finalUid);


                                }else {
                                    pushGemToServer(responseGem.intValue(),finalUid);


                                }

                            }


                        }

                        @Override
                        public void onCancelled(DatabaseError error) {
                        }
                    });


        }


    }

    /**
     * Applies the same read-then-keep-larger rule as syncUserGem and is the route pushStoredGems
     * takes; a missing server value means no write.
     */
    public void updateCrystalToUserProfile(final int gemValue){

        Timber.tag("FIREANALYSIS").d("User_Info_Dao UpdateCrystalToUserProfile ");



        FirebaseUser firebaseUserLocally = FirebaseClient.getInstance().getCurrentUser();

       if (firebaseUserLocally != null || App.getPrefManager().getSavedUid() != null) {

        String uid;
        if (firebaseUserLocally != null) {
            uid = firebaseUserLocally.getUid();
        } else {
            uid = App.getPrefManager().getSavedUid();
        }

        final String finalUid = uid;
        FirebaseClient.getInstance().getUsersReference().child(uid).
                child("gem")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        if (snapshot.exists()) {


                            Long responseGem = (Long) snapshot.getValue();
                            if(gemValue >responseGem){
                                pushGemToServer(gemValue,finalUid);


                            }else {
                                pushGemToServer(responseGem.intValue(),finalUid);


                            }

                        }


                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });


    }}

    /**
     * Uploads one planet only when it is completed and not yet synced; otherwise nothing is sent.
     * The update carries the module result, completed submodule results, all achievements and any
     * non-zero accuracy. After a successful write a new transaction sets sync to true, so the same
     * planet is not sent again; then local gems are applied and pushed and the module is logged to
     * analytics. A failed write leaves sync false.
     */
    public void updateHomeSync(int planetId){
        Realm realm = Realm.getDefaultInstance();

        FirebaseUser firebaseUserLocally =FirebaseClient.getInstance().getCurrentUser();

        if(firebaseUserLocally!=null || App.getPrefManager().getSavedUid()!=null) {
            try{
            // Prefers the signed-in user's uid and falls back to the saved one; the guard above
            // ensures at least one of them is non-null.
            String finalUid = firebaseUserLocally!=null ? firebaseUserLocally.getUid() : App.getPrefManager().getSavedUid();

        Planet2 planet2 = realm.where(Planet2.class).equalTo("id", planetId).equalTo("status", "completed").equalTo("sync", false).findFirst();

                if(planet2!=null){
                    Log.d("FIREANALYSIS","UpdateHomeSync true ");

                    WeakHashMap<String, Object> taskMap = newStrongKeyMap();
                    taskMap.put("module/"+planetId,planet2.getResult());



                    if(planet2.getList()!=null && planet2.getList().size()!=0){


                        putCompletedSubmodules(taskMap,planet2);
                    }




                    putAchievements(taskMap);


                    // calculateAccuracy is called up to three times here; a result of zero is left
                    // out, so a stored accuracy is never overwritten with zero.
                    if(AccuracyCalculator.calculateAccuracy() != 0){
                        taskMap.put("accuracy", AccuracyCalculator.calculateAccuracy());
                        Log.d("Accuray","UpdateHomeSync: "+AccuracyCalculator.calculateAccuracy());
                    }


                    DatabaseReference databaseReference =FirebaseClient.getInstance().getUsersReference().child(finalUid);

                    databaseReference.updateChildren(taskMap).addOnCompleteListener(anyTask->{
                        if(anyTask.isSuccessful()){

                            // updateHomeSync's realm is closed by the time the write completes
                            try (Realm syncRealm = Realm.getDefaultInstance()) {
                            syncRealm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    Log.d("UpdateHomeSync","UpdateHomeSync: true");

                                    // findFirst is dereferenced directly, so this step depends on
                                    // the planet row still existing when the write completes.
                                    realm.where(Planet2.class).equalTo("id", planetId).findFirst().setSync(true);
                                    applyLocalGems();
                                    pushStoredGems();
                                    new AnalyticsTracker().logModule(planetId);
                                    AnalyticsLogger.logModuleSynced(FirebaseAnalytics.getInstance(App.appContext),planetId);
                                }
                            });}}else{
                            Log.d("UpdateHomeSync"," false"+anyTask.getException().getMessage());
                        }
                    });


                }
            }finally{
                realm.close();

            }}
    }

    /**
     * Batches every completed, unsynced planet whose type is not "crt" into one update, with each
     * module result, its completed submodule results, all achievements and the accuracy from
     * preferences when non-zero. Ids are copied into syncedIds because the query results belong to
     * this Realm, which is closed before the write completes; the success listener opens a new
     * Realm and marks each id synced, skipping rows that no longer exist. Exceptions while
     * building are logged, and Realm is still closed.
     */
    public void syncCrtModules() {

        FirebaseUser firebaseUserLocally = FirebaseClient.getInstance().getCurrentUser();

        if (firebaseUserLocally != null || App.getPrefManager().getSavedUid() != null) {
            String finalUid = firebaseUserLocally != null ? firebaseUserLocally.getUid() : App.getPrefManager().getSavedUid();
            Realm realm = Realm.getDefaultInstance();
            try {
                RealmResults<Planet2> planet2s = realm.where(Planet2.class).equalTo("status", "completed").notEqualTo("type", "crt").equalTo("sync", false).findAll();
                if (planet2s != null && planet2s.size() > 0) {

                    WeakHashMap<String, Object> taskMap = newStrongKeyMap();
                    List<Integer> syncedIds = new ArrayList<>();
                    for (Planet2 planet2 : planet2s) {
                        taskMap.put("module/" + planet2.getId(), planet2.getResult());
                        syncedIds.add(planet2.getId());


                        if (planet2.getList() != null && planet2.getList().size() != 0) {
                            putCompletedSubmodules(taskMap, planet2);
                        }


                    }

                    if (App.getPrefManager().getAccuracy() != 0) {


                        taskMap.put("accuracy", App.getPrefManager().getAccuracy());

                    }


                    putAchievements(taskMap);


                    DatabaseReference databaseReference = FirebaseClient.getInstance().getUsersReference().child(finalUid);


                    databaseReference.updateChildren(taskMap).addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {

                            try (Realm syncRealm = Realm.getDefaultInstance()) {
                                syncRealm.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        for (Integer id : syncedIds) {
                                            Planet2 synced = realm.where(Planet2.class).equalTo("id", id).findFirst();
                                            if (synced != null) synced.setSync(true);
                                        }
                                    }
                                });
                            }
                        } else {
                            Timber.tag("LastCompletedModule").d(" false" + task.getException().getMessage());
                        }
                    });


                }
            } catch(Exception e){

                Timber.tag("CallingFrom").d("CallingFrom: "+e.getMessage());
            } finally{
                if(realm!=null)
                    realm.close();
            }}


    }

    /**
     * Returns a WeakHashMap that also copies each entry into a private HashMap. Because that
     * HashMap holds the key strings strongly, garbage collection cannot drop entries while the map
     * itself is reachable, so every path gathered for an update is still present when
     * updateChildren reads the map. Only put is overridden, so remove and clear act on the weak
     * map alone.
     */
    private static WeakHashMap<String, Object> newStrongKeyMap() {
        return new WeakHashMap<String, Object>() {
            private final Map<String, Object> held = new HashMap<>();

            @Override
            public Object put(String key, Object value) {
                held.put(key, value);
                return super.put(key, value);
            }
        };
    }

    /**
     * Writes the current score back through updateGems and mirrors it into UserStats and
     * preferences. Points are copied only when at least 1, and gems only when above 0, so a zero
     * never overwrites what UserStats and preferences already hold. Example: a score of 0 with 30
     * points sets only the points.
     */
    public void applyLocalGems() {


        int gem = new ProgressRepository().getScore();
        new ProgressRepository().updateGems(gem);


        if(App.getPrefManager().getPoints()>=1) {
            UserStats.setPoints(App.getPrefManager().getPoints());
        }



        if(gem > 0) {
            UserStats.setGems(gem);
            App.getPrefManager().setGems(gem);
        }


    }

}
