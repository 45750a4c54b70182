/*
 * Runs the create-room screen, where the user picks a cover, enters a name and picks topics, then
 * creates the room. A random default cover is loaded at start and can be replaced by an image
 * returned through onActivityResult. The commit button stays enabled only while a cover URL is set
 * and the name is not blank. On commit, a custom cover is uploaded first through SettingsUrls,
 * while a default cover URL goes straight to GuildInfoRepository.createGuild inside a
 * lifecycle-bound coroutine.
 */
package com.tencent.wetalk.main.menu

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.core.appbase.ActionBarBaseActivity
import com.tencent.wetalk.core.appbase.TextActionButton
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.httpservice.onFailure
import com.tencent.wetalk.core.httpservice.onSuccess
import com.tencent.wetalk.httpservice.model.TopicInfo
import com.tencent.wetalk.repository.GuildInfoRepository
import com.tencent.wetalk.settings.SettingsUrls
import kotlinx.android.synthetic.main.activity_create_room.*
import java.util.ArrayList
import com.tencent.wetalk.core.alert.ActionSheetDialog
import com.tencent.wetalk.imageloader.ImageLoader
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.LogUtil

class CreateRoomActivity : ActionBarBaseActivity() {

    private val topicListAdapter: SelectedTopicListAdapter by lazy(CreateRoomViewLazy(this))

    private val cancelActionBarItem: TextActionButton by lazy(CreateRoomCancelLazy(this))

    private val commitActionBarItem: TextActionButton by lazy(CreateRoomFinishLazy(this))

    /**
     * Topics currently shown in the adapter; replaced in place from the topic result and mapped to
     * ids when the room is created.
     */
    var selectedTopicList: ArrayList<TopicInfo> = ArrayList()
    /**
     * True once an image result arrives; decides whether commit uploads a local image or sends
     * coverUrl as is.
     */
    private var customCoverChosen: Boolean = false
    private var coverUrl: String? = null
    @JvmField var useDefaultCover: Boolean = true

    /**
     * Built once so every cover upload reports back to the same callback holding this activity.
     */
    private val dialogCallback = RoomCoverUploadCallback(this)

