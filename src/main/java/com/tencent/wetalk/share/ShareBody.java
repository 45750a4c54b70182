/*
 * Abstract, parcelable description of something to share. It holds a fixed type string, optional
 * text fields and the targets offered for it. The same data can be rendered as a URL query string,
 * as a ShareContent for ShareManager, or into a Parcel, whose write order must match the Parcel
 * constructor. Subclasses fill the fields in their constructors and may extend getTargets. The
 * base share method performs no sharing.
 */
package com.tencent.wetalk.share;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ShareContent;

public abstract class ShareBody implements Parcelable {
	public static final Companion Companion = new Companion(null);

	/**
	 * Default targets in display order. Subclasses append to them by overriding getTargets;
	 * CopyLink is one example.
	 */
	private final List<ShareTarget> targets;
	private final String type;
    private String content;
    private String ext;
    private String picture;
    private String text;
    private String title;
    private String url;

    public ShareBody(String type){
        super();
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.type = type;
        // listOf gives a read-only list, so a subclass adds targets by returning a new list rather
        // than changing this one.
        this.targets = CollectionsKt.listOf(new ShareTarget[]{ShareTarget.QQ, ShareTarget.QZone, ShareTarget.WeChat, ShareTarget.WeChatMoments, ShareTarget.WeTalk});
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }

    /**
     * Default implementation: it returns success with a null message and never uses context,
     * target or cont.
     */
    public Object share(Context context, ShareTarget target, Continuation<? super ShareResult> cont){
        return ShareResult.Companion.success(null);
    }

    /**
     * Starts with "type=<type>" and then appends each non-empty field as &key=value, with the
     * value URI-encoded. text is never included, and the key order is content, title, pic, url,
     * ext. For example, type "moment" with only title "a b" gives "type=moment&title=a%20b".
     */
    public String toQueryString(){
        StringBuilder stringBuilder=new StringBuilder("type=" + type);
        appendParam(stringBuilder, "content", content);
        appendParam(stringBuilder, "title", title);
        appendParam(stringBuilder, "pic", picture);
        appendParam(stringBuilder, "url", url);
        appendParam(stringBuilder, "ext", ext);
        String result = stringBuilder.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object) result, "StringBuilder(\"$KEY_TYPE\u2026tra)\n        }.toString()");
        return result;
    }

    @Override
    public int describeContents(){
        return 0;
    }

    public List<ShareTarget> getTargets() {
        return targets;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags){
        Intrinsics.checkParameterIsNotNull(dest,"parcel");
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeString(content);
        dest.writeString(url);
        dest.writeString(picture);
        dest.writeString(ext);
    }

	/**
	 * Null and empty values are skipped, so an unset field never produces an empty "key=" pair.
	 */
	private void appendParam(StringBuilder builder, String key, String value){
        if(value == null || value.length() == 0){
            return;
        }
        builder.append("&" + key + "=" + Uri.encode(value));
    }

    /**
     * type is read through the static readType because it has to be passed to this(...) before any
     * other statement runs. The remaining six reads follow the order used by writeToParcel.
     */
    public ShareBody(Parcel parcel){
        this(readType(parcel));
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.content = parcel.readString();
        this.url = parcel.readString();
        this.picture = parcel.readString();
        this.ext = parcel.readString();
    }

	/**
	 * A null type in the parcel throws a NullPointerException through throwNpe, so the throw null
	 * after it is never reached.
	 */
	private static String readType(Parcel parcel){
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        String result= parcel.readString();
        if(result != null){
            return result;
        }
        Intrinsics.throwNpe();
        throw null;
    }

	public final String getPicture() {
		return picture;
	}

	public final void setPicture(String picture) {
		this.picture = picture;
	}

	public final void setContent(String content) {
		this.content = content;
	}

    public final void setTitle(String title) {
        this.title = title;
    }

    /**
     * text is used when it is non-null, otherwise content. For example, text null and content "hi"
     * passes "hi". An image URL is set only when picture is non-null.
     */
    public ShareContent createShareContent(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        ShareContent share=ShareContent.create(context, title, text != null?text:content, url);
        if(picture != null){
            share.setImageUrl(picture);
        }
        Intrinsics.checkExpressionValueIsNotNull(share, "ShareContent.createForWe\u2026bUrl = it }\n            }");
        return share;
    }

	public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

	/**
	 * Maps the type name used in share data to a module name. MSG and MARKDOWN carry the same
	 * module name.
	 */
	public static enum ShareType {
        MOD("mod", "乐高地图"),
        MSG("msg", "消息"),
        MOMENT("moment", "动态"),
        MARKDOWN("markdown", "消息");

		public static final Companion Companion = new Companion(null);

		private final String moduleName;
		private final String typeName;

		public final String getModuleName() {
			return moduleName;
		}

		public final String getTypeName() {
			return typeName;
		}

        /**
         * The argument order is typeName then moduleName, which is the reverse of the field
         * declarations above.
         */
        private ShareType(String typeName, String moduleName) {
            this.typeName = typeName;
            this.moduleName = moduleName;
        }

		public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker marker) {
                this();
            }

			/**
			 * An unknown name falls back to MOMENT instead of failing; for example, "video"
			 * returns MOMENT. Matching uses equals, so it is case-sensitive.
			 */
			public final ShareType fromTypeName(String typeName) {
				Intrinsics.checkParameterIsNotNull(typeName, "typeName");
               if(Intrinsics.areEqual((Object) typeName, (Object) MOD.getTypeName())) {
                   return ShareType.MOD;
               }else if(Intrinsics.areEqual((Object) typeName, (Object) MSG.getTypeName())) {
                   return MSG;
               }else if(Intrinsics.areEqual((Object) typeName, (Object) MOMENT.getTypeName())) {
                   return MOMENT;
               }else if(Intrinsics.areEqual((Object) typeName, (Object) MARKDOWN.getTypeName())) {
                         return ShareType.MARKDOWN;
               }else {
                     return ShareType.MOMENT;
               }
            }
		}
	}
}
