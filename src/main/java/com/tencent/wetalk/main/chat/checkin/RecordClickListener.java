/*
 * Click handler for the check-in record link. It reports the click with the guild id as room_id,
 * then shows a CheckInHistoryFragment for that guild.
 */
package com.tencent.wetalk.main.chat.checkin;

import android.view.View;

import com.tencent.wetalk.httpservice.model.EventReporter;
import com.tencent.wetalk.httpservice.model.ReportEventId;

import kotlin.TuplesKt;

final class RecordClickListener implements View.OnClickListener {
    final CheckInDialogFragment fragment;

    RecordClickListener(CheckInDialogFragment checkInDialogFragment) {
        this.fragment = checkInDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        EventReporter.reportEvent(ReportEventId.CLICK_CHECK_IN_RECORD, TuplesKt.to("room_id", CheckInDialogFragment.guildIdOf(this.fragment)));
        // Shown through the child fragment manager under the tag history, so it belongs to this
        // dialog fragment.
        CheckInHistoryFragment.companion.newInstance(CheckInDialogFragment.guildIdOf(this.fragment)).show(this.fragment.getChildFragmentManager(), "history");
    }
}
