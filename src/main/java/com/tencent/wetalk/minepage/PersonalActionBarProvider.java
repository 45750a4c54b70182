/*
 * Builds the overflow ("more") button for the personal page's action bar: a white more icon that
 * wraps its width, fills the bar's height and keeps a 15dp margin at its end. A single shared
 * INSTANCE serves as the provider.
 */
package com.tencent.wetalk.minepage;

import android.view.ViewGroup;

import com.tencent.gpframework.actionbar.ActionBarButton;
import com.tencent.wetalk.R;

import unnamed.DisplayUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PersonalActionBarProvider extends Lambda<ActionBarButton> implements Function0<ActionBarButton> {
    public static final PersonalActionBarProvider INSTANCE = new PersonalActionBarProvider();

    @Override
    public final ActionBarButton invoke() {
        ActionBarButton button = new ActionBarButton();
        button.setIcon(R.drawable.ic_more_white);
        // -2 and -1 are Android's WRAP_CONTENT and MATCH_PARENT.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-2, -1);
        // The 15dp margin is converted to pixels with the system display density.
        layoutParams.setMarginEnd(DisplayUtils.dpToPxSystem(15.0f));
        button.setLayoutParams(layoutParams);
        return button;
    }

    PersonalActionBarProvider() {
        super(0);
    }
}
