/*
 * Shows a user's favorite sticker set in a four-column grid where new stickers can be added from
 * the gallery and existing ones selected for deletion. The set's sticker list is the shared state,
 * and the adapter is rebuilt from it whenever the mode changes. In normal mode an extra entry sits
 * at slot 0; tapping it goes through a permission check into the gallery. The picked image is
 * uploaded, registered as a favorite and put at the front of both the list and the grid. Arrange
 * mode drops that entry and turns on multi-selection.
 */
package com.tencent.wetalk.main.chat.emotion.sticker.favorite

import android.app.Activity
import android.content.Intent
import android.support.constraint.Group
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.tencent.wetalk.R
import com.tencent.wetalk.ViewIds
import com.tencent.wetalk.core.alert.AlertHelper
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.ActionBarTextButton
import com.tencent.wetalk.core.appbase.BaseRecyclerViewAdapter
import com.tencent.wetalk.core.coroutines.CoroutineUtils
import com.tencent.wetalk.core.coroutines.awaitWrapped
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.core.httpservice.getOrNull
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.main.chat.image.GalleryActivity
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.menu.ErrorViewHelper
import com.tencent.wetalk.settings.PicUploadHelper
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivityForResult

/**
 * Receives grid taps itself; the arrange, close and delete buttons get listener objects that hold
 * a reference back to this activity.
 */
class EditStickerActivity : ActionBarBaseActivity(), BaseRecyclerViewAdapter.OnItemClickListener {
    companion object {
        const val EXTRA_STICKER_SET = "sticker_set"
    }

    /**
     * Modes rebuild the grid from this list, so any added sticker must also be written here or the
     * next mode switch will drop it.
     */
    lateinit var stickerSet: FavoriteStickerSet
    lateinit var stickerAdapter: FavoriteStickerAdapter
    private lateinit var actionButton: ActionBarTextButton

    /**
     * Decides whether the action-bar button leaves or enters arrange mode in toggleArrangeMode.
     */
    private var arranging = false

