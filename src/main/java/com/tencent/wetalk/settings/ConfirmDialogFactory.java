/*
 * Builds the finish TextActionButton for GuildAnnouncementFragment, labelled with the finish
 * string and wired to ConfirmClickListener, which submits the typed announcement.
 */
package com.tencent.wetalk.settings;

import com.tencent.wetalk.R;
import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfirmDialogFactory extends Lambda<TextActionButton> implements Function0<TextActionButton>  {
    final /* synthetic */ GuildAnnouncementFragment fragment;

    @Override
    public final TextActionButton invoke() {
        TextActionButton textAction = new TextActionButton();
        textAction.setText(fragment.getString(R.string.finish));
        textAction.setClickListener(new ConfirmClickListener(this));
        // Starts disabled; ShareResultHandler turns it back on after a failed modify request.
        textAction.setEnabledFlag(false);
        return textAction;
    }

    ConfirmDialogFactory(GuildAnnouncementFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
