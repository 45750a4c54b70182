/*
 * Records a press-and-hold video with the camera2 API and MediaRecorder, and returns the finished
 * take to the caller as a PhoneMedia extra. onResume starts a background handler thread and opens
 * the camera once the preview texture exists; openCamera picks the video and preview sizes, and
 * the device callback then builds a preview session. Touch down on the record button prepares and
 * starts the recorder, and touch up stops it, with RecordState driving the buttons and a seconds
 * timer. From Android M upward a persistent input surface stays in the preview session, so
 * recording only starts the recorder; below M the session is rebuilt with the recorder surface for
 * each take. cameraLock, isRecordingVideo, outputPath and videoPath are shared by these steps, and
 * their updates must stay in the order the methods keep.
 */
package com.tencent.wetalk.minepage.moment.video

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.MediaCodec
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.support.v7.app.AppCompatActivity
import android.util.Size
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager

import com.tencent.wetalk.R
import com.tencent.wetalk.app.StoragePaths
import com.tencent.wetalk.app.MediaUtils
import com.tencent.wetalk.core.appbase.CommonTextActionBarItem
import com.tencent.wetalk.core.appbase.SimpleActionBarView
import com.tencent.wetalk.core.coroutines.TimerKt
import com.tencent.wetalk.core.extension.setVisibleOrGone
import com.tencent.wetalk.main.chat.video.PhoneMedia
import com.tencent.wetalk.main.chat.video.VideoPlayActivity

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_video_record.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job

import unnamed.CommonToast
import unnamed.DialogBuilder
import unnamed.DisplayUtils
import unnamed.LogUtils.Logger

class VideoRecordActivity : AppCompatActivity() {
    companion object {
        /**
         * Extra key under which returnVideoResult puts the PhoneMedia for the caller.
         */
        const val KEY_VIDEO_DATA = "video_path"

        @JvmField internal val logTag = Logger("VideoRecordActivityTag")
    }

    /**
     * Set in onOpened and cleared on disconnect, error, camera switch and closeCamera;
     * startPreview, startRecordVideo and updatePreview do nothing while it is null.
     */
    @JvmField internal var cameraDevice: CameraDevice? = null

    /**
     * Only one session is kept: closeCaptureSession closes and clears it before each new session
     * is created.
     */
    @JvmField internal var captureSession: CameraCaptureSession? = null

    /**
     * Assigned in openCamera; configureTransform and startPreview read it, so they need openCamera
     * to have run first.
     */
    private lateinit var previewSize: Size

    /**
     * Also sent back as the width and height of the returned media.
     */
    private lateinit var videoSize: Size

    /**
     * Becomes true only after MediaRecorder.start succeeds; it gates the timer count, the preview
     * restart in onOpened and the branch taken in stopRecordVideo.
     */
    @JvmField internal var isRecordingVideo = false

    private var backgroundThread: HandlerThread? = null

    private var backgroundHandler: Handler? = null

    private lateinit var previewRequestBuilder: CaptureRequest.Builder

    /**
     * Read from the camera characteristics but only logged.
     */
    @JvmField internal var sensorOrientation = 0

    /**
     * File the current take is written to; created lazily in setupMediaRecorder, moved into
     * videoPath on a good stop, and cleared on any other stop.
     */
    private var outputPath: String? = null

    /**
     * Recreated on each openCamera, reset after each stop so it can be configured again, and
     * released in closeCamera.
     */
    @JvmField internal var mediaRecorder: MediaRecorder? = null

    /**
     * Persistent surface made in startPreview on M and above; when it is non-null, start, stop and
     * the button animation take the persistent-surface path.
     */
    private var inputSurface: Surface? = null

    /**
     * Throwaway recorder used once in startPreview to prepare against the persistent surface, then
     * released.
     */
    internal lateinit var recorder: MediaRecorder

    @JvmField internal var startAnim: AnimatorSet? = null

    /**
     * Set when the recorder hits its maximum duration. The auto stop saves the take, and when the
     * finger is lifted afterwards stopRecordVideo only clears this flag, so the saved take is not
     * reset to READY.
     */
    @JvmField internal var autoStop = false

