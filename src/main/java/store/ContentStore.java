package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldario.galvotro.App;
import com.aldario.galvotro.model.BadgeItem;
import com.aldario.galvotro.model.ContentModel.Planet2;

import io.realm.Realm;
import io.realm.RealmModel;

import links.ModuleLink;
import links.PrevModuleLink;
import links.SubmoduleLink;
import milestone.MileStoneModel;
import quiz.model.ChallengeRecord;

/**
 * The bundled content as stored in Realm: which parts are in already, and the writes that put
 * them in. Each content part is known by its key (the "content" of its modules).
 */
public class ContentStore {

    public ContentStore() {
    }

    /**
     * 0 until the base Python course ("basic") is stored, then 1.
     */
    public int dataVersion() {
        return isDone("basic") ? 1 : 0;
    }

    /**
     * Whether the modules of the content part key are stored.
     */
    public boolean isDone(String key) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(Planet2.class).equalTo("content", key).findFirst() != null;
        }
    }

    /**
     * Whether a challenge holding the item id is stored.
     */
    public boolean isChallengeDone(String id) {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ChallengeRecord.class).equalTo("pchallenge.id", id).findFirst() != null;
        }
    }

    /**
     * The Python challenges are the first set stored, so they are wanted while no challenge is.
     */
    public boolean hasPythonChallenges() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(ChallengeRecord.class).findFirst() == null;
        }
    }

    /**
     * 0 until the achievements are stored, then 1.
     */
    public int achievementVersion() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(BadgeItem.class).findFirst() == null ? 0 : 1;
        }
    }

    /**
     * 0 until the milestones are stored, then 1.
     */
    public int mileStoneVersion() {
        try (Realm realm = Realm.getDefaultInstance()) {
            return realm.where(MileStoneModel.class).findFirst() == null ? 0 : 1;
        }
    }

    public boolean hasFlag(int flag) {
        return flags().getBoolean("flag_" + flag, false);
    }

    public void setFlag(int flag) {
        flags().edit().putBoolean("flag_" + flag, true).apply();
    }

    /**
     * A module with its lessons and slides; a stored module of the same id is replaced. A null
     * entry of a content file is skipped.
     */
    public void insertHome(Planet2 home) {
        insert(home);
    }

    public void insertChallenge(ChallengeRecord challenge) {
        insert(challenge);
    }

    public void insertMileStone(MileStoneModel mileStone) {
        insert(mileStone);
    }

    public void insertAchievement(BadgeItem achievement) {
        insert(achievement);
    }

    /**
     * Stores whichever of the three links is given.
     */
    public void insertBackSupport(SubmoduleLink subToSub, PrevModuleLink moduleSplit, ModuleLink subToModule) {
        insert(subToSub);
        insert(moduleSplit);
        insert(subToModule);
    }

    private static void insert(RealmModel object) {
        if (object == null) {
            return;
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> transaction.insertOrUpdate(object));
        }
    }

    private static SharedPreferences flags() {
        return App.getAppContext().getSharedPreferences("content_store", Context.MODE_PRIVATE);
    }
}
