/*
 * Builds a MomentDetailJumpEvent from the moment_id and author_id query parameters of a link.
 */
package com.tencent.wetalk;

import android.net.Uri;

import com.tencent.wetalk.JumpHelper.MomentDetailJumpEvent;

import unnamed.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MomentDetailUriParser {
    public static final MomentDetailUriParser INSTANCE = new MomentDetailUriParser();

    private MomentDetailUriParser() {
    }

    public final MomentDetailJumpEvent parseMomentDetailEvent(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String momentId = uri.getQueryParameter("moment_id");
        String authorID = uri.getQueryParameter("author_id");
        // Both ids must be non-empty before any event is built. "moment_id=7&author_id=" returns
        // null because author_id is empty, while "moment_id=7&author_id=9" gives an event.
        if ((momentId == null || StringUtils.isEmpty(momentId)) || (authorID == null || StringUtils.isEmpty(authorID))) {
            return null;
        }
        if (momentId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        if (authorID == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new MomentDetailJumpEvent(momentId, authorID);
    }
}
