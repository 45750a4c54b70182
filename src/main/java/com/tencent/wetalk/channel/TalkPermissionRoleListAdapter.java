/*
 * RecyclerView adapter that lists roles, each with a check box, for choosing which roles may talk.
 * A row is checked when its roleId appears in roleIds. setRoles replaces the id list and then the
 * items, and setCanEdit enables or disables every box and redraws all rows. Each bind attaches a
 * RoleCheckClickListener that gets the adapter, holder and role. The static accessors expose
 * roleIds and callback to that listener.
 */
package com.tencent.wetalk.channel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.widget.LoadMoreAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class TalkPermissionRoleListAdapter
        extends LoadMoreAdapter<RoleInfo, TalkPermissionRoleListAdapter.ViewHolder> {
    /**
     * Null until setCallback runs; read through getCallback.
     */
    private ChannelOptionChangeListener callback;
    /**
     * True by default, so boxes can be toggled until setCanEdit(false).
     */
    private boolean canEdit = true;
    /**
     * Ids of the checked roles. setRoles stores the caller's list itself rather than a copy, so
     * the caller and this adapter share it.
     */
    private ArrayList<String> roleIds = new ArrayList<>();

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null when the row layout has no view with that id, which is why binding checks each
         * view.
         */
        private CheckBox checkBox;
        private TextView roleName;

        public final CheckBox getCheckBox() {
            return this.checkBox;
        }

        public final TextView getRoleName() {
            return this.roleName;
        }

        public final void setCheckBox(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        public final void setRoleName(TextView textView) {
            this.roleName = textView;
        }

        public ViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            this.roleName = (TextView) view.findViewById(ViewIds.roleName);
            this.checkBox = (CheckBox) view.findViewById(ViewIds.checkBox);
        }
    }

    /**
     * Static accessor for code outside the adapter, which cannot reach the private list.
     */
    public static final ArrayList getRoleIds(TalkPermissionRoleListAdapter adapter) {
        return adapter.roleIds;
    }

    public static final ChannelOptionChangeListener getCallback(TalkPermissionRoleListAdapter adapter) {
        return adapter.callback;
    }

    public final void setRoles(ArrayList<RoleInfo> arrayList, ArrayList<String> arrayList2) {
        Intrinsics.checkParameterIsNotNull(arrayList, "list");
        Intrinsics.checkParameterIsNotNull(arrayList2, "idList");
        // Set before diffUpdateItems, so any row bound from then on checks against the new ids.
        this.roleIds = arrayList2;
        diffUpdateItems(arrayList);
    }

    public final void setCanEdit(boolean z) {
        this.canEdit = z;
        // notifyDataSetChanged rebinds every row, so every box picks up the new enabled state.
        notifyDataSetChanged();
    }

    public final void setCallback(ChannelOptionChangeListener channelOptionChangeListener) {
        Intrinsics.checkParameterIsNotNull(channelOptionChangeListener, "callback");
        this.callback = channelOptionChangeListener;
    }

    @Override
    protected ViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        Context context = getContext();
        // A missing context throws NullPointerException instead of inflating.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_channel_role_can_talk, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026_can_talk, parent, false)");
        return new ViewHolder(view);
    }

    @Override
    protected void bindItemViewHolder(ViewHolder viewHolder, int i) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        RoleInfo dataItem = getDataItem(i);
        // A position with no data item leaves the holder as it is.
        if (dataItem != null) {
            // Example: roleIds ["r1", "r3"] checks the rows for r1 and r3 and unchecks the rest;
            // the match uses equals.
            boolean contains = this.roleIds.contains(dataItem.roleId);
            TextView roleName = viewHolder.getRoleName();
            if (roleName != null) {
                roleName.setText(dataItem.roleName);
            }
            CheckBox checkBox = viewHolder.getCheckBox();
            if (checkBox != null) {
                checkBox.setEnabled(this.canEdit);
            }
            CheckBox checkBox1 = viewHolder.getCheckBox();
            if (checkBox1 != null) {
                // Set on every bind because holders are reused, so a check left over from another
                // role is overwritten.
                checkBox1.setChecked(contains);
            }
            CheckBox checkBox2 = viewHolder.getCheckBox();
            if (checkBox2 != null) {
                // A new listener on each bind replaces the one from the holder's previous role, so
                // a reused holder reports the role it now shows.
                checkBox2.setOnClickListener(new RoleCheckClickListener(this, viewHolder, dataItem));
            }
        }
    }

    public TalkPermissionRoleListAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }
}
