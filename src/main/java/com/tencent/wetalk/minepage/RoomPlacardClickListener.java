/*
 * Click handler for editing the room placard. It opens ModifyRoomPlacardActivity for a result and
 * passes two extras: "guild_id" from the activity's GuildInfo and "src_name" with the text
 * currently shown in the roomNickName row of rootView.
 */
package com.tencent.wetalk.minepage;

import android.view.View;
import android.widget.TextView;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.minepage.modify.ModifyRoomPlacardActivity;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.TuplesKt;

final class RoomPlacardClickListener implements View.OnClickListener {
    final View rootView;
    final PersonalGuildSettingActivity activity;

    RoomPlacardClickListener(View view, PersonalGuildSettingActivity personalGuildSettingActivity) {
        this.rootView = view;
        this.activity = personalGuildSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        PersonalGuildSettingActivity personalGuildSettingActivity = this.activity;
        Pair[] pairArr = new Pair[2];
        pairArr[0] = TuplesKt.to("guild_id", personalGuildSettingActivity.getGuildInfo().getGuildId());
        // The starting text is read from the view at click time, so it reflects whatever value the
        // row shows now, including one updated after the screen opened.
        View view2 = this.rootView.findViewById(ViewIds.roomNickName);
        Intrinsics.checkExpressionValueIsNotNull(view2, "roomNickName");
        TextView textView = (TextView) view2.findViewById(ViewIds.txvValue);
        Intrinsics.checkExpressionValueIsNotNull(textView, "roomNickName.txvValue");
        pairArr[1] = TuplesKt.to("src_name", textView.getText().toString());
        // The result comes back to the activity under request code 102, and the activity's result
        // handling has to match that number.
        AnkoInternals.internalStartActivityForResult(personalGuildSettingActivity, ModifyRoomPlacardActivity.class, 102, pairArr);
    }
}
