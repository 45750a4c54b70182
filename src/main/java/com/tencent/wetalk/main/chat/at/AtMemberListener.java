/*
 * Callbacks that the member-select click listeners fire for select, remove and clear-all actions.
 */
package com.tencent.wetalk.main.chat.at;

import com.tencent.wetalk.httpservice.model.MemberInfoNew;

public interface AtMemberListener {
    void onSelect(MemberInfoNew info);

    void onRemove(MemberInfoNew info);

    void onClearAll();
}
