/*
 * Reads and writes learning progress held in the default Realm: modules (Planet2) with their
 * lessons (ModuleContent) and slides, badges, challenge attempts, notes, translations, milestone
 * records and score entries. Most methods open their own Realm instance, run their queries, make
 * each change inside executeTransaction and close the instance before returning. Completion moves
 * statuses forward: lock to open to completed for free items, and premium to premiumopen to
 * premiumcompleted for premium ones, with the next item by index or id unlocked and, for modules,
 * the unlocked index saved in PrefManager. Module results are sums over their lessons' results or
 * their slides' marks, so a lesson's write has to commit before the module sum is taken. A few
 * paths also send data out: the rank to Firestore, and home and gem state through UserDataSync.
 */
package app.progress;

import android.content.Context;
import android.util.Log;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.aldario.galvotro.App;
import com.aldario.galvotro.data.disk.db.AppDatabase;
import com.aldario.galvotro.data.models.Achievement;
import com.aldario.galvotro.model.BadgeItem;
import com.aldario.galvotro.model.DynamicChallenge;
import com.aldario.galvotro.model.ContentModel.ContentSlide;
import com.aldario.galvotro.model.ContentModel.ModuleContent;
import com.aldario.galvotro.model.ContentModel.ModuleSlide;
import com.aldario.galvotro.model.ContentModel.Planet2;
import com.aldario.galvotro.model.translation.TranslationList;
import com.aldario.galvotro.model.translation.Translation;
import com.aldario.galvotro.utils.PrefManager;
import com.aldario.galvotro.utils.syncData.UserDataSync;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.data.model.ScoreEntry;
import firebase.client.FirebaseClient;
import milestone.MileStoneModel;
import milestone.Record;
import links.ModuleLink;
import links.PrevModuleLink;
import links.SubmoduleLink;
import quiz.model.ChallengeItem;
import quiz.model.ChallengeRecord;
import quiz.data.QuizModel;
import notes.Note;
import notes.Submission;
import store.ContentStore;
import timber.log.Timber;

public class ProgressRepository extends ContentStore {
    /**
     * Matches the Void success callback of the Firestore set() task started in uploadRank. The
     * pending rank map is dropped only once the server has accepted the write; after a failure,
     * rankData keeps the last map sent.
     */
    private void clearRankCache(Void aVoid) {
        if (rankData != null) {
            rankData = null;
        }
    }

