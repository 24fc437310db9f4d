/*
 * An empty Dagger module: it declares no methods, and the private constructor keeps it from being
 * instantiated.
 */
package common;

/**
 * A module the fragment component installs. It contributes no bindings of its own: everything the
 * fragment-level injectors receive comes from the graph's other modules.
 */
@dagger.Module
public final class CommonFragmentModule {
    private CommonFragmentModule() {
    }
}
