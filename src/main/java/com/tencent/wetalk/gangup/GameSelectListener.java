/*
 * Maps a tag selection back to its GameInfo and makes it the dialog's selected game, which also
 * enables the match item.
 */
package com.tencent.wetalk.gangup;

import com.tencent.wetalk.core.view.SelectableArrayAdapter;
import com.tencent.wetalk.httpservice.model.GameInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GameSelectListener implements SelectableArrayAdapter.ItemSelectListener<String> {
    final List games;
    final GangUpGameOptionDialog dialog;

    @Override
    public void onItemSelected(int i, String selectItem) {
        Intrinsics.checkParameterIsNotNull(selectItem, "selectItem");
        // The index i goes straight into games, so adapter positions must follow the same order as
        // the list the names were built from.
        GangUpGameOptionDialog.access$onGameSelected(this.dialog, (GameInfo) this.games.get(i));
    }

    GameSelectListener(List list, GangUpGameOptionDialog dialog) {
        this.games = list;
        this.dialog = dialog;
    }
}
