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

/**
 * Bottom-sheet picker. The setters only store values, and applyPickerOptions reads them back in
 * onCreateView. Values set after the view exists never reach the picker.
 */
class OptionsPickerDialog<T> : BaseActionSheetFragment() {

    var listener: OnOptionsSelectedListener? = null

    lateinit var pickerView: OptionsPickerView<T>

    private var items: List<T>? = null

    /**
     * The field names do not match the setters: setShowDivider writes isCyclic and setCurved
     * writes isShowTitle. Keep each setter and its applyPickerOptions line paired the same way.
     */
    private val options = PickerStyle()

    private fun applyPickerOptions() {
        pickerView.setDividerColor(options.titleColor)
        pickerView.a(options.lineRatio, true)
        pickerView.setVisibleItems(options.itemCount)
        pickerView.setShowDivider(options.isCyclic)
        pickerView.setSelectedItemTextColor(options.hintColor)
        pickerView.setNormalItemTextColor(options.lineColor)
        pickerView.e(options.textSize, true)
        pickerView.c(options.strokeWidth, true)
        pickerView.setCurved(options.isShowTitle)
        pickerView.a(options.selectedPosition, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(context!!, R.style.RoundedBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_options_picker, container, false)
        view.findViewById<View>(R.id.finish).setOnClickListener(PickerConfirmClickListener(this))
        pickerView = view.findViewById(R.id.pickerView)
        // Items reach the picker only here. If setData was never called, the picker gets no data.
        items?.let { pickerView.setData(it) }
        applyPickerOptions()
        return view
    }

    fun setItemTextSize(itemTextSize: Float) {
        options.textSize = itemTextSize
    }

    fun setShowDivider(isShowDivider: Boolean) {
        options.isCyclic = isShowDivider
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        options.hintColor = selectedTextColor
    }

    fun setDividerHeight(dividerHeight: Float) {
        options.lineRatio = dividerHeight
    }

    fun setSelectedPosition(position: Int) {
        options.selectedPosition = position
    }

    fun setNormalTextColor(normalTextColor: Int) {
        options.lineColor = normalTextColor
    }

    fun setDividerColor(dividerColor: Int) {
        options.titleColor = dividerColor
    }

    fun setLineSpacing(lineSpacing: Float) {
        options.strokeWidth = lineSpacing

    }

    fun setVisibleItemCount(visibleItemCount: Int) {
        options.itemCount = visibleItemCount
    }

    fun setCurved(isCurved: Boolean) {
        options.isShowTitle = isCurved
    }

    fun setData(data: List<T>) {
        items = data
    }

    fun setListener(listener: OnOptionsSelectedListener) {
        this@OptionsPickerDialog.listener = listener
    }

    interface OnOptionsSelectedListener {
        fun onOptionsSelected(options1: Int, option2: Int, options3: Int)
    }
}
