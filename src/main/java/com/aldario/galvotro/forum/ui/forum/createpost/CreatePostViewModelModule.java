/*
 * Dagger module that binds CreatePostViewModel under the ViewModel type, so the graph can supply
 * it wherever a ViewModel is asked for.
 */
package com.aldario.galvotro.forum.ui.forum.createpost;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CreatePostViewModelModule {
    @Binds
    public abstract ViewModel bindViewModel(CreatePostViewModel createPostViewModel);

    private CreatePostViewModelModule() {
    }
}
