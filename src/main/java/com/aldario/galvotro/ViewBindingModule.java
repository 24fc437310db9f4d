/*
 * Installed in ActivityComponent, it makes ViewComponent that component's child and serves its
 * builder as Hilt's ViewComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

@dagger.Module(subcomponents = ViewComponent.class)
interface ViewBindingModule {
    @Binds
    ViewComponentBuilder bindViewComponentBuilder(ViewComponent.ViewComponentBuilder builder);
}
