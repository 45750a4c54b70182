/*
 * Carries guild member data loaded by GuildNickNameFragment into that fragment's nickname label.
 * In the SUCCESS and LOADING states it takes the member's nameCard, or null when the resource has
 * no data, and passes it to updateNickName. Other states and a null resource are ignored.
 */
package com.tencent.wetalk.minepage;

import android.arch.lifecycle.Observer;

import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import unnamed.Resource;
import unnamed.ResultState;

final class GuildMemberObserver<T> implements Observer<Resource<? extends GuildMemberInfo>> {
    final GuildNickNameFragment owner;

    @Override
    public final void onChanged(Resource<? extends GuildMemberInfo> resource) {
        ResultState state;
        if (resource != null) {
            state = resource.getStatus();
        } else {
            state = null;
        }

        if (state != null) {
            switch(state) {
            case SUCCESS:
                GuildNickNameFragment fragment = this.owner;
                GuildMemberInfo memberInfo = resource.getData();
                String nameCard;
                if (memberInfo != null) {
                    nameCard = memberInfo.nameCard;
                } else {
                    nameCard = null;
                }

                // A null or empty nameCard leaves the label unchanged but still overwrites the
                // stored nickName.
                GuildNickNameFragment.updateNickName(fragment, nameCard);
                return;
            // Data carried during LOADING is shown as well, before the load completes.
            case LOADING:
                fragment = this.owner;
                memberInfo = resource.getData();
                if (memberInfo != null) {
                    nameCard = memberInfo.nameCard;
                } else {
                    nameCard = null;
                }

                GuildNickNameFragment.updateNickName(fragment, nameCard);
            // LOADING falls through into default, which does nothing, so no break is required.
            default:
            }
        }

    }

    GuildMemberObserver(GuildNickNameFragment owner) {
        super();
        this.owner = owner;
    }
}
