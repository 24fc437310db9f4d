/*
 * Realm-persisted, Gson-mapped wrapper holding a list of ChallengeItem entries read from the JSON
 * key pchallenge. Access goes through the realmGet$ and realmSet$ accessors so a Realm proxy
 * subclass can take over storage, and both constructors let a proxy inject its context first.
 */
package quiz.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.quiz_model_ChallengeRecordRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeRecord extends RealmObject implements quiz_model_ChallengeRecordRealmProxyInterface {

    @Expose
    @SerializedName("pchallenge")
    private RealmList<ChallengeItem> pchallenge;

    public ChallengeRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$pchallenge(null);
    }

    public ChallengeRecord(RealmList<ChallengeItem> pchallenge) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The field is cleared through the accessor before the argument is stored, matching the
        // starting state of the no-argument constructor.
        realmSet$pchallenge(null);
        realmSet$pchallenge(pchallenge);
    }

    public RealmList<ChallengeItem> getPchallenge() {
        return realmGet$pchallenge();
    }

    /**
     * The interface uses a raw RealmList, so getPchallenge returns it as RealmList<ChallengeItem>
     * through an unchecked conversion.
     */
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
