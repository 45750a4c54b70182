/*
 * Action-sheet handler that deletes a moment at once, with no confirmation step. On invoke it
 * shows a progress dialog and launches deleteMoment in GlobalScope on the main dispatcher. It
 * passes itself and that dialog, so the callbacks can read the activity, moment id and author id
 * from it.
 */
package com.tencent.wetalk.minepage.moment;

import kotlinx.coroutines.CoroutineStart;

import android.support.v4.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import com.tencent.wetalk.core.alert.ActionSheetDialog;
import unnamed.BotDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeleteMomentProgressAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    final FragmentActivity activity;
    final String momentId;
    final String authorId;

    public final void showProgressAndDelete(ActionSheetDialog.Item item, int index) {
        // Only the item is null-checked; the index is ignored.
        Intrinsics.checkParameterIsNotNull(item, "<anonymous parameter 0>");
        BotDialog progressDialog = new BotDialog(activity);
        progressDialog.show();
        // The launched job belongs to no activity lifecycle and keeps running if the activity is
        // closed.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (s, c) -> DeleteMomentCoroutineKt.deleteMoment(this, progressDialog, (Continuation) c));
    }

    @Override
    public Unit invoke(Object item, Object index) {
        showProgressAndDelete((ActionSheetDialog.Item) item, ((Number) index).intValue());
        return Unit.INSTANCE;
    }

    DeleteMomentProgressAction(FragmentActivity activity, String momentId, String authorId) {
        // The 2 is the arity handed to Lambda, one per invoke argument.
        super(2);
        this.activity = activity;
        this.momentId = momentId;
        this.authorId = authorId;
    }
}
