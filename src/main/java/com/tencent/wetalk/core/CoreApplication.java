/*
 * Bootstraps the app process. onCreate stores a weak self reference for get(), then branches on
 * the process name. The main process sets up the environment, the core initializers, auth and the
 * IM session, the record service, the back-press tracker, activity lifecycle tracking and the
 * floating window. Any other process calls CoreInitializer.release. Foreground state is read from
 * activityCount, and AppStateCallback listeners are notified under a lock on their list. restart
 * relaunches the launcher task and then kills each process that ActivityManager reports.
 */
package com.tencent.wetalk.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.multidex.MultiDex;

import com.qq.gdt.action.GDTAction;
import com.tencent.WGSessionManager;
import com.tencent.qqgamemi.QmiSdkApi;
import com.tencent.recordservice.RecordServiceApi;
import com.tencent.wetalk.core.httpservice.EnvironmentManager;
import com.tencent.wetalk.core.httpservice.RetrofitManager;
import com.tencent.wglogin.wgaccess.WGAccessInstance;
import com.tencent.wglogin.wgauth.AuthInfo2;
import com.tencent.wglogin.wgauth.WGAuthManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import unnamed.ApmReporter;
import unnamed.AppTracker;
import unnamed.BackPressManager;
import unnamed.Logger3;
import unnamed.ProcessUtils;