    private var timerJob: Job? = null

    /**
     * Seconds counted while recording; it drives the time label and, times 1000, the duration in
     * the result.
     */
    private var elapsedSeconds = 0

    /**
     * Finished take; null means there is nothing to preview, return or confirm discarding.
     */
    private var videoPath: String? = null

    /**
     * Selects index 1 of cameraIdList when true and index 0 otherwise.
     */
    private var useFrontCamera = false

    /**
     * UI phases: READY (no take), RECORDING (finger held) and RECORDED (a take exists).
     */
    enum class RecordState {
        READY,
        RECORDING,
        RECORDED
    }

    /**
     * Installed by onResume only when the texture is not ready yet. It opens the camera at the
     * view size once the texture is available and reapplies the transform when the size changes.
     */
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            openCamera(width, height)
        }

        override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
            configureTransform(width, height)
        }

        // Returning true lets the view release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
            return true
        }

        override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}

    }

    /**
     * Single permit, taken in openCamera before the device is requested and returned by whichever
     * state callback fires or by the failure handlers. closeCamera takes it too, so a close waits
     * for a pending open.
     */
    @JvmField internal val cameraLock = Semaphore(1)

    /**
     * Device callbacks run on the thread that called openCamera, because openCamera passes no
     * handler. onOpened starts the preview unless a recording is under way.
     */
    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(device: CameraDevice) {
            cameraLock.release()
            cameraDevice = device
            if (!isRecordingVideo && cameraDevice != null) {
                startPreview()
            }
        }

        override fun onDisconnected(device: CameraDevice) {
            cameraLock.release()
            cameraDevice?.close()
            cameraDevice = null
        }

        // A device error closes the camera and ends the screen, since no preview can follow.
        override fun onError(device: CameraDevice, error: Int) {
            cameraLock.release()
            device.close()
            cameraDevice?.close()
            cameraDevice = null
            if (!isFinishing()) {
                this@VideoRecordActivity.finish()
            }
        }
    }

    private val cancelActionBarItem by lazy {
        CommonTextActionBarItem(this, R.string.cancel)
    }

    /**
     * Enabled only while a take exists; setVideoPath and updateRecordState toggle it.
     */
    private val finishActionBarItem by lazy {
        CommonTextActionBarItem(this, R.string.confirm, R.color.simpleActionBar_leftItemEnabledColor, R.color.simpleActionBar_leftItemDisabledColor)
    }

    /**
     * Upper bound, in pixels, for the short side of the recorded video.
     */
    @JvmField internal val maxVideoShortSide = 720

    /**
     * Orientation hint written into the next recording; 90 until the listener reports otherwise.
     */
    @JvmField internal var rotationRecord: Int = 90

    private lateinit var orientationEventListener: OrientationEventListener

    /**
     * Applies the UI for a phase. READY and RECORDING clear videoPath, RECORDED needs videoPath
     * already set because it passes it to the media scanner with !!, and RECORDING starts the
     * timer while the other two stop it.
     */
    fun updateRecordState(state: RecordState) {
        when (state) {
            RecordState.READY -> {
                actionbarView.setVisibleOrGone(true)
                cameraFaceBtn.setVisibleOrGone(true)
                deleteBtn.setVisibleOrGone(false)
                previewBtn.setVisibleOrGone(false)
                recordTip.text = getString(R.string.press_to_record)
                finishActionBarItem.isEnabledFlag = false
                setVideoPath(null)
                stopTimer()
            }
            RecordState.RECORDING -> {
                actionbarView.setVisibleOrGone(false)
                cameraFaceBtn.setVisibleOrGone(false)
                deleteBtn.setVisibleOrGone(false)
                previewBtn.setVisibleOrGone(false)
                setVideoPath(null)
                startTimer()
            }
            RecordState.RECORDED -> {
                actionbarView.setVisibleOrGone(true)
                cameraFaceBtn.setVisibleOrGone(true)
                deleteBtn.setVisibleOrGone(true)
                previewBtn.setVisibleOrGone(true)
                recordTip.text = getString(R.string.press_to_record)
                finishActionBarItem.isEnabledFlag = true
                MediaUtils.scanMediaFile(this, videoPath!!)
                stopTimer()
            }
        }
    }

    fun resetState() {
        setVideoPath(null)
        updateRecordState(RecordState.READY)
    }

    /**
     * Does nothing while a timer runs. It resets the count to 0, shows 00:00, and schedules a 1000
     * ms tick on the main dispatcher.
     */
    private fun startTimer() {
        if (timerJob != null) return

        elapsedSeconds = 0
        updateTime(elapsedSeconds)

        timerJob = TimerKt.timer(GlobalScope, TimeUnit.SECONDS.toMillis(1), true, Dispatchers.Main) { _, _ ->
            //处于录制的情况下累加运行时间
            if (isRecordingVideo) {
                updateTime(++elapsedSeconds)
            }
        }
    }

    /**
     * Cancelling and nulling the job lets the next startTimer begin again from zero.
     */
    fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Maps the sensor angle to a recording hint. For example, 100° falls in 45 until 135 and gives
     * 180, 300° gives 0, and both 10° and 350° fall to the else branch and give 90.
     * ORIENTATION_UNKNOWN keeps the last value.
     */
    private fun setupOrientationListener() {
        orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) {
                    return
                }
                // map the device orientation to the hint written into the recorded file
                rotationRecord = when (orientation) {
                    in 45 until 135 -> 180
                    in 135 until 225 -> 270
                    in 225 until 315 -> 0
                    else -> 90
                }
            }
        }
        orientationEventListener.enable()
    }

    /**
     * Stops the orientation callbacks set up in onCreate and frees the persistent surface.
     */
    override fun onDestroy() {
        super.onDestroy()
        orientationEventListener.disable()
        inputSurface?.release()
    }

    private fun createOutputFilePath(): String = StoragePaths.VideoPaths.createRecordedVideoPath("mp4")

    /**
     * With a take present the user must confirm before the take is abandoned; without one the
     * screen closes at once.
     */
    fun confirmExit() {
        if (videoPath != null) {
            DialogBuilder.create(this).apply {
                setMessage(getString(R.string.give_up_modify_moment_title))
                setPositiveClickListener { it, _ ->
                    it.dismiss()
                    finish()
                }
                setNegativeClickListener { it, _ -> it.dismiss() }
                show()
            }
        } else {
            finish()
        }
    }

    /**
     * Wires the action bar, the delete, preview and switch buttons, and the hold-to-record touch
     * handling.
     */
    private fun initViews() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        actionbarView.setBackButtonVisible(false)
        actionbarView.setBackgroundColor(Color.TRANSPARENT)
        cancelActionBarItem.setClickListener { confirmExit() }
        actionbarView.addLeftItem(cancelActionBarItem)
        finishActionBarItem.setClickListener { returnVideoResult() }
        actionbarView.addRightItem(finishActionBarItem)
        // Deleting returns to READY and rebuilds the preview session, which on M and above also
        // makes a new persistent surface.
        deleteBtn.setOnClickListener {
            setVideoPath(null)
            updateRecordState(VideoRecordActivity.RecordState.READY)
            startPreview()
        }
        previewBtn.setOnClickListener { previewVideo() }
        cameraFaceBtn.setOnClickListener { switchCamera() }
        // Returning true for every event keeps this view receiving the stream, so ACTION_UP
        // arrives and stops the take. A second ACTION_DOWN while recording is ignored.
        recordBtn.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    if (!isRecordingVideo) {
                        animateRecordButtonReleased()
                        startRecordVideo()
                    }
                } else if (event.action == MotionEvent.ACTION_UP) {
                    stopRecordVideo()
                }
                return true
            }
        })
    }

    fun returnVideoResult() {
        // Does nothing until a take exists. The result carries the chosen videoSize as the media's
        // dimensions and the take's timed length (ms) as its position, which a picked video holds
        // as its duration.
        val videoPath = videoPath ?: return
        setResult(Activity.RESULT_OK, Intent().apply {
            putExtra(KEY_VIDEO_DATA, PhoneMedia(PhoneMedia.typeVideo, 0, "", videoPath, videoSize.width, videoSize.height, "mp4").apply { position = elapsedSeconds * 1000 })
        })
        finish()
    }

    /**
     * Opens the player on the finished take, passing its path for both path arguments; nothing
     * happens before a take exists.
     */
    fun previewVideo() {
        val videoPath = videoPath ?: return
        VideoPlayActivity.start(this, videoPath, videoPath, false, false)
    }

    @SuppressLint("MissingPermission")
    fun openCamera(width: Int, height: Int) {
        logTag.info("open camera, width = $width, height = $height")
        if (isFinishing()) {
            return
        }
        var cameraLocked = false
        try {
            val manager = getSystemService(CAMERA_SERVICE) as CameraManager
            // A timeout throws before cameraLocked is set, so the generic handler does not release
            // a permit it never took.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            cameraLocked = true
            // If the list is shorter than the chosen index, the access throws and the generic
            // handler closes the screen.
            val cameraId = manager.cameraIdList[ if (useFrontCamera) 1 else 0 ]

            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?: throw RuntimeException("Cannot get available preview/video sizes")
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0

            // The view size chooses the video size, and the video size then constrains the preview
            // size.
            videoSize = chooseVideoSize(width, height, map.getOutputSizes(MediaRecorder::class.java))
            logTag.info("video size, width = ${videoSize.width}, height = ${videoSize.height}")
            previewSize = chooseOptimalPreviewSize(map.getOutputSizes(SurfaceTexture::class.java), width, height, videoSize)
            logTag.info("preview size, width = ${previewSize.width}, height = ${previewSize.height}")

            // Passed as short side then long side, giving a portrait ratio; for example, a
            // 1920x1080 preview becomes 1080 by 1920.
            previewView.setAspectRatio(Math.min(previewSize.width, previewSize.height), Math.max(previewSize.width, previewSize.height))
            configureTransform(width, height)
            // Each open gets a new recorder, and the old one is released first.
            mediaRecorder?.release()
            mediaRecorder = MediaRecorder()
            manager.openCamera(cameraId, cameraStateCallback, null)
        } catch (e: CameraAccessException) {
            if (cameraLocked) cameraLock.release()
            logTag.error("can not access the camera")
            CommonToast.showToast(this, getString(R.string.open_camera_fail))
            finish()
        } catch (e: NullPointerException) {
            if (cameraLocked) cameraLock.release()
            logTag.error("NPE is throw, not support camera2 api")
            finish()
            CommonToast.showToast(this, getString(R.string.open_camera_fail))
        } catch (e: InterruptedException) {
            logTag.error("IE is throw")
            CommonToast.showToast(this, getString(R.string.open_camera_fail))
            finish()
        } catch (e: Exception) {
            if (cameraLocked) cameraLock.release()
            logTag.error("IE is throw")
            CommonToast.showToast(this, getString(R.string.open_camera_fail))
            finish()
        }
    }

    /**
     * Returns the first size in source order whose short side equals long side times width /
     * height (integer maths) and is at most 720. Example: a 1080x1920 view and 1280x720 give
     * 1280*1080/1920 = 720, a match.
     */
    private fun chooseVideoSize(width: Int, height: Int, sources: Array<Size>): Size {
        sources.forEach { size ->
            val shortSize = Math.min(size.width, size.height)
            val longSize = Math.max(size.width, size.height)
            if (shortSize == longSize * width / height) {
                if (shortSize <= maxVideoShortSide) {
                    return size
                }
            }
        }
        // no size matches the view's aspect ratio, derive one capped at the max short side
        return {
            Size(maxVideoShortSide * height / width, maxVideoShortSide)
        }.invoke()
    }

    /**
     * Keeps sizes with the video's aspect ratio that are at least the view size, short side
     * against width and long side against height, and returns the minimum under
     * CompareSizesByArea. Otherwise it returns the first size with the view's ratio, or
     * sources[0]. Example: video 1280x720 in a 1080x1920 view accepts 1920x1080.
     */
    private fun chooseOptimalPreviewSize(sources: Array<Size>, lcdWidth: Int, lcdHeight: Int, videoSize: Size): Size {
        val targetShort = Math.min(videoSize.width, videoSize.height)
        val targetLong = Math.max(videoSize.width, videoSize.height)
        val bigEnough = sources.filter { size ->
            val shortSize = Math.min(size.width, size.height)
            val longSize = Math.max(size.width, size.height)
            longSize == shortSize * targetLong / targetShort
                    && shortSize >= lcdWidth && longSize >= lcdHeight
        }
        return if (bigEnough.isNotEmpty()) {
            Collections.min(bigEnough, CompareSizesByArea())
        } else {
            sources.firstOrNull { size ->
                Math.min(size.width, size.height) == Math.max(size.width, size.height) * lcdWidth / lcdHeight
            } ?: sources[0]
        }
    }

    /**
     * Only ROTATION_90 and ROTATION_270 get a mapping; other rotations set an identity matrix. The
     * buffer rect swaps width and height because the sensor buffer is landscape.
     */
    fun configureTransform(viewWidth: Int, viewHeight: Int) {
        val windowManager = windowManager
        val display = windowManager.defaultDisplay
        val rotation = display.rotation
        val matrix = Matrix()
        val viewRectF = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        val bufferRectF = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())
        val centerX = viewRectF.centerX()
        val centerY = viewRectF.centerY()
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {// landscape display rotations need the buffer rotated back into the view
            bufferRectF.offset(centerX - bufferRectF.centerX(), centerY - bufferRectF.centerY())
            matrix.setRectToRect(viewRectF, bufferRectF, Matrix.ScaleToFit.FILL)
            val scale = Math.max(viewHeight.toFloat() / previewSize.height, viewWidth.toFloat() / previewSize.width)
            matrix.postScale(scale, scale, centerX, centerY)
            // ROTATION_90 has value 1, giving 90*(1-2) = -90°; ROTATION_270 has value 3, giving
            // +90°.
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        }
        previewView.setTransform(matrix)
    }

    /**
     * Flips the camera and reopens it at the current view size. The permit from the previous open
     * was already returned in onOpened, so openCamera can take it again.
     */
    fun switchCamera() {
        cameraDevice?.close()
        cameraDevice = null
        useFrontCamera = !useFrontCamera
        if (previewView.isAvailable) {
            openCamera(previewView.width, previewView.height)
        }
    }

    /**
     * Handler for capture session callbacks and repeating requests, so they stay off the UI
     * thread.
     */
    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackground")
        backgroundThread?.start()
        backgroundHandler = Handler(backgroundThread?.looper)
    }

    /**
     * Rebuilds the session for preview. TEMPLATE_RECORD is used so that, on M and above, the same
     * request also feeds the persistent surface that recording later uses.
     */
    fun startPreview() {
        cameraDevice?.apply {
            if (previewView.isAvailable) {
                try {
                    closeCaptureSession()
                    val mSurfaces = ArrayList<Surface>()
                    previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                    val previewSurface = previewView.surfaceTexture.let {
                        it.setDefaultBufferSize(previewSize.width, previewSize.height)
                        Surface(it)
                    }
                    mSurfaces.add(previewSurface)
                    previewRequestBuilder.addTarget(previewSurface)

                    // on M and above the recorder is fed from a persistent surface kept in the session
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The throwaway recorder binds the new persistent surface and goes through
                        // prepare with the video size before the surface joins the session; its
                        // probe file is then deleted.
                        val probePath = createOutputFilePath()
                        MediaRecorder().apply {
                            setAudioSource(MediaRecorder.AudioSource.MIC)
                            setVideoSource(MediaRecorder.VideoSource.SURFACE)
                            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                            setOutputFile(probePath)
                            setVideoEncodingBitRate(2 * 1024 * 1024)
                            setVideoFrameRate(30)
                            setVideoSize(videoSize.width, videoSize.height)
                            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                            recorder = this
                        }
                        // The previous persistent surface is freed before a new one replaces it.
                        inputSurface?.release()
                        inputSurface = MediaCodec.createPersistentInputSurface()
                        recorder.setInputSurface(inputSurface!!)
                        recorder.prepare()
                        recorder.release()
                        File(probePath).delete()

                        mSurfaces.add(inputSurface!!)
                        previewRequestBuilder.addTarget(inputSurface!!)
                    }
                    // Callbacks arrive on backgroundHandler, so UI changes go through
                    // runOnUiThread while the repeating request is issued directly.
                    cameraDevice?.createCaptureSession(mSurfaces, object : CameraCaptureSession.StateCallback() {
                        override fun onConfigured(session: CameraCaptureSession) {
                            captureSession = session
                            updatePreview()
                        }

                        override fun onConfigureFailed(session: CameraCaptureSession) {
                            runOnUiThread {
                                updateRecordState(RecordState.READY)
                                CommonToast.showToast(this@VideoRecordActivity, getString(R.string.start_record_fail))
                            }
                        }
                    }, backgroundHandler)
                } catch (e: CameraAccessException) {
                    logTag.error("start preview fail, e = $e")
                    finish()
                }
            }
        }
    }

    /**
     * Reuses an existing outputPath and creates one only when empty. The calls follow
     * MediaRecorder's required order: sources, then output format, then file, encoder settings and
     * size, and prepare last. The maximum duration is 3*60*1000 = 180000 ms.
     */
    private fun setupMediaRecorder() {
        if (outputPath.isNullOrEmpty()) {
            outputPath = createOutputFilePath()
        }
        logTag.info("sensorOrientation = $sensorOrientation, recordRotation = $rotationRecord")
        mediaRecorder?.apply {
            setOrientationHint(rotationRecord)
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setVideoSource(MediaRecorder.VideoSource.SURFACE)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setOutputFile(outputPath)
            setVideoEncodingBitRate(2 * 1024 * 1024)
            setVideoFrameRate(30)
            setVideoSize(videoSize.width, videoSize.height)
            setVideoEncoder(MediaRecorder.VideoEncoder.H264)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setMaxDuration(3 * 60 * 1000)
            // On reaching 180 s, autoStop is set before stopping, so the finger lift that follows
            // does not discard the take.
            setOnInfoListener { mr, what, extra ->
                if (MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED == what) {
                    mr.apply {
                        autoStop = true
                        stopRecordVideo()
                    }
                }
            }
            prepare()
        }
    }

    /**
     * Does nothing without an open device and a ready texture. On M and above the recorder was
     * already prepared on touch down, so it is only started. Below M the preview session is
     * replaced by one that also targets the recorder surface, and the recorder starts once that
     * session is configured.
     */
    fun startRecordVideo() {
        if (cameraDevice == null || !previewView.isAvailable) {
            return
        }
        logTag.info("start record video")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && inputSurface != null) {
            runCatching {
                mediaRecorder?.start()
            }.onSuccess {
                // RECORDING is applied before isRecordingVideo turns true; the timer skips
                // counting until then.
                updateRecordState(RecordState.RECORDING)
                isRecordingVideo = true
            }.onFailure {
                updateRecordState(RecordState.READY)
                isRecordingVideo = false
                CommonToast.showToast(this@VideoRecordActivity, getString(R.string.start_record_fail))
            }
            return
        }
        try {
            closeCaptureSession()
            setupMediaRecorder()
            val texture = previewView.surfaceTexture
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val previewSurface = Surface(texture)
            val recorderSurface = mediaRecorder!!.surface
            val surfaces = ArrayList<Surface>()
            surfaces.add(previewSurface)
            surfaces.add(recorderSurface)
            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(previewSurface)
                addTarget(recorderSurface)
            }
            cameraDevice?.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {

                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    captureSession = cameraCaptureSession
                    updatePreview()
                    // Recorder start and UI changes are moved to the main thread, because this
                    // callback runs on the background handler.
                    runOnUiThread {
                        runCatching {
                            mediaRecorder!!.start()
                        }.onSuccess {
                            updateRecordState(RecordState.RECORDING)
                            isRecordingVideo = true
                        }.onFailure {
                            updateRecordState(RecordState.READY)
                        }
                    }
                }

                override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                    runOnUiThread {
                        updateRecordState(RecordState.READY)
                        CommonToast.showToast(this@VideoRecordActivity, getString(R.string.start_record_fail))
                    }
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            logTag.error("start record video fail, e = $e")
            CommonToast.showToast(this, getString(R.string.start_record_fail))
            updateRecordState(RecordState.READY)
        } catch (e: IOException) {
            logTag.error("start record video fail, e = $e")
            CommonToast.showToast(this, getString(R.string.start_record_fail))
            updateRecordState(RecordState.READY)
        } catch (e: Exception) {
            logTag.error("start record video fail, e = $e")
            CommonToast.showToast(this, getString(R.string.start_record_fail))
            updateRecordState(RecordState.READY)
        }
    }

    /**
     * Runs on every touch release. With a take under way it stops the recorder; a RuntimeException
     * from stop (for example a take with no usable data) drops the file path and returns to READY.
     * The reset at the end lets setupMediaRecorder configure the recorder again.
     */
    fun stopRecordVideo() {
        logTag.info("stop record video")
        animateRecordButtonPressed()
        if (isRecordingVideo) {
            // Below M the session is rebuilt without the recorder surface before the recorder is
            // stopped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || inputSurface == null) {
                startPreview()
            }
            try {
                mediaRecorder?.stop()
                // videoPath must be set before RECORDED, which passes it to the media scanner.
                setVideoPath(outputPath)
                outputPath = null
                updateRecordState(RecordState.RECORDED)
            } catch (e: RuntimeException) {
                logTag.error("stop record exception, e = $e")
                outputPath = null
                updateRecordState(RecordState.READY)
                CommonToast.showToast(getString(R.string.save_video_fail))
            }
        } else if (autoStop) {
            autoStop = false
        } else {
            outputPath = null
            updateRecordState(RecordState.READY)
        }
        mediaRecorder?.reset()
        isRecordingVideo = false
    }

    /**
     * Zero-pads both parts before formatting them with the record_time resource. Example: 75 s
     * gives "01" and "15", and 600 s gives "10" and "00".
     */
    private fun updateTime(elapsedSeconds: Int) {
        val minutes = elapsedSeconds.div(60)
        val seconds = elapsedSeconds.rem(60)
        val minutesStr = if (minutes < 10) "0$minutes" else "$minutes"
        val secondsStr = if (seconds < 10) "0$seconds" else "$seconds"
        recordTip.text = String.format(getString(R.string.record_time), minutesStr, secondsStr)
    }

    /**
     * Shrinks both button layers from their current size to 70 dp and 50 dp over 100 ms, through
     * the "size" property of ViewWrapper.
     */
    private fun animateRecordButtonPressed() {
        val backgroundWrapper = ViewWrapper(recordBtn)
        val backgroundAnim =
                ObjectAnimator.ofInt(
                        backgroundWrapper,
                        "size",
                        *intArrayOf(backgroundWrapper.size, DisplayUtils.dpToPxSystem(70f)))
                        .setDuration(100)
        val foregroundWrapper = ViewWrapper(recordBtnForeground)
        val foregroundAnim =
                ObjectAnimator.ofInt(foregroundWrapper,
                        "size",
                        *intArrayOf(foregroundWrapper.size, DisplayUtils.dpToPxSystem(50f)))
                        .setDuration(100)
        AnimatorSet().apply {
            playTogether(backgroundAnim, foregroundAnim)
            start()
        }
    }

    /**
     * Called on touch down. On M and above it first binds the persistent surface and prepares the
     * recorder; if that throws, it returns before animating. It then grows the outer ring from 70
     * to 102 dp and shrinks the inner dot from 50 to 42 dp over 500 ms.
     */
    fun animateRecordButtonReleased() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && inputSurface != null) {
            try {
                mediaRecorder?.setInputSurface(inputSurface!!)
                setupMediaRecorder()
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }
        }
        val backgroundAnim =
                ObjectAnimator.ofInt(
                        ViewWrapper(recordBtn),
                        "size",
                        *intArrayOf(DisplayUtils.dpToPxSystem(70f), DisplayUtils.dpToPxSystem(102f)))
                        .setDuration(500)
        val foregroundAnim =
                ObjectAnimator.ofInt(ViewWrapper(recordBtnForeground),
                        "size",
                        *intArrayOf(DisplayUtils.dpToPxSystem(50f), DisplayUtils.dpToPxSystem(42f)))
                        .setDuration(500)
        startAnim = AnimatorSet()
        startAnim?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
                actionbarView.setVisibleOrGone(true)
                cameraFaceBtn.setVisibleOrGone(true)
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            // A new take leaves videoPath null while recording, so the action bar and camera
            // switch stay hidden when the 500 ms animation ends mid-take.
            override fun onAnimationEnd(animation: Animator?) {
                actionbarView.setVisibleOrGone(true && videoPath != null)
                cameraFaceBtn.setVisibleOrGone(true && videoPath != null)
            }


        })
        startAnim?.playTogether(backgroundAnim, foregroundAnim)
        startAnim?.start()
    }

    private fun closeCaptureSession() {
        captureSession?.close()
        captureSession = null
    }

    /**
     * Acquiring waits for any pending open to report back, so the device is not closed while it is
     * still opening. It then frees the session, device and recorder.
     */
    private fun closeCamera() {
        try {
            cameraLock.acquire()
            closeCaptureSession()
            cameraDevice?.close()
            cameraDevice = null
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (e: InterruptedException) {
            logTag.error("Interrupted while trying to lock camera closing")
        } finally {
            cameraLock.release()
        }
    }

    /**
     * quitSafely lets queued callbacks run, and join waits for them before the handler is dropped.
     */
    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
            backgroundThread = null
            backgroundHandler = null
        } catch (e: InterruptedException) {
            logTag.error("stop background thread fail, e = $e")
        }
    }

    /**
     * Sets the capture mode and restarts the repeating request on the current session, with no
     * result callback.
     */
    fun updatePreview() {
        if (cameraDevice == null) {
            return
        }
        try {
            setControlMode(previewRequestBuilder)
            captureSession?.setRepeatingRequest(previewRequestBuilder.build(), null, backgroundHandler)
        } catch (e: CameraAccessException) {
            logTag.error("update preview fail, e = $e")
        }
    }

    private fun setControlMode(requestBuilder: CaptureRequest.Builder?) {
        requestBuilder?.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
    }

    /**
     * initViews must run before updateRecordState, which toggles the finish item that initViews
     * adds to the action bar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_record)
        initViews()
        updateRecordState(RecordState.READY)
        setupOrientationListener()
    }

    /**
     * The back key goes through the same confirmation as the cancel item.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The background thread starts first because the session callbacks created by openCamera and
     * startPreview need its handler.
     */
    override fun onResume() {
        super.onResume()
        startBackgroundThread()
        if (previewView.isAvailable) {
            openCamera(previewView.width, previewView.height)
        } else {
            previewView.surfaceTextureListener = surfaceTextureListener
        }
    }

    /**
     * The camera is closed before the background thread stops, so session callbacks still have a
     * thread while it closes.
     */
    override fun onPause() {
        closeCamera()
        stopBackgroundThread()
        super.onPause()
    }

    /**
     * Set the recorded video path; the finish item is enabled only when a path is set.
     * @param path the recorded video path, or null to clear it.
     */
    private fun setVideoPath(path: String?) {
        finishActionBarItem.isEnabledFlag = path != null
        videoPath = path
    }

}
