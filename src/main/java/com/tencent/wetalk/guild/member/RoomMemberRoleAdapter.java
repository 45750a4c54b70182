/*
 * RecyclerView adapter for picking roles: every role in roleList becomes a row with its name and a
 * checkbox, while the selection is kept as a separate list of role ids. setData replaces both
 * lists at once, setRoleChecked edits the selection, and row or checkbox clicks are forwarded by
 * position to an OnItemClickListener, which decides what a click changes. Each bind redraws the
 * checkbox from checkedIds.
 */
package com.tencent.wetalk.guild.member;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.gpframework.viewcontroller.recyclercontroller.SimpleViewHolder;
import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.RoleInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class RoomMemberRoleAdapter extends RecyclerView.Adapter<SimpleViewHolder> {
    private final ArrayList<RoleInfo> roleList;
    /**
     * Selected role ids; an id may be present even when no role in roleList has it, and such ids
     * are skipped by getCheckedRoleInfos.
     */
    private final ArrayList<String> checkedIds = new ArrayList<String>();
    private final Context context;

    private OnItemClickListener itemClickListener;

    public RoomMemberRoleAdapter(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.roleList = new ArrayList<>();
    }

    public final void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * @return 返回勾选中的roleId
     */
    public final List<String> getCheckedIds() {
        // This is the adapter's own list, not a copy, so changes made through it do not trigger
        // notifyDataSetChanged.
        return checkedIds;
    }

    /**
     * Result follows checkedIds order, each id matched to the first role with an equal roleId. For
     * example, checked [b, x, a] over roles [a, b] gives [b, a]; a duplicated id yields its role
     * twice.
     */
    public ArrayList<RoleInfo> getCheckedRoleInfos() {
        ArrayList<RoleInfo> list = new ArrayList<>();
        for (String checkedId : checkedIds) {
            RoleInfo info = null;
            for (RoleInfo role : roleList) {
                if (Intrinsics.areEqual(role.roleId, checkedId)) {
                    info = role;
                    break;
                }
            }

            if (info != null) {
                list.add(info);
            }
        }

        return list;
    }

    public final OnItemClickListener getItemClickListener() {
        return itemClickListener;
    }

    protected final ArrayList<RoleInfo> getRoleList() {
        return roleList;
    }

    public boolean setData(List<? extends RoleInfo> allRoleList, List<String> checked) {
        Intrinsics.checkParameterIsNotNull(allRoleList, "allRoleList");
        Intrinsics.checkParameterIsNotNull(checked, "checked");
        // An empty role list is rejected with false and leaves both roles and selection as they
        // were; a non-empty list replaces both and redraws every row.
        if (allRoleList.isEmpty()) {
            return false;
        }

        roleList.clear();
        roleList.addAll(allRoleList);

        checkedIds.clear();
        // checked is copied as given, so duplicate ids stay, and a later setRoleChecked(id, false)
        // removes only one copy.
        checkedIds.addAll(checked);

        notifyDataSetChanged();

        return true;
    }

    @Override
    public SimpleViewHolder onCreateViewHolder(ViewGroup vg, int i) {
        Intrinsics.checkParameterIsNotNull(vg, "vg");
        return new SimpleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_room_member_set_role, vg, false));
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside roleList.
     */
    public final RoleInfo getRole(int position) {
        RoleInfo roleInfo = roleList.get(position);
        Intrinsics.checkExpressionValueIsNotNull(roleInfo, "roleList[position]");
        return roleInfo;
    }

    public final boolean isChecked(int position) {
        return checkedIds.contains(getRole(position).roleId);
    }

    /**
     * Adding skips an id already present and removing takes out its first occurrence; rows are
     * redrawn only when the list actually changed, so repeating the current state costs nothing.
     */
    public final void setRoleChecked(String roleId, boolean checked) {
        Intrinsics.checkParameterIsNotNull(roleId, "roleId");
        boolean isChanged;
        if (checked) {
            isChanged = !checkedIds.contains(roleId) ? checkedIds.add(roleId) : false;
        } else {
            isChanged = checkedIds.remove(roleId);
        }

        if (isChanged) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return roleList.size();
    }

    @Override
    public void onBindViewHolder(SimpleViewHolder vh, int position) {
        Intrinsics.checkParameterIsNotNull(vh, "vh");
        RoleInfo item = getRole(position);
        TextView textView = (TextView) vh.itemView.findViewById(ViewIds.roleName);
        Intrinsics.checkExpressionValueIsNotNull(textView, "vh.itemView.roleName");
        textView.setText(item.roleName);

        // The box is set from checkedIds on every bind, so a recycled row shows the current
        // selection rather than its old state.
        CheckBox checkBox = (CheckBox) vh.itemView.findViewById(ViewIds.checked);
        Intrinsics.checkExpressionValueIsNotNull(checkBox, "vh.itemView.checked");
        checkBox.setChecked(checkedIds.contains(item.roleId));

        ((CheckBox) vh.itemView.findViewById(ViewIds.checked)).setOnClickListener(new RoleCheckClickListener(this, position));
        // Row and checkbox report the same position to the same listener, and fresh listener
        // objects are made on every bind.
        vh.itemView.setOnClickListener(new RoleItemClickListener(this, position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
