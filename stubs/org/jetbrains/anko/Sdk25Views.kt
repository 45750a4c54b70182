// Stand-in for the anko library: the factory that builds a plain TextView for a Context.
package org.jetbrains.anko

import android.content.Context
import android.widget.TextView

@PublishedApi
internal object `$$Anko$Factories$Sdk25View` {
    val TEXT_VIEW = { ctx: Context -> TextView(ctx) }
}
