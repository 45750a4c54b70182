/*
 * Kotlin function reference to VoiceTextChatFragment.onSubItemClick, bound to one fragment
 * instance. getOwner, getName and getSignature describe the target for Kotlin reflection, while
 * invoke unboxes the three arguments and calls the fragment's private handler through its static
 * access method.
 */
package com.tencent.wetalk.main.voice.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

final class SubItemClickReference extends FunctionReference implements Function3 {
    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(VoiceTextChatFragment.class);
    }

    @Override
    public final String getName() {
        return "onSubItemClick";
    }

    @Override
    public final String getSignature() {
        return "onSubItemClick(Landroid/support/v7/widget/RecyclerView$ViewHolder;ILandroid/view/View;)V";
    }

    SubItemClickReference(VoiceTextChatFragment voiceTextChatFragment) {
        super(3, voiceTextChatFragment);
    }

    @Override
    public Object invoke(Object holder, Object position, Object view) {
        // The generic entry casts holder and view and unboxes position from a Number; an argument
        // of the wrong type fails here with a ClassCastException before the typed overload runs.
        invoke((RecyclerView.ViewHolder) holder, ((Number) position).intValue(), (View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(RecyclerView.ViewHolder holder, int position, View view) {
        Intrinsics.checkParameterIsNotNull(holder, "p1");
        // Holder and view must be non-null; position is a primitive int and needs no check.
        Intrinsics.checkParameterIsNotNull(view, "p3");
        VoiceTextChatFragment.access$onSubItemClick((VoiceTextChatFragment) this.receiver, holder, position, view);
    }
}
