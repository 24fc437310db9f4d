/*
 * Installed in FragmentComponent, it makes ViewWithFragmentComponent that component's child and
 * serves its builder as Hilt's ViewWithFragmentComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

@dagger.Module(subcomponents = ViewWithFragmentComponent.class)
interface ViewWithFragmentBindingModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
}
