/*
 * Completes a role-member removal request for the removal activity. With no unmanageable members,
 * it shows a success toast, posts a DelRoleMemberEvent with the ids it was built with, and
 * finishes. If the server lists members it could not manage, it matches those ids against the
 * adapter's selected members, shows their names in a toast, posts an event for the remaining
 * selected members when any remain, and finishes. Errors hide progress and show a toast but leave
 * the activity open.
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
import kotlin.collections.CollectionsKt;
import unnamed.CommonToast;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class RoleMemberDelResultCallback implements RoleMembersModel.SetRoleMemberCallback {
    /**
     * User ids of the members being removed; they are posted unchanged only in the full-success
     * branch.
     */
    final List members;
    final RoleMemberDelActivity activity;

    RoleMemberDelResultCallback(RoleMemberDelActivity activity, List list) {
        this.activity = activity;
        this.members = list;
    }

    @Override
    public void onSuccess(BtSetRoleMemberResultInfo btSetRoleMemberResultInfo) {
        activity.hideProgress();
        // A null result, or a null or empty unmanageable list, counts as full success.
        if (btSetRoleMemberResultInfo == null || btSetRoleMemberResultInfo.getCannotManageList() == null || btSetRoleMemberResultInfo.getCannotManageList().isEmpty()) {
            CommonToast.showToast(activity.getString(R.string.role_member_del_success));
            EventBus.getDefault().post(new DelRoleMemberEvent(activity.getGuildInfo().getGuildId(), activity.getRoleId(), members));
            activity.finish();
        } else {
            // Some members could not be removed: report them and only announce the ones that were removed
            List list = CollectionsKt.toMutableList((Collection) activity.getListAdapter().getSelectedMembers());
            ArrayList arrayList = new ArrayList();
            // For each unmanageable id, a linear search finds the first selected member with that
            // userId. Ids with no selected match are dropped, so the failure list can be shorter
            // than the server's list.
            Iterator it = btSetRoleMemberResultInfo.getCannotManageList().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Iterator it2 = list.iterator();
                Object obj;
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it2.next();
                        if (Intrinsics.areEqual((Object) ((GuildMemberInfo) obj).userId, (Object) str)) {
                            break;
                        }
                    }
                }
                GuildMemberInfo guildMemberInfo = (GuildMemberInfo) obj;
                if (guildMemberInfo != null) {
                    arrayList.add(guildMemberInfo);
                }
            }
            // removeAll uses equals, so the list keeps exactly the selected members that matched
            // no failure id.
            list.removeAll(arrayList);
            int size = arrayList.size();
            // The toast depends on the failure count. With three or more it names the first two
            // and gives the total, so five failures show two names and 5. With exactly two it
            // names both, with one it names that member, and with zero no failure toast appears.
            if (size > 2) {
                StringCompanionObject resourceHolder = StringCompanionObject.INSTANCE;
                String format = String.format("%s、%s等%d人删除失败", Arrays.copyOf(new Object[]{((GuildMemberInfo) arrayList.get(0)).displayName(), ((GuildMemberInfo) arrayList.get(1)).displayName(), Integer.valueOf(arrayList.size())}, 3));
                Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
                CommonToast.showToast(format);
            } else if (arrayList.size() > 1) {
                StringCompanionObject resourceHolder2 = StringCompanionObject.INSTANCE;
                String format2 = String.format("%s、%s删除失败", Arrays.copyOf(new Object[]{((GuildMemberInfo) arrayList.get(0)).displayName(), ((GuildMemberInfo) arrayList.get(1)).displayName()}, 2));
                Intrinsics.checkExpressionValueIsNotNull((Object) format2, "java.lang.String.format(format, *args)");
                CommonToast.showToast(format2);
            } else if (arrayList.size() > 0) {
                StringCompanionObject resourceHolder3 = StringCompanionObject.INSTANCE;
                Object[] objArr = {((GuildMemberInfo) arrayList.get(0)).displayName()};
                String format3 = String.format("%s删除失败", Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull((Object) format3, "java.lang.String.format(format, *args)");
                CommonToast.showToast(format3);
            }
            // If every selected member failed, no event is posted, but the activity still
            // finishes.
            if (list.size() > 0) {
                EventBus eventBus = EventBus.getDefault();
                String guildId = activity.getGuildInfo().getGuildId();
                String roleId = activity.getRoleId();
                Intrinsics.checkExpressionValueIsNotNull((Object) roleId, "roleId");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    String str2 = ((GuildMemberInfo) it3.next()).userId;
                    // A remaining member with a null userId throws here, after the toast, so
                    // neither the event nor finish is reached.
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    arrayList2.add(str2);
                }
                eventBus.post(new DelRoleMemberEvent(guildId, roleId, arrayList2));
            }
            activity.finish();
        }
    }

    @Override
    public void onError(BaseError baseError) {
        Intrinsics.checkParameterIsNotNull(baseError, "error");
        // Unlike the success path, the activity is not finished here.
        activity.hideProgress();
        CommonToast.showToast(ErrorViews.INSTANCE.errorMessage(baseError, null));
    }
}
