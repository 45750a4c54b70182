/*
 * Runs one voice room session on the ILive SDK, with the room-specific steps such as startSession,
 * getSeatCount and stopSession left to its VoiceSessionApi members. connect() waits for the
 * current session to disconnect, then enterRoom() runs the join steps on the main thread and
 * either starts device polling and reports Connected, or unwinds and reports ConnectFailed.
 * disconnect() and onRoomDisconnected() both go through disconnectRoom() into exitRoom() and then
 * onDisconnected(), which drops the event handler, polling, audio control and the current-session
 * slot. Mic seat and mic state live in connectResult and activeState, and AudioControl pushes mic,
 * speaker, voice type, loopback and per-user blocking to the SDK.
 */
package com.tencent.wetalk.main.voice.base

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.os.Handler
import android.os.Looper
import com.tencent.ilivesdk.ILiveSDK
import com.tencent.ilivesdk.core.ILiveRoomManager
import com.tencent.wetalk.R
import com.tencent.wetalk.app.getUserId
import com.tencent.wetalk.channel.SpeakingState
import com.tencent.wetalk.core.CoreApplication
import com.tencent.wetalk.main.voice.VoiceDeviceInfo
import com.tencent.wetalk.main.voice.VoiceMemberItem
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.properties.Delegates
import unnamed.BaseEvent2
import unnamed.EnableMicOption
import unnamed.LogUtil
import unnamed.Resource
import unnamed.Status
import unnamed.CommonToast
import unnamed.asMutableLiveData
import com.google.gson.Gson
import com.tencent.wetalk.helper.WGAccessRequester
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withTimeout
import unnamed.ChatRoomHelloTask

/**
 * Base class of a voice room session.
 * Only one session is the current one at a time, see [currentSession].
 */
