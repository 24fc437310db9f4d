/*
 * Holds no provide methods, and its private constructor keeps it from ever being instantiated.
 */
package com.aldario.galvotro.di;

/**
 * A module the view-model component installs. It contributes no bindings of its own: everything the
 * view-model-level injectors receive comes from the graph's other modules.
 */
@dagger.Module
public final class ViewModelStateModule {
    private ViewModelStateModule() {
    }
}
