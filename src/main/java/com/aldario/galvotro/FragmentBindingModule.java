/*
 * Installed in ActivityComponent, it makes FragmentComponent that component's child and serves its
 * builder as Hilt's FragmentComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

@dagger.Module(subcomponents = FragmentComponent.class)
interface FragmentBindingModule {
    @Binds
    FragmentComponentBuilder bindFragmentComponentBuilder(FragmentComponent.FragmentComponentBuilder builder);
}
