/*
 * Guide dialog for the root menu entry, drawn from dialog_guide_menu_entry.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;

import com.tencent.wetalk.R;
import com.tencent.wetalk.ViewIds;

public final class RootMenuEntryDialog extends GuideDialog {

    private final Context context;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_guide_menu_entry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ConstraintLayout) findViewById(ViewIds.rootMenuEntry)).setOnClickListener(new DialogDismissListener(this));
        // Records "menu_entry" as shown as soon as the dialog is created, whether or not the user
        // taps it.
        PreferenceGuide.INSTANCE.markGuideShown("menu_entry");
    }

    public RootMenuEntryDialog(Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }
}
