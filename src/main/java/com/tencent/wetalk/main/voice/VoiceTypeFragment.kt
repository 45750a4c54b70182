/*
 * Shows a bottom sheet where the user picks a voice type and toggles loopback, and reports each
 * choice to a registered listener. onCreate seeds the initial selection and checkbox state from
 * the newInstance arguments. onViewCreated builds the adapter, wires the row-click and checkbox
 * listeners, and adds a one-shot global layout listener. Each of these three triggers calls
 * dispatchVoiceType, which refreshes the title and passes the adapter's selection and the checkbox
 * state to the listener.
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
import android.view.ViewTreeObserver
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.binding.DataBindingViewHolder
import com.tencent.wetalk.binding.FixedViewTypeAdapter
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.main.voice.base.VoiceBaseSession
import org.jetbrains.anko.support.v4.withArguments

class VoiceTypeFragment : BottomSheetDialogFragment() {
    interface OnVoiceTypeListener {
        fun onVoiceTypeSelected(voiceType: VoiceBaseSession.VoiceType, loopbackEnabled: Boolean)
    }

    /**
     * Lists every VoiceType in declaration order, so a row's position equals its enum ordinal;
     * setSelectedVoiceType relies on this.
     */
    class VoiceTypeAdapter(context: Context) : FixedViewTypeAdapter<VoiceBaseSession.VoiceType>(context, R.layout.item_voice_type) {
        /**
         * -1 means no selection, and selectedVoiceType then returns null.
         */
        private var selectedPosition = -1

        init {
            diffUpdateItems(VoiceBaseSession.VoiceType.values().toList())
        }

        val selectedVoiceType
            get() = selectedPosition.takeIf { it != -1 }?.let { getItem(it) }

        fun setSelectedPosition(position: Int) {
            if (position == selectedPosition) return
            // The Boolean payloads trigger a partial bind that only changes alpha: false dims the
            // previous row and true lights the new one.
            notifyItemChanged(selectedPosition, false)
            selectedPosition = position
            notifyItemChanged(selectedPosition, true)
        }

        fun setSelectedVoiceType(voiceType: VoiceBaseSession.VoiceType) = setSelectedPosition(voiceType.ordinal)

        private fun DataBindingViewHolder.updateItemAlpha(enable: Boolean) {
            // The selected row is fully opaque; every other row is drawn at 30% opacity.
            itemView.alpha = if (enable) 1.0f else 0.3f
        }

        override fun onBindViewHolder(viewHolder: DataBindingViewHolder, position: Int) {
            super.onBindViewHolder(viewHolder, position)
            viewHolder.updateItemAlpha(position == selectedPosition)
        }

        override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int, payloads: MutableList<Any>) {
            // With several queued payloads only the last one counts, so [true, false] leaves the
            // row dimmed.
            if (payloads.isEmpty()) onBindViewHolder(holder, position)
            else holder.updateItemAlpha(payloads.last() as Boolean)
        }
    }

    companion object Factory {
        private const val ARG_VOICE_TYPE = "ARG_VOICE_TYPE"
        private const val ARG_LOOPBACK_ENABLED = "ARG_LOOPBACK_ENABLED"

        /**
         * The enum is stored as a Serializable, which onCreate reads back with getSerializable.
         */
        fun newInstance(voiceType: VoiceBaseSession.VoiceType, loopbackEnabled: Boolean) = VoiceTypeFragment().withArguments(
                ARG_VOICE_TYPE to voiceType, ARG_LOOPBACK_ENABLED to loopbackEnabled)
    }

    private var voiceType: VoiceBaseSession.VoiceType = VoiceBaseSession.VoiceType.Original
    private var loopbackEnabled: Boolean = true
    private lateinit var voiceTypeAdapter: VoiceTypeAdapter
    private var listener: OnVoiceTypeListener? = null

    /**
     * Reads the checkbox live, so it needs the view; before onViewCreated or after the view is
     * destroyed, the !! throws.
     */
    private val isLoopbackChecked: Boolean
        get() = view!!.findViewById<CheckBox>(ViewIds.loopback).isChecked

    /**
     * onViewCreated always gives the adapter a selection, so selectedVoiceType is non-null while
     * the view exists.
     */
    fun dispatchVoiceType() {
        updateTitle()
        listener?.onVoiceTypeSelected(voiceTypeAdapter.selectedVoiceType!!, isLoopbackChecked)
    }

    private fun updateTitle() {
        val title = view!!.findViewById<TextView>(ViewIds.title)
        // Original has a single title whatever the loopback state; every other type takes its
        // title from the checkbox.
        title.setText(when (voiceTypeAdapter.selectedVoiceType!!) {
            VoiceBaseSession.VoiceType.Original -> R.string.voice_type_original_title
            else -> if (isLoopbackChecked) R.string.voice_type_loopback_title else R.string.voice_type_disable_loopback_title
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing or mismatched arguments fall back to the field defaults, Original and loopback
        // enabled.
        voiceType = arguments?.getSerializable(ARG_VOICE_TYPE) as? VoiceBaseSession.VoiceType ?: voiceType
        loopbackEnabled = arguments?.getBoolean(ARG_LOOPBACK_ENABLED, loopbackEnabled) ?: loopbackEnabled
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_voice_type, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the listener so that no dispatch reaches it after detach.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val voiceTypeList = view!!.findViewById<RecyclerView>(ViewIds.voiceTypeList)
        voiceTypeAdapter = VoiceTypeAdapter(view.context).apply {
            // The selection is set before the adapter is attached, so the first bind already shows
            // the highlight.
            setSelectedVoiceType(voiceType)
            setItemClickListener(ChannelItemClickListener(this, this@VoiceTypeFragment))
        }
        voiceTypeList.adapter = voiceTypeAdapter

        val loopBackCheckBox = view!!.findViewById<CheckBox>(ViewIds.loopback)
        loopBackCheckBox.isChecked = loopbackEnabled
        // The checked state is restored before this listener is attached, so restoring it does not
        // dispatch.
        loopBackCheckBox.setOnCheckedChangeListener(SwitchCheckListener(this))
        updateTitle()
        addLayoutListener(view)
    }

    fun setOnVoiceTypeListener(listener: OnVoiceTypeListener) {
        this.listener = listener
    }

    private fun addLayoutListener(view: View) {
        view.viewTreeObserver.addOnGlobalLayoutListener(BottomSheetLayoutListener(this))
    }

    private class BottomSheetLayoutListener(private val myFragment: VoiceTypeFragment) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first means only the first global layout reports the initial choice;
            // later layouts would otherwise report the same selection again.
            myFragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            myFragment.dispatchVoiceType()
        }
    }

    private class SwitchCheckListener(private val myFragment: VoiceTypeFragment) : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            myFragment.dispatchVoiceType()
        }
    }

    private class ChannelItemClickListener(private val myAdapter: VoiceTypeAdapter, private val myFragment: VoiceTypeFragment) : BaseRecyclerViewAdapter.OnItemClickListener {
        override fun onItemClicked(position: Int, rv: RecyclerView, itemView: View) {
            // The highlight is updated before dispatching, so dispatchVoiceType reads the newly
            // clicked type.
            myAdapter.setSelectedPosition(position)
            myFragment.dispatchVoiceType()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
