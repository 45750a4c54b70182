/*
 * Handles taps in the voice type list by moving the adapter's selection to the tapped row, then
 * having the fragment refresh its title and report the choice; notifyListener reads that
 * selection, so this order must stay.
 */
package com.tencent.wetalk.main.voice

import android.support.v7.widget.RecyclerView
import android.view.View
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter.OnItemClickListener

internal class VoiceTypeItemClickListener(
    private val adapter: VoiceTypeDialogFragment.VoiceTypeAdapter,
    private val fragment: VoiceTypeDialogFragment
) : OnItemClickListener {
    override fun onItemClicked(position: Int, recyclerView: RecyclerView, view: View) {
        adapter.setSelectedPosition(position)
        fragment.notifyListener()
    }
}