    override fun onCreate() {
        super.onCreate()
        setContentView(R.layout.activity_create_room)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        setActionBarTitle(resources.getString(R.string.create_room))
        // Runs before initCommitActionBarItem so coverUrl is already set when the commit state is
        // first computed.
        initCoverView()
        initActionBar()
        initCommitActionBarItem()
        initRoomNameLimit()
        selectedTopicGroup.adapter = topicListAdapter
        setupRoomNameEdit()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation,
            R.anim.activity_slide_out_down)
    }

    /**
     * customInsertionActionModeCallback only exists from API 23, so older devices keep the default
     * long-press and insertion behaviour.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private fun setupRoomNameEdit() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return

        roomNameEdit.setOnLongClickListener(CreateRoomLongClickListener(this))
        roomNameEdit.customInsertionActionModeCallback = RoomNameActionModeCallback(this)
    }

    fun showPicSelectDialog() {
        val takeAction = ActionSheetDialog.TextItem(
            R.string.take_picture,
            action = TakePictureAction(this)
        )

        val chooseAction = ActionSheetDialog.TextItem(R.string.select_from_gallery,
            action = ChoosePictureAction(this)
        )

        ActionSheetDialog.build(listOf(takeAction, chooseAction))
            .show(supportFragmentManager, "showPicSelectDialog")
    }

    fun openTopicSelection() {
        TopicActivity.start(this, selectedTopicList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        logger.info("onActivityResult, requestCode=$requestCode, resultCode=$resultCode")

        // Request codes 1 and 2 carry a chosen image path in CHOOSE_IMAGE; cancelled results or a
        // null intent fall through and change nothing.
        when {
            (requestCode == 1 ||
                requestCode == 2) &&
                resultCode == Activity.RESULT_OK && data != null -> {
                customCoverChosen = true
                coverUrl = data.getStringExtra("CHOOSE_IMAGE")
                loadCoverImage()
                // The cover changed, so the commit button's enabled state is worked out again.
                updateCommitState()

                useDefaultCover = false
            }

            requestCode == 10001 &&
                resultCode == Activity.RESULT_OK && data != null -> {
                // Topics beyond the configured maximum are dropped, keeping list order; with a max
                // of 3 and 5 returned topics, only the first 3 are kept.
                val max = resources.getInteger(R.integer.topic_max_cnt)
                // A missing extra becomes an empty list, which clears the current selection.
                val topics = data.getParcelableArrayListExtra<TopicInfo>("selected_topic") ?: ArrayList()

                selectedTopicList.clear()

                if (topics.size <= max)
                    selectedTopicList.addAll(topics)
                else
                    (0 until max).forEach {
                        selectedTopicList.add(topics[it])
                    }

                topicListAdapter.setTopics(selectedTopicList)
            }
        }
    }

    private fun initActionBar() {
        cancelActionBarItem.setClickListener(CreateRoomFinishClickListener(this))
        titleBar.addLeftItem(cancelActionBarItem)
        // Cancel takes the left slot, so the back button is hidden.
        titleBar.setBackButtonVisible(false)
    }

    private fun initCommitActionBarItem() {
        commitActionBarItem.setClickListener(CreateRoomSubmitClickListener(this))
        updateCommitState()
        titleBar.addRightItem(commitActionBarItem)
    }

    private fun initCoverView() {
        roomCover.setOnClickListener(CreateRoomButtonClickListener(this))
        // Start with one of the default covers picked at random
        coverUrl = coverUrls[(0 until 5).random()] + System.currentTimeMillis()
        loadCoverImage()
    }

    fun updateCommitState() {
        // Called on start, after a cover result, and (through RoomNameTextWatcher) as the name is
        // edited.
        commitActionBarItem.isEnabledFlag = isRoomNameValid()
    }

    private fun initRoomNameLimit() {
        val nameLenLimit = resources.getInteger(R.integer.room_name_max_len)
        roomNameEdit.addTextChangedListener(RoomNameTextWatcher(this, nameLenLimit))
    }

    // Hides the keyboard when a touch lands outside the focused edit text
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            // Only an EditText that holds focus is affected; touches on the field itself keep the
            // keyboard open.
            if (view != null && view is EditText && !isTouchInsideView(view, ev)) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
        }

        // The event is always passed on, so child views still get the touch after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }

    private fun isTouchInsideView(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_DOWN) {
            return false
        }
        // The view's position in the window is compared with the event's x and y. A view at (100,
        // 200) sized 50 by 40 counts a touch as inside only for 100 < x < 150 and 200 < y < 240,
        // so edge pixels count as outside.
        val location = intArrayOf(0, 0)
        view.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = view.height + top
        val right = view.width + left
        return event.x > left && event.x < right && event.y > top && event.y < bottom
    }

    /**
     * Despite its name, this also requires a cover URL; a name of only spaces counts as empty.
     */
    private fun isRoomNameValid(): Boolean =
        coverUrl != null && !roomNameEdit.text.isBlank()

    fun onCommitClicked() {
        showProgress()
        // Disabled right away so a second tap cannot start another create while this one is
        // running.
        commitActionBarItem.isEnabledFlag = false

        if (customCoverChosen) {
            uploadCustomCover()
        } else {
            // Relies on coverUrl being non-null, which isRoomNameValid requires before commit can
            // be enabled.
            doCreateGuide(coverUrl!!)
        }
    }

    private fun uploadCustomCover() {
        // The upload result goes to dialogCallback rather than straight to doCreateGuide.
        val fileName = SettingsUrls.INSTANCE.buildImageName(SettingsUrls.ImageType.RoomCover, null)
        SettingsUrls.INSTANCE.uploadImageAsync(coverUrl!!, fileName, dialogCallback)
    }

    fun doCreateGuide(guildIcon: String) {
        // Leading and trailing spaces are trimmed before the name is sent.
        val guileName = roomNameEdit.text.toString().trim()
        val topicIds = selectedTopicList.map { it.topicId }

        logger.info("create guild, guild name = $guileName, icon = $guildIcon")

        // The coroutine is tied to this activity's lifecycle; the progress indicator is hidden
        // after both result handlers are registered.
        launchLifecycle {
            val response = GuildInfoRepository.createGuild(guileName, guildIcon, topicIds)
            response.onSuccess(CreateRoomSuccessCallback(this@CreateRoomActivity))
            response.onFailure(CreateRoomFailCallback(this@CreateRoomActivity))
            hideProgress()
        }
    }

    private fun loadCoverImage() {
        // With no cover URL nothing is loaded; a failed load shows the bundled default cover.
        coverUrl?.let {
            val request = ImageLoader.of(this).load(it)
            request.roundedCorners(5f, RoundedCornersTransformation.CornerType.ALL)
            request.error(R.drawable.ic_default_room_cover)
            request.into(roomCover)
        }
    }

    companion object {
        @JvmField val logger = LogUtil.Logger("CreateRoomActivity")
        private val coverUrls = arrayOf(
                "https://cdn.media.example/middle/six/images/1.png?t=",
                "https://cdn.media.example/middle/six/images/2.png?t=",
                "https://cdn.media.example/middle/six/images/3.png?t=",
                "https://cdn.media.example/middle/six/images/4.png?t=",
                "https://cdn.media.example/middle/six/images/5.png?t=")
    }
}
