/*
 * Contract through which InjectableActivity hands a PlayGroundActivity to its component for
 * injection.
 */
package com.elrara.playground;

public interface ActivityInjector {
    void injectPlayGroundActivity(PlayGroundActivity activity);
}
