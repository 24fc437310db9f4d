/*
 * Root of the dependency tree and the only @Component among these classes, holding the
 * application-wide bindings. Through ActivityRetainedBindingModule and ServiceBindingModule it
 * becomes the parent of ActivityRetainedComponent and ServiceComponent. @Singleton bindings in its
 * modules get one instance per instance of this component.
 */
package com.aldario.galvotro;

import com.aldario.galvotro.di.ConfigModule;
import com.aldario.galvotro.di.DatabaseModule;
import com.aldario.galvotro.di.NetworkModule;
import com.aldario.galvotro.di.RepositoryModule;
import com.aldario.galvotro.di.StoreModule;
import com.aldario.galvotro.di.WorkManagerInitializer;
import com.aldario.galvotro.di.WorkModule;

import app.work.di.SyncCourseProgressBinding;
import app.work.di.SyncUserInfoBinding;
import app.work.di.UpdateDatabaseBinding;

import dagger.Component;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Three DatabaseModule classes coexist here: the di one is imported, so the forumdi and
 * playgrounddi ones must be package-qualified, and none may bind the same type.
 * ApplicationContextModule is constructed with the application Context, so whoever builds this
 * component has to pass an instance of that module.
 */
@Singleton
@Component(
        modules = {
                ActivityRetainedBindingModule.class,
                ServiceBindingModule.class,
                dagger.hilt.android.internal.modules.ApplicationContextModule.class,
                StoreModule.class,
                RepositoryModule.class,
                NetworkModule.class,
                DatabaseModule.class,
                forumdi.DatabaseModule.class,
                playgrounddi.DatabaseModule.class,
                dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
                androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
                WorkModule.class,
                SyncCourseProgressBinding.class,
                SyncUserInfoBinding.class,
                UpdateDatabaseBinding.class,
                WorkManagerInitializer.class,
                ConfigModule.class,
        }
)
public abstract class SingletonComponent implements
        AppComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        GeneratedComponent {
}
