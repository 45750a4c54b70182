/*
 * Read-only variant of RoomMemberRoleAdapter. setData hands the base class the roles named by the
 * checked ids, in the order of those ids, together with an empty checked list. Binding sets the
 * role name and hides the check box. getCheckedRoleInfos returns the whole role list, because
 * every role shown came from the checked ids.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.core.extension.ViewProfileExtensionsKt;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RoleSelectAdapter extends RoomMemberRoleAdapter {
    @Override
    public ArrayList<RoleInfo> getCheckedRoleInfos() {
        return getRoleList();
    }

    // Shows only the checked roles, none of them marked as selected
    @Override
    public boolean setData(List<? extends RoleInfo> list, List<String> list2) {
        Intrinsics.checkParameterIsNotNull(list, "allRoleList");
        Intrinsics.checkParameterIsNotNull(list2, "checked");
        // Returns false and leaves the base data unchanged when either list is empty, so whatever
        // was shown before stays shown.
        if (!(!list.isEmpty()) || list2.isEmpty()) {
            return false;
        }
        List arrayList = new ArrayList();
        // Each checked id is matched against the full list by a linear scan where the first match
        // wins. Ids without a match are skipped, and a repeated id adds its role twice. Example:
        // roles A, B, C with checked ids [C, X, A] give [C, A].
        for (String selectedRoleId : list2) {
            Object next;
            Iterator it = list.iterator();
            do {
                if (!it.hasNext()) {
                    next = null;
                    break;
                }
                next = it.next();
            } while (!Intrinsics.areEqual(((RoleInfo) next).roleId, selectedRoleId));
            next = (RoleInfo) next;
            if (next != null) {
                arrayList.add(next);
            }
        }
        // The base gets an empty checked list, so no row is marked as checked. The method returns
        // whatever the base returns.
        return super.setData(arrayList, CollectionsKt.emptyList());
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder simpleViewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(simpleViewHolder, "vh");
        RoleInfo roleItem = getRole(i);
        View view = simpleViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "vh.itemView");
        TextView textView = (TextView) view.findViewById(ViewIds.roleName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "vh.itemView.roleName");
        textView.setText(roleItem.roleName);
        view = simpleViewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view, "vh.itemView");
        CheckBox checkBox = (CheckBox) view.findViewById(ViewIds.checked);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "vh.itemView.checked");
        ViewProfileExtensionsKt.setVisibleOrGone(checkBox, false);
    }

    public RoleSelectAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
