/*
 * Callbacks for the three at-mention choices: everyone, one member, or a member's more action.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

public interface AtSelectListener {
    void onAtAllSelected();

    void onMemberMoreClick(MemberInfoNew memberInfoNew);

    void onMemberSelected(MemberInfoNew memberInfoNew);
}
