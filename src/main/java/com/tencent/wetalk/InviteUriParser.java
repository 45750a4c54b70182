/*
 * Turns an invite link into a ShowInviteDialogEvent built from its query parameters.
 */
package com.tencent.wetalk;

import android.net.Uri;

import com.tencent.wetalk.JumpHelper.ShowInviteDialogEvent;

import kotlin.jvm.internal.Intrinsics;

public final class InviteUriParser {
    public static final InviteUriParser INSTANCE = new InviteUriParser();

    private InviteUriParser() {
    }

    public final ShowInviteDialogEvent parseInviteEvent(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String str = "guildId";
        String guildId = uri.getQueryParameter(str);
        String str2 = "channelId";
        String channelId = uri.getQueryParameter(str2);
        String str3 = "inviteId";
        String inviteId = uri.getQueryParameter(str3);
        String str4 = "from";
        String from = uri.getQueryParameter(str4);
        ShowInviteDialogEvent showInviteDialogEvent = null;
        // guildId, channelId and inviteId must be present but may be empty strings, while from is
        // optional. For example, "?guildId=1&channelId=2&inviteId=3" gives an event with a null
        // from, and dropping inviteId gives null.
        if (guildId != null && channelId != null && inviteId != null) {
            showInviteDialogEvent = new ShowInviteDialogEvent(guildId, channelId, inviteId, from);
        }
        return showInviteDialogEvent;
    }
}
