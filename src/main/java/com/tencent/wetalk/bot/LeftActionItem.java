/*
 * Click listener for the "more" action-bar button; it opens BotInfoActivity's remove-bot dialog
 * through the factory that made the button.
 */
package com.tencent.wetalk.bot;

import android.view.View;

final class LeftActionItem
    implements android.view.View.OnClickListener
{

    final MoreMenuFactory factory;

    @Override
    public final void onClick(View view)
    {
        factory.activity.showRemoveBotDialog();
    }

    LeftActionItem(MoreMenuFactory moremenufactory)
    {
        factory = moremenufactory;
    }
}
