/*
 * A Realm model pairing one int, prev, with a RealmList of ints, now, both exposed read-only.
 */
package links;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Bundled link from a module split in parts to the modules it stands for: finishing prev
 * completes each module of now.
 */
public class PrevModuleLink extends RealmObject {
    private int prev;
    private RealmList<Integer> now;

    public PrevModuleLink() {
    }

    public int getPrev() {
        return prev;
    }

    public RealmList<Integer> getNow() {
        // Never returns null: a missing list yields a new, empty, unmanaged RealmList, so callers
        // can iterate without a null check. Adding to that list changes nothing stored.
        return now != null ? now : new RealmList<Integer>();
    }
}
