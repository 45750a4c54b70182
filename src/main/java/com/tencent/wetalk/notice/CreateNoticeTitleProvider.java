/*
 * Zero-argument function that builds a TextActionButton labelled with the create_notice string of
 * the list activity.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CreateNoticeTitleProvider extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final NoticeListActivity activity;

    @Override
    public final TextActionButton invoke() {
        return new TextActionButton(this.activity.getString(R.string.create_notice));
    }

    CreateNoticeTitleProvider(NoticeListActivity noticeListActivity) {
        super(0);
        this.activity = noticeListActivity;
    }
}
