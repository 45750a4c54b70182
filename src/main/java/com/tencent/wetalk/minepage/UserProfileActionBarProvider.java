/*
 * Builds the overflow ("more") button for the user profile action bar: a white more icon that
 * wraps its width and fills the bar's height. A single shared INSTANCE acts as the provider, and
 * each invoke returns a new button.
 */
package com.tencent.wetalk.minepage;

import android.view.ViewGroup;

import com.tencent.gpframework.actionbar.ActionBarButton;
import com.tencent.wetalk.R;

import unnamed.DisplayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserProfileActionBarProvider extends Lambda<ActionBarButton> implements Function0<ActionBarButton> {
    public static final UserProfileActionBarProvider INSTANCE = new UserProfileActionBarProvider();

    @Override
    public final ActionBarButton invoke() {
        // A fresh button is created on every call so that no two bars share a view.
        ActionBarButton button = new ActionBarButton();
        button.setIcon(R.drawable.ic_more_white);
        // The 15dp end margin is converted to pixels.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The system display density is used for the conversion.
        layoutParams.setMarginEnd(DisplayUtils.dpToPxSystem(15.0f));
        // The parent layout must accept MarginLayoutParams for the end margin to take effect.
        button.setLayoutParams(layoutParams);
        return button;
    }

    UserProfileActionBarProvider() {
        super(0);
    }
}