    /**
     * Records a finished lesson (moduleSubId) inside module moduleId. Both ids arrive as decimal
     * strings, and a non-numeric one throws NumberFormatException before any write. Three steps
     * run in order, each in its own transaction: modules reached through SubmoduleLink are
     * completed with spentTime as result, the module reached through ModuleLink is completed with
     * its full total, and then the lesson itself advances while the lesson with the next id is
     * unlocked. The Realm is closed in finally, so it is released even when a step throws.
     */
    public void updateLessonResult(String moduleId, String moduleSubId, long spentTime) {
        Realm mRealm = Realm.getDefaultInstance();
        try {
        // The following lesson is taken as id + 1, so finishing lesson 41 unlocks lesson 42. A
        // lesson with no id + 1 stored only completes itself.
        ModuleContent status=mRealm.where(ModuleContent.class).equalTo("id", Integer.parseInt(moduleSubId)).findFirst();
        ModuleContent nexttatus=mRealm.where(ModuleContent.class).equalTo("id", Integer.parseInt(moduleSubId)+1).findFirst();
        // Every link whose previous module and submodule both match is visited, so one finished
        // lesson can complete several modules.
        RealmResults<SubmoduleLink> submoduleLink = mRealm.where(SubmoduleLink.class).equalTo("moduleprev", Integer.parseInt(moduleId)).equalTo("submodule", Integer.parseInt(moduleSubId)).findAll();

        if (submoduleLink!= null){
        for(SubmoduleLink  submitLink:submoduleLink){
            Log.d("Module", "sub -> "+moduleSubId+" SubToModule now: " +submitLink.getModulenow() + "  prev " + submitLink.getModuleprev());

            Planet2 planet2 = mRealm.where(Planet2.class).equalTo("id", submitLink.getModulenow()).findFirst();

            if (planet2 != null) {
                // A module already completed keeps its stored result. Only a first completion
                // writes spentTime, narrowed to int, and sets the sync flag.
                if (!planet2.getStatus().equals("completed")) {
                    Planet2 planet2Next = mRealm.where(Planet2.class).equalTo("id", planet2.getIndex() + 1).findFirst();

                    Log.d("Module", "SubToModule now:  module " + planet2.getTitle());

                    Planet2 finalPlanet = planet2;
                    mRealm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            finalPlanet.setStatus("completed");
                            finalPlanet.setResult((int) spentTime);
                            finalPlanet.setSync(true);
                        }
                    });
                }

            }
        }
        }
        // Only the first ModuleLink for this module is used. Its target module is completed with
        // getTotal() as result, whether or not it was already completed.
        ModuleLink moduleLink = mRealm.where(ModuleLink.class).equalTo("moduleprev", Integer.parseInt(moduleId)).findFirst();

        if (moduleLink != null) {
            Planet2 planet2 = mRealm.where(Planet2.class).equalTo("id", moduleLink.getModulenow()).findFirst();
            if (planet2 != null) {
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        planet2.setStatus("completed");
                        planet2.setResult(planet2.getTotal());
                        planet2.setSync(true);
                    }
                });
            }
        }


        // Both branches change the lesson's status in the same way. Lock or open becomes
        // completed, premium or premiumopen becomes premiumcompleted, and any other status keeps
        // its value. In every case the result is overwritten with spentTime.
        if (status != null){

            if (nexttatus != null) {

                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        status.setResult((int) spentTime);
                        if (status.getStatus().equals("lock") || status.getStatus().equals("open")) {
                            status.setStatus("completed");
                        } else if (status.getStatus().equals("premium") || status.getStatus().equals("premiumopen")) {
                            status.setStatus("premiumcompleted");
                        }

                        // Unlocking keeps the premium track. A locked free lesson becomes open and
                        // a locked premium one becomes premiumopen; a next lesson that is already
                        // open or completed is left as it is.
                        if (nexttatus.getStatus().equals("lock")) {
                            nexttatus.setStatus("open");
                        } else if (nexttatus.getStatus().equals("premium")) {
                            nexttatus.setStatus("premiumopen");
                        }
                    }
                });
            }else  {
                mRealm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        status.setResult((int) spentTime);
                        if (status.getStatus().equals("lock") || status.getStatus().equals("open")) {
                            status.setStatus("completed");
                        } else if (status.getStatus().equals("premium") || status.getStatus().equals("premiumopen")) {
                            status.setStatus("premiumcompleted");
                        }
                    }
                });
            }

        }
        } finally {
            mRealm.close();
        }
    }


    /**
     * Holds the map last sent by uploadRank until its write succeeds and clearRankCache sets it
     * back to null.
     */
    HashMap rankData;

    /**
     * Writes the user's rank to Firestore as a map with key value, in the Rank collection, in the
     * document keyed by the signed-in user's uid. set() without merge replaces that whole
     * document. Ranks of zero or below, and calls with no signed-in user, write nothing. The write
     * is asynchronous, so this method returns before it completes.
     */
    public void uploadRank(int rank) {
        if (rank <= 0) return;

        FirebaseUser user=FirebaseClient.getInstance().getCurrentUser();
        if (user!=null) {
            rankData=new HashMap();
            rankData.put("value", rank);
            FirebaseFirestore.getInstance().collection("Rank").document(user.getUid()).set(rankData).addOnSuccessListener(this::clearRankCache) ;
        }
    }

    /**
     * For a record class with a primary key, insertOrUpdate replaces a stored record that has the
     * same key instead of adding a second one.
     */
    private static void saveRecord(final Record record, Realm realm) {
        realm.insertOrUpdate(record);
    }

    /**
     * The write runs on the calling thread and has committed by the time this returns. The
     * try-with-resources closes the Realm before the log line runs.
     */
    public void saveRecordAsync(Record record) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realm -> {
                saveRecord(record, realm);
            });
        }
        Log.d("StoreMileStone", "StoreMileStone: ");
    }

    /**
     * Every module with status completed goes back to incomplete with result 0 and the sync flag
     * set. Each module gets its own transaction. Lessons inside the modules are not touched.
     * clearUserData calls this on sign-out.
     */
    public void resetCompletedModules() {
        Realm mRealm = Realm.getDefaultInstance();

        try {
            RealmResults<Planet2> planet2 = mRealm.where(Planet2.class).equalTo("status", "completed").findAll();


            for (final Planet2 planet : planet2) {

                mRealm.executeTransaction(realm -> {
                    resetModule(planet, realm);
                });

            }
        } finally {
            mRealm.close();
        }
    }

    /**
     * The sync flag is set to true, the same value written when modules are completed in
     * updateLessonResult and syncModuleProgress.
     */
    private static void resetModule(Planet2 next, Realm realm) {
        next.setStatus("incomplete");
        next.setResult(0);
        next.setSync(true);
    }

    /**
     * Stores the gem count on the ContentSlide whose string id matches. An unknown id writes
     * nothing.
     */
    public void setChallengeGem(String id, int gem) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final ContentSlide status=mRealm.where(ContentSlide.class).equalTo("id", id).findFirst();


            if (status != null){


                mRealm.executeTransaction(realm -> {
                    setChallengeGem(status, gem, realm);
                });

            }

        }
    }

    private static void setChallengeGem(ContentSlide status, int gem, Realm realm) {
        status.setGem(gem);
    }

    /**
     * The slide's status is the string "true", not a boolean; applyChallengeMark writes the same
     * value when a mark is saved.
     */
    public void markSlideTrueById(String id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final ContentSlide slide = mRealm.where(ContentSlide.class).equalTo("id", id).findFirst();
            if (slide != null) {
                mRealm.executeTransaction(realm -> {
                    markSlideTrue(slide, realm);
                });
            }
        }
    }

    private static void markSlideTrue(ContentSlide slide, Realm realm) {
        slide.setStatus("true");
    }

    /**
     * Returns an empty string rather than null when no lesson has that id.
     */
    public String getLessonTitle(int idc) {
        try (Realm realm = Realm.getDefaultInstance();) {

            ModuleContent status = realm.where(ModuleContent.class).equalTo("id", idc).findFirst();
            if (status != null)
                return status.getMtitle();
            else
                return "";


        }
    }

    /**
     * Works like setChallengeGem but on ModuleSlide rows, looked up by string id. A missing slide
     * is ignored.
     */
    public void setTaskGem(String id, int gem) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final ModuleSlide status = mRealm.where(ModuleSlide.class).equalTo("id", id).findFirst();


            if (status != null) {


                mRealm.executeTransaction(realm -> {
                    setTaskGem(status, gem, realm);
                });

            }

        }
    }

    private static void setTaskGem(ModuleSlide status, int gem, Realm realm) {
        status.setGem(gem);
    }

    /**
     * Takes the first module of that content whose status is exactly open. Modules in premiumopen
     * or any other state are not matched, and "" is returned when none is open.
     */
    public String getOpenModuleTitle(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {

            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "open").findFirst();
            if (planet != null)
                return planet.getTitle();
            else
                return "";


        }
    }

    /**
     * Counts every stored badge, deprecated ones included; countAvailableBadges leaves those out.
     */
    public int countBadges() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<BadgeItem> results = mRealm.where(BadgeItem.class).findAll();
            return results.size();

        }
    }

    /**
     * An empty badge table yields 1, not 0; otherwise the count skips badges typed deprecated.
     * Example: three stored badges, one of them deprecated, give 2, while no stored badges at all
     * give 1.
     */
    public int countAvailableBadges() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            if (mRealm.where(BadgeItem.class).findFirst() == null)
                return 1;
            return mRealm.where(BadgeItem.class).notEqualTo("type", "deprecated").findAll().size();
        }
    }

    public List<BadgeItem> getAllBadges() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<BadgeItem> badges = mRealm.where(BadgeItem.class).findAll();
            return badges;
        }
    }

    /**
     * Only badges typed achievement are converted. Active is stored as a string and maps to true
     * only for the exact value "true", so any other value or casing counts as inactive.
     */
    public List<Achievement> getAchievements() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<BadgeItem> badges = mRealm.where(BadgeItem.class).equalTo("type", "achievement").findAll();
            List<Achievement> achievements = new ArrayList<>();
            for (BadgeItem badgeItem : badges) {
                achievements.add(new Achievement(badgeItem.getId().intValue(), badgeItem.getIcon(), badgeItem.getName(), badgeItem.getActive().equals("true"), badgeItem.getMsg(), badgeItem.getType(), badgeItem.getIndication()));
            }
            return achievements;
        }
    }

    /**
     * Same conversion as getAchievements, applied to every badge type except deprecated.
     */
    public List<Achievement> getAllAchievements() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<BadgeItem> badges = mRealm.where(BadgeItem.class).notEqualTo("type", "deprecated").findAll();
            List<Achievement> achievements = new ArrayList<>();
            for (BadgeItem badgeItem : badges) {
                Achievement achievement;
                achievement = new Achievement(badgeItem.getId().intValue(), badgeItem.getIcon(), badgeItem.getName(), badgeItem.getActive().equals("true"), badgeItem.getMsg(), badgeItem.getType(), badgeItem.getIndication());
                achievements.add(achievement);
            }
            return achievements;
        }
    }

    /**
     * Goes through storeBadge's insertOrUpdate, so a badge whose primary key is already stored
     * replaces the old one. The badge is committed when this returns.
     */
    public void saveBadge(BadgeItem badgeItem) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realm -> {
                storeBadge(badgeItem, realm);
            });
        }
    }

    private static void storeBadge(BadgeItem badgeItem, Realm realm) {
        realm.insertOrUpdate(badgeItem);
    }

    /**
     * Saves a challenge mark on one slide, then sets the module's result to the sum of the mark
     * field over its des slides. The sum is taken after the first transaction commits, so it
     * already includes the new mark. Example: marks 2, 0 and 3, with the middle slide now marked
     * 5, give a module result of 10. If no module has that id, the sum step throws and the catch
     * only logs it; the slide keeps its new mark and the module is unchanged.
     */
    public void setChallengeMark(int id, String SlideIds, int mark) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            try {
                final Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
                final ContentSlide status = mRealm.where(ContentSlide.class).equalTo("id", SlideIds).findFirst();

                if (status != null) {
                    mRealm.executeTransaction(realm -> {
                        applyChallengeMark(status, mark, realm);
                    });

                    int total = mRealm.where(Planet2.class).equalTo("id", id).findFirst().getDes().sum("mark").intValue();

                    if (planet != null)
                        mRealm.executeTransaction(realm -> {
                            setModuleResult(planet, total, realm);
                        });

                }

            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    /**
     * insert adds the record as new. If ChallengeRecord has a primary key that is already stored,
     * Realm throws instead of replacing, unlike the insertOrUpdate used for milestone records.
     */
    private static void saveChallengeRecord(final ChallengeRecord record, Realm realm) {
        realm.insert(record);
    }

    /**
     * The record is committed by the time this returns, as in saveRecordAsync.
     */
    public void saveChallengeRecordAsync(ChallengeRecord record) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realm -> {
                saveChallengeRecord(record, realm);
            });
        }
    }

    /**
     * True when no challenge record of any kind is stored.
     */
    public boolean hasNoChallengeRecord() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            return mRealm.where(ChallengeRecord.class).findFirst() == null;
        }
    }

    /**
     * Follows the pchallenge link of each record and compares the linked object's id, so only
     * records pointing at the given challenge count.
     */
    public Boolean isChallengeRecorded(String id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            return mRealm.where(ChallengeRecord.class).equalTo("pchallenge.id", id).findFirst() != null;
        }
    }

    /**
     * copyFromRealm returns detached copies, which stay readable after the Realm closes at the end
     * of the try block.
     */
    public List<ChallengeItem> getChallengeItems(String id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<ChallengeItem> items = mRealm.where(ChallengeItem.class).equalTo("id", id).findAll();
            if (items == null)
                return null;
            return mRealm.copyFromRealm(items);
        }
    }

    /**
     * The mark and the "true" status are written in the same transaction, so no reader sees one
     * without the other.
     */
    private static void applyChallengeMark(ContentSlide status, int mark, Realm realm) {
        status.setMark(mark);
        status.setStatus("true");
    }

    private static void setModuleResult(Planet2 planet, int total, Realm realm) {
        planet.setResult(total);
    }

    public ModuleContent getLesson(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            ModuleContent planet2s = mRealm.where(ModuleContent.class).equalTo("id", id).findFirst();
            return planet2s;
        }
    }

    /**
     * Returns the lesson list stored on the module itself, in that list's own order, not a
     * separate query over ModuleContent.
     */
    public List<ModuleContent> getLessons(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmList<ModuleContent> lessons = mRealm.where(Planet2.class).equalTo("id", id).findFirst().getList();
            return lessons;
        }
    }


    /**
     * Content plus index pick out one module within a track; the result is null when none matches.
     */
    public Planet2 getModuleByContentIndex(String content, int index) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("index", index).findFirst();
            return planet;
        }
    }


    public BadgeItem findBadge(int badge) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            BadgeItem items = mRealm.where(BadgeItem.class).equalTo("id", badge).findFirst();
            return items;
        }
    }


    /**
     * Picks the unfinished quiz (status false) whose attempt is above 3, highest attempt first,
     * and marks it finished before returning it, so each such quiz is handed out once. Example:
     * unfinished quizzes with attempts 2, 4 and 6 return 6, then 4 on the next call, then null,
     * because 2 never passes the filter.
     */
    public QuizModel getLatestAttempt() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            QuizModel quizModel = mRealm.where(QuizModel.class).equalTo("status", false).greaterThan("attempt", 3).sort("attempt", Sort.DESCENDING).findFirst();
            if (quizModel != null) {
                mRealm.executeTransaction(realm -> {
                    markAttemptDone(quizModel, realm);
                });
                return quizModel;
            }
        }
        return null;
    }

    private static void markAttemptDone(QuizModel quizModel, Realm realm) {
        quizModel.setStatus(true);
    }

    /**
     * Returns "" when no module has the id.
     */
    public String getModuleContent(int planetId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet2s = mRealm.where(Planet2.class).equalTo("id", planetId).findFirst();
            if (planet2s != null)
                return planet2s.getContent();
            else
                return "";
        }
    }

    /**
     * Only the exact status completed counts, so a lesson in premiumcompleted returns false.
     */
    public boolean isLessonCompleted(int lessonId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            ModuleContent status = mRealm.where(ModuleContent.class).equalTo("id", lessonId).equalTo("status", "completed").findFirst();
            return status!=null;


        }
    }

    public Submission getSubmission(String id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Submission submission = mRealm.where(Submission.class).equalTo("id", id).findFirst();
            return submission;
        }
    }

    private static void saveNote(final Note note, Realm realm) {
        realm.insertOrUpdate(note);
    }



    public RealmResults<Note> getNotes() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<Note> notes = mRealm.where(Note.class).findAll();

            return notes;

        }
    }

    /**
     * Same lookup as getModuleByContentIndex, but returns the title, or "" when nothing matches.
     */
    public String getModuleTitleByIndex(String content, int index) {
        try (Realm mRealm = Realm.getDefaultInstance()) {

            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("index", index).findFirst();
            if (planet != null)
                return planet.getTitle();
            else
                return "";

        }
    }

    /**
     * True once any module for the content is stored, whatever its status.
     */
    public boolean hasModuleForContent(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).findFirst();
            return planet != null;

        }
    }

    /**
     * Returns 0 both when no module of that content is open and when the open module sits at index
     * 0; this value alone cannot tell those cases apart.
     */
    public int getOpenModuleIndex(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "open").findFirst();
            if (planet != null) {
                return planet.getIndex();
            } else {
                return 0;
            }
        }
    }

    // Badge of the next module after the open one, only when it is less than three modules away
    public int getNearbyBadgeId(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "open").findFirst();
            if (planet != null) {
                // The module after the open one is the first stored match with a higher index and
                // a positive id; no sort is applied. Example: an open module at index 4 and a
                // match at index 6 give a gap of 2, so the match's badge id is returned; a match
                // at index 7 gives a gap of 3 and the result is 0.
                Planet2 planet2 = mRealm.where(Planet2.class).equalTo("content", content).greaterThan("index", planet.getIndex()).greaterThan("id",0).findFirst();
                if (planet2 != null && Math.abs(planet2.getIndex() - planet.getIndex()) < 3) {
                    return planet2.getBadgeId();
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * Uses the same lookup as getNearbyBadgeId but returns the index gap itself, with no limit. It
     * returns 0 when no module is open or none follows. Example: open at index 4 and next match at
     * index 9 gives 5.
     */
    public int getNearestModuleDistance(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "open").findFirst();
            if (planet != null) {
                Planet2 planet2 = mRealm.where(Planet2.class).equalTo("content", content).greaterThan("index", planet.getIndex()).greaterThan("id",0).findFirst();
                if (planet2 != null) {

                    int badge = Math.abs(planet2.getIndex() - planet.getIndex());
                    return badge;
                } else {
                    return 0;
                }
            } else {
                return 0;
            }
        }
    }

    /**
     * Returns "" when no module has that id.
     */
    public String getModuleTitle(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            if (planet != null)
                return planet.getTitle();
            else
                return "";

        }
    }

    public boolean isModulePremium(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            return planet.isPremium();


        }
    }

    public Planet2 getModuleByIdAndContent(int id, String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).equalTo("content", content).findFirst();
            return planet;
        }
    }

    /**
     * Returns null when no module has that id.
     */
    public Planet2 getModule(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            if (planet != null)
                return planet;
            else
                return null;
        }
    }

    /**
     * Counts every stored module across all contents and statuses.
     */
    public int countModules() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            return mRealm.where(Planet2.class).findAll().size();
        }
    }

    /**
     * The candidate must itself have status open, a higher index than the first open module of the
     * content, and type chlng. "any" is returned when no module is open or no such challenge
     * exists.
     */
    public String getChallengeTitle(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "open").findFirst();
            if (planet != null) {
                Planet2 planet2 = mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "open").greaterThan("index",planet.getIndex()).equalTo("type", "chlng").findFirst();

                if (planet2 != null)
                    return planet2.getTitle();
                else
                    return "any";

            } else
                return "any";

        }
    }

    /**
     * Among badges whose active string is "true", the one with the highest id is returned.
     */
    public BadgeItem getActiveBadge() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final BadgeItem badge = mRealm.where(BadgeItem.class).equalTo("active", "true").sort("id", Sort.DESCENDING).findFirst();
            if (badge != null) {
                return badge;
            }  else return null;
        }
    }

    /**
     * Returns false for an unknown id as well as for an unsynced module.
     */
    public boolean isModuleSynced(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            if (planet != null)
                return planet.isSync();
            else
                return false;

        }
    }

    /**
     * Counts the module's lessons whose status is exactly completed, so premiumcompleted lessons
     * are left out. Example: statuses completed, premiumcompleted and open count as 1.
     */
    public int countCompletedSubmodules(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            List<ModuleContent> moduleContents = planet.getList().where().equalTo("status", "completed").findAll();
            if (moduleContents != null)
                return moduleContents.size();
            else
                return 0;

        }
    }

    /**
     * Returns 0 for an unknown module or one with no lesson list; the log line records every
     * requested id.
     */
    public int countSubmodules(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Log.d("TotalSubmodule", "TotalSubmodule: " + id);
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            if (planet == null)
                return 0;
            if (planet.getList() == null)
                return 0;
            return planet.getList().size();
        }
    }

    // True for a module at an even index whose previous module is missing or has no lessons, or which has at most two lessons
    public boolean isShortEvenModule(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Timber.tag("TotalSubmodule").d("TotalSubmodule: " + id);
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            if (planet == null || planet.getIndex() % 2 != 0)
                return false;
            // The neighbour is looked up in the same content at index − 1. Example: index 3
            // returns false at once. Index 4 with no index-3 module returns true. When that
            // neighbour exists and has a lesson list, a module with 2 lessons returns true and one
            // with 3 returns false.
            Planet2 previous = mRealm.where(Planet2.class).equalTo("content", planet.getContent()).equalTo("index", planet.getIndex() - 1).findFirst();
            if (previous == null || previous.getList() == null)
                return true;
            return planet.getList().size() <= 2;
        }
    }

    public BadgeItem getBadge(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            BadgeItem badgeItem = mRealm.where(BadgeItem.class).equalTo("id", id).findFirst();
            return badgeItem;
        }
    }

