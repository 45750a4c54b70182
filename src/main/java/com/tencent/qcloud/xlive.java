/*
 * The static block calls version on the Xcast class through reflection when that class is present,
 * then loads the xlive native library. Each HTTP request runs on its own thread, and its listener
 * is called from a finally block. getRequest and postRequest re-post that result to the main
 * looper. The overload that takes a long passes the result to native _httpCallback on the worker
 * thread. init must run first: it sets the application context that permission checks and file
 * downloads read, and the routing controller that setAudioServiceNotificationEnable drives.
 */
package com.tencent.qcloud;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.PermissionChecker;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.UUID;

/**
 * Java bridge of the xlive native library: HTTP requests, permission checks and audio routing.
 */
public class xlive {

    /**
     * httpCode is the server status, or -1 for I/O failure or a missing context, or 404 for an
     * unknown host; response is the body, the downloaded file's path bytes, or null.
     */
    public interface HttpRequestListener {
        void onCompleted(int httpCode, byte[] response);
    }
    private static String TAG = "xlive";
    private static final boolean callbackInMainLooper = true;
    private static Context mAppContext;
    /**
     * Main-thread handler that getRequest and postRequest use to deliver results.
     */
    private static Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set by init; null until then.
     */
    private static AudioRoutingController mAudioRoutingController = null;

