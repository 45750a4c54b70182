/*
 * A bottom sheet dialog that lists every VoiceType and a loopback checkbox, starting from the type
 * and loopback flag passed to newInstance. Taps in the list go through VoiceTypeItemClickListener,
 * which moves the adapter's selection and then calls notifyListener to update the title and report
 * the choice. The adapter dims unselected rows and uses bind payloads to restyle only the rows
 * whose selection changed. BottomSheetExpandListener is attached to the view so the sheet is kept
 * expanded.
 */
package com.tencent.wetalk.main.voice

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.binding.DataBindingViewHolder
import com.tencent.wetalk.binding.FixedLayoutAdapter
import com.tencent.wetalk.main.voice.base.VoiceBaseSession.VoiceType
import org.jetbrains.anko.support.v4.withArguments

class VoiceTypeDialogFragment : BottomSheetDialogFragment() {
    companion object {
        private const val ARG_LOOPBACK_ENABLED = "ARG_LOOPBACK_ENABLED"

        private const val ARG_VOICE_TYPE = "ARG_VOICE_TYPE"

        /**
         * Arguments are read back in onCreate; missing or mistyped values keep the field defaults
         * Original and true.
         */
        fun newInstance(voiceType: VoiceType, loopbackEnabled: Boolean) = VoiceTypeDialogFragment().withArguments(
            ARG_VOICE_TYPE to voiceType, ARG_LOOPBACK_ENABLED to loopbackEnabled
        )
    }

    interface OnVoiceTypeSelectedListener {
        fun onVoiceTypeSelected(voiceType: VoiceType, loopbackEnabled: Boolean)
    }

    class VoiceTypeAdapter(context: Context) : FixedLayoutAdapter<VoiceType>(context, R.layout.item_voice_type) {
        /**
         * NO_POSITION means no selection, making getSelectedVoiceType return null.
         */
        private var selectedPosition: Int = RecyclerView.NO_POSITION

        init {
            items = VoiceType.values().toList()
        }

        fun getSelectedVoiceType() = if (selectedPosition == RecyclerView.NO_POSITION) null else getItem(selectedPosition)

        fun setSelectedPosition(position: Int) {
            if (position == selectedPosition) return
            // The old row gets payload false and the new row payload true, which the
            // three-argument onBindViewHolder turns into alpha changes without a full rebind.
            notifyItemChanged(selectedPosition, false)
            selectedPosition = position
            notifyItemChanged(selectedPosition, true)
        }

        fun selectVoiceType(voiceType: VoiceType) {
            // Works because items are VoiceType.values() in declaration order, so an ordinal
            // equals its list position.
            setSelectedPosition(voiceType.ordinal)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            setItemAlpha(holder, position == selectedPosition)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int, payloads: MutableList<Any?>) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                // A payload only carries the item's new selection state
                setItemAlpha(holder, payloads.last() as Boolean)
            }
        }

        private fun setItemAlpha(holder: DataBindingViewHolder, selected: Boolean) {
            // Selected rows are opaque, the others drawn at 30% opacity.
            holder.itemView.alpha = if (selected) 1.0f else 0.3f
        }
    }

    private lateinit var voiceTypeAdapter: VoiceTypeAdapter

    private var voiceType: VoiceType = VoiceType.Original

    private var loopbackEnabled: Boolean = true

    private var listener: OnVoiceTypeSelectedListener? = null

    private val isLoopbackChecked: Boolean
        get() = view!!.findViewById<CheckBox>(R.id.loopback).isChecked

    /**
     * Needs a selection, which onViewCreated always makes; with no listener set, only the title
     * changes.
     */
    fun notifyListener() {
        updateTitle()
        listener?.onVoiceTypeSelected(voiceTypeAdapter.getSelectedVoiceType()!!, isLoopbackChecked)
    }

    private fun updateTitle() {
        val voiceTypeTitle = view!!.findViewById<TextView>(R.id.title)
        val voiceType = voiceTypeAdapter.getSelectedVoiceType()!!
        // Original always shows its own title; any other type picks the title from the loopback
        // checkbox.
        voiceTypeTitle.setText(if (voiceType == VoiceType.Original) R.string.voice_type_original_title else if (isLoopbackChecked) R.string.voice_type_loopback_title else R.string.voice_type_disable_loopback_title)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Clears the container's background so only the layout's own drawing shows around the
        // sheet.
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceType = arguments?.getSerializable(ARG_VOICE_TYPE) as? VoiceType ?: voiceType
        loopbackEnabled = arguments?.getBoolean(ARG_LOOPBACK_ENABLED, loopbackEnabled) ?: loopbackEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_voice_type, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops notifyListener from reaching a host the fragment has left.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view!!.findViewById<RecyclerView>(R.id.voiceTypeList)

        voiceTypeAdapter = VoiceTypeAdapter(view.context).apply {
            // The preselection happens before the adapter is attached, so the first bind already
            // draws the right alpha.
            selectVoiceType(voiceType)
            setItemClickListener(VoiceTypeItemClickListener(this, this@VoiceTypeDialogFragment))
        }

        list.adapter = voiceTypeAdapter

        view!!.findViewById<CheckBox>(R.id.loopback).run {
            isChecked = loopbackEnabled
            setOnCheckedChangeListener(VoiceCheckChangeListener(this@VoiceTypeDialogFragment))
        }

        // Must follow the adapter setup because updateTitle reads its selection.
        updateTitle()

        // A new expand listener is added each time the view is created and is not removed here.
        observeLayout(view)
    }

    fun setListener(listener: OnVoiceTypeSelectedListener) {
        this.listener = listener
    }

    private fun observeLayout(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetExpandListener(this))
    }
}
