/*
 * Binds LandscapeChatFragment's sub-item click handler to a fragment as a Kotlin three-argument
 * function reference, so it can be passed to SubItemClickListener. invoke casts the arguments and
 * unboxes the position, then forwards them to LandscapeChatFragment.onItemChildClick with the
 * bound receiver. getName, getOwner and getSignature describe the referenced function for Kotlin
 * reflection and reference comparison.
 */
package com.tencent.wetalk.main.chat.landscape;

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
    public Object invoke(Object obj, Object obj2, Object obj3) {
        onSubItemClick2((RecyclerView.ViewHolder) obj, ((Number) obj2).intValue(), (View) obj3);
        // Returning Unit gives the non-null result that SubItemClickListener checks for.
        return Unit.INSTANCE;
    }

    public final void onSubItemClick2(RecyclerView.ViewHolder viewHolder, int i, View view) {
        Intrinsics.checkParameterIsNotNull(viewHolder, "p1");
        Intrinsics.checkParameterIsNotNull(view, "p3");
        LandscapeChatFragment.onItemChildClick((LandscapeChatFragment) this.receiver, viewHolder, i, view);
    }

    SubItemClickReference(LandscapeChatFragment landscapeChatFragment) {
        // 3 is the arity; the fragment becomes the receiver that onSubItemClick2 casts back.
        super(3, landscapeChatFragment);
    }

    @Override
    public final String getName() {
        return "onSubItemClick";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(LandscapeChatFragment.class);
    }

    @Override
    public final String getSignature() {
        return "onSubItemClick(Landroid/support/v7/widget/RecyclerView$ViewHolder;ILandroid/view/View;)V";
    }
}
