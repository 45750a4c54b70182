/*
 * Supplies the action bar's text button, typed as TextActionButton, to code that expects a
 * Function0 factory.
 */
package com.tencent.wetalk.bot;

import com.tencent.wetalk.core.appbase.TextActionButton;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless supplier shared through INSTANCE. Every invoke returns a new CommonTextActionBarItem.
 */
final class CoreObjectFactory extends Lambda<TextActionButton>
    implements Function0<TextActionButton>
{

    public static final CoreObjectFactory INSTANCE = new CoreObjectFactory();

    @Override
    public final TextActionButton invoke()
    {
        return new com.tencent.wetalk.core.appbase.CommonTextActionBarItem();
    }

    CoreObjectFactory()
    {
        // super(0) declares a function that takes no arguments.
        super(0);
    }

}
