/*
 * Installed in ActivityRetainedComponent, it makes ViewModelComponent that component's child and
 * serves its builder as Hilt's ViewModelComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

@dagger.Module(subcomponents = ViewModelComponent.class)
interface ViewModelBindingModule {
    @Binds
    ViewModelComponentBuilder bindViewModelComponentBuilder(ViewModelComponent.ViewModelComponentBuilder builder);
}
