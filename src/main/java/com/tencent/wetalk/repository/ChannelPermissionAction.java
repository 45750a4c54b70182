/*
 * Applies a successful talk-permission change to the cached channel stored under key. When nothing
 * is cached for that key, it asks the repository to reload the channel instead.
 */
package com.tencent.wetalk.repository;

import android.arch.lifecycle.LiveData;

import com.tencent.wetalk.core.httpservice.ApiSuccessResponse;
import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.httpservice.model.ChannelInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class ChannelPermissionAction extends Lambda<Unit> implements Function1<ApiSuccessResponse, Unit> {
    final String key;
    final int permissionType;
    final List roleIdList;

    @Override
    public Unit invoke(ApiSuccessResponse obj) {
        applyPermissionUpdate((ApiSuccessResponse<BaseResp>)obj);
        return Unit.INSTANCE;
    }

    public final void applyPermissionUpdate(ApiSuccessResponse<BaseResp> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        LiveData profileCache = ChannelRepository.INSTANCE.findLiveData(this.key);
        ChannelInfo data = profileCache != null ? (ChannelInfo)profileCache.getValue() : null;
        // With no cached value there is nothing to patch, so fetchAsync(key) is called. The
        // permissionType and roleIdList held here are then never applied locally.
        if(data == null) {
            ChannelRepository.INSTANCE.fetchAsync(this.key);
            return;
        }

        data.allowedMessages = this.permissionType;
        // Clearing and refilling keeps the same list instance rather than replacing it. Any
        // duplicates in roleIdList are kept exactly as given.
        data.canTalkRoleList.clear();
        data.canTalkRoleList.addAll(this.roleIdList);
        ChannelRepository.INSTANCE.updateCache(data, false, false);
    }

    ChannelPermissionAction(String key, int permissionType, List roleIdList) {
        super(1);
        this.key = key;
        this.permissionType = permissionType;
        this.roleIdList = roleIdList;
    }
}