    static {
        // Reflection failures are printed and ignored, so the native library loads whether or not
        // Xcast is present.
        try {
            Class cls = Class.forName("com.tencent.avlab.sdk.Xcast");
            if (cls != null) {
                Method method = cls.getMethod("version");
                if (method != null) {
                    method.invoke(null);
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e1) {
            e1.printStackTrace();
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }

        System.loadLibrary("xlive");
    }

    /**
     * Starts an asynchronous GET with no body and the response kept in memory; the result reaches
     * the listener on the main thread, and is dropped if the listener is null.
     */
    public static void getRequest(String url, int connTimeoutMs, int readTimeoutMs, final HttpRequestListener listener) {
        httpRequest("GET", url, null, connTimeoutMs, readTimeoutMs, false, new HttpRequestListener(){
            @Override
            public void onCompleted(final int httpCode, final byte[] response) {
                if (listener != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(httpCode, response);
                        }
                    });
                }
            }
        });
    }

    /**
     * Native callback for the long-handle httpRequest overload; callback is the handle that
     * overload was given.
     */
    private static native void _httpCallback(int httpCode, byte[] response, long callback);

    private static native void _audioRoutingCallback(int newDevice);

    /**
     * Below API 23 access is probed by opening the camera and applying its parameters; any
     * exception gives false, and a camera that did open is released either way.
     */
    public static boolean hasCameraAuthed() {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            boolean canUse = false;
            Camera mCamera = null;
            try {
                mCamera = Camera.open();
                mCamera.setParameters(mCamera.getParameters());
                mCamera.setDisplayOrientation(90);
                canUse = true;
            } catch (Exception e) { }
            if (mCamera != null) {
                mCamera.release();
            }
            return canUse;
        } else {
            return hasPermission(Manifest.permission.CAMERA);
        }
    }

    /**
     * Below API 23, probes the microphone with a 44.1 kHz stereo 16-bit recorder and a single
     * read.
     */
    public static boolean hasMicAuthed() {
        if (android.os.Build.VERSION.SDK_INT < 23) {
            int sampleRate = 44100;
            int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
            int format = AudioFormat.ENCODING_PCM_16BIT;
            int bufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, format);
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, channelConfig, format, bufSize);
            try {
                audioRecord.startRecording();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // A state other than recording or stopped returns false; stopped returns true without
            // a read.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING &&
                    audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                audioRecord.release();
                return false;
            }
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_STOPPED) {
                audioRecord.release();
                return true;
            }
            // A positive read into the 1024-byte buffer counts as access; ERROR_INVALID_OPERATION,
            // zero or another negative result counts as denied.
            byte[] mInBuffer = new byte[1024];
            int readSize = audioRecord.read(mInBuffer, 0, mInBuffer.length);
            if (readSize != AudioRecord.ERROR_INVALID_OPERATION && readSize > 0) {
                audioRecord.stop();
                audioRecord.release();
                return true;
            } else {
                audioRecord.release();
                return false;
            }
        } else {
            return hasPermission(Manifest.permission.RECORD_AUDIO);
        }
    }

    /**
     * Reads mAppContext, so init must have run.
     */
    @TargetApi(23)
    private static boolean hasPermission(String permission) {
        return PermissionChecker.checkSelfPermission(mAppContext, permission) == PermissionChecker.PERMISSION_GRANTED;
    }

    /**
     * The body is sent only when it is non-empty and the method is not GET. Only a 200 response
     * body is read. With toFile it goes to a file with a random UUID name in the external cache
     * dir, and response holds that path; otherwise it is kept in memory.
     */
    private static void httpRequest(final String method, final String url, final byte[] body,
                                    final int connTimeoutMs, final int readTimeoutMs,
                                    final boolean toFile, final HttpRequestListener listener) {
        Thread httpTask = new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedInputStream  inputStream = null;
                HttpURLConnection    http = null;
                int                  responseCode = 200;
                String               outputFileName = null;
                OutputStream         outputStream = null;
                byte[]               response = null;
                try {
                    URL url_ = new URL(url);
                    http = (HttpURLConnection) url_.openConnection();
                    http.setRequestMethod(method);
                    http.setConnectTimeout(connTimeoutMs);
                    http.setReadTimeout(readTimeoutMs);
                    http.setDoInput(true);
                    if (body != null && body.length > 0 && !method.equalsIgnoreCase("GET")) {
                        http.setDoOutput(true);
                        http.setRequestProperty("Content-Length", String.valueOf(body.length));
                        OutputStream outputStream2 = http.getOutputStream();
                        outputStream2.write(body);
                    }
                    // Sends the request, including any body written above, and waits for the
                    // status.
                    responseCode = http.getResponseCode();
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        inputStream = new BufferedInputStream(http.getInputStream());
                        if (toFile) {
                            // Without a context there is no cache dir, so the result is -1 and the
                            // body is not read.
                            if (mAppContext != null) {
                                outputFileName = mAppContext.getExternalCacheDir() + File.separator + UUID.randomUUID().toString();
                                outputStream = new FileOutputStream(outputFileName);
                            } else {
                                Log.e(TAG, "httpRequest|http request failed. context null");
                                responseCode = -1;
                            }
                        } else {
                            // Initial capacity of 1 MiB; larger bodies grow the buffer.
                            outputStream = new ByteArrayOutputStream(1*1024*1024);
                        }
                        if (outputStream != null) {
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read < 0) break;
                                outputStream.write(buffer, 0, read);
                            }
                            if (toFile) {
                                // The path is encoded with the platform default charset.
                                response = outputFileName.getBytes();
                            } else {
                                response = ((ByteArrayOutputStream)outputStream).toByteArray();
                            }
                            outputStream.close();
                        }
                    } else {
                        // Other status codes are passed on with a null response.
                        Log.e(TAG, "httpRequest|http request failed. http response code =" + responseCode);
                    }
                } catch (UnknownHostException e) {
                    responseCode = 404;
                    Log.e(TAG, "httpRequest|http request failed.", e);
                } catch (IOException e) {
                    responseCode = -1;
                    Log.e(TAG, "httpRequest|http request failed.", e);
                } finally {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (http != null) {
                        http.disconnect();
                    }
                    if (listener != null) {
                        listener.onCompleted(responseCode, response);
                    }
                }
            }
        });
        // Each request gets its own new thread; there is no pooling or limit.
        httpTask.start();
    }

    /**
     * Entry point for native code; the result goes to _httpCallback on the request thread, not on
     * the main looper.
     */
    public static void httpRequest(String method, String url, byte[] body,
                                   int connTimeoutMs, int readTimeoutMs, boolean toFile, final long callback) {
        httpRequest(method, url, body, connTimeoutMs, readTimeoutMs, toFile, new HttpRequestListener() {
            @Override
            public void onCompleted(int httpCode, byte[] response) {
                _httpCallback(httpCode, response, callback);
            }
        });
    }

    /**
     * Stores the application context rather than the one passed, and builds the routing controller
     * that forwards device changes to native code. Routing errors are ignored. Calling init again
     * replaces both.
     */
    public static void init(Context context) {
        mAppContext = context.getApplicationContext();
        mAudioRoutingController = new AudioRoutingController(mAppContext, new AudioRoutingController.AudioRoutingListener() {
            @Override
            public void onAudioRoutingChanged(int newDevice) {
                _audioRoutingCallback(newDevice);
            }

            @Override
            public void onAudioRoutingError(int errCode) {

            }
        });
        mAudioRoutingController.initialize();
    }

    /**
     * Same as getRequest but sends body with POST.
     */
    public static void postRequest(String url, byte[] body, int connTimeoutMs, int readTimeoutMs, final HttpRequestListener listener) {
        httpRequest("POST", url, body, connTimeoutMs, readTimeoutMs, false, new HttpRequestListener(){
            @Override
            public void onCompleted(final int httpCode, final byte[] response) {
                if (listener != null) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onCompleted(httpCode, response);
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts or stops routing monitoring; init must have run first, because
     * mAudioRoutingController is null until then.
     */
    public static void setAudioServiceNotificationEnable(boolean enable) {
        if (enable) {
            mAudioRoutingController.startMonitoring();
        } else {
            mAudioRoutingController.stopMonitoring();
        }
    }
}
