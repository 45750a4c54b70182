/*
 * A bottom sheet fragment base that installs the shared show listener once the view exists, and
 * makes subclasses release cached data when the view is destroyed.
 */
package com.tencent.wetalk.core.alert

import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.view.View

abstract class BaseActionSheetFragment : BottomSheetDialogFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog.setOnShowListener(DialogShowListener)
    }

    abstract fun clearCache()

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