/**
 * Counts modules whose content is any key of the map, leaving out one id and the types crt, exFp,
 * feed and hour. Status is not filtered, and the map's values are never read. The loop joins the
 * keys with or() inside one group, so keys a and b give (content a OR content b) followed by the
 * exclusions.
 */
public long countNonFpCompletions(Map<String, String> contents) {
    try (Realm mRealm = Realm.getDefaultInstance()) {
        RealmQuery<Planet2> query = mRealm.where(Planet2.class).beginGroup();
        int index = 0;
        for (String item : contents.keySet()) {
            if (index == 0) {
                query.equalTo("content", item);
            } else {
                query.or().equalTo("content", item);
            }
            index++;
        }

        query.endGroup().notEqualTo("id", 23).notEqualTo("type", "crt").notEqualTo("type", "exFp").notEqualTo("type", "feed").notEqualTo("type", "hour");
        return query.count();
    }

}


    /**
     * Same query as countNonFpCompletions with status completed added, so only finished modules in
     * those contents are counted.
     */
    public long countCompletedChallenges(Map<String, String> contents) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmQuery<Planet2> query = mRealm.where(Planet2.class).beginGroup();
            int index = 0;
            for (String item : contents.keySet()) {
                if (index == 0){
                    query.equalTo("content", item);
                } else {
                    query.or().equalTo("content", item);
                }
                index ++;
            }

            query.endGroup().equalTo("status", "completed").notEqualTo("id", 23).notEqualTo("type", "crt").notEqualTo("type", "exFp").notEqualTo("type", "feed").notEqualTo("type", "hour");
            return query.count();
        }

    }

/**
 * Collects achievements for modules in the given contents that carry a non-zero badge id. Each
 * badge id is looked up among non-deprecated badges, and ids with no such badge are skipped. Two
 * modules sharing a badge id add it twice, and results follow the module query's order.
 */
public List<Achievement> getBadgesForContents(Map<String, String> contents) {
    List<Achievement> achievements = new ArrayList<>();
    try (Realm mRealm = Realm.getDefaultInstance()) {
        RealmQuery<Planet2> query = mRealm.where(Planet2.class).beginGroup();
        int index = 0;
        for (String item : contents.keySet()) {
            if (index == 0) {
                query.equalTo("content", item);
            } else {
                query.or().equalTo("content", item);
            }
            index ++;
        }

        RealmResults<Planet2> planet2s = query.endGroup().notEqualTo("badgeId",0).findAll();
        Timber.e("badges: " + planet2s.size());

        for (Planet2 planet : planet2s) {
            int id = planet.getBadgeId();
            BadgeItem badgeItem = mRealm.where(BadgeItem.class).notEqualTo("type", "deprecated").equalTo("id", id).findFirst();
            Achievement achievement;
            if (badgeItem != null){
                achievement = new Achievement(badgeItem.getId().intValue(), badgeItem.getIcon(), badgeItem.getName(), badgeItem.getActive().equals("true"), badgeItem.getMsg(), badgeItem.getType(), badgeItem.getIndication());
                achievements.add(achievement);
            }
        }
    }
    return achievements;
}


    /**
     * Fills in every lesson of modules that are completed and flagged synced (as the server's
     * progress marks them), setting each free or premium lesson to its completed form with its
     * full total as result.
     */
    public void syncCompletedModules() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            RealmResults<Planet2> planet2s = mRealm.where(Planet2.class).equalTo("status", "completed").equalTo("sync", true).findAll();

            if (planet2s != null) {
                for (final Planet2 planet : planet2s) {
                    if (planet.getList() != null) {
                        for (final ModuleContent contents : planet.getList()) {

                            // Each lesson gets its own transaction, so a failure partway through
                            // leaves the earlier lessons already updated.
                            mRealm.executeTransaction(realm -> {
                                completeLockedLesson(contents, realm);
                            });

                        }
                    }
                }
            }
        }
    }

    /**
     * Lessons in completed, premiumcompleted or any other status not listed keep their status and
     * result.
     */
    private static void completeLockedLesson(ModuleContent contents, Realm realm) {
        if (contents.getStatus().equals("lock") || contents.getStatus().equals("open")) {
            contents.setStatus("completed");
            contents.setResult(contents.getTotal());
        } else if (contents.getStatus().equals("premium") || contents.getStatus().equals("premiumopen")) {
            contents.setStatus("premiumcompleted");
            contents.setResult(contents.getTotal());
        }
    }

    /**
     * Counts completed modules of one content, leaving out two ids and the types crt, exp, feed
     * and hour.
     */
    public int countCompletedByContent(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            return mRealm.where(Planet2.class).equalTo("content", content).equalTo("status", "completed").notEqualTo("id", 23).notEqualTo("id", 206).notEqualTo("type", "crt").notEqualTo("type", "exp").notEqualTo("type", "feed").notEqualTo("type", "hour").findAll().size();
        }
    }

    // Same as countCompletedByContent but without the completed-status filter
    public int countCompletedByContentFull(String content) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            return mRealm.where(Planet2.class).equalTo("content", content).notEqualTo("id", 23).notEqualTo("id", 206).notEqualTo("type", "crt").notEqualTo("type", "exp").notEqualTo("type", "feed").notEqualTo("type", "hour").findAll().size();
        }
    }

    /**
     * Stored through insertOrUpdate in saveNote and committed by the time this returns.
     */
    public void saveNoteAsync(Note note) {
        try (Realm mRealm = Realm.getDefaultInstance()) {

            mRealm.executeTransaction(realm -> {
                saveNote(note, realm);
            });

        }

    }

    /**
     * Returns the id of the last completed module in the order Realm returns the results. Modules
     * in the ds content, one id and the listed types are excluded. Returns 0 when none matches.
     */
    public int getLastCompletedId() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            List<Planet2> lastCompleted = mRealm.where(Planet2.class).notEqualTo("content", "ds").notEqualTo("id", 23).notEqualTo("type", "crt").notEqualTo("type", "exp").notEqualTo("type", "feed").notEqualTo("type", "hour").equalTo("status", "completed").findAll();
            if (lastCompleted != null && lastCompleted.size() != 0){
                int lastID = lastCompleted.get(lastCompleted.size() -1).getId();
                return lastID;
            }
        }
        return 0;
    }

    /**
     * Reads the status string of the module with the given id, exactly as getModuleStatus does.
     */
    public String getStatusOf(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet2 = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            return planet2.getStatus();
        }
    }

    public String getModuleStatus(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet2 = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            return planet2.getStatus();
        }
    }

    /**
     * Completes a module with the sum of its lessons' result fields and opens the module that
     * follows it. The next module has index + 1 in the same content; for a module with no content,
     * index + 1 is searched among modules outside fundamental and ds.
     * UserDataSync.updateHomeSync(id) runs after the local write, whether or not a next module was
     * found.
     */
    public void completeModuleAndAdvance(Context context, int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            PrefManager manager = new PrefManager(context);
        final Planet2 status=mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            Planet2 next;
            if (status.getContent() == null) {
                next = mRealm.where(Planet2.class).notEqualTo("content", "fundamental").notEqualTo("content", "ds").equalTo("index", status.getIndex() + 1).findFirst();
            } else {
                next = mRealm.where(Planet2.class).equalTo("content", status.getContent()).equalTo("index", status.getIndex() + 1).findFirst();
            }
        if (status.getContent() != null) {
            Log.d("content", id+","+status.getContent());
        }
         // Example: lesson results 4, 6 and 0 store 10 as the module result.
         int result = mRealm.where(Planet2.class).equalTo("id", id).findFirst().getList().sum("result").intValue();
            if (next != null) {
                final Planet2 finalNext = next;
                mRealm.executeTransaction(realm -> {
                    completeModuleAndUnlock(status, result, finalNext, manager, realm);
                });
            }
            else  {
                mRealm.executeTransaction(realm -> {
                    completeModuleIfOpen(status, result, realm);
                });
            }
            new UserDataSync().updateHomeSync(id);
        }
    }

    /**
     * An unsynced module is always completed with the new result. A synced one is completed only
     * while its status is still open, so a synced module that is already completed keeps its
     * stored result.
     */
    private static void completeModuleIfOpen(Planet2 status, int result, Realm realm) {
        if (!status.isSync()) {
            status.setStatus("completed");
            status.setResult(result);
        }

        else {
            if (status.getStatus().equals("open")) {
                status.setStatus("completed");
                status.setResult(result);
            }
        }
    }

    /**
     * The module is completed and its result overwritten whatever its sync flag. The next module
     * opens only when it has never been synced and is still lock; its index then goes to
     * PrefManager as the unlocked index. A synced or already opened next module stays as it is.
     */
    private static void completeModuleAndUnlock(Planet2 status, int result, Planet2 next, PrefManager manager, Realm realm) {
        if (!status.isSync()) {
            status.setStatus("completed");
            status.setResult(result);
        }

        else {
            status.setStatus("completed");
            status.setResult(result);
        }
        if (!next.isSync()) {
            if (next.getStatus().equals("lock")) {
                next.setStatus("open");
                manager.setUnlockedIndex(next.getIndex());
            }
        }
    }

    /**
     * Applies progress reported for a module: it is completed with the given result and marked
     * synced, and the following module is opened. Before that, every module listed in the now ids
     * of the PrevModuleLink whose prev is this id is completed the same way. The module's own id
     * is skipped if it appears in that list. An unknown id only logs.
     */
    public void syncModuleProgress(int id, Long result) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
        final Planet2 status=mRealm.where(Planet2.class).equalTo("id", id).findFirst();
        if (status!=null){
            Log.d("ModuleName", "hm: name " + status.getTitle());
            PrevModuleLink moduleLink=mRealm.where(PrevModuleLink.class).equalTo("prev",id).findFirst();
            if (moduleLink!=null) {
                for (int modulePrevId : moduleLink.getNow()) {
                    if (modulePrevId!=id) {
                        final Planet2 status_prev = mRealm.where(Planet2.class).equalTo("id", modulePrevId).findFirst();
                        if (status_prev != null)
                            mRealm.executeTransaction(realm -> {
                                syncModuleComplete(status_prev, result, realm);
                            });

                    }
                }
            }
            // The next module is index + 1 in the same content. For a module with no content, it
            // is index + 1 among modules outside ds, algorithm and fundamental.
            RealmQuery<Planet2> eventsQuery = mRealm.where(Planet2.class);
            if (status.getContent()!=null){
                eventsQuery.equalTo("content",status.getContent());
            }else {
                eventsQuery.notEqualTo("content","ds").notEqualTo("content", "algorithm").notEqualTo("content", "fundamental");
            }
           final Planet2 next=eventsQuery.equalTo("index",status.getIndex()+1).findFirst();

               if (next!=null) {
                   mRealm.executeTransaction(realm -> {
                       syncModuleCompleteAndUnlock(status, result, next, realm);
                   });
               }else {
                   mRealm.executeTransaction(realm -> {
                       syncModuleCompleteOnly(status, result, realm);
                   });
               }
        }else {
            Log.d("TAG", "UpdateModuleSync: home is null  ");
        }
        }
    }

    private static void syncModuleComplete(Planet2 status, Long result, Realm realm) {
        status.setStatus("completed");
        status.setResult(result.intValue());
        status.setSync(true);
    }

    /**
     * Any next module not already completed becomes open, whatever its earlier status, and its
     * index is stored through App.getPrefManager(). Example: a module at index 5 with result 8 is
     * stored completed and synced, and a lock module at index 6 becomes open with unlocked index
     * 6.
     */
    private static void syncModuleCompleteAndUnlock(Planet2 status, Long result, Planet2 next, Realm realm) {
        status.setStatus("completed");
        status.setResult(result.intValue());
        status.setSync(true);
        if (!next.getStatus().equals("completed")) {
            next.setStatus("open");
            Log.d("Module", "Main  module " + next.getTitle());
            App.getPrefManager().setUnlockedIndex(next.getIndex());
        }
    }

    private static void syncModuleCompleteOnly(Planet2 status, Long result, Realm realm) {
        status.setStatus("completed");
        status.setResult(result.intValue());
        status.setSync(true);

    }

    /**
     * Any exception from the write is logged and dropped, so the caller gets no sign of a failed
     * store.
     */
    public void storeTranslationSafe(Translation translation) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realm -> {
                saveTranslation(translation, realm);
            });
        } catch (Exception e) {
            Log.d("TRANSLATION", "storeTranslation: " + e);
        }
    }

    private static void saveTranslation(Translation translation, Realm realm) {
        realm.insertOrUpdate(translation);
    }

    /**
     * Looked up by integer id; returns null when absent.
     */
    public TranslationList getTranslatedModule(int m) {
        Log.d("TRANSLATION", "getTranslatedSub: " +m);

        try (Realm realm = Realm.getDefaultInstance()){
            return realm.where(TranslationList.class).equalTo("id",m).findFirst();
        }

    }

    public Translation getTranslation(int m) {
        try (Realm realm = Realm.getDefaultInstance()){
            return realm.where(Translation.class).equalTo("id",m).findFirst();
        }

    }

    // Saves the first non-null link entry
    public void saveCompletedEntriesAsync(ModuleLink moduleLinkItem, PrevModuleLink prevModuleLink, SubmoduleLink submoduleLink) {
            // Failures inside the transaction, including a duplicate primary key from insert,
            // reach the caller wrapped in RuntimeException.
            try (Realm mRealm = Realm.getDefaultInstance()) {
                mRealm.executeTransaction(realm -> saveCompletedEntries(moduleLinkItem, prevModuleLink, submoduleLink, realm));

            } catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        }

    /**
     * At most one argument is stored per call, in the order ModuleLink, then PrevModuleLink, then
     * SubmoduleLink; any later non-null argument is not written. Three nulls write nothing.
     */
    private static void saveCompletedEntries(ModuleLink moduleLinkItem, PrevModuleLink prevModuleLink, SubmoduleLink submoduleLink, Realm realm) {
        if (Objects.nonNull(moduleLinkItem))
            realm.insert(moduleLinkItem);
        else if (Objects.nonNull(prevModuleLink))
            realm.insert(prevModuleLink);
        else if (Objects.nonNull(submoduleLink))
            realm.insert(submoduleLink);
    }

    public void saveTutorialAsync(Planet2 contentItem) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            // insertOrUpdate stores the module along with the objects it links to; errors are
            // rethrown wrapped in RuntimeException.
            mRealm.executeTransaction(realm -> saveTutorial(contentItem, realm));

        } catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    private static void saveTutorial(Planet2 contentItem,Realm realm) {
        realm.insertOrUpdate(contentItem);
    }

/**
 * Returns 0 when no attempt has been recorded for the id.
 */
public int getChallengeTry(String id) {
    try (Realm mRealm = Realm.getDefaultInstance()) {
        DynamicChallenge dynamicChallenge=mRealm.where(DynamicChallenge.class).equalTo("id",id).findFirst();
        if (dynamicChallenge!=null){
          int t=dynamicChallenge.getUserTry();
            return t;
        }else {
            return  0;
        }
    }
}

    /**
     * The first attempt for an id and name pair stores a DynamicChallenge with try count 1. Each
     * later call adds 1, so three calls leave 3.
     */
    public void recordChallengeAttempt(String id, String name) {
        try (Realm realm = Realm.getDefaultInstance()) {
            DynamicChallenge dPChallenge = realm.where(DynamicChallenge.class).equalTo("id", id).equalTo("name", name).findFirst();
            if (dPChallenge != null) {
                realm.executeTransaction(realms -> {
                    incrementUserTry(dPChallenge, realms);
                });
            } else {
                realm.executeTransaction(realms -> {
                    insertChallengeAttempt(id, name, realms);
                });
            }
        }

    }

    private static void incrementUserTry(DynamicChallenge dPChallenge, Realm realm) {
        dPChallenge.setUserTry(dPChallenge.getUserTry()+1);
    }

    private static void insertChallengeAttempt(String id, String name, Realm realms) {
        realms.insertOrUpdate(new DynamicChallenge(id,name,1));
    }

    /**
     * Sets the count of the first row matching the id back to 0, keeping the row. An unknown id is
     * ignored.
     */
    public void resetChallengeTry(String id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
        final DynamicChallenge dPChallenge=mRealm.where(DynamicChallenge.class).equalTo("id",id).findFirst();
        if (dPChallenge!=null){
            mRealm.executeTransaction(realm -> {
                resetUserTry(dPChallenge, realm);
            });
        }


        }
    }

    private static void resetUserTry(DynamicChallenge dPChallenge, Realm realm) {
        dPChallenge.setUserTry(0);
    }

    /**
     * Sets the lesson's result to the sum of its mdes slide marks, then the module's result to the
     * sum of its lessons' results. The module sum runs after the lesson's transaction commits, so
     * it already includes the new value. Example: marks 3 and 4 make the lesson 7, and with the
     * other lessons at 10 the module becomes 17.
     */
    public void updateLessonAndModule(int planetId, int lesId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
        Planet2 status=mRealm.where(Planet2.class).equalTo("id", planetId).findFirst();

        int mm = mRealm.where(ModuleContent.class).equalTo("id", lesId).findFirst().getMdes().sum("mark").intValue();

        ModuleContent today = mRealm.where(ModuleContent.class).equalTo("id", lesId).findFirst();
        if (today != null){
            mRealm.executeTransaction(realm -> {
                setLessonResult(today, mm, realm);
            });
            int total = mRealm.where(Planet2.class).equalTo("id", planetId).findFirst().getList().sum("result").intValue();

            if (status != null)
                mRealm.executeTransaction(realm -> {
                    applyModuleResult(status, total, realm);
                });
        }
        }
    }

    /**
     * Stores the mark on the ModuleSlide and sets its status to "true" in one transaction. Unknown
     * ids are ignored.
     */
    public void setTaskMark(String slideID,int mark) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final ModuleSlide today = mRealm.where(ModuleSlide.class).equalTo("id", slideID).findFirst();
            if (today != null){
                mRealm.executeTransaction(realm -> {
                    applyTaskMark(today, mark, realm);
                });
            }
        }

    }

    private static void applyTaskMark(ModuleSlide today, int mark, Realm realm) {
        today.setMark(mark);
        today.setStatus("true");
    }

    /**
     * Writes one ScoreEntry holding value. getScore adds the Score field over all entries, so the
     * score is their sum.
     */
    public void saveScoreValue(int value) {

        ScoreEntry entry = new ScoreEntry();
        entry.setScore(value);
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realms -> {
                saveScore(entry, realms);
            });
        }
    }

    /**
     * Keeps the score as one entry of gem in place of the entries it was summed from.
     */
    public void updateGems(int gem) {
        ScoreEntry entry = new ScoreEntry();
        entry.setScore(gem);
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realm -> {
                // The delete and the insert share one transaction, so no reader sees an empty
                // score between them.
                realm.delete(ScoreEntry.class);
                realm.insertOrUpdate(entry);
            });
        }
    }

    /**
     * Removes every stored score entry, so the score counts from 0 again.
     */
    public void clearScores() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            mRealm.executeTransaction(realm -> realm.delete(ScoreEntry.class));
        }
    }

    private static void saveScore(ScoreEntry entry, Realm realms) {
        realms.insertOrUpdate(entry);
    }

    /**
     * The finally block syncs the total from getScore even when the write throws; the exception
     * then still propagates. Example: stored entries 10 and 5 plus a value of 3 sync 18.
     */
    public void saveScoreAndSync(int value) {

        ScoreEntry entry = new ScoreEntry();
        entry.setScore(value);
        try {
            try (Realm mRealm = Realm.getDefaultInstance()) {
                mRealm.executeTransaction(realms -> {
                    saveScoreEntry(entry, realms);
                });
            }
        } finally {
            new UserDataSync().syncUserGem(getScore());
        }
    }

    private static void saveScoreEntry(ScoreEntry entry, Realm realms) {
        realms.insertOrUpdate(entry);
    }

    public int getScore() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            // Realm's sum over no rows is 0, so an empty table gives a score of 0.
            Integer value=mRealm.where(ScoreEntry.class).findAll().sum("Score").intValue();
            if (value!=null)
                return value;
            else
                return 0;

        }
    }

    /**
     * Follows completeModuleAndAdvance with these differences: the result is the sum of marks over
     * the module's des slides, and the module id is saved as current in PrefManager before
     * anything else. A synced module completes only while still open, and any exception is logged
     * instead of thrown.
     */
    public void completeModuleWithSync(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            try {
            PrefManager manager = App.getPrefManager();
            manager.setCurrentModuleId(id);

            final Planet2 status=mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            final Planet2 next;
            if (status.getContent()==null){
                next=mRealm.where(Planet2.class).notEqualTo("content","fundamental").notEqualTo("content", "ds").equalTo("index", status.getIndex() + 1).findFirst();

            }else {
                next = mRealm.where(Planet2.class).equalTo("content",status.getContent()).equalTo("index", status.getIndex() + 1).findFirst();
            }


            int result=mRealm.where(Planet2.class).equalTo("id", id).findFirst().getDes().sum("mark").intValue();


            if (next!=null){

                mRealm.executeTransaction(realm -> {
                    completeModuleAndUnlockSync(status, result, next, manager, realm);
                });
            }
            else  {
                mRealm.executeTransaction(realm -> {
                    completeModuleSync(status, result, realm);
                });


            }
            new UserDataSync().updateHomeSync(id);
        } catch (Exception e) {
            Timber.d(e);
        }}
    }

    private static void completeModuleSync(Planet2 status, int result, Realm realm) {
        if (!status.isSync()) {
            status.setStatus("completed");
            status.setResult(result);
        }

        else {
            if (status.getStatus().equals("open")) {
                status.setStatus("completed");
                status.setResult(result);
            }
        }
    }

    private static void completeModuleAndUnlockSync(Planet2 status, int result, Planet2 next, PrefManager manager, Realm realm) {
        if (!status.isSync()) {
            status.setStatus("completed");
            status.setResult(result);
        }

        else {
            if (status.getStatus().equals("open")) {
                status.setStatus("completed");
                status.setResult(result);
            }
        }
        // The next module opens only if it was never synced and is still lock; its index goes to
        // PrefManager as the unlocked index.
        if (!next.isSync()) {
            if (next.getStatus().equals("lock")) {
                next.setStatus("open");
                manager.setUnlockedIndex(next.getIndex());
            }
        }
    }

    /**
     * Same flow as completeModuleWithSync, except that a module of type chlng becomes completed
     * but keeps its stored result, and exceptions are not caught here.
     */
    public void completeChallengeModule(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            PrefManager manager = App.getPrefManager();
            manager.setCurrentModuleId(id);

            final Planet2 status=mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            final Planet2 next;
            if (status.getContent()==null){
                next=mRealm.where(Planet2.class).notEqualTo("content","fundamental").notEqualTo("content", "ds").equalTo("index", status.getIndex() + 1).findFirst();
            }else {
                next = mRealm.where(Planet2.class).equalTo("content",status.getContent()).equalTo("index", status.getIndex() + 1).findFirst();
            }

            int result=mRealm.where(Planet2.class).equalTo("id", id).findFirst().getDes().sum("mark").intValue();

            if (next!=null){
                mRealm.executeTransaction(realm -> {
                    completeModuleChallengeAndUnlock(status, result, next, manager, realm);
                });
            }
            else  {
                mRealm.executeTransaction(realm -> {
                    completeModuleChallenge(status, result, realm);
                });
            }
            new UserDataSync().updateHomeSync(id);
        }
    }

    /**
     * Completes lesson lessonId within module moduleId and handles lesson lessonId + 1 from the
     * same module's list. A following free lesson becomes open unless it is completed, and a
     * following lesson in premium becomes premiumopen. With no following lesson, or one already
     * premiumopen or premiumcompleted, only the current lesson is completed. Example: lesson 12
     * open with lesson 13 in premium leaves 12 completed and 13 premiumopen.
     */
    public void completeLessonFromModule(int moduleId, int lessonId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            try {
        final ModuleContent status=mRealm.where(Planet2.class).equalTo("id", moduleId).findFirst().getList().where().equalTo("id",lessonId).findFirst();
        final ModuleContent next=mRealm.where(Planet2.class).equalTo("id", moduleId).findFirst().getList().where().equalTo("id", lessonId + 1).findFirst();

                if (status != null) {
                    if (next != null && !next.getStatus().equals("premium") && !next.getStatus().equals("premiumopen") && !next.getStatus().equals("premiumcompleted")) {
                        mRealm.executeTransaction(realm -> {
                            completeLessonAndOpenNext(status, next, realm);
                        });

                    } else if (next != null && next.getStatus().equals("premium")) {
                        mRealm.executeTransaction(realm -> {
                            completeLessonAndPremiumNext(status, next, realm);
                        });


                    } else {
                        // A lesson in premiumopen ends as premiumcompleted; every other status,
                        // premium included, ends as completed.
                        if (status.getStatus().equals("premiumopen"))
                            mRealm.executeTransaction(realm -> {
                                markLessonPremiumCompleted(status, realm);
                            });
                        else
                            mRealm.executeTransaction(realm -> {
                                markLessonCompleted(status, realm);
                            });
                    }
                }
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    private static void markLessonCompleted(ModuleContent status, Realm realm) {
        status.setStatus("completed");
    }

    private static void markLessonPremiumCompleted(ModuleContent status, Realm realm) {
        status.setStatus("premiumcompleted");
    }

    private static void completeLessonAndPremiumNext(ModuleContent status, ModuleContent next, Realm realm) {
        if (status.getStatus().equals("premiumopen")) {
            status.setStatus("premiumcompleted");
        } else
            status.setStatus("completed");
        next.setStatus("premiumopen");
    }

    private static void completeLessonAndOpenNext(ModuleContent status, ModuleContent next, Realm realm) {
        if (status.getStatus().equals("premiumopen")) {
            status.setStatus("premiumcompleted");
        } else
            status.setStatus("completed");
        if (!next.getStatus().equals("completed"))
            next.setStatus("open");
    }

    /**
     * A chlng module's status becomes completed, but its result field is never overwritten by the
     * mark sum.
     */
    private static void completeModuleChallengeAndUnlock(Planet2 status, int result, Planet2 next, PrefManager manager, Realm realm) {
        if (!status.isSync()) {
            status.setStatus("completed");
            if (!status.getType().equals("chlng"))
                status.setResult(result);
        }

        else {
            if (status.getStatus().equals("open")) {
                status.setStatus("completed");
                if (!status.getType().equals("chlng"))
                    status.setResult(result);
            }
        }
        if (!next.isSync()) {
            if (next.getStatus().equals("lock")) {
                next.setStatus("open");
                manager.setUnlockedIndex(next.getIndex());
            }
        }
    }

    private static void completeModuleChallenge(Planet2 status, int result, Realm realm) {
        if (!status.isSync()) {
            status.setStatus("completed");
            if (!status.getType().equals("chlng"))
                status.setResult(result);
        }

        else {
            if (status.getStatus().equals("open")) {
                status.setStatus("completed");
                if (!status.getType().equals("chlng"))
                    status.setResult(result);
            }
        }
    }

    /**
     * Passing synced as true clears the module's sync flag; false leaves the flag untouched. The
     * result is written either way, and an unknown module id writes nothing.
     */
    public void setModuleResultAndSync(int moduleId, int result,boolean synced) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final Planet2 status = mRealm.where(Planet2.class).equalTo("id", moduleId).findFirst();
            if (status != null) {
                mRealm.executeTransaction(realm -> {
                    updateModuleResult(synced, status, result, realm);
                });

            }
        }
    }

    private static void updateModuleResult(boolean synced, Planet2 status, int result, Realm realm) {
        if (synced)
            status.setSync(false);
        status.setResult(result);
    }

    private static void applyModuleResult(Planet2 status, int result, Realm realm) {
        status.setResult(result);
    }

    /**
     * Sets the submission's sts flag; an unknown id is ignored.
     */
    public void markSubmittedById(String submissionId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            final Submission status = mRealm.where(Submission.class).equalTo("id", submissionId).findFirst();
            if (status != null) {
                mRealm.executeTransaction(realm -> {
                    markSubmitted(status, realm);
                });
            }
        }
    }

    private static void markSubmitted(Submission status, Realm realm) {
        status.setSts(true);
    }

    /**
     * Sign-out: the signed-out user's progress (completed modules and scores) leaves this device.
     */
    public void clearUserData() {
        // Modules are reset before scores are deleted. Each step commits its own transactions, so
        // a failure in the second step leaves the modules already reset.
        resetCompletedModules();
        clearScores();
    }

    /**
     * Sign-out: the server data cached in the app's database is dropped (off the main thread, as
     * the database requires); it is fetched again for the next user.
     */
    public void clearLocalData() {
        // The thread is started and not joined, so this returns before the tables are empty.
        new Thread(() -> AppDatabase.getInstance(App.appContext).clearAllTables()).start();
    }

    /**
     * Removes every stored Record in one transaction.
     */
    public void deleteRecords() {
        try (Realm mRealm = Realm.getDefaultInstance()) {

            mRealm.executeTransaction(realm -> {
                realm.delete(Record.class);
            });
        }
    }

    public int countRecords() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            return mRealm.where(Record.class).findAll().size();
        }
    }

    private static void setLessonResult(ModuleContent today, int result, Realm realm) {
        today.setResult(result);
    }

    /**
     * Only the exact status completed counts; an unknown id returns false.
     */
    public boolean isModuleCompleted(int id) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            Planet2 planet = mRealm.where(Planet2.class).equalTo("id", id).findFirst();
            if (planet != null)
                return planet.getStatus().equals("completed");
            else
                return false;

        }
    }

    /**
     * An unknown module id writes nothing.
     */
    public void setPremium(int planetId, boolean isPremium) {
        try (Realm realm = Realm.getDefaultInstance()){
            Planet2 planet = realm.where(Planet2.class).equalTo("id", planetId).findFirst();
            if (planet != null)
                realm.executeTransaction(realm1 -> {
                    applyPremium(planet, isPremium, realm1);
                });
        }
    }

    private static void applyPremium(Planet2 planet, boolean isPremium, Realm realm1) {
        planet.setPremium(isPremium);
    }

    public void activateBadgeById(int badgeId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
        final BadgeItem badgeItem=mRealm.where(BadgeItem.class).equalTo("id", badgeId).findFirst();
        // Badges that are already active skip the transaction; active is stored as the string
        // "true".
        if (badgeItem !=null  && !badgeItem.getActive().equals("true")){
        mRealm.executeTransaction(realm -> {
            activateBadge(badgeItem, realm);
        });
        }
        }
    }

    private static void activateBadge(BadgeItem badgeItem, Realm realm) {
        badgeItem.setActive("true");
    }

    /**
     * Sets the ModuleSlide's status to the string "true"; an unknown id is ignored.
     */
    public void markTaskTrueById(String slideId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
        final ModuleSlide moduleSlide=mRealm.where(ModuleSlide.class).equalTo("id", slideId).findFirst();
        if (moduleSlide !=null){
            mRealm.executeTransaction(realm -> {
                markTaskTrue(moduleSlide, realm);
            });
        }
        }

    }

    private static void markTaskTrue(ModuleSlide moduleSlide, Realm realm) {
        moduleSlide.setStatus("true");
    }

    /**
     * Sets the status to open whatever it was before, completed included; no other module is
     * touched.
     */
    public void markModuleOpenById(int moduleId) {
        try (Realm mRealm = Realm.getDefaultInstance()) {
        final Planet2 status=mRealm.where(Planet2.class).equalTo("id", moduleId).findFirst();
            if (status != null)
            mRealm.executeTransaction(realm -> {
                markModuleOpen(status, realm);
            });
        }
    }

    private static void markModuleOpen(Planet2 status, Realm realm) {
        status.setStatus("open");
    }

    /**
     * The id of the milestone challenge (the bundled milestone), 0 while none is stored.
     */
    public int getMilestoneId() {
        try (Realm mRealm = Realm.getDefaultInstance()) {
            // Takes the first stored milestone, with no ordering applied.
            MileStoneModel milestone = mRealm.where(MileStoneModel.class).findFirst();
            return milestone != null ? milestone.getId() : 0;
        }
    }
}
