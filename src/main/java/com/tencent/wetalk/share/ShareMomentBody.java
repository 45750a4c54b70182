/*
 * ShareBody of ShareType.MOMENT for a moment post. It is built either from a MomentInfo and its
 * author or from a share URI's query parameters. In both cases MomentShareHelper formats the
 * description and derives the cover. CopyLink is added as a target. The class keeps no state of
 * its own, so parcelling relies on ShareBody alone.
 */
package com.tencent.wetalk.share;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.minepage.moment.MomentContentInfo;
import com.tencent.wetalk.minepage.moment.MomentInfo;
import com.tencent.wetalk.minepage.moment.MomentShareHelper;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareMomentBody extends ShareBody {
	public static final Creator CREATOR = new Creator(null);

	public ShareMomentBody(Context context, MomentInfo momentInfo, GuildMemberInfo authorInfo) {
        super(ShareBody.ShareType.MOMENT.getTypeName());
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(momentInfo,"momentInfo");
        Intrinsics.checkParameterIsNotNull(authorInfo,"authorInfo");
        // The title is the share_moment_title_format string filled in with the author's nickname.
        setTitle(context.getString(R.string.share_moment_title_format, authorInfo.userNick));
        MomentShareHelper helper = MomentShareHelper.INSTANCE;
        MomentContentInfo parsedContentInfo = momentInfo.getParsedContentInfo();
        // A moment without parsed content passes null to formatShareDesc instead of failing here.
        setContent(helper.formatShareDesc(context, parsedContentInfo != null ? parsedContentInfo.getMsg() : null));
        setPicture(MomentShareHelper.INSTANCE.getMomentCoverUrl(momentInfo));
        // The detail URL is built from both the moment and its author.
        setUrl(MomentShareHelper.INSTANCE.buildDetailUrl(momentInfo, authorInfo));
    }

	public ShareMomentBody(Context context, Uri uri) {
        super(ShareBody.ShareType.MOMENT.getTypeName());
        Intrinsics.checkParameterIsNotNull(context,"context");
        Intrinsics.checkParameterIsNotNull(uri,"uri");
        setTitle(uri.getQueryParameter("title"));
        // content and pic are raw URI values, so they still go through formatShareDesc and
        // getCoverUrlFromImage. title and url are taken from the URI as they are.
        setContent(MomentShareHelper.INSTANCE.formatShareDesc(context, uri.getQueryParameter("content")));
        setPicture(MomentShareHelper.INSTANCE.getCoverUrlFromImage(uri.getQueryParameter("pic")));
        setUrl(uri.getQueryParameter("url"));
    }

	/**
	 * Reads only ShareBody's fields, which is enough because this class writes nothing beyond
	 * them. The type comes from the parcel and is not forced back to MOMENT.
	 */
	public ShareMomentBody(Parcel parcel) {
        super(parcel);
        Intrinsics.checkParameterIsNotNull(parcel,"parcel");
    }

	@Override
	public List<ShareTarget> getTargets() {
		// Appends CopyLink after the default targets in a new list.
		return CollectionsKt.plus(super.getTargets(), ShareTarget.CopyLink);
	}

	/**
	 * Parcelable creator that Android finds through the public static CREATOR field to rebuild
	 * instances from a Parcel.
	 */
	public static final class Creator implements Parcelable.Creator<ShareMomentBody> {
        private Creator(){
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public ShareMomentBody createFromParcel(Parcel parcel){
            Intrinsics.checkParameterIsNotNull(parcel,"parcel");
            return new ShareMomentBody(parcel);
        }

        @Override
        public ShareMomentBody[] newArray(int size){
            return new ShareMomentBody[size];
        }
    }

}
