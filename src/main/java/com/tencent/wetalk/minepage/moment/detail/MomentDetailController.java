/*
 * Fills the header of a moment detail screen from a moment info response. It shows the author
 * avatar, name and badge, the post time and the message text, followed by an image layout, a video
 * cover or nothing. onAttached must run before bindMoment or showLatestComment, since both look
 * views up in the content view it sets. bindMoment picks the media path from the parsed content
 * type. Image taps go to a MomentImageClickListener, and video taps go to a VideoViewCountUpdater
 * that calls back into launchVideo. Every media path removes the container's old children, so
 * binding again does not stack media.
 */
package com.tencent.wetalk.minepage.moment.detail;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.GetMomentInfoResp;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.chat.video.VideoPlayActivity;
import com.tencent.wetalk.minepage.moment.MomentContentInfo;
import com.tencent.wetalk.minepage.moment.MomentImgInfo;
import com.tencent.wetalk.minepage.moment.MomentInfo;
import com.tencent.wetalk.minepage.moment.MomentVideoInfo;
import com.tencent.wetalk.minepage.moment.TimeFormatter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.tencent.wetalk.imageloader.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringUtils;
import unnamed.TextLinkifier;
import kotlin.TuplesKt;
import unnamed.ViewEvent;

public final class MomentDetailController extends ViewEvent {
    /**
     * Holds the local clock reading from construction. It is overwritten by the response's server
     * time whenever bindMoment receives one, and a response without a time keeps the previous
     * value.
     */
    private long lastRefreshTime = System.currentTimeMillis();

    /**
     * Formats count through TimeFormatter.formatCountText and inserts it into the
     * moment_latest_comment_format string shown in the latestComment view.
     */
    public final void showLatestComment(int count) {
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        TextView textView = contentView.findViewById(ViewIds.latestComment);
        Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.latestComment");
        textView.setText(getContext().getString(R.string.moment_latest_comment_format, TimeFormatter.INSTANCE.formatCountText(count)));
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        setContentView(R.layout.controller_moment_detail);
        View contentView = getContentView();
        Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
        // Width matches the parent and height wraps the content, so the header grows to fit what
        // bindMoment puts in it.
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public final void bindMoment(@NotNull GetMomentInfoResp resp) {
        Intrinsics.checkParameterIsNotNull(resp, "resp");
        Long currentTime = resp.getCurrentTime();
        if (currentTime != null) {
            lastRefreshTime = currentTime;
        }
        // With no author in the response the whole author section is skipped, so those views keep
        // whatever they showed before.
        GuildMemberInfo author = resp.getAuthorInfo();
        if (author != null) {
            Context context = getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "context");
            // The avatar loads with the default avatar as placeholder and is cropped to a circle.
            ImageLoader.ImageRequest requestBuilder = ImageLoader.of(context).load((Object) author.userIcon);
            requestBuilder.placeholder(R.drawable.ic_default_avatar);
            requestBuilder.circleCrop(0.0f, 0);

            View contentView = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView, "contentView");
            ImageView imageView = contentView.findViewById(ViewIds.userIcon);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "contentView.userIcon");
            requestBuilder.into(imageView);
            TextView textView = contentView.findViewById(ViewIds.userName);
            Intrinsics.checkExpressionValueIsNotNull(textView, "contentView.userName");
            textView.setText(author.displayName());
            ImageView imageView2 = contentView.findViewById(ViewIds.userFlag);
            Intrinsics.checkExpressionValueIsNotNull(imageView2, "contentView.userFlag");
            // isKOL is a boxed Boolean. A null value throws here rather than hiding the badge.
            Boolean isKol = author.isKOL();
            Intrinsics.checkExpressionValueIsNotNull(isKol, "author.isKOL");
            ViewProfileExtensionsKt.setVisibleOrGone(imageView2, isKol.booleanValue());

