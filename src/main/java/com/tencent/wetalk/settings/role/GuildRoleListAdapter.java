/*
 * Shows guild roles as rows inside a load-more wrapper list. A caller hands in the role list with
 * setRoles and a listener with setCallback. The wrapper then asks for the row count, creates a row
 * holder per row and binds each row's name and click handler. Each click handler is a
 * RoleItemClickListener built from this adapter, a reference to the row's role and its position.
 */
package com.tencent.wetalk.settings.role;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;
import com.tencent.wetalk.httpservice.model.RoleInfo;
import com.tencent.wetalk.main.discovery.LoadMoreWrapperAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class GuildRoleListAdapter extends LoadMoreWrapperAdapter {

    /**
     * Starts empty, so getContentCount is 0 until setRoles runs.
     */
    private ArrayList<RoleInfo> roles = new ArrayList<RoleInfo>();

    private RoleSelectListener callback;

    public GuildRoleListAdapter(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
    }

    /**
     * Gives code outside the class read access to the private callback; the result is null until
     * setCallback has run.
     */
    public static final RoleSelectListener access$getCallback$p(GuildRoleListAdapter adapter) {
        return adapter.callback;
    }

    public final void setRoles(ArrayList<RoleInfo> list) {
        Intrinsics.checkParameterIsNotNull(list, "list");
        // Keeps the caller's list itself, not a copy, and does not redraw any rows; later changes
        // to that list show up at the next bind.
        roles = list;
    }

    public final void setCallback(RoleSelectListener callback) {
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        this.callback = callback;
    }

    @Override
    public int getContentCount() {
        return roles.size();
    }

    @Override
    public int getContentViewType(int position) {
        // All rows share one view type, so createContentViewHolder ignores viewType.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        Context context = getContext();
        // Inflating needs a context; with none, a NullPointerException is thrown.
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        View v = LayoutInflater.from(context).inflate(R.layout.item_view_role_setting, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(v, "LayoutInflater.from(cont…e_setting, parent, false)");
        return new ViewHolder(v);
    }

    @Override
    public void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // A position at or past the role count, for example 5 with five roles, binds nothing.
        if (position >= getContentCount()) {
            return;
        }
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        ViewHolder tholder = (ViewHolder) holder;
        // The role is wrapped in a reference object, which is handed to the click listener
        // together with the position.
        ObjectRef<RoleInfo> roleRef = new ObjectRef<RoleInfo>();
        roleRef.element = roles.get(position);
        RoleInfo role = roleRef.element;
        // A null entry leaves the row unbound, so a recycled row keeps the name and listener it
        // had before.
        if (role == null) {
            return;
        }

        TextView roleName = tholder.getRoleName();
        if (roleName != null) {
            roleName.setText(role.roleName);
        }

        View itemView = holder.itemView;
        if (itemView != null) {
            itemView.setOnClickListener(new RoleItemClickListener(this, roleRef, position));
        }
    }

    /**
     * Looks up the name text and the arrow image once, when the row view is created, so binding
     * does not search the view tree again.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
            View view = itemView.findViewById(ViewIds.roleName);
            roleName = (TextView)view;
            arrowImg = (ImageView)itemView.findViewById(ViewIds.arrow);
        }
        private TextView roleName;
        private ImageView arrowImg;
        public final ImageView getArrowImg() {
            return arrowImg;
        }
        public final TextView getRoleName() {
            return roleName;
        }
        public final void setArrowImg(ImageView arrowImg) {
            this.arrowImg = arrowImg;
        }
        public final void setRoleName(TextView roleName) {
            this.roleName = roleName;
        }
    }


}
