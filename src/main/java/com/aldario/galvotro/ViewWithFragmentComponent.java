/*
 * Graph for one View, given to its builder. Unlike ViewComponent it sits under FragmentComponent,
 * so the View sees fragment bindings as well as those of the activity and every component above
 * it.
 */
package com.aldario.galvotro;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewWithFragmentComponent implements GeneratedComponent {
    @Subcomponent.Builder
    interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(@BindsInstance View view);
    }
}
