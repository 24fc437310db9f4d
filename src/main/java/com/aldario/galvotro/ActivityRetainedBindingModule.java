/*
 * Installed in SingletonComponent, it makes ActivityRetainedComponent that component's child and
 * serves its builder as Hilt's ActivityRetainedComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

@dagger.Module(subcomponents = ActivityRetainedComponent.class)
interface ActivityRetainedBindingModule {
    @Binds
    ActivityRetainedComponentBuilder bindActivityRetainedComponentBuilder(ActivityRetainedComponent.ActivityRetainedComponentBuilder builder);
}
