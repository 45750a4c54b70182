/*
 * Bottom-sheet dialog that shows a single-column options picker. Each setter only records a value
 * in a PickerStyle or stores the data list. onCreateView inflates the picker, gives it the stored
 * items and then applies every stored style value. Because of this, the setters take effect only
 * when called before the dialog's view is created, which means before show. The listener is set by
 * the caller and can be read from outside, but only this class can change it.
 */
package com.tencent.wetalk.minepage.modify

import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tencent.wetalk.R
import com.tencent.wetalk.core.alert.BaseActionSheetFragment
import com.zyyoona7.picker.OptionsPickerView

class OptionsPickerDialog<T> : BaseActionSheetFragment() {

    var listener: OnOptionsSelectedListener? = null
        private set

    lateinit var pickerView: OptionsPickerView<T>

    private var items: List<T>? = null

    private val options = PickerStyle()

    private fun applyPickerOptions() {
        pickerView.setDividerColor(options.dividerColor)
        // The value set with setDividerHeight is kept in lineSpacingMultiplier and passed here as
        // the divider height.
        pickerView.setDividerHeight(options.lineSpacingMultiplier, true)
        pickerView.setVisibleItems(options.visibleItems)
        pickerView.setShowDivider(options.isShowDivider)
        pickerView.setSelectedItemTextColor(options.selectedColor)
        pickerView.setNormalItemTextColor(options.normalColor)
        pickerView.setTextSize(options.textSize, true)
        pickerView.setLineSpacing(options.lineSpacing, true)
        pickerView.setCurved(options.isCurved)
        // Selects the stored default position in the first column.
        pickerView.setOpt1SelectedPosition(options.defaultPosition, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // context!! throws if the fragment is not attached when the dialog is built.
        return BottomSheetDialog(context!!, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_options_picker, container, false)
        view.findViewById<View>(R.id.finish).setOnClickListener(PickerConfirmClickListener(this))
        pickerView = view.findViewById(R.id.pickerView)
        // If setData was never called, the picker is left without data.
        items?.let { pickerView.setData(it) }
        applyPickerOptions()
        return view
    }

    fun setItemTextSize(itemTextSize: Float) {
        options.textSize = itemTextSize
    }

    fun setShowDivider(isShowDivider: Boolean) {
        options.isShowDivider = isShowDivider
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        options.selectedColor = selectedTextColor
    }

    fun setDividerHeight(dividerHeight: Float) {
        options.lineSpacingMultiplier = dividerHeight
    }

    fun setSelectedPosition(position: Int) {
        options.defaultPosition = position
    }

    fun setNormalTextColor(normalTextColor: Int) {
        options.normalColor = normalTextColor
    }

    fun setDividerColor(dividerColor: Int) {
        options.dividerColor = dividerColor
    }

    fun setLineSpacing(lineSpacing: Float) {
        options.lineSpacing = lineSpacing

    }

    fun setVisibleItemCount(visibleItemCount: Int) {
        options.visibleItems = visibleItemCount
    }

    fun setCurved(isCurved: Boolean) {
        options.isCurved = isCurved
    }

    fun setData(data: List<T>) {
        items = data
    }

    fun setListener(listener: OnOptionsSelectedListener) {
        this@OptionsPickerDialog.listener = listener
    }

    override fun clearCache() {
    }

    /**
     * Receives one index per column; this dialog sets only the first column.
     */
    interface OnOptionsSelectedListener {
        fun onOptionsSelected(options1: Int, option2: Int, options3: Int)
    }
}
