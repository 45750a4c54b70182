/*
 * Handles a click on a stack entry of a bot message. It tags the clicked view with the entry
 * title, the message sender's id and name and one of the entry's tags, then posts a
 * BotLinkClickEvent with that view and title. The tag_msg value is what the typetext input branch
 * sends before it falls back to the link's param.
 */
package com.tencent.wetalk.main.chat.bot;

import android.view.View;

import com.tencent.wetalk.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.BotLinkClickEvent;
import kotlin.jvm.internal.Intrinsics;

public final class StackClickHandler implements StacksAdapter.OnStackClickListener {
    @Override
    public void onStackClick(BotMenuState stackInfo, View view) {
        Intrinsics.checkParameterIsNotNull(stackInfo, "stackInfo");
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setTag(R.id.tv_btn, stackInfo.getTitle());
        view.setTag(R.id.tag_sender_id, holder.getMsg().senderId);
        view.setTag(R.id.tag_sender_name, holder.getMsg().senderName);
        List<String> tags = stackInfo.getTags();
        // With no tags the message tag is empty, so a typetext input link falls back to its param.
        if (tags == null || tags.isEmpty()) {
            view.setTag( R.id.tag_msg, "");
        } else {
            List<String> tagsNonNull = stackInfo.getTags();
            if (tagsNonNull == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int size = tagsNonNull.size();
            // Tags are handed out in turn: with 3 tags and count 4, index is 1 and count becomes
            // 2, so the next click picks index 2.
            int index = stackInfo.getCount() % size;
            int count = index + 1;
            List<String> tagsNonNull2 = stackInfo.getTags();
            if (tagsNonNull2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            view.setTag( R.id.tag_msg, tagsNonNull2.get(index));
            stackInfo.setCount(count);
        }
        EventBus eventBus = EventBus.getDefault();
        String title = stackInfo.getTitle();
        // A null title throws a NullPointerException before any event is posted.
        if (title == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        eventBus.post(new BotLinkClickEvent(view, title));
    }

    final CommonBotMsgViewHolder holder;

    StackClickHandler(CommonBotMsgViewHolder commonBotMsgViewHolder) {
        this.holder = commonBotMsgViewHolder;
    }
}
