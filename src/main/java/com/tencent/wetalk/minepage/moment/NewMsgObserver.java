/*
 * Keeps the fragment's new-message banner in step with MomentNewMsgManager's status. The group is
 * shown only for a positive count, the text is filled from a string resource, and the sender's
 * avatar is loaded into the head icon. All views are found through the fragment's view cache, so
 * this observer relies on the fragment having a view when LiveData delivers.
 */
package com.tencent.wetalk.minepage.moment;

import android.arch.lifecycle.Observer;
import android.graphics.drawable.Drawable;
import android.support.constraint.Group;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;

import java.util.Arrays;

import unnamed.DisplayUtils;
import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

final class NewMsgObserver<T> implements Observer<MomentNewMsgStatus> {
    final MomentFragment fragment;

    @Override
    public final void onChanged(MomentNewMsgStatus momentNewMsgStatus) {
        Group group = (Group) this.fragment.findCachedView(ViewIds.newMsgGroup);
        Intrinsics.checkExpressionValueIsNotNull(group, "newMsgGroup");
        // A null status or a count of 0 hides the group; a count of 3 shows it.
        ViewProfileExtensionsKt.setVisibleOrGone(group, (momentNewMsgStatus != null ? momentNewMsgStatus.getNewMsgCount() : 0) > 0);
        // A null status leaves the previous text and avatar in place inside the now hidden group.
        if (momentNewMsgStatus != null) {
            TextView textView = (TextView) this.fragment.findCachedView(ViewIds.newMsg);
            Intrinsics.checkExpressionValueIsNotNull(textView, "newMsg");
            StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
            String string = this.fragment.getString(R.string.new_msg_count);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.new_msg_count)");
            // The status's count text, not the raw count, fills the single placeholder of
            // new_msg_count.
            String format = String.format(string, Arrays.copyOf(new Object[]{momentNewMsgStatus.getCountText()}, 1));
            Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
            textView.setText(format);
            ImageLoader<Drawable> imageLoader = ImageLoader.Companion.of(this.fragment);
            GuildMemberInfo userInfo = momentNewMsgStatus.getUserInfo();
            // Without user info the loader gets null, and the default avatar placeholder is what
            // appears.
            ImageLoader.ImageRequest load = imageLoader.load(userInfo != null ? (Object) userInfo.userIcon : (Object) null);
            load.placeholder(R.drawable.ic_default_avatar);
            // circleCrop receives 1 dp converted to pixels for the current screen and the color
            // C3.
            load.circleCrop(DisplayUtils.dpToPx(this.fragment.getContext(), 1.0f), this.fragment.getResources().getColor(R.color.C3));
            ImageView imageView = (ImageView) this.fragment.findCachedView(ViewIds.headIcon);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "headIcon");
            load.into(imageView);
        }
    }

    NewMsgObserver(MomentFragment momentFragment) {
        this.fragment = momentFragment;
    }
}
