/*
 * Runs the create-channel screen, where the user picks a text or voice type, types a name and
 * chooses a color from a horizontal list, then taps finish to submit. onCreate inflates the
 * layout, sets up the action bar, type rows, color list and name field, then observes the channel
 * color repository through ColorListObserver. Tapping a color makes the adapter call
 * animateColorSelection, which slides from the old item's left edge to the new one's. submit sets
 * isLoading and launches CreateChannelRequestContinuation in the activity's lifecycle scope. A tap
 * outside the focused EditText hides the keyboard, except when the tap lands on the color list.
 */
package com.tencent.wetalk.main.menu

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.support.v7.widget.LinearLayoutManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.tencent.wetalk.R
import com.tencent.wetalk.channel.CreateChannelColorAdapter
import com.tencent.wetalk.core.appbase.BaseActivity
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.appbase.StatusBarUtils
import com.tencent.wetalk.core.coroutines.launchLifecycle
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.httpservice.model.ChannelColorInfo
import com.tencent.wetalk.httpservice.model.GroupInfo
import com.tencent.wetalk.httpservice.model.GuildInfo
import com.tencent.wetalk.repository.ChannelColorRepo
import kotlinx.android.synthetic.main.activity_create_channel.*
import kotlinx.android.synthetic.main.activity_create_channel.view.*
import unnamed.DisplayUtils
import unnamed.ColorEvaluator

class CreateChannelActivity: BaseActivity() {
    companion object {
        const val EXTRA_GUILD_INFO = "guild_info"
        const val EXTRA_GROUP_INFO = "group_info"
    }

    /**
     * Set by submit before the request launches, so repeated taps on finish return early; submit
     * never clears it itself.
     */
    @JvmField var isLoading: Boolean = false

    /**
     * The Int values are 0 for text and 1 for voice.
     */
    enum class ChannelType(val type: Int) {
        CHN_TYPE_TEXT(0),   // 文字频道
        CHN_TYPE_SOUND(1)   // 语音频道
    }

    /**
     * Starts as text, and setupViews applies the same type to the UI through updateCurChnType.
     */
    internal var curChnType = ChannelType.CHN_TYPE_TEXT

    /**
     * Read from the launching intent's extras on first access, so it must not be touched before
     * the intent is available.
     */
    internal val guildInfo by lazy { intent!!.getParcelableExtra<GuildInfo>(EXTRA_GUILD_INFO) }
    internal val groupInfo by lazy { intent!!.getParcelableExtra<GroupInfo>(EXTRA_GROUP_INFO) }
    private val cancelActionBarItem: CommonTextActionBarItem by lazy {
        CommonTextActionBarItem(this, R.string.cancel).apply {
            setClickListener(View.OnClickListener {
                finish()
            })
        }
    }

    /**
     * Starts disabled in setupActionBar; this class never enables it.
     */
    internal val commitActionBarItem: CommonTextActionBarItem by lazy {
        CommonTextActionBarItem(this, R.string.finish).apply {
            setClickListener(View.OnClickListener {
                submit()
            })
            setTextColor(resources.getColorStateList(
                R.color.text_default_color,
                theme
            ))
        }
    }

    val colorListAdapter by lazy {
        CreateChannelColorAdapter(this).apply {
            // The selected position is passed as the old position and the tapped one as the new.
            onColorSelected = { oldPos, newPos, info -> animateColorSelection(oldPos, newPos, info) }
        }
    }

