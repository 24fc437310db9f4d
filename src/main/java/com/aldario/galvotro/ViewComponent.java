/*
 * Graph for one View, given to its builder; with no modules installed, it offers only that View
 * plus the bindings of ActivityComponent and its parents.
 */
package com.aldario.galvotro;

import android.view.View;

import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.hilt.internal.GeneratedComponent;

@Subcomponent
public abstract class ViewComponent implements GeneratedComponent {
    @Subcomponent.Builder
    interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ViewComponentBuilder view(@BindsInstance View view);
    }
}
