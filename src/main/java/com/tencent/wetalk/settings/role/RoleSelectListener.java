/*
 * Callback that receives a chosen role's id, name and list position.
 */
package com.tencent.wetalk.settings.role;

public interface RoleSelectListener {
    void onRoleSelected(String roleId, String roleName, int position);
}
