/*
 * Removes the chosen image from the create-notice screen: it clears the selected media, hides the
 * image group and then recomputes the publish state.
 */
package com.tencent.wetalk.notice;

import android.support.constraint.Group;
import android.view.View;

import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.main.chat.video.PhoneMedia;

import kotlin.jvm.internal.Intrinsics;

final class ImageClearClickListener implements View.OnClickListener {
    final CreateNoticeActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.setSelectedMedia((PhoneMedia) null);
        Group group = (Group) this.activity.findViewById(ViewIds.imageGroup);
        // The lookup by ViewIds.imageGroup must find the group; a missing view throws here instead
        // of failing later.
        Intrinsics.checkExpressionValueIsNotNull((Object) group, "imageGroup");
        ViewProfileExtensionsKt.setVisibleOrGone(group, false);
        // Called last, after both the selection and the group have been cleared.
        this.activity.updatePublishState();
    }

    ImageClearClickListener(CreateNoticeActivity createNoticeActivity) {
        this.activity = createNoticeActivity;
    }
}