public class CoreApplication
  extends Application
{
  private static String appId = "YOUR_GDT_APP_ID";
  private static String appKey = "YOUR_GDT_SECRET_KEY";
  /**
   * Set in onCreate, and get() dereferences it, so get() must not be called before onCreate runs.
   */
  private static WeakReference<CoreApplication> instance;
  /**
   * Never assigned in this class; getCurrentActivity returns null both when it is unset and when
   * its activity has been collected.
   */
  static WeakReference<Activity> currentActivityRef;
  private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new ActivityLifecycleTracker(this);
  /**
   * Guarded by synchronizing on the list itself in register, unregister and both notify methods,
   * so callbacks can be added from any thread.
   */
  private final List<AppStateCallback> appStateCallbacks = new ArrayList<>();
  /**
   * Built during field initialization, so AppCore.getAuthManager() must already be non-null when
   * the Application is constructed; otherwise requireNonNull throws.
   */
  private WGAuthManager.WGAuthObserver authListener = new AuthStateListener(this, Objects.requireNonNull(AppCore.getAuthManager()));
  Set<Activity> activities = new HashSet<>();
  List<WeakReference<Activity>> activityRefs = new LinkedList<>();
  /**
   * No method in this class changes it; isRunningForeground treats any value above zero as
   * foreground.
   */
  int activityCount = 0;
  
  public static void clearCurrentActivity()
  {
    currentActivityRef.clear();
  }
  
  public static CoreApplication get()
  {
    return instance.get();
  }
  
  public static Activity getCurrentActivity()
  {
    WeakReference localWeakReference = currentActivityRef;
    if (localWeakReference == null) {
      return null;
    }
    return (Activity)localWeakReference.get();
  }
  
  /**
   * The auth observer starts before the IM SDK so that later auth events reach it; initImSdk then
   * starts a session only if a valid license exists at this moment.
   */
  private void initAuth()
  {
    this.authListener.start();
    initImSdk();
  }
  
  private void initGdtAction()
  {
    GDTAction.init(this, appId, appKey);
  }
  
  private void initRecordService()
  {
    RecordServiceApi.init(this);
  }
  
  private void initTracker()
  {
    BackPressManager.BackPressCoroutine localBackPressCoroutine = new AppTracker(this);
    localBackPressCoroutine.setEnabled(true);
    BackPressManager.register(localBackPressCoroutine);
  }
  
  @Override
  protected void attachBaseContext(Context paramContext)
  {
    super.attachBaseContext(paramContext);
    // MultiDex.install runs in attachBaseContext, before onCreate, so classes from secondary dex
    // files are loadable by the time onCreate and the initializers run.
    MultiDex.install(this);
  }
  
  public boolean isRunningForeground()
  {
    return this.activityCount > 0;
  }
  
  @Override
  public void onCreate()
  {
    super.onCreate();
    initGdtAction();
    HiddenApiBypass.disableHiddenApiWarning();
    instance = new WeakReference<>(this);
    // Only the main process has a name equal to the package name; a process such as "pkg:remote"
    // takes the else branch.
    boolean bool = ProcessUtils.getProcessName(this).equals(getPackageName());
    // Runs in every process, before the branch.
    QmiSdkApi.initContext(this);
    if (bool)
    {
      EnvironmentManager.instance.init(this);
      CoreInitializer.initialize(this);
      initAuth();
      initRecordService();
      initTracker();
      // Lifecycle tracking is registered only in the main process, so foreground tracking and the
      // notify methods are wired up there alone.
      registerActivityLifecycleCallbacks(this.activityLifecycleCallbacks);
      com.yhao.floatwindow.FloatWindow.init(this);
    }
    else
    {
      CoreInitializer.release(this);
    }
    // The device check and ApmReporter.init run in every process, whichever branch was taken.
    applyOppoRestartWorkaround();
    ApmReporter.init(new AppInfoProvider(this)).init(this);
  }
  
  public void registerAppStateCallback(AppStateCallback paramAppStateCallback)
  {
    // Duplicates are allowed: a callback registered twice fires twice per transition, and each
    // unregister removes only one copy.
    synchronized (this.appStateCallbacks)
    {
      this.appStateCallbacks.add(paramAppStateCallback);
      return;
    }
  }
  
  public void restart()
  {
    // The launcher component is started in a fresh task before any process is killed, so the
    // relaunch is queued first. If the list includes the calling process, its kill ends this
    // method.
    startActivity(Intent.makeRestartActivityTask(getPackageManager().getLaunchIntentForPackage(getPackageName()).getComponent()));
    Object localObject = (ActivityManager)getSystemService("activity");
    List localList = ((ActivityManager)localObject).getRunningAppProcesses();
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("running processes: ");
    localStringBuilder.append(localList);
    Logger3.debug("CoreApplication", localStringBuilder.toString());
    // Walks from the last entry to the first; with three processes the indices visited are 2, 1,
    // 0.
    int i = localList.size() - 1;
    while (i >= 0)
    {
      ActivityManager.RunningAppProcessInfo localRunningAppProcessInfo = (ActivityManager.RunningAppProcessInfo)localList.get(i);
      localStringBuilder = new StringBuilder();
      localStringBuilder.append("killing process: ");
      localStringBuilder.append(localRunningAppProcessInfo);
      Logger3.debug("CoreApplication", localStringBuilder.toString());
      android.os.Process.killProcess(localRunningAppProcessInfo.pid);
      i -= 1;
    }
  }
  
  public void unregisterAppStateCallback(AppStateCallback paramAppStateCallback)
  {
    synchronized (this.appStateCallbacks)
    {
      this.appStateCallbacks.remove(paramAppStateCallback);
      return;
    }
  }
  
  final void installCrashHandler()
  {
    // The previous default handler is captured and passed to CrashFilterHandler, so it is kept
    // available rather than replaced outright.
    Thread.UncaughtExceptionHandler localUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler(new CrashFilterHandler(this, localUncaughtExceptionHandler));
  }
  
  final void initImSdk()
  {
    // A null or invalid license only logs an error and skips the session start; nothing in this
    // method retries.
    AuthInfo2 localAuthInfo2 = AppCore.getAuthManager().getLicense();
    if ((localAuthInfo2 != null) && (localAuthInfo2.isValid()))
    {
      Logger3.verbose("CoreApplication", "license is valid. initIMSdk");
      WGAccessInstance.getInstance().setServerInfoProvider(new ServerInfoBinder(this));
      String localUserId = AppCore.getAuthManager().getUserId();
      WGSessionManager.InitConfig localInitConfig = new WGSessionManager.InitConfig(localUserId, AppCore.getAuthManager().getAuthType());
      // The InitConfig fields receive the test/dev flag and the WE_TALK server URL.
      localInitConfig.appKey = EnvironmentManager.instance.isTestOrDev();
      localInitConfig.appSecret = RetrofitManager.ServerType.WE_TALK.getUrl();
      WGSessionManager.start(this, localInitConfig);
      return;
    }
    Logger3.error("CoreApplication", "init im sdk fail, license is invalid");
  }
  
  final void notifyEnterBackground()
  {
    Logger3.debug("CoreApplication", ">>>>>>>>>>>>>>>>>>>  onEnterBackground");
    // Null entries are skipped. Callbacks must not register or unregister from inside
    // onEnterBackground, because the lock is reentrant: the list would change during iteration and
    // the iterator would throw.
    synchronized (this.appStateCallbacks)
    {
      Iterator localIterator = this.appStateCallbacks.iterator();
      while (localIterator.hasNext())
      {
        AppStateCallback localAppStateCallback = (AppStateCallback)localIterator.next();
        if (localAppStateCallback != null) {
          localAppStateCallback.onEnterBackground(this);
        }
      }
      return;
    }
  }
  
  final void notifyEnterForeground()
  {
    Logger3.debug("CoreApplication", ">>>>>>>>>>>>>>>>>>>    onEnterForeground");
    synchronized (this.appStateCallbacks)
    {
      Iterator localIterator = this.appStateCallbacks.iterator();
      while (localIterator.hasNext())
      {
        AppStateCallback localAppStateCallback = (AppStateCallback)localIterator.next();
        if (localAppStateCallback != null) {
          localAppStateCallback.onEnterForeground(this);
        }
      }
    }
    // Unlike the background path, the foreground path also resumes the access instance, after
    // every callback has run and outside the lock.
    WGAccessInstance.getInstance().resume();
  }
  
  // Schedules a delayed task on OPPO devices running API level 23 or lower.
  private void applyOppoRestartWorkaround()
  {
    // Stays false if reading the brand throws, so an exception only skips the delayed task.
    boolean bool = false;
    try
    {
      if ((Build.BRAND.toLowerCase().contains("oppo")) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)) {
        bool = true;
      }
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    if (!bool) {
      return;
    }
    // A no-argument Handler binds to the calling thread's looper, which is the main thread in
    // onCreate; AppInitTask runs 10000 ms later.
    new Handler().postDelayed(new AppInitTask(this), 10000L);
  }
  
  /**
   * Receives app-wide background and foreground transitions; both methods are passed this
   * Application.
   */
  public static abstract interface AppStateCallback
  {
    public abstract void onEnterBackground(Application paramApplication);
    
    public abstract void onEnterForeground(Application paramApplication);
  }
}
