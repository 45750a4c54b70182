/*
 * Singleton mapping function that unwraps a list response into its game list. It fails instead of
 * returning null.
 */
package com.tencent.wetalk.repository;

import com.tencent.wetalk.core.httpservice.ListDataResponse;
import com.tencent.wetalk.httpservice.model.GameInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class GameListMapper extends Lambda<List<? extends GameInfo>> implements Function1<ListDataResponse<GameInfo>, List<? extends GameInfo>> {
    public static final GameListMapper INSTANCE = new GameListMapper();

    GameListMapper() {
        super(1);
    }

    @Override
    public final List<GameInfo> invoke(ListDataResponse<GameInfo> listDataResponse) {
        Intrinsics.checkParameterIsNotNull(listDataResponse, "it");
        List<? extends GameInfo> list = listDataResponse.dataList;
        if (list != null) {
            return (List<GameInfo>) list;
        }
        // A response whose dataList is null throws IllegalStateException with the message "invalid
        // respond", which fails the load that used this mapper.
        throw new IllegalStateException("invalid respond".toString());
    }
}
