/*
 * Click handler for the check-in rules link. It reports the click with the guild id as room_id and
 * shows a new CheckInRuleFragment through the hosting dialog's child fragment manager under the
 * tag rule.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.view.View;

import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.ReportEventId;

import kotlin.TuplesKt;

final class RulesClickListener implements View.OnClickListener {
    final CheckInSuccessDialog fragment;

    RulesClickListener(CheckInSuccessDialog checkInDialogFragment) {
        this.fragment = checkInDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEvent(ReportEventId.CLICK_CHECK_IN_RULES, TuplesKt.to("room_id", this.fragment.getGuildId()));
        new CheckInRuleFragment().show(this.fragment.getChildFragmentManager(), "rule");
    }
}
