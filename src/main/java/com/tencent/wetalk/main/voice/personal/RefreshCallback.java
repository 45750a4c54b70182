/*
 * Function object bound to a PersonalVoiceViewModel. It is invoked with a boxed Boolean, calls
 * refreshState(true) only when the value is true, ignores false, and returns Unit.
 */
package com.tencent.wetalk.main.voice.personal;

import kotlin.jvm.internal.Lambda;
import unnamed.Mapper;
import kotlin.Unit;

final class RefreshCallback extends Lambda implements Mapper {
    final PersonalVoiceViewModel viewModel;

    RefreshCallback(PersonalVoiceViewModel personalVoiceViewModel) {
        super(1);
        this.viewModel = personalVoiceViewModel;
    }

    public final void refresh(boolean b) {
        if (b) {
            viewModel.refreshState(true);
        }
    }

    @Override
    public Object invoke(Object object) {
        // A null argument fails when it is unboxed.
        this.refresh(((Boolean) object).booleanValue());
        return Unit.INSTANCE;
    }
}
