/*
 * Installed in ActivityRetainedComponent, it makes ActivityComponent that component's child and
 * serves its builder as Hilt's ActivityComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

@dagger.Module(subcomponents = ActivityComponent.class)
interface ActivityBindingModule {
    @Binds
    ActivityComponentBuilder bindActivityComponentBuilder(ActivityComponent.ActivityComponentBuilder builder);
}
