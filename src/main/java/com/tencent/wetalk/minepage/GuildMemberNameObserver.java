package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.core.model.Resource;
import com.tencent.wetalk.core.model.Status;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

final class GuildMemberNameObserver<T> implements Observer<Resource<? extends GuildMemberInfo>> {

    final PersonalInfoGuildFragment owner;

    @Override
    public final void onChanged(Resource<? extends GuildMemberInfo> info) {
        Status status = info != null ? info.getStatus() : null;
        if (status != null) {
            switch (status) {
                case SUCCESS: {
                    GuildMemberInfo data = info.getData();
                    PersonalInfoGuildFragment.invokeSetGuildNickName(this.owner, data != null ? data.nameCard : null);
                    break;
                }
                // Loading can already carry data, so it is shown early; null data passes null as
                // the nickname.
                case LOADING: {
                    GuildMemberInfo data = info.getData();
                    PersonalInfoGuildFragment.invokeSetGuildNickName(this.owner, data != null ? data.nameCard : null);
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
