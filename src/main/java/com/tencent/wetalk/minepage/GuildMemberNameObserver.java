/*
 * Watches a Resource of guild member info and copies its nameCard into the owning fragment's guild
 * nickname.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;

import unnamed.Resource;
import unnamed.ResultState;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

final class GuildMemberNameObserver implements Observer<Resource<GuildMemberInfo>> {

    final PersonalInfoGuildFragment owner;

    @Override
    public final void onChanged(Resource<GuildMemberInfo> info) {
        // A null Resource or a null status leaves the nickname untouched.
        ResultState status = info != null ? info.getStatus() : null;
        if (status != null) {
            switch (status) {
                // SUCCESS and LOADING are handled alike, so data delivered while still loading is
                // shown at once. Missing data sets the nickname to null, while any other status
                // keeps the previous value.
                case SUCCESS: {
                    GuildMemberInfo data = info.getData();
                    this.owner.setGuildNickName(data != null ? data.nameCard : null);
                    break;
                }
                case LOADING: {
                    GuildMemberInfo data = info.getData();
                    this.owner.setGuildNickName(data != null ? data.nameCard : null);
                    break;
                }
                default:
                    break;
            }
        }
    }

    GuildMemberNameObserver(PersonalInfoGuildFragment owner) {
        this.owner = owner;
    }
}
