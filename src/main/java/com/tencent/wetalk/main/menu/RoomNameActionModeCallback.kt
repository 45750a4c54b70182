package com.tencent.wetalk.main.menu

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * Insertion (paste) menu of the room-name field. Only CreateRoomActivity names it and nothing in
 * the tree tells what it changes, so the menu shows as the system builds it.
 */
internal class RoomNameActionModeCallback(private val activity: CreateRoomActivity) : ActionMode.Callback {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = true

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean = false

    override fun onDestroyActionMode(mode: ActionMode) {}
}
