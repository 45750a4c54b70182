/*
 * Menu-entry guide dialog. After GuideDialog sets up dialog_guide_menu_entry, any tap on the root
 * dismisses it. onCreate also sets the "menu_entry" flag that GuideManager.showMenuEntryGuide
 * reads, so the guide is not shown again.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout

import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.popup.ads.GuideDialog

class GuideMenuEntryDialog(private val context: Context) : GuideDialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<ConstraintLayout>(ViewIds.rootMenuEntry).setOnClickListener { dismiss() }

        GuideManager.markGuideShown("menu_entry")
    }

    override fun applyWindowParams(): Int = R.layout.dialog_guide_menu_entry
}
