/*
 * Zero-argument function that builds a new TextActionButton labelled with the publish string,
 * resolved from the create-notice activity's resources on each call.
 */
package com.tencent.wetalk.notice;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PublishLabelProvider extends Lambda<TextActionButton> implements Function0<TextActionButton> {
    final CreateNoticeActivity activity;

    @Override
    public final TextActionButton invoke() {
        return new TextActionButton(this.activity.getString(R.string.publish));
    }

    PublishLabelProvider(CreateNoticeActivity createNoticeActivity) {
        super(0);
        this.activity = createNoticeActivity;
    }
}
