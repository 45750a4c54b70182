/*
 * Reacts to game-list results from LiveData. A success hands the list to GangUpGameListUpdater. An
 * error is logged and handed to ShowErrorTask. Both are posted to the activity's UI thread.
 */
package com.tencent.wetalk.gangup;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GameInfo;

import java.util.List;

import unnamed.Resource;
import unnamed.ResultState;

final class GameListObserver implements Observer<Resource<List<GameInfo>>> {
    GameListObserver(GangUpPlazaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Resource<List<GameInfo>> result) {
        ResultState state;
        state = result != null ? result.getStatus() : null;
        // A null resource, a null status, or any state other than SUCCESS or ERROR is ignored.
        if (state != null) {
            switch (state) {
                case SUCCESS:
                    activity.runOnUiThread(new GangUpGameListUpdater(this, result));
                    break;
                case ERROR:
                    GangUpPlazaActivity.logTag.error("request game list fail, error = " + result.getError());
                    activity.runOnUiThread(new ShowErrorTask(this, result));
                    break;
                default:
                    break;
            }
        }
    }

    final GangUpPlazaActivity activity;
}
