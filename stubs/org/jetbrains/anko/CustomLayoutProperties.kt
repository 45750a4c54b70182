// Stand-in for the anko library: layout size constants.
@file:JvmName("CustomLayoutPropertiesKt")
package org.jetbrains.anko

import android.view.ViewGroup

val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT

val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT
