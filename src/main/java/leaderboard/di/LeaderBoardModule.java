/*
 * Dagger module binding LeaderBoardViewModel as the instance supplied wherever this graph injects
 * a ViewModel.
 */
package leaderboard.di;

import androidx.lifecycle.ViewModel;

import com.aldario.galvotro.ui.activity.leaderboard.ui.LeaderBoardViewModel;

import dagger.Binds;

@dagger.Module
public abstract class LeaderBoardModule {
    private LeaderBoardModule(){

    }

    @Binds
    public abstract ViewModel bindLeaderBoardViewModel(LeaderBoardViewModel leaderBoardViewModel);
}
