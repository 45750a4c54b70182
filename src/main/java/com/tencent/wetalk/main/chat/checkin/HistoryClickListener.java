/*
 * Click handler on the check-in success dialog that reports a check-in-record click and then opens
 * the history dialog for the same guild.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.view.View;

import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.RptId;

final class HistoryClickListener implements View.OnClickListener {
    final CheckInSuccessDialog fragment;

    @Override
    public final void onClick(View view) {
        // The guild id is sent under the key "room_id".
        EventReporter.report(RptId.CLICK_CHECK_IN_RECORD, kotlin.TuplesKt.to("room_id", fragment.getGuildId()));
        // Shown through the child fragment manager with tag "history", so the history dialog
        // belongs to this dialog's fragment.
        CheckInHistoryFragment.CheckInHistoryFragmentFactory.newInstance(fragment.getGuildId()).show(fragment.getChildFragmentManager(), "history");
    }

    HistoryClickListener(CheckInSuccessDialog fragment) {
        this.fragment = fragment;
    }
}
