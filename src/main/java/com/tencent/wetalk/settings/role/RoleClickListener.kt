/*
 * Forwards a role row click to the adapter's callback, if one is set, with the role read from the
 * ObjectRef at click time and the row position fixed at construction.
 */
package com.tencent.wetalk.settings.role

import android.view.View
import com.tencent.wetalk.httpservice.model.RoleInfo
import kotlin.jvm.internal.Ref

class RoleClickListener(private val adapter: GuildRoleListAdapter,
                        private val roleInfoRef: Ref.ObjectRef<RoleInfo>,
                        private val position: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.callback?.onRoleSelected(roleInfoRef.element.roleId, roleInfoRef.element.roleName, position)
    }
}
