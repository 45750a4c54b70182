package unnamed

import com.tencent.wetalk.core.alert.ActionSheetDialog

/** A bottom sheet of text options: each row runs its action when tapped. */
object OptionDialog {
    fun Option(titleRes: Int, onItemClicked: () -> Unit) = ActionSheetDialog.TextItem(titleRes, action = { onItemClicked() })

    fun newInstance(options: List<ActionSheetDialog.Item>) = ActionSheetDialog.build(options)
}
