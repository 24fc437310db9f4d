/*
 * Declares a Dagger module with no provider or binding methods; its private constructor stops
 * anyone creating it.
 */
package common;

/**
 * A module the activity component installs. It contributes no bindings of its own: everything the
 * activity-level injectors receive comes from the graph's other modules.
 */
@dagger.Module
public final class CommonActivityBindsModule {
    private CommonActivityBindsModule() {
    }
}