    /**
     * Pairs with the slide-in-up transition set in onCreate, so the screen leaves by sliding down.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code used by startGallery
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            CoroutineUtils.launch(this) {
                // Only the first selected photo is used; a missing intent or an empty list ends
                // the coroutine before any progress is shown.
                val photoInfo = data?.getParcelableArrayListExtra<PhoneMedia>("selected_photos")?.firstOrNull() ?: return@launch
                showProgress()
                val uploadCall = PicUploadHelper.uploadImage(photoInfo.mediaUri, PicUploadHelper.generateImageName(PicUploadHelper.ImageType.StickerImage, photoInfo.format))
                val uploadResult = uploadCall.awaitWrapped()
                uploadResult.onFailure { failure ->
                    hideProgress()
                    AlertHelper.show(ErrorViewHelper.resolveMessage(this@EditStickerActivity, failure.error))
                }
                // After a failed upload the alert is already shown, and with no URL the coroutine
                // stops here, skipping the favorite registration.
                val picInfo = uploadResult.getOrNull()?.data?.url ?: return@launch
                runCatching { FavoriteStickerRepo.addStickerToFavorite(picInfo) }
                        .onFailure { error ->
                            hideProgress()
                            AlertHelper.show(ErrorViewHelper.resolveMessage(this@EditStickerActivity, error))
                        }
                        .onSuccess { sticker ->
                            hideProgress()
                            // Insert at the list's head so rebuilt grids also show the new sticker
                            // first.
                            stickerSet.stickers?.add(0, sticker)
                            // slot 0 holds the add-sticker entry
                            stickerAdapter.insertItem(1, FavoriteStickerState(sticker))
                        }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_edit_sticker)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)

        setTitle(getString(R.string.manage_sticker_title))

        // Callers must supply the set under EXTRA_STICKER_SET, since the rest of the screen reads
        // it unchecked.
        stickerSet = intent.getParcelableExtra(EXTRA_STICKER_SET)
        stickerAdapter = FavoriteStickerAdapter(this).apply {
            setItemClickListener(this@EditStickerActivity)
        }

        // Must exist before showNormalMode runs at the end of onCreate, because that call sets the
        // button's text.
        actionButton = ActionBarTextButton().apply {
            setOnClickListener(ArrangeClickListener(this@EditStickerActivity))
        }

        getActionBarView().apply {
            setBackButtonVisible(false)
            addLeftItem(ActionBarTextButton().apply {
                setText(getString(R.string.close))
                setOnClickListener(CloseClickListener(this@EditStickerActivity))
            })
            addRightItem(actionButton)
        }

        find<RecyclerView>(ViewIds.stickerList).apply {
            layoutManager = GridLayoutManager(this@EditStickerActivity, 4)
            adapter = stickerAdapter
        }

        find<TextView>(ViewIds.deleteBtn).setOnClickListener(DeleteClickListener(this))

        showNormalMode()
    }

    override fun onItemClicked(position: Int, recyclerView: RecyclerView, itemView: View) {
        // Every adapter item is a FavoriteStickerState; the add entry is found by equality with a
        // new Add marker.
        val item = stickerAdapter.getItem(position) as FavoriteStickerState
        // Matches the marker that showNormalMode places at slot 0; every other position is a real
        // sticker and toggles selection.
        if (item == FavoriteStickerState.Companion.loading()) {
            GalleryPermissionKt.startGalleryWithPermissionCheck(this)
        } else {
            stickerAdapter.toggleSelection(position)
            // The delete button is enabled only while at least one sticker is selected.
            if (stickerAdapter.selectedCount > 0) {
                setDeleteButtonEnabled()
            } else {
                setDeleteButtonDisabled()
            }
        }
    }

    private fun setDeleteButtonDisabled() {
        find<TextView>(ViewIds.deleteBtn).isEnabled = false
        // Half alpha greys the button out to show it cannot be used.
        find<TextView>(ViewIds.deleteBtn).alpha = 0.5f
    }

    private fun setDeleteButtonEnabled() {
        find<TextView>(ViewIds.deleteBtn).isEnabled = true
        find<TextView>(ViewIds.deleteBtn).alpha = 1f
    }

    private fun showNormalMode() {
        arranging = false
        actionButton.setText(getString(R.string.arrange))
        find<Group>(ViewIds.arrangeOptions).setVisibleOrGone(false)
        // For stickers [a, b] the grid becomes [marker, a, b], so a sticker's adapter position is
        // its list index plus one. A null list leaves the adapter and its selection untouched.
        stickerSet.stickers?.let {
            val list = it.map { FavoriteStickerState(it) }.toMutableList()
            list.add(0, FavoriteStickerState.Companion.loading())
            stickerAdapter.setItems(list, true)
            stickerAdapter.clearSelection()
            stickerAdapter.selectionEnabled = false
        }
    }

    /**
     * Called from the action-bar button's ArrangeClickListener; each tap flips between the two
     * modes.
     */
    fun toggleArrangeMode() {
        if (arranging) {
            showNormalMode()
        } else {
            showArrangeMode()
        }
    }

    fun showArrangeMode() {
        arranging = true
        actionButton.setText(getString(R.string.finish))
        find<Group>(ViewIds.arrangeOptions).setVisibleOrGone(true)
        stickerSet.stickers?.let {
            // No marker here, so positions match list indices directly, unlike normal mode.
            stickerAdapter.setItems(it.map { FavoriteStickerState(it) }, true)
            stickerAdapter.clearSelection()
            stickerAdapter.selectionEnabled = true
        }
        // Selection was just cleared, so delete starts disabled until a sticker is tapped.
        setDeleteButtonDisabled()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the grant results to GalleryPermissionKt, the same helper used to start the
        // gallery with a permission check.
        GalleryPermissionKt.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The result comes back to onActivityResult, which reads the "selected_photos" list.
     */
    fun startGallery() {
        startActivityForResult<GalleryActivity>(1000,
                "from" to 2,
                "media_type" to 2)
    }
}
