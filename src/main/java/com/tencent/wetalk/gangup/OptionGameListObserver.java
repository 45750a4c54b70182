/*
 * Reacts to each game list Resource from GameRepo's LiveData. SUCCESS posts
 * GameListSuccessRunnable, and ERROR logs and posts GameListErrorRunnable, both through
 * runOnUiThread on the dialog's activity. A null result, a null status or any other state is
 * ignored.
 */
package com.tencent.wetalk.gangup;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GameInfo;

import java.util.List;

import unnamed.Resource;
import unnamed.ResultState;

final class OptionGameListObserver<T> implements Observer {
    final GangUpGameOptionDialog dialog;

    public final void onChanged(Resource<? extends List<GameInfo>> result) {
        ResultState state;
        if (result != null) {
            state = result.getStatus();
        } else {
            state = null;
        }
        if (state != null) {
            switch (state) {
                case SUCCESS:
                    this.dialog.requireActivity().runOnUiThread(new GameListSuccessRunnable(this, result));
                    break;
                case ERROR:
                    GangUpGameOptionDialog.access$getLogger$p().error("request game list fail, error = " + result.getError());
                    this.dialog.requireActivity().runOnUiThread(new GameListErrorRunnable(this, result));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onChanged(Object o) {
        // Untyped Observer entry point: it casts to Resource and delegates, so a value that is not
        // a Resource throws ClassCastException.
        onChanged((Resource) o);
    }

    OptionGameListObserver(GangUpGameOptionDialog dialog) {
        this.dialog = dialog;
    }
}
