/*
 * Builds, on each invoke, a new slide dialog for a kicked-off login. The dialog has a title and an
 * invalid-login message from resources, is set not cancelable, and has a positive button handled
 * by LogoutConfirmClickListener.
 */
package com.tencent.wetalk.main.menu;

import com.tencent.wetalk.R;

import unnamed.DialogBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class KickOffDialogFactory extends Lambda<DialogBuilder.SlideDialog> implements Function0<DialogBuilder.SlideDialog> {
    final MainMenuFragment fragment;

    KickOffDialogFactory(MainMenuFragment mainMenuFragment) {
        super(0);
        this.fragment = mainMenuFragment;
    }

    @Override
    public final DialogBuilder.SlideDialog invoke() {
        DialogBuilder create = DialogBuilder.create(this.fragment.getContext());
        create.setTitle(this.fragment.getString(R.string.kick_off_title));
        create.setMessage(this.fragment.getString(R.string.invalid_login_state));
        // The listener gets this factory so that it can reach the fragment when the button is
        // pressed.
        create.setPositiveClickListener(new LogoutConfirmClickListener(this));
        create.setCancelable(false);
        return create.build();
    }
}
