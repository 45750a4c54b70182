/*
 * Holds the process-wide storage objects and an init task manager, reached through static getters
 * on a single instance. create() must run before any getter, since they all dereference the
 * instance. initMainProcess builds the task manager and storage, registers config, login,
 * reporting, storage and push tasks, then starts them. initNonMainProcess registers only the
 * config and crash report tasks and initializes MTA reporting directly. The auth, auth holder and
 * HTTP service getters forward to their own singletons and do not read the stored fields.
 */
package com.tencent.wetalk.core;

import android.content.Context;
import android.util.Log;

import com.tencent.gpframework.behaviortrack.mta.MtaReporter;
import com.tencent.wetalk.core.httpservice.RetrofitManager;
import com.tencent.wetalk.core.httpservice.RetrofitManager.ServerType;
import com.tencent.wglogin.wgauth.WGAuthManager;

import unnamed.AccountPreferences;
import unnamed.InitTaskManager;
import unnamed.ConfigManager;
import unnamed.UserProfileManager;

import retrofit2.Retrofit;

public class AppCore {
    private static AppCore instance;

    private AccountPreferences storage;
    private ConfigManager tokenStore;
    private UserProfileManager accountStore;
    private InitTaskManager taskManager;
    private AppPreferences sharedState;

    private Context appContext;

    // 提供了创建主进程初始化任务列表和加载存储相关初始化任务
    private AppCore(Context context) {
        this.appContext = context;
    }

    /**
     * Each call replaces the stored instance, so later getter calls read the new instance's
     * fields.
     */
    static AppCore create(Context context) {
        instance = new AppCore(context);
        return instance;
    }

    /**
     * Builds the shared preferences object on the first call and returns that same object
     * afterwards.
     */
    public static AppPreferences getSharedState() {
        if (instance.sharedState == null) {
            instance.sharedState = new AppPreferences();
        }
        return instance.sharedState;
    }

    private void initStorage() {
        tokenStore = new ConfigManager(appContext);
        storage = new AccountPreferences(appContext);
        accountStore = new UserProfileManager(appContext);
    }

    /**
     * Creates a fresh manager on each call and queues CoreInitTask first, ahead of every task the
     * register methods add later.
     */
    private void initTaskManager() {
        taskManager = new InitTaskManager();
        taskManager.configure(3000L, false);
        taskManager.addTask(new CoreInitTask());
    }

    private void registerTaskListener() {
        taskManager.addTask(new OthersInitializer());
    }

    /**
     * The config task gets tokenStore as its target, so initStorage must already have run or the
     * target would be null.
     */
    private void registerMainTasks() {
        InitTaskManager.Task<ConfigManager> task1 = new DebugConfigInitializer();
        task1.setTarget(tokenStore);
        taskManager.addTask(task1);

        taskManager.addTask(new WGLoginInitializer());
        taskManager.addTask(new MtaInitializer());
        taskManager.addTask(new AccessReportInitTask());
        taskManager.addTask(new CrashReportInitializer());
    }

    private void registerStorageTasks() {
        InitTaskManager.Task<AccountPreferences> task1 = new PreferenceManagerInitializer();
        task1.setTarget(storage);
        taskManager.addTask(task1);

        InitTaskManager.Task<UserProfileManager> task2 = new UserProfileInitializer();
        task2.setTarget(accountStore);
        taskManager.addTask(task2);

        taskManager.addTask(new XgPushInitializer());
    }

    private void startTaskManager() {
        taskManager.start(appContext);
    }

    /**
     * Order matters: the manager must exist before any addTask, storage must exist before tasks
     * receive it as a target, OthersInitializer is queued last, and start runs only after all
     * tasks are in.
     */
    void initMainProcess() {
        initTaskManager();
        initStorage();
        registerMainTasks();
        registerStorageTasks();
        registerTaskListener();
        startTaskManager();
    }

    /**
     * Only the config manager is built on this path, so storage and accountStore stay null and
     * their getters return null in non-main processes.
     */
    void initNonMainProcess() {
        Log.d("AppCore", "initForNonMainProcess");
        initTaskManager();
        tokenStore = new ConfigManager(appContext);
        MtaReporter.initialize(appContext);
        InitTaskManager.Task<ConfigManager> tokenTask = new DebugConfigInitializer();
        tokenTask.setTarget(tokenStore);
        taskManager.addTask(tokenTask);
        taskManager.addTask(new CrashReportInitializer());
        startTaskManager();
    }

    public static AccountPreferences getStorage() {
        return instance.storage;
    }

    public static ConfigManager getTokenStore() {
        return instance.tokenStore;
    }

    public static UserProfileManager getAccountStore() {
        return instance.accountStore;
    }

    public static WGAuthManager getAuthManager() {
        return WGAuthManager.getInstance();
    }

    public static AuthHolder newAuthHolder() {
        return new AuthHolder();
    }

    /**
     * Returns the Retrofit that RetrofitManager holds for the given server type.
     */
    public static Retrofit createHttpService(ServerType serverType) {
        return RetrofitManager.instance.getRetrofit(serverType);
    }
}
