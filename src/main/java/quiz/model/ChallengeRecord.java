package quiz.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.g3_2;
import io.realm.internal.RealmObjectProxy;

import json.Exposed;
import json.JsonName;

/**
 * Realm entity holding the list of challenge items read from the "pchallenge" JSON key.
 */
public class ChallengeRecord extends RealmObject implements g3_2 {

    @Exposed
    @JsonName("pchallenge")
    private RealmList<ChallengeItem> pchallenge;

    /**
     * The list starts as null; a proxy gets its context injected before that assignment.
     */
    public ChallengeRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pchallenge(null);
    }

    /**
     * The list is cleared to null first and then set to the argument, so a null argument leaves
     * the record with no list.
     */
    public ChallengeRecord(RealmList<ChallengeItem> pchallenge) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pchallenge(null);
        realmSet$pchallenge(pchallenge);
    }

    public RealmList<ChallengeItem> getPchallenge() {
        return realmGet$pchallenge();
    }

    @Override
    public RealmList realmGet$pchallenge() {
        return pchallenge;
    }

    @Override
    public void realmSet$pchallenge(RealmList pchallenge) {
        this.pchallenge = pchallenge;
    }

    public void setPchallenge(RealmList<ChallengeItem> pchallenge) {
        realmSet$pchallenge(pchallenge);
    }

    @Override
    public String toString() {
        return "Challenge{" +
                "pchallenge=" + realmGet$pchallenge() +
                '}';
    }
}
