package com.tencent.wetalk.minepage.moment;

import android.support.v4.app.FragmentActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import unnamed.ActionSheet;
import unnamed.BotDialog;
import unnamed.bJ;
import unnamed.kH;
import unnamed.nJ;
import unnamed.oJ;

/**
 * Action-sheet entry that deletes at once with no confirmation step, unlike
 * DeleteMomentConfirmAction.
 */
final class DeleteMomentProgressAction extends oJ implements bJ {

    final FragmentActivity activity;
    final String momentId;
    final String authorId;

    public final void showProgressAndDelete(ActionSheet.Item item, int index) {
        nJ.b(item, "<anonymous parameter 0>");
        // The dialog is shown before launch and handed to the coroutine, whose success and error
        // callbacks each dismiss it.
        BotDialog progressDialog = new BotDialog(activity);
        progressDialog.show();
        // GlobalScope ties the request to no activity lifecycle, so the request is not cancelled
        // when the activity closes.
        BuildersKt.b(GlobalScope.a, Dispatchers.c(), null, new DeleteMomentCoroutine(this, progressDialog, null), 2, null);
    }

    @Override
    public Object b(Object item, Object index) {
        showProgressAndDelete((ActionSheet.Item) item, ((Number) index).intValue());
        return kH.a;
    }

    DeleteMomentProgressAction(FragmentActivity activity, String momentId, String authorId) {
        super(2);
        this.activity = activity;
        this.momentId = momentId;
        this.authorId = authorId;
    }
}