    /**
     * Horizontal and not reversed, so the colors scroll left to right.
     */
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) }

    /**
     * Lazy because the synthetic recyclerView only resolves after setContentView; setupViews is
     * its first user.
     */
    private val globalLayoutListener by lazy {
        GlobalLayoutListener(this, recyclerView)
    }

    /**
     * Pairs the slide-down exit with the slide-up entry set in onCreate.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_no_animation, R.anim.activity_slide_out_down)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before the setup calls, since every synthetic view lookup below needs this
        // layout inflated.
        setContentView(R.layout.activity_create_channel)
        overridePendingTransition(R.anim.activity_slide_in_up, R.anim.activity_no_animation)
        setupActionBar()
        setupViews()
        setupNameEdit()
        chnNameEdit.requestFocus()

        observeChannels()
    }

    private fun setupActionBar() {
        contentView.titleBar.run {
            background = null
            setTitleText(this@CreateChannelActivity.resources.getString(R.string.create_channel))
            setBackButtonVisible(false)
            addLeftItem(cancelActionBarItem)
            addRightItem(commitActionBarItem)

            // The finish button starts disabled, so submit cannot run from the bar until something
            // enables it.
            commitActionBarItem.setEnabledFlag(false)
        }
    }

    private fun setupViews() {
        StatusBarUtils.setTranslucentStatus(window, true)
        StatusBarUtils.setStatusBarColor(window, Color.TRANSPARENT)
        StatusBarUtils.setStatusBarDarkMode(this, false)

        textTypeChnLayout.typeText.run {
            text = getString(R.string.chn_type_text)
            val drawable = getDrawable(R.drawable.ic_channel_text_black)
            // setCompoundDrawables uses the drawable's bounds as they are, so without this the
            // icon would have empty bounds and not show.
            drawable?.run {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            setCompoundDrawables(drawable, null, null, null)
        }
        textTypeChnLayout.typeDesc.text = getString(R.string.chn_type_text_desc)
        textTypeChnLayout.setOnClickListener {
            updateCurChnType(ChannelType.CHN_TYPE_TEXT)
        }

        soundTypeChnLayout.typeText.run {
            text = getString(R.string.chn_type_sound)

            val drawable = getDrawable(R.drawable.ic_channel_voice_black)
            drawable?.run {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            setCompoundDrawables(drawable, null, null, null)
        }
        soundTypeChnLayout.typeDesc.text = getString(R.string.chn_type_sound_desc)
        soundTypeChnLayout.setOnClickListener {
            updateCurChnType(ChannelType.CHN_TYPE_SOUND)
        }

        // Makes the radio icons and descriptions match the default text type.
        updateCurChnType(ChannelType.CHN_TYPE_TEXT)

        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = colorListAdapter
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // The highlight view starts in its selected state.
        animView.isSelected = true
    }

    private fun setupNameEdit() {
        val maxLen = resources.getInteger(R.integer.chn_name_max_len)
        chnNameEdit.addTextChangedListener(ChannelNameTextWatcher(this, maxLen))
        chnNameEdit.onFocusChangeListener = AreaEditFocusListener(this)
    }

    /**
     * Keeps the two rows exclusive: exactly one icon is checked and only that row's description is
     * visible.
     */
    private fun updateCurChnType(type: ChannelType) {
        curChnType = type

        textTypeChnLayout.stateIcon.isChecked = curChnType == ChannelType.CHN_TYPE_TEXT
        textTypeChnLayout.groupDesc.setVisibleOrGone(curChnType == ChannelType.CHN_TYPE_TEXT)
        soundTypeChnLayout.stateIcon.isChecked = curChnType != ChannelType.CHN_TYPE_TEXT
        soundTypeChnLayout.groupDesc.setVisibleOrGone(curChnType != ChannelType.CHN_TYPE_TEXT)
    }

    fun submit() {
        if (isLoading) {
            return
        }
        isLoading = true
        showProgress()
        // The request runs in a lifecycle-bound coroutine, so it is tied to this activity's
        // lifecycle.
        launchLifecycle { CreateChannelRequestContinuation(this@CreateChannelActivity).run() }
    }

    /**
     * On a non-empty list the first color becomes selected and paints the background; an empty
     * list leaves both untouched but still applies the list's visibility.
     */
    fun updateColorListView(colors: List<ChannelColorInfo>, showRecyclerView: Boolean = true) {
        colorListAdapter.setColors(colors)
        if (!colors.isEmpty()) {
            colorListAdapter.selectedColor = colors[0]
            contentView.bgView.background = colors[0].toDrawable()
        }
        contentView.recyclerView.setVisibleOrGone(showRecyclerView)
    }

    private fun observeChannels() {
        ChannelColorRepo.getColors(false).observe(this, ColorListObserver(this))
    }

    /**
     * Only ACTION_DOWN is checked; every event still reaches super, so children always get their
     * touches.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // Tapping the color list keeps the keyboard and focus, so picking a color does not
            // dismiss typing.
            if (isTouchInside(recyclerView, ev)) {
                return super.dispatchTouchEvent(ev)
            }

            val currentFocus = currentFocus
            if (currentFocus != null
                && currentFocus is EditText
                && !isTouchInside(currentFocus, ev)) {
                val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                currentFocus.clearFocus()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the event's x and y with the view's window position, using strict bounds. For
     * example, a view at left 100 with width 50 counts x only within (100, 150), so a touch
     * exactly on an edge counts as outside. Every action other than ACTION_DOWN yields false.
     */
    private fun isTouchInside(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val location = intArrayOf(0, 0)
                view.getLocationInWindow(location)
                val left = location[0]
                val top = location[1]
                val bottom = top + view.height
                val right = left + view.width
                return event.x > left && event.x < right && event.y > top && event.y < bottom
            }
            MotionEvent.ACTION_UP -> {
                return false
            }
        }
        return false
    }

    /**
     * Items are found by tag, with the adapter position as the tag, so only items on screen are
     * found.
     */
    fun animateColorSelection(oldPos: Int, newPos: Int, info: ChannelColorInfo) {
        val evaluator = ColorEvaluator()
        val oldView = recyclerView.findViewWithTag<View>(oldPos)
        val newView = recyclerView.findViewWithTag<View>(newPos)
        val right = newView?.right ?: -1
        // If the new item isn't on screen, no animation runs.
        if (right < 0) {
            return
        }

        // When the old item has scrolled off, the slide starts from the screen edge on its side: 0
        // when it lay to the left (lower position), the activity width when it lay to the right.
        val startLeft = if (oldView == null && oldPos < newPos) {
            // new item comes from left
            0
        } else if (oldView == null && oldPos > newPos) {
            // new item comes from right
            DisplayUtils.getActivityWidth(this)
        } else {
            oldView.left
        }

        // Animates an x value from startLeft to the new item's left over 200 ms; the update
        // listener gets the evaluator and chosen color, and the animator listener gets the color.
        val animator = ValueAnimator.ofInt(startLeft, newView!!.left)

        animator.run {
            duration = 200
            addUpdateListener(GradientColorUpdateListener(this@CreateChannelActivity, evaluator, info))
            addListener(ChannelColorAnimatorListener(
                this@CreateChannelActivity,
                info
            ))

            start()
        }


    }

    /**
     * Runs on the first layout pass where the list's bottom lies strictly between 0 and the
     * screen height and differs from the previous pass. It then unregisters itself and plays a
     * short bounce, whose end registers it again.
     */
    internal class GlobalLayoutListener(
        private val context: Context,
        val recyclerView: View
    ): ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Starts at 0, so the first layout pass with a bottom in range triggers the bounce.
         */
        private var lastBottom = 0
        private val visibleRect = Rect()
        override fun onGlobalLayout() {
            recyclerView.getGlobalVisibleRect(visibleRect)
            if (visibleRect.bottom > 0 &&
                visibleRect.bottom < DisplayUtils.getScreenHeight(context) &&
                visibleRect.bottom != lastBottom) {
                // Stores the bottom on both branches, so an unchanged bottom on later passes does
                // not retrigger.
                lastBottom = visibleRect.bottom
                // Removed before animating, so the layout passes caused by the bounce itself do
                // not start another one.
                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            } else {
                lastBottom = visibleRect.bottom
                return
            }

            val offset = DisplayUtils.dpToPxSystem(20f)
            // Rises to the offset, falls to half of it, then settles back to 0. At a density of 3,
            // 20 dp is 60 px, so the value goes 0→60→30→0 over 500 ms after a 100 ms delay.
            val animator = ValueAnimator.ofInt(0, offset, offset / 2, 0)
            animator.run {
                addUpdateListener(ViewHeightUpdater(this@GlobalLayoutListener))
                addListener(LayoutAnimationListener(this@GlobalLayoutListener))
                duration = 500
                startDelay = 100
                start()
            }
        }
    }
}
