/*
 * Callback pair that tells a listener when a member is checked or unchecked.
 */
package com.tencent.wetalk.guild.member;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

public interface MemberActionListener {
    void onMemberChecked(MemberInfoNew memberInfoNew);

    void onMemberUnchecked(MemberInfoNew memberInfoNew);
}
