/*
 * A Realm model of three int fields with getters only. Since ints default to 0, an unset field
 * reads as 0, which cannot be told apart from a stored 0.
 */
package links;

import io.realm.RealmObject;

/**
 * Bundled link from a lesson of a module to a module it completes: finishing lesson submodule of
 * moduleprev completes modulenow.
 */
public class SubmoduleLink extends RealmObject {
    private int moduleprev;
    private int submodule;
    private int modulenow;

    public SubmoduleLink() {
    }

    public int getModuleprev() {
        return moduleprev;
    }

    public int getSubmodule() {
        return submodule;
    }

    public int getModulenow() {
        return modulenow;
    }
}
