package com.tencent.wetalk.gangup;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GameInfo;

import java.util.List;

import unnamed.Resource;
import unnamed.ResultState;

/**
 * Handles game-list results. A null resource, or any status other than SUCCESS and ERROR, is
 * ignored.
 */
final class GameListObserver implements Observer {
    GameListObserver(GangUpPlazaActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Resource<? extends List<GameInfo>> result) {
        ResultState state;
        state = result != null ? result.getStatus() : null;
        if (state != null) {
            switch (state) {
                case SUCCESS:
                    // Both branches hand UI work to the UI thread, so this method can be called
                    // from a background thread.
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

    @Override
    public void onChanged(Object o) {
        // Untyped bridge; a value that is not a Resource throws ClassCastException.
        onChanged((Resource) o);
    }

    final GangUpPlazaActivity activity;
}
