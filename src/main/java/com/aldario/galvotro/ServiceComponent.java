/*
 * Graph for one Service: it installs no modules, so it offers only SingletonComponent's bindings
 * plus the Service passed to its builder.
 */
package com.aldario.galvotro;

import android.app.Service;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ServiceComponent implements GeneratedComponent {
    @Subcomponent.Builder
    interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ServiceComponentBuilder service(@BindsInstance Service service);
    }
}
