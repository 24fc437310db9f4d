/*
 * Installed in SingletonComponent, it makes ServiceComponent that component's child and serves its
 * builder as Hilt's ServiceComponentBuilder type.
 */
package com.aldario.galvotro;

import dagger.Binds;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

@dagger.Module(subcomponents = ServiceComponent.class)
interface ServiceBindingModule {
    @Binds
    ServiceComponentBuilder bindServiceComponentBuilder(ServiceComponent.ServiceComponentBuilder builder);
}
