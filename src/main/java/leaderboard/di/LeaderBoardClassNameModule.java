/*
 * Dagger module whose one static provider supplies the fully qualified class name of the
 * leaderboard view model as a String.
 */
package leaderboard.di;

import dagger.Provides;

@dagger.Module
public final class LeaderBoardClassNameModule
{

    private LeaderBoardClassNameModule()
    {

    }

    @Provides
    public static String provideViewModelClassName()
    {
        return "com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel";
    }

}
