/*
 * ShareBody built from a share URI. Its type, title, content, pic and url query parameters fill
 * the fields, and the URI itself is kept. The query string is the URI's own encoded query when one
 * exists, so parameters not mapped to fields also pass through. CopyLink is added to the targets,
 * and the URI is appended after the base fields when parcelled.
 */
package com.tencent.wetalk.share;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareH5PageBody extends ShareBody {
	public static final Creator CREATOR = new Creator(null);
	private final Uri uri;

	public ShareH5PageBody(Uri uri) {
		// typeOf has to be static because it runs inside the super(...) call, before the instance
		// exists.
		super(typeOf(uri));
		setTitle(uri.getQueryParameter("title"));
		setContent(uri.getQueryParameter("content"));
		setPicture(uri.getQueryParameter("pic"));
		setUrl(uri.getQueryParameter("url"));
		this.uri = uri;
	}

	// The share type comes from the "type" query parameter, "unknown" when it is missing.
	private static String typeOf(Uri uri) {
		Intrinsics.checkParameterIsNotNull(uri, "uri");
		String queryParameter = uri.getQueryParameter("type");
		return queryParameter == null ? "unknown" : queryParameter;
	}

	@Override
	public List<ShareTarget> getTargets() {
		// Builds a new list with CopyLink last and leaves the base list unchanged.
		return CollectionsKt.plus(super.getTargets(), ShareTarget.CopyLink);
	}

	@Override
	public String toQueryString() {
		String encodedQuery = uri.getEncodedQuery();
		// getEncodedQuery is null when the URI has no query part. In that case the field-based
		// string from ShareBody is used instead.
		return encodedQuery == null ? super.toQueryString() : encodedQuery;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		super.writeToParcel(parcel, flags);
		// The URI is written after ShareBody's seven strings. This matches the Parcel constructor,
		// which reads it after super(parcel).
		parcel.writeParcelable(uri, flags);
	}

	public ShareH5PageBody(Parcel parcel) {
		super(parcel);
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		// Uri's class loader lets readParcelable locate the Uri creator. A missing URI throws a
		// NullPointerException.
		Parcelable parcelable = parcel.readParcelable(Uri.class.getClassLoader());
		if (parcelable == null) {
			Intrinsics.throwNpe();
			throw null;
		}
		uri = (Uri) parcelable;
	}

	public static final class Creator implements Parcelable.Creator<ShareH5PageBody> {
		private Creator() {
		}

		public Creator(DefaultConstructorMarker marker) {
			this();
		}

		@Override
		public ShareH5PageBody createFromParcel(Parcel parcel) {
			Intrinsics.checkParameterIsNotNull(parcel, "parcel");
			return new ShareH5PageBody(parcel);
		}

		@Override
		public ShareH5PageBody[] newArray(int size) {
			return new ShareH5PageBody[size];
		}
	}
}