            // Only the avatar holds the author listener. The name forwards its taps to the avatar
            // through callOnClick, so both open the same personal page.
            ImageView userIcon = contentView.findViewById(ViewIds.userIcon);
            userIcon.setOnClickListener(new AuthorClickListener(author, this));
            TextView userName = contentView.findViewById(ViewIds.userName);
            userName.setOnClickListener(v -> userIcon.callOnClick());
        }
        // With no moment info the time, message and media are left untouched.
        MomentInfo moment = resp.getMomentInfo();
        if (moment != null) {
            View contentView2 = getContentView();
            Intrinsics.checkExpressionValueIsNotNull(contentView2, "contentView");
            TextView textView2 = contentView2.findViewById(ViewIds.postTime);
            Intrinsics.checkExpressionValueIsNotNull(textView2, "contentView.postTime");
            textView2.setText(TimeFormatter.INSTANCE.formatDate(moment.getInsertTime()));

            // A missing parsed content and a missing message both become an empty string, which
            // hides the message view further down.
            MomentContentInfo parsedContentInfo = moment.getParsedContentInfo();
            String momentContent = parsedContentInfo != null ? parsedContentInfo.getMsg() : null;
            if (momentContent == null) {
                momentContent = "";
            }
            TextView textView3 = contentView2.findViewById(ViewIds.message);
            Intrinsics.checkExpressionValueIsNotNull(textView3, "contentView.message");
            textView3.setText(momentContent);
            TextLinkifier textLinkifier = TextLinkifier.INSTANCE;
            TextView textView4 = contentView2.findViewById(ViewIds.message);
            Intrinsics.checkExpressionValueIsNotNull(textView4, "contentView.message");
            TextLinkifier.linkify$default(textLinkifier, textView4, true, null, 4, null);
            TextView textView5 = contentView2.findViewById(ViewIds.message);
            Intrinsics.checkExpressionValueIsNotNull(textView5, "contentView.message");
            // Hides the message view when the text is empty, for example when the moment has only
            // images.
            ViewProfileExtensionsKt.setVisibleOrGone(textView5, !StringUtils.isEmpty(momentContent));
            MomentContentInfo parsedContentInfo2 = moment.getParsedContentInfo();
            Integer type = parsedContentInfo2 != null ? parsedContentInfo2.getType() : null;
            // Content type 2 takes the image path: show the container, drop the previous layout,
            // then build a layout chosen by image count.
            if (type != null && type.intValue() == 2) {
                FrameLayout frameLayout = contentView2.findViewById(ViewIds.imgContainer);
                Intrinsics.checkExpressionValueIsNotNull(frameLayout, "contentView.imgContainer");
                ViewProfileExtensionsKt.setVisibleOrGone(frameLayout, true);
                FrameLayout frameLayout2 = contentView2.findViewById(ViewIds.imgContainer);
                frameLayout2.removeAllViews();
                MomentContentInfo parsedContentInfo3 = moment.getParsedContentInfo();
                // Type 2 content without parsed info or without an image list throws a
                // NullPointerException instead of falling back.
                if (parsedContentInfo3 == null) {
                    Intrinsics.throwNpe();
                }
                List<MomentImgInfo> list = parsedContentInfo3.getImgList();
                if (list == null) {
                    Intrinsics.throwNpe();
                }
                MomentImageLayoutFactory factory = MomentImageLayoutFactory.INSTANCE;
                Context context = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "context");
                // The factory picks the layout by count: 1 image gives SingleImageLayout, 2 give
                // TwoImageLayout, and 4 give NineImageLayout. An empty list also gets the
                // nine-image grid.
                MomentImageLayout momentImageLayout = factory.create(context, list.size());
                FrameLayout frameLayout3 = contentView2.findViewById(ViewIds.imgContainer);
                Intrinsics.checkExpressionValueIsNotNull(frameLayout3, "contentView.imgContainer");
                // createView must come before bindImages, because the layouts find their views
                // through the parent stored here.
                momentImageLayout.createView(frameLayout3);
                MomentImageClickListener callback = new MomentImageClickListener(this, resp);
                // The callback is set before bindImages because NineImageLayout copies it into its
                // adapter while binding. A setCallback after binding would not reach that adapter.
                momentImageLayout.setCallback(callback);
                momentImageLayout.bindImages(list);
            } else if (type != null && type.intValue() == 3) {
                FrameLayout frameLayout4 = contentView2.findViewById(ViewIds.imgContainer);
                Intrinsics.checkExpressionValueIsNotNull(frameLayout4, "contentView.imgContainer");
                ViewProfileExtensionsKt.setVisibleOrGone(frameLayout4, true);
                FrameLayout frameLayout5 = contentView2.findViewById(ViewIds.imgContainer);
                frameLayout5.removeAllViews();
                MomentContentInfo parsedContentInfo4 = moment.getParsedContentInfo();
                if (parsedContentInfo4 == null) {
                    Intrinsics.throwNpe();
                }
                MomentVideoInfo videoInfo = parsedContentInfo4.getVideoInfo();
                if (videoInfo == null) {
                    Intrinsics.throwNpe();
                }
                Context context2 = getContext();
                Intrinsics.checkExpressionValueIsNotNull(context2, "context");
                VideoImageLayout videoImageLayout = new VideoImageLayout(context2);
                FrameLayout frameLayout6 = contentView2.findViewById(ViewIds.imgContainer);
                Intrinsics.checkExpressionValueIsNotNull(frameLayout6, "contentView.imgContainer");
                videoImageLayout.inflateVideoView(frameLayout6);
                // Shows the cover with the moment's current view count. The updater raises that
                // count on each tap and binds again.
                videoImageLayout.bindVideo(videoInfo, moment.getVideoViewCount());
                videoImageLayout.setVideoClickListener(new VideoViewCountUpdater(moment, videoImageLayout, videoInfo, this, resp));
            } else {
                FrameLayout frameLayout7 = contentView2.findViewById(ViewIds.imgContainer);
                Intrinsics.checkExpressionValueIsNotNull(frameLayout7, "contentView.imgContainer");
                ViewProfileExtensionsKt.setVisibleOrGone(frameLayout7, false);
                frameLayout7.removeAllViews();
            }
        }
    }


    private final void startVideoPlayer(MomentVideoInfo videoInfo, String momentId, GuildMemberInfo authorInfo) {
        Context context = getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // Opens the player with the video and cover URLs. It passes the moment id, the author id
        // (null when there is no author) and the video URL as extras.
        VideoPlayActivity.start(context, videoInfo.getUrl(), videoInfo.getThumbUrl(), true, true, TuplesKt.to("moment_id", momentId), TuplesKt.to("author_id", authorInfo != null ? authorInfo.userId : null), TuplesKt.to("video_url", videoInfo.getUrl()));
    }

    /**
     * Static entry point through which VideoViewCountUpdater, holding only the controller, reaches
     * the private startVideoPlayer.
     */
    public static final void launchVideo(MomentDetailController owner, MomentVideoInfo video, String momentId, GuildMemberInfo author) {
        owner.startVideoPlayer(video, momentId, author);
    }

}
