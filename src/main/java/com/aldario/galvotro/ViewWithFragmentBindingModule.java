package com.aldario.galvotro;

import dagger.Binds;
import com.aldario.galvotro.ViewWithFragmentComponentBuilder;

@dagger.Module(subcomponents = ViewWithFragmentComponent.class)
interface ViewWithFragmentBindingModule {
    @Binds
    ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(ViewWithFragmentComponent.ViewWithFragmentComponentBuilder builder);
}
