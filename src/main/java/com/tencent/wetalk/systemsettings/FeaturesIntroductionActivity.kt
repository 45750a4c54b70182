/*
 * Displays the features introduction layout under its title and lets the description text view
 * scroll its own content.
 */
package com.tencent.wetalk.systemsettings

import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity

class FeaturesIntroductionActivity : ActionBarBaseActivity() {

    override fun onCreate() {
        super.onCreate()

        setContentView(R.layout.activity_features_introduction)
        setTitle(R.string.features_introduction)

        // Without this movement method, a plain TextView cuts off text taller than its height.
        contentView.findViewById<TextView>(ViewIds.txvDesc).movementMethod = ScrollingMovementMethod()
    }
}
