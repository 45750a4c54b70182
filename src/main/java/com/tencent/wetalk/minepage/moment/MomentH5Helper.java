/*
 * Links moment actions between native code and an H5 page. It builds JavaScript call strings that
 * report moment, comment and share updates to window callbacks, and it turns a moment link into an
 * action sheet with share, delete and reply entries. Delete appears for the signed-in user's own
 * moment, or for another author's moment when the master profile's level is 1, and the two cases
 * use different delete actions. It also opens a user's personal page, through a guild launch when
 * guild info is given.
 */
package com.tencent.wetalk.minepage.moment;

import android.content.Context;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.tencent.wetalk.R;
import com.tencent.wetalk.app.AppInfoKt;
import com.tencent.wetalk.core.CoreContext;
import com.tencent.wetalk.httpservice.model.GuildInfo;
import com.tencent.wetalk.minepage.PersonalActivity;

import java.util.ArrayList;
import java.util.List;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Logging;
import unnamed.UserProfile;
import unnamed.UserProfileManager;

public final class MomentH5Helper {
    public static final MomentH5Helper INSTANCE = new MomentH5Helper();

    private final static Logging.Logger LOGGER = new Logging.Logger("MomentH5Helper");

    private final static String AUTHOR_ID_KEY = "authorid";

    private MomentH5Helper() {
    }

    /**
     * Status 1 with ids m1 and u1 yields window.onDynamicCallBack(1, "m1", "u1"); the ids are
     * placed inside double quotes as given, so the page receives them as strings.
     */
    public final String buildDynamicCallScript(int status, String momentId, String authorId) {
        Intrinsics.checkParameterIsNotNull(momentId, "momentId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        LOGGER.info("updateMoment, type = " + status + ", momentId = " + momentId + ", authorId = " + authorId);
        return "window.onDynamicCallBack(" + status + ", \"" + momentId + "\", \"" + authorId + "\")";
    }

    /**
     * videoCount is appended only when non-null: m1, u1, status 1, 5 praises and 2 comments give
     * window.onCommentCallBack("m1", "u1", 1, 5, 2), and a videoCount of 3 adds ", 3" before the
     * closing parenthesis.
     */
    public final String buildCommentCallScript(String momentId, String authorId, int status, int praiseData, int commentData, Integer videoCount) {
        Intrinsics.checkParameterIsNotNull(momentId, "momentId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        LOGGER.info("updateMomentDetail, momentId = " + momentId + ", authorId = " + authorId + ", like = " + status + ", likeCount = " + praiseData + ", commentCount = " + commentData + ", videoCount = " + videoCount);
        return "window.onCommentCallBack("
                + "\"" + momentId + "\", "
                + "\"" + authorId + "\", "
                + status + ", "
                + praiseData + ", "
                + commentData
                + (videoCount == null ? "" : ", " + videoCount)
                + ")";
    }

    /**
     * Unlike the other builders, this one joins the two quoted ids with no space after the comma.
     */
    public final String buildShareCallScript(String momentId, String authorId) {
        Intrinsics.checkParameterIsNotNull(momentId, "momentId");
        Intrinsics.checkParameterIsNotNull(authorId, "authorId");
        LOGGER.info("updateMomentShare, momentId = " + momentId + ", authorId = " + authorId);
        return "window.onShareCallBack(\"" + momentId + "\",\"" + authorId + "\")";
    }

    /**
     * Both the moment_id and author_id query parameters are required; if either is missing, the
     * method returns without showing a dialog.
     */
    public final void openMomentFromUri(final FragmentActivity activity, final FragmentManager manager, final Uri uri) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        String momentIdParameter = uri.getQueryParameter("moment_id");
        if (momentIdParameter == null) {
            return;
        }

        String authorIdParameter = uri.getQueryParameter("author_id");
        if (authorIdParameter == null) {
            return;
        }

        // Both values are URI-decoded before being passed on to the dialog.
        String momentId = Uri.decode(momentIdParameter);
        String authorId = Uri.decode(authorIdParameter);

        Intrinsics.checkExpressionValueIsNotNull(momentId, "momentId");
        Intrinsics.checkExpressionValueIsNotNull(authorId, "authorId");
        showOperateDialog(activity, manager, momentId, authorId, uri);

    }

    private final void showOperateDialog(final FragmentActivity activity, final FragmentManager manager, final String momentId, final String authorId, final Uri uri) {
        List<ActionSheetDialog.TextItem> items = new ArrayList<>();
        final String actionSheetShare = activity.getString(R.string.share);
        Intrinsics.checkExpressionValueIsNotNull(actionSheetShare, "activity.getString(R.string.share)");

        // Share is always the first entry and receives the activity and the original URI.
        OpenUriAction openUri = new OpenUriAction(activity, uri);
        items.add(new ActionSheetDialog.TextItem(actionSheetShare, openUri));

        // The owner gets DeleteMomentProgressAction. Others get a delete entry, built on
        // DeleteMomentConfirmAction, only when the master profile exists and its level is exactly
        // 1.
        if (Intrinsics.areEqual((Object) authorId, (Object) AppInfoKt.getUserId())) {
            DeleteMomentProgressAction deleteAction = new DeleteMomentProgressAction(activity, momentId, authorId);
            items.add(new ActionSheetDialog.TextItem(R.string.delete, false, deleteAction));
        } else {
            UserProfileManager profileManager = CoreContext.getUserProfileManager();
            Intrinsics.checkExpressionValueIsNotNull(profileManager, "CoreContext.getUserProfileManager()");
            UserProfile userProfile = profileManager.getMasterProfile();

            if (userProfile != null && userProfile.getLevel() == 1) {
                DeleteMomentConfirmAction deleteAction = new DeleteMomentConfirmAction(activity, momentId, authorId);
                items.add(new ActionSheetDialog.TextItem(R.string.delete, false, deleteAction));
            }
        }

        // Reply always comes last, after any delete entry, so the sheet holds either two or three
        // items.
        OpenMomentCommentAction replyAction = new OpenMomentCommentAction(momentId, authorId, manager);
        items.add(new ActionSheetDialog.TextItem(R.string.reply, false, replyAction));

        ActionSheetDialog.Companion.build(items).show(manager, "showMomentOperateDialog");
    }

    /**
     * Default-argument bridge: bit 4 of the mask marks the third argument as omitted, so guildInfo
     * becomes null before the call is delegated; the trailing Object is not read.
     */
    public static /* synthetic */ void openPersonalPage$default(MomentH5Helper momentH5Helper, Context context, String str, GuildInfo guildInfo, int i, Object obj) {
        if ((i & 4) != 0) {
            guildInfo = (GuildInfo) null;
        }
        momentH5Helper.openPersonalPage(context, str, guildInfo);
    }

    public final void openPersonalPage(final Context context, final String userId, final GuildInfo guildInfo) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        // With guild info, the page opens through the guild launcher; without it, the user profile
        // action runs instead.
        if (guildInfo != null) {
            PersonalActivity.Companion.launchGuild(context, userId, guildInfo, null);
        } else {
            new OpenUserProfileAction(context, userId).invoke();
        }
    }
}
