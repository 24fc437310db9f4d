/*
 * Exposes the leaderboard view model class name as a Provider<String>. get delegates to
 * resolveClassName, which reads the module value through Dagger's null check.
 */
package leaderboard.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaderBoardClassNameProvider implements Provider<String> {


    public static String resolveClassName()
    {
        return Preconditions.checkNotNullFromProvides(LeaderBoardClassNameModule.provideViewModelClassName());
    }

    @Override
    public String get() {
        return resolveClassName();
    }
}
