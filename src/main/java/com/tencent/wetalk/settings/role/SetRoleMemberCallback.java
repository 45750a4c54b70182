/*
 * Handles the reply to adding the selected members to a role in RoleMemberAddActivity. When the
 * reply has a non-empty list of ids that could not be managed, those ids are matched against the
 * adapter's selection. The matched members are named in a failure toast, the others are posted on
 * the EventBus as an AddRoleMemberEvent if any remain, and the screen closes. A null reply, or one
 * with no failures, shows the success toast, posts the whole selection and closes the screen. An
 * error only hides progress and shows the message.
 */
package com.tencent.wetalk.settings.role;

import com.tencent.wetalk.R;
import com.tencent.wetalk.httpservice.BtSetRoleMemberResultInfo;
import com.tencent.wetalk.httpservice.model.GuildMemberInfo;
import com.tencent.wetalk.main.menu.ErrorViews;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.BaseError;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SetRoleMemberCallback implements RoleMembersModel.SetRoleMemberCallback {
    SetRoleMemberCallback(RoleMemberAddActivity activity) {
        this.activity = activity;
    }

    final RoleMemberAddActivity activity;

    @Override
    public void onSuccess(BtSetRoleMemberResultInfo resultInfo) {
        activity.hideProgress();
        if (resultInfo != null) {
            // A null or empty list counts as full success, the same as a null resultInfo.
            Collection cannotManageList = resultInfo.getCannotManageList();
            boolean noFailures = cannotManageList == null || cannotManageList.isEmpty();
            if (!noFailures) {
                // Works on a copy, so removing failed members leaves the adapter's own selection
                // unchanged.
                List remaining = CollectionsKt.toMutableList((Collection) activity.getListAdapter().getSelectedMembers());
                ArrayList canNotAddList = new ArrayList();
                Iterable cannotManageList2 = resultInfo.getCannotManageList();
                if (cannotManageList2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Each id gets a linear search of the selection, and ids with no selected member
                // are skipped, so canNotAddList can be shorter than the server's list. Example:
                // selection [A, B, C] with ids [B's id, X] gives canNotAddList [B] and remaining
                // [A, C].
                for (String id : (Iterable<String>) cannotManageList2) {
                    // find the selected member that could not be added
                    Object member;
                    Iterator it = remaining.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            member = null;
                            break;
                        }
                        member = it.next();
                        if (Intrinsics.areEqual((Object) ((GuildMemberInfo) member).userId, (Object) id)) {
                            break;
                        }
                    }
                    GuildMemberInfo failedMember = (GuildMemberInfo) member;
                    if (failedMember != null) {
                        canNotAddList.add(failedMember);
                    }
                }
                remaining.removeAll(canNotAddList);
                String string;
                Object[] objArr;
                // The message depends on the failed count. With three or more, the first two names
                // and the total go into the format. With exactly two, both names are used. With
                // one, that name alone is used. With zero, because no id matched, no toast is
                // shown.
                if (canNotAddList.size() > 2) {
                    objArr = new Object[3];
                    objArr[0] = ((GuildMemberInfo) canNotAddList.get(0)).displayName();
                    objArr[1] = ((GuildMemberInfo) canNotAddList.get(1)).displayName();
                    objArr[2] = Integer.valueOf(canNotAddList.size());
                    string = String.format("%s\u3001%s\u7b49%d\u4eba\u6dfb\u52a0\u5931\u8d25", Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkExpressionValueIsNotNull((Object) string, "java.lang.String.format(format, *args)");
                    CommonToast.showToast(string);
                } else if (canNotAddList.size() > 1) {
                    objArr = new Object[2];
                    objArr[0] = ((GuildMemberInfo) canNotAddList.get(0)).displayName();
                    objArr[1] = ((GuildMemberInfo) canNotAddList.get(1)).displayName();
                    string = String.format("%s\u3001%s\u6dfb\u52a0\u5931\u8d25", Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkExpressionValueIsNotNull((Object) string, "java.lang.String.format(format, *args)");
                    CommonToast.showToast(string);
                } else if (canNotAddList.size() > 0) {
                    objArr = new Object[1];
                    objArr[0] = ((GuildMemberInfo) canNotAddList.get(0)).displayName();
                    string = String.format("%s\u6dfb\u52a0\u5931\u8d25", Arrays.copyOf(objArr, objArr.length));
                    Intrinsics.checkExpressionValueIsNotNull((Object) string, "java.lang.String.format(format, *args)");
                    CommonToast.showToast(string);
                }
                // The event is skipped when every selected member failed, but the screen closes
                // either way.
                if (remaining.size() > 0) {
                    EventBus eventBus = EventBus.getDefault();
                    String guildId = activity.getGuildInfo().getGuildId();
                    String str = activity.getRoleId();
                    Intrinsics.checkExpressionValueIsNotNull((Object) str, "roleId");
                    eventBus.post(new AddRoleMemberEvent(guildId, str, remaining));
                }
                activity.finish();
                return;
            }
        }
        // This is the full-success path. The event carries the adapter's live selection list
        // rather than a copy.
        CommonToast.showToast(activity.getString(R.string.role_member_add_success));
        EventBus eventBus2 = EventBus.getDefault();
        String guildId2 = activity.getGuildInfo().getGuildId();
        String str2 = activity.getRoleId();
        Intrinsics.checkExpressionValueIsNotNull((Object) str2, "roleId");
        eventBus2.post(new AddRoleMemberEvent(guildId2, str2, activity.getListAdapter().getSelectedMembers()));
        activity.finish();
    }

    @Override
    public void onError(BaseError error) {
        Intrinsics.checkParameterIsNotNull(error, "error");
        activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(error, null));
    }
}
