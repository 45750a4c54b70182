/*
 * Handles a click that starts an @-mention of the viewed user: it reads the nickname from the
 * owning fragment, posts an AtMomentEvent on the default EventBus, reports the action, then
 * finishes the hosting activity.
 */
package com.tencent.wetalk.minepage;

import android.app.Activity;
import android.view.View;

import com.tencent.wetalk.main.chat.at.event.AtMomentEvent;
import com.tencent.wetalk.minepage.moment.MomentReport;

import org.greenrobot.eventbus.EventBus;

final class AtMomentClickListener implements View.OnClickListener {

    final PersonalInfoGuildFragment owner;

    @Override
    public final void onClick(View ignore) {
        String nickname = PersonalInfoGuildFragment.invokeGetNickName(this.owner);
        // With no nickname nothing happens at all: no event, no report, and the page stays open.
        if (nickname != null) {
            EventBus.getDefault().post(new AtMomentEvent(this.owner.getUserId(), nickname, false, 4, null));
            MomentReport.INSTANCE.reportOtherPersonalPageOperate(MomentReport.OtherOperateType.AT);
            Activity activity = this.owner.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    AtMomentClickListener(PersonalInfoGuildFragment owner) {
        this.owner = owner;
    }
}