abstract class VoiceBaseSession(
        selfMuteState: LiveData<SpeakingState>
) : VoiceSessionApi {

	companion object {
		/* only support one room at a time */
		var currentSession: VoiceBaseSession? by Delegates.observable<VoiceBaseSession?>(null) { _, _, newValue ->
			currentSessionLiveData.asMutableLiveData()?.value = newValue
		}
			private set

		/**
		 * Starts with the value currentSession holds when the companion is built, since the
		 * observable only fires on later assignments.
		 */
		val currentSessionLiveData: LiveData<VoiceBaseSession> = MutableLiveData<VoiceBaseSession>().apply {
			value = currentSession
		}
	}

	private val selfMuteStateLiveData = selfMuteState
	private val logger = LogUtil.Logger("VoiceRoomSession")

	/**
	 * Assigning true makes this session the current one; false or null leaves currentSession
	 * unchanged.
	 */
	var isActive: Boolean? by Delegates.observable<Boolean?>(null) { _, _, newValue ->
		if (newValue == true) {
			currentSession = this
		}
	}

	// 只读接口
	val activeState: LiveData<Boolean> = MutableLiveData<Boolean>().apply {
		value = false
	}

	/**
	 * Null means no mic seat was requested or it was released; requestMicSeat sets loading, then
	 * success(true) or error, and setMicEnabled only turns the mic on when it is success with data
	 * true.
	 */
	val connectResult = MutableLiveData<Resource<Boolean>>().apply {
		value = null
	}

	val speakerState: LiveData<Boolean> = MutableLiveData<Boolean>().apply {
		value = true
	}

	/**
	 * Setting this reapplies loopback at once, but applyLoopback only enables it when voiceType is
	 * not Original.
	 */
	var isLoopbackEnabled: Boolean by Delegates.observable(true) { _, _, newValue ->
		applyLoopback(newValue)
	}

	var voiceType: VoiceType by Delegates.observable(VoiceType.Original) { _, _, _ ->
		applyAudioSettings()
	}

	private val selfMuteObserver = Observer<SpeakingState> {
		onSelfMuteStateChanged(it)
	}

	/**
	 * Replacing the controller, including setting it to null in onDisconnected, clears the old
	 * one's blocked list so every member is shown with its speaker enabled again.
	 */
	protected var audioControl: AudioControl? by Delegates.observable<AudioControl?>(null) { _, oldValue, _ ->
		oldValue?.clearAudioWhiteList()
	}

	private val memberList = MutableLiveData<List<VoiceMemberItem>>()
	private val connectionState = MutableLiveData<ConnectionState>().apply {
		value = ConnectionState.Idle
	}
	/**
	 * Filled by enterRoom from getTotalTime and reset to 0 by resetState before each connect.
	 */
	private var connectTime = 0L
	private var lastError: Throwable? = null
	private var disconnectReason: DisconnectReason? = null
	private var roomConnected = false

	/**
	 * connectJob and disconnectJob each hold the running job and are reset to null when it
	 * completes, so repeated calls return the same job instead of starting a second one.
	 */
	private var connectJob: Job? = null
	private var disconnectJob: Job? = null

	// lazily started job that reports the device info periodically
	private var pollJob: Job? = null

	private var roomEventHandler = VoiceEventHandler(this)

	private var mainHandler: Handler = Handler(Looper.getMainLooper())
	/**
	 * Users waiting to be marked speaking; reloadTask marks every listed member on the main
	 * thread, and removePendingUserId takes a user out and marks them not speaking.
	 */
	private val pendingUserIds = mutableSetOf<String>()

	private val reloadTask = Runnable {
		pendingUserIds.forEach { userId ->
			getMember(userId)?.isSpeaking = true
		}
	}

	init {
		// Observed for the whole lifetime of the session so a channel voice block turns the mic
		// off even when no UI is watching.
		selfMuteStateLiveData.observeForever(selfMuteObserver)
	}

	inner class AudioControl {
		// users whose audio is not received
		private val audioWhiteList = HashSet<String>()

		fun setLoopbackEnabled(isLoopback: Boolean) {
			ILiveSDK.getInstance().avContext?.audioCtrl?.enableLoopback(isLoopback)
		}

		fun setMicEnabled(enabled: Boolean) {
			val ret = ILiveRoomManager.getInstance().enableMic(enabled)
			// Only enabling reports an EnableMicOption event, carrying the SDK return code as an
			// error when it is not 0.
			if (enabled) {
				EnableMicOption().apply {
					if (ret != 0) {
						setError(ret, "enableMic failed")
					}
				}.send()
			}
		}

		fun setSpeakerEnabled(enabled: Boolean) {
			ILiveRoomManager.getInstance().enableSpeaker(enabled)
		}

		fun setVoiceType(voiceType: VoiceType) {
			ILiveSDK.getInstance().avContext?.audioCtrl?.setVoiceType(voiceType.value)
		}

		/**
		 * Updates the blocked set, pushes the new receive list to the SDK, then mirrors the choice
		 * on the member's isSpeakerEnabled flag if that user is in the list.
		 */
		fun setUserAudioAllowed(userId: String, allowed: Boolean) {
			if (allowed) {
				audioWhiteList.remove(userId)
			} else {
				audioWhiteList.add(userId)
			}
			updateAudioWhiteList()
			val member = getMember(userId)
			member?.run {
				isSpeakerEnabled = allowed
			}
		}

		/**
		 * Builds the receive list from the own user id plus every listed member not blocked.
		 * Example: members A, B, C with B blocked gives own id, A, C. An empty blocked set cancels
		 * the list so the room plays everyone.
		 */
		fun updateAudioWhiteList() {
			var ids = arrayOf(getUserId())
			getMemberList().value?.filterNot { it.userId in audioWhiteList }?.map { it.userId }?.toTypedArray()?.let {
				ids = ids + it
			}
			getLogger().debug("updateAudioWhiteList: $ids")
			val room = ILiveSDK.getInstance().avContext?.room
			if (audioWhiteList.isEmpty()) {
				room?.cancelAudioList()
			} else if (ids.isEmpty()) {
				room?.cancelAudioList()
			} else {
				room?.requestAudioList(ids)
			}
		}

		fun clearAudioWhiteList() {
			audioWhiteList.clear()
			getMemberList().value?.forEach {
				it.isSpeakerEnabled = true
			}
		}

		/**
		 * Returns 0 without an SDK audio controller; the own volume is read only while activeState
		 * is true, other users' volumes are read by id.
		 */
		fun getUserVolume(userId: String): Int {
			val audioCtrl = ILiveSDK.getInstance().avContext?.audioCtrl
			return if (audioCtrl == null) {
				0
			} else if (userId == getUserId()) {
				if (activeState.value == true) {
					audioCtrl.dynamicVolume
				} else {
					0
				}
			} else {
				audioCtrl.getDynamicVolumeById(userId)
			}
		}

		fun isUserAudioAllowed(userId: String): Boolean {
			return userId !in audioWhiteList
		}
	}

	fun getLastError(): Throwable? = lastError

	fun getConnectionState(): LiveData<ConnectionState> {
		return connectionState
	}

	fun getDisconnectReason(): DisconnectReason? {
		return disconnectReason
	}

	fun getLogger(): LogUtil.Logger {
		return logger
	}

	fun getMemberList(): LiveData<List<VoiceMemberItem>> {
		return memberList
	}

	fun isRoomConnected(): Boolean {
		return roomConnected
	}

	protected fun setRoomConnected(connected: Boolean) {
		roomConnected = connected
	}

	fun getSelfMuteState(): LiveData<SpeakingState> {
		return selfMuteStateLiveData
	}

	fun getConnectTime(): Long {
		return connectTime
	}

	protected fun getMutableMemberList(): MutableLiveData<List<VoiceMemberItem>> {
		return memberList
	}

	/**
	 * The first field is always "open"; the second follows activeState, so each polling round
	 * reports the current mic state.
	 */
	private fun buildDeviceInfo() = VoiceDeviceInfo(
			"open",
			if (activeState.value == true) "open" else "close"
	)

	/**
	 * Clears the previous run's results and registers the event handler, which onDisconnected
	 * removes again.
	 */
	private fun resetState() {
		connectTime = 0L
		lastError = null
		disconnectReason = null
		roomConnected = false
		ILiveSDK.getInstance().addEventHandler(roomEventHandler)
	}

	/**
	 * A connect already in flight is returned as is. Otherwise the current session, which may be
	 * this one, is disconnected first and the new job joins that job before enterRoom, so two
	 * rooms are never entered at once.
	 */
	fun connect(): Job {
		logger.info("start connect")
		if (connectJob != null) {
			return connectJob!!
		}
		resetState()
		setConnectionState(ConnectionState.Connecting)
		// the previous session has to leave its room first
		val previousJob = currentSession?.disconnect()
		val job = GlobalScope.launch(Dispatchers.Main) {
			previousJob?.join()
			enterRoom()
		}
		connectJob = job
		job.invokeOnCompletion { connectJob = null }
		return job
	}

	fun disconnect(): Job {
		if (disconnectJob != null) {
			return disconnectJob!!
		}
		setConnectionState(ConnectionState.Disconnecting)
		return disconnectRoom(true, true, true)
	}

	/**
	 * The flags map onto exitRoom's parameters as releaseAudio to notifyState, quitChannel to
	 * quitChannel and quitRoom to cancelConnect; disconnect() passes true for all three. A
	 * disconnect already running is returned instead of starting another.
	 */
	private fun disconnectRoom(quitChannel: Boolean, quitRoom: Boolean, releaseAudio: Boolean): Job {
		if (disconnectJob != null) {
			return disconnectJob!!
		}
		val job = GlobalScope.launch(Dispatchers.Main) {
			exitRoom(releaseAudio, quitChannel, quitRoom)
		}
		disconnectJob = job
		job.invokeOnCompletion { disconnectJob = null }
		return job
	}

	/**
	 * With no current session only the state is updated. A null errorCode removes the own user
	 * from the member list; a given code keeps it.
	 */
	protected fun onDisconnected(notifyState: Boolean, errorCode: Int? = null) {
		if (currentSession == null) {
			setConnectionState(ConnectionState.Disconnected)
			return
		}
		ILiveSDK.getInstance().removeEventHandler(roomEventHandler)
		stopPolling()
		audioControl = null
		if (errorCode == null) {
			removeMember(getUserId())
		}
		if (notifyState) {
			setConnectionState(ConnectionState.Disconnected)
		}
		flushPendingUsers()
		currentSession = null
	}

	/**
	 * Records the reason and tears local state down first, then quits the rooms with quitRoom
	 * false, so a connect in progress is not cancelled by this path.
	 */
	fun onRoomDisconnected(reason: DisconnectReason, quitChannel: Boolean, errorCode: Int? = null) {
		logger.warn("onRoomDisconnected: $reason")
		disconnectReason = reason
		onDisconnected(true, errorCode)
		disconnectRoom(quitChannel, false, true)
	}

	/**
	 * Repeating the current state is ignored; each real change calls setMuted on every member with
	 * whether the new state is Connected.
	 */
	protected fun setConnectionState(state: ConnectionState) {
		logger.info("setConnectionState: $state")
		if (state != connectionState.value) {
			connectionState.value = state
			setAllMemberSpeaking(state == ConnectionState.Connected)
		}
	}

	fun reloadMemberListSilently(force: Boolean = false) {
		GlobalScope.launch(Dispatchers.Main) {
			loadMemberList(force)
		}
	}

	fun setSpeakerEnabled(enabled: Boolean) {
		audioControl?.setSpeakerEnabled(enabled)
		speakerState.asMutableLiveData()?.value = enabled
	}

	/**
	 * Returns false when the channel blocks the voice, null when no mic seat is held.
	 */
	fun setMicEnabled(enabled: Boolean): Boolean? {
		if (enabled) {
			if (selfMuteStateLiveData.value?.isChannelVoiceBlocked() == true) {
				EnableMicOption().apply {
					setError(BaseEvent2.ErrorCode.PermissionDenied)
				}.send()
				return false
			}
			if (connectResult.value?.status == Status.SUCCESS && connectResult.value?.data == true) {
				GlobalScope.launch(Dispatchers.Main) {
					audioControl?.setMicEnabled(true)
				}
			} else {
				CommonToast.showToast(CoreApplication.get().getString(R.string.voice_pls_get_seat_first))
				EnableMicOption().apply {
					setError(BaseEvent2.ErrorCode.PermissionDenied)
				}.send()
				return null
			}
		} else {
			audioControl?.setMicEnabled(false)
			removePendingUserId(getUserId())
		}
		activeState.asMutableLiveData()?.value = enabled
		return true
	}

	/**
	 * Always returns true; the result for require true comes only through the callback after
	 * requestMicSeat. Releasing turns the mic off, frees the seat in the background only if one
	 * was requested, and resets connectResult and activeState at once.
	 */
	fun requireMicSeat(require: Boolean, callback: ((Boolean) -> Unit)? = null): Boolean {
		if (require) {
			GlobalScope.launch(Dispatchers.Main) {
				callback?.invoke(requestMicSeat())
			}
		} else {
			audioControl?.setMicEnabled(false)
			removePendingUserId(getUserId())
			if (connectResult.value != null) {
				GlobalScope.launch(Dispatchers.Main) {
					releaseMicSeat()
				}
			}
			callback?.invoke(false)
			connectResult.asMutableLiveData()?.value = null
			activeState.asMutableLiveData()?.value = false
		}
		return true
	}

	fun setUserAudioAllowed(userId: String, allowed: Boolean) {
		audioControl?.setUserAudioAllowed(userId, allowed)
	}

	private fun onSelfMuteStateChanged(state: SpeakingState?) {
		if (state != null && state.isChannelVoiceBlocked()) {
			setMicEnabled(false)
		}
	}

	private fun applyAudioSettings() {
		audioControl?.setVoiceType(voiceType)
		applyLoopback(isLoopbackEnabled)
	}

	private fun applyLoopback(value: Boolean) {
		// Example: loopback enabled with voiceType Original gives false, with Lolita gives true.
		audioControl?.setLoopbackEnabled(value && voiceType != VoiceType.Original)
	}

	// getSeatCount joins the chat room, setSeatLocked the live room, setSpeaking loads the members.
	private suspend fun enterRoom() {
		// Set after getSeatCount succeeds so a failed connect quits the chat room only if it was
		// joined.
		var chatConnected = false
		runCatching {
			currentSession = this
			// getTotalTime yields the user's permissions, read back through getConnectTime.
			connectTime = getTotalTime()
			startSession()
			getSeatCount()
			chatConnected = true
			setSeatLocked(false)
			audioControl = AudioControl()
			setSpeaking(true)
		}.onSuccess {
			startPolling()
			setConnectionState(ConnectionState.Connected)
		}.onFailure {
			logger.error("connect room failed. $it")
			// Runs with notifyState false so ConnectFailed, not Disconnected, is the reported end
			// state. cancelConnect is false because cancelling connectJob here would cancel this
			// coroutine itself.
			disconnectRoom(chatConnected, false, false).join()
			lastError = it
			setConnectionState(ConnectionState.ConnectFailed)
		}
	}

	// stopSession quits the live room, leaveSeat the chat room; each step runs even if one fails.
	private suspend fun exitRoom(notifyState: Boolean, quitChannel: Boolean, cancelConnect: Boolean) {
		// Waits for a connect in progress to stop before leaving the rooms, so enterRoom cannot
		// finish joining after the exit.
		if (cancelConnect) {
			runCatching { connectJob?.cancelAndJoin() }.onFailure { logger.error("cancel connecting failed. $it") }
		}
		runCatching { stopSession() }.onFailure { logger.error("quit live room failed. $it") }
		if (quitChannel) {
			runCatching { leaveSeat() }.onFailure { logger.error("quit chat room failed. $it") }
		}
		resetSession()
		onDisconnected(notifyState)
	}

	private suspend fun loadMemberList(force: Boolean) {
		// Failures are discarded, leaving the member list as it was.
		runCatching { setSpeaking(force) }
	}

	// getOnlineCount requires the mic seat; a seat not granted within 2 s counts as failed.
	private suspend fun requestMicSeat(): Boolean {
		connectResult.value = Resource.loading(null)
		return runCatching {
			// A timeout throws inside runCatching and so takes the failure path like any other
			// error.
			withTimeout(2000L) { getOnlineCount() }
		}.onSuccess {
			logger.info("require seat success")
			connectResult.value = Resource.success(true)
		}.onFailure {
			EnableMicOption().apply { setError(it) }.send()
			logger.error("require seat failed: $it")
			activeState.asMutableLiveData()?.value = false
			// The failure is kept in connectResult with data false, which setMicEnabled treats as
			// having no seat.
			connectResult.value = Resource.error(it, false)
		}.isSuccess
	}

	// getUserCount releases the mic seat.
	private suspend fun releaseMicSeat() {
		runCatching { getUserCount() }.onFailure { logger.error("release seat failed: $it") }
	}

	private suspend fun reportDeviceInfo(info: VoiceDeviceInfo) {
		runCatching {
			// Any request failure is swallowed so one failed report does not stop the polling
			// loop.
			WGAccessRequester.request(ChatRoomHelloTask(elapsedTime).apply { setUserExtInfo(Gson().toJson(info)) })
		}
	}

	private fun launchDeviceReport(deviceInfo: () -> VoiceDeviceInfo): Job {
		val interval = 10000L
		// Created lazily and started by startPolling; it runs on the default dispatcher and loops
		// until cancelled, taking fresh info from deviceInfo each round, 10000 ms apart.
		return GlobalScope.launch(start = CoroutineStart.LAZY) {
			while (true) {
				reportDeviceInfo(deviceInfo())
				delay(interval)
			}
		}
	}

	private fun startPolling() {
		// Guards against a second polling loop when Connected is reached again without stopPolling
		// in between.
		if (pollJob != null) {
			return
		}
		pollJob = launchDeviceReport { buildDeviceInfo() }
		pollJob?.start()
	}

	private fun stopPolling() {
		pollJob?.cancel()
		pollJob = null
	}

	private fun scheduleReload() {
		// Removing before posting keeps at most one queued reloadTask, so several users added in
		// one main-thread pass are marked together.
		mainHandler.removeCallbacks(reloadTask)
		mainHandler.post(reloadTask)
	}

	private fun flushPendingUsers() {
		// Drops a queued reload and marks every listed member not speaking, removing them from the
		// pending set.
		mainHandler.removeCallbacks(reloadTask)
		memberList.value?.forEach {
			removePendingUserId(it.userId)
		}
	}

	protected fun addPendingUserId(userId: String) {
		// Duplicates return early so the same user does not schedule another reload.
		if (pendingUserIds.contains(userId)) {
			return
		}
		pendingUserIds.add(userId)
		scheduleReload()
	}

	protected fun removePendingUserId(userId: String?) {
		pendingUserIds.remove(userId)
		val member = getMember(userId)
		member?.run {
			isSpeaking = false
		}
	}

	fun removeMember(userId: String?) {
		memberList.value?.let { members ->
			val remaining = members.filter { it.userId != userId }
			// Assigns only when a member was actually removed, so observers get no update for an
			// unknown id.
			if (remaining.size != members.size) {
				memberList.value = remaining
			}
		}
	}

	fun getMember(userId: String?): VoiceMemberItem? {
		// Returns null when the list is unset or no member has that id, including a null id.
		return getMemberList().value?.find { it.userId == userId }
	}

	private fun setAllMemberSpeaking(isSpeaking: Boolean) {
		memberList.value?.forEach {
			it.setMuted(isSpeaking)
		}
	}

	enum class DisconnectReason {
		// 被踢出频道
		KickedOutOfChannel,
		// 被踢出公会
		KickedOutOfGuild,
		// 已退出公会
		GuildAlreadyQuited,
		// 被公会封禁
		BannedOutOfGuild,
		// 被挤掉线
		KickedOutByOtherClient,
		// 被强制下线
		UserForceOffline,

		RoomDisconnected,

		ChannelDeleted
	}

	/**
	 * enterRoom moves Connecting to Connected or ConnectFailed, and onDisconnected sets
	 * Disconnected; Idle is only the initial value.
	 */
	enum class ConnectionState {
		Idle,
		Connecting,
		Connected,
		ConnectFailed,
		Disconnecting,
		Disconnected
	}

	/**
	 * value is the code passed to the SDK's setVoiceType, and the two resources are the string and
	 * drawable ids for this voice type.
	 */
	enum class VoiceType constructor(val value: Int, val nameResource: Int, val iconResource: Int) {
		Original(0, R.string.voice_original, R.drawable.ic_voice_original),
		Lolita(1, R.string.voice_loli, R.drawable.ic_voice_loli),
		Uncle(2, R.string.voice_uncle, R.drawable.ic_voice_uncle),
		Intangible(3, R.string.voice_intangible, R.drawable.ic_voice_intangible),
		Kindergarten(4, R.string.voice_kindergarten, R.drawable.ic_voice_child),
		Heavygarten(5, R.string.voice_heavy_garten, R.drawable.ic_voice_electronic),
		OptimusPrime(6, R.string.voice_optimus_prime, R.drawable.ic_voice_optimus_prime),
		CagedAnimal(7, R.string.voice_caged_animal, R.drawable.ic_voice_caged_animal),
		Dialect(8, R.string.voice_dialect, R.drawable.ic_voice_dialect),
		MetalRobot(9, R.string.voice_metal_robot, R.drawable.ic_voice_robot),
		DeadFatBoy(10, R.string.voice_dead_fat_boy, R.drawable.ic_voice_fat_boy)
	}
}
