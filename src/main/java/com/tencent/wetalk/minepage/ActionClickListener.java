/*
 * Click listener that opens a chat with the user shown on its PersonalInfoFragment: every tap,
 * whatever view fired it, goes to PersonalInfoFragment.openUserChat.
 */
package com.tencent.wetalk.minepage;

import android.view.View;

final class ActionClickListener implements View.OnClickListener {
    final PersonalInfoFragment owner;

    ActionClickListener(PersonalInfoFragment personalInfoFragment) {
        this.owner = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        PersonalInfoFragment.openUserChat(this.owner);
    }
}
