/*
 * Pushes the game list held by a Resource into the owning observer's activity. When run, non-null
 * data is copied into a new mutable list before bindGangUpGameList receives it. Null data leaves
 * the activity unchanged.
 */
package com.tencent.wetalk.gangup;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import unnamed.Resource;

final class GangUpGameListUpdater implements Runnable {
    final GameListObserver owner;
    final Resource gameListSource;

    @Override
    public final void run() {
        List pls = (List)gameListSource.getData();
        if(pls != null) {
            owner.activity.bindGangUpGameList(CollectionsKt.toMutableList((Collection)pls));
        }

    }

    GangUpGameListUpdater(GameListObserver owner, Resource gameListSource) {
        this.owner = owner;
        this.gameListSource = gameListSource;
    }
}
