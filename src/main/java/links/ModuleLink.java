/*
 * A Realm model of two int fields with getters only. Realm needs the public no-argument
 * constructor to create instances when it reads rows.
 */
package links;

import io.realm.RealmObject;

/**
 * Bundled link from one module to the module it completes: finishing moduleprev completes
 * modulenow.
 */
public class ModuleLink extends RealmObject {
    private int moduleprev;
    private int modulenow;

    public ModuleLink() {
    }

    public int getModuleprev() {
        return moduleprev;
    }

    public int getModulenow() {
        return modulenow;
    }
}
