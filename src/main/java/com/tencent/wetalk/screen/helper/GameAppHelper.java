/*
 * Keeps a list of installed non-system apps in step with a Room database, a shared in-memory
 * cache, a remote app-info service and PNG icon files on external storage. getGameApps first
 * launches readAppListFromDb. Then, while holding the cache's lock, it compares the package
 * manager's list against the cache. Apps no longer installed are dropped from the cache and the
 * database. If nothing new is installed, the caller resumes at once with the enabled cached apps;
 * otherwise the new apps go to an IO coroutine that receives the caller's continuation. Icons are
 * cropped along their centre lines and written through a temporary file, and database writes,
 * deletes and icon saves run as GlobalScope jobs on the IO dispatcher.
 */
package com.tencent.wetalk.screen.helper;

import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.tencent.wetalk.core.CoreApplication;
import com.tencent.wetalk.core.httpservice.ServerEnv;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;

import android.arch.persistence.room.Room;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import android.arch.persistence.room.RoomDatabase;
import kotlin.jvm.internal.StringCompanionObject;
import retrofit2.Retrofit;
import kotlin.Result;
import retrofit2.converter.gson.GsonConverterFactory;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.tencent.qqgamemi.log.ALog;
import kotlin.coroutines.SafeContinuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.ArraysKt;

public final class GameAppHelper {
    public static final GameAppHelper INSTANCE;
    
    static final ALog.ALogger logger;
    /**
     * Room database named GameAppDB, built once when the class loads from the context that
     * CoreApplication.get() returns.
     */
    static final AppInfoDatabase database;
    /**
     * Exact package names that get the inWhitelist flag when loadInstalledApps builds AppInfo
     * entries.
     */
    private static String[] whitelistPackages;
    /**
     * Ten category labels, read by other classes through access$getCategoryNames$p.
     */
    static final String[] categoryNames;
    /**
     * Shared mutable app list; getGameApps holds this list's monitor while it is compared with the
     * installed apps, pruned and read.
     */
    static final ArrayList<AppInfo> cachedGameApps;
    
    private GameAppHelper() {
    }
    
    /**
     * Writes pkgName's icon synchronously; it does nothing when the package isn't found or
     * getAppIconPath returns null.
     */
    final void saveAppIcon(Context context, String pkgName) {
        Drawable drawable = this.loadAppIcon(context, pkgName);
        
        if (drawable != null) {
            
            String iconPath = this.getAppIconPath(context, pkgName);
            
            if (iconPath != null) {
                File file = new File(iconPath);
                
                // The old icon is deleted first because saveBitmapToFile returns early when the
                // target file already exists, so without this the icon would never be rewritten.
                if (file.exists()) {
                    file.delete();
                }
                Bitmap bitmap = this.drawableToBitmap(drawable);
                this.saveBitmapToFile(bitmap, iconPath);
                GameAppHelper.logger.d("saveAppIconToDiskImmediately finish");
            }
        }
    }
    
    /**
     * getGameApps calls this while holding the cachedGameApps lock, because it mutates that list.
     * Equality is AppInfo.equals. Example: cache {A,B}, installed {B,C}: A is removed from the
     * cache and the database and [C] is returned; C is not added to the cache here.
     */
    private final List<AppInfo> syncInstalledApps(Context context) {
        List<AppInfo> installApps = this.loadInstalledApps(context);
        List<AppInfo> unInstallApps = this.subtractAppLists(GameAppHelper.cachedGameApps, installApps);
        ALog.ALogger logger = GameAppHelper.logger;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("unInstall app size = ");
        stringBuilder.append(unInstallApps.size());
        logger.i(stringBuilder.toString());
        this.removeUninstalledApps(unInstallApps);
        // Computed after pruning, which changes nothing here because pruning removed only entries
        // that are absent from installApps.
        List<AppInfo> newInstallApps = this.subtractAppLists(installApps, GameAppHelper.cachedGameApps);
        ALog.ALogger logger3 = GameAppHelper.logger;
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append("newInstall app size = ");
        stringBuilder3.append(newInstallApps.size());
        logger3.i(stringBuilder3.toString());
        return newInstallApps;
    }
    
    /**
     * Runs saveAppIconToDisk on the IO dispatcher in GlobalScope, so the work is not tied to any
     * screen's lifetime; the returned Job lets a caller cancel or join it.
     */
    final Job saveAppIconAsync(Context context, String pkgName) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> SaveAppIconCoroutineKt.saveAppIconToDisk(context, pkgName, cont));
    }
    
    /**
     * Each cache removal happens immediately, while each database delete is a separate background
     * job that may finish after this returns.
     */
    private final void removeUninstalledApps(List<AppInfo> apps) {
        for (AppInfo app : apps) {
            GameAppHelper.cachedGameApps.remove(app);
            INSTANCE.deleteAppAsync(app);
        }
    }
    
    /**
     * Builds one AppInfo per non-system package, with a null third argument and the whitelist
     * flag. A label is loaded for every package, and the total elapsed milliseconds are logged.
     */
    private final List<AppInfo> loadInstalledApps(Context context) {
        long now = System.currentTimeMillis();
        Iterable packageInfos = (Iterable)context.getPackageManager().getInstalledPackages(0);
        ArrayList apps = new ArrayList();
        Intrinsics.checkExpressionValueIsNotNull((Object)packageInfos, "packages");
        Iterator iterator = packageInfos.iterator();
        
        while (iterator.hasNext()) {
            Object element = iterator.next();
            PackageInfo packageInfo = (PackageInfo)element;
            ApplicationInfo applicationInfos = packageInfo.applicationInfo;
            // system apps are skipped
            if ((applicationInfos.flags & 1) != 0) {
                continue;
            }
            
            String pkgName = packageInfo.packageName;
            String appName = applicationInfos.loadLabel(context.getPackageManager()).toString();
            // Exact string match against the whitelist array.
            boolean inWhitelist = ArraysKt.contains(GameAppHelper.whitelistPackages, packageInfo.packageName);
            Intrinsics.checkExpressionValueIsNotNull((Object)pkgName, "pkgName");
            apps.add(new AppInfo(pkgName, appName, (String)null, inWhitelist));
        }
        
        ALog.ALogger logger2 = GameAppHelper.logger;
        StringBuilder builder = new StringBuilder();
        builder.append("get install app cost = ");
        builder.append(System.currentTimeMillis() - now);
        logger2.i(builder.toString());
        return (List)apps;
    }
    
    /**
     * Keeps, in their original order, only entries whose isEnabled() is true, and returns a new
     * list without touching the input.
     */
    final List<AppInfo> filterGameApps(List<AppInfo> apps) {
        ArrayList gameApps = new ArrayList();
        Iterator iterator = apps.iterator();
        
        while (iterator.hasNext()) {
            Object element = iterator.next();
            AppInfo app = (AppInfo)element;
            if (app.isEnabled()) {
                gameApps.add(element);
            }
        }
        
        return (List)gameApps;
    }
    
    /**
     * Builds a JSON array by hand: the first element opens the bracket and each later one is
     * prefixed with a comma. For packages a and b the result is [{"pkgName":"a"},{"pkgName":"b"}].
     */
    private final String buildPkgNameJson(List<AppInfo> apps) {
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        int last = apps.size() - 1;
        
        if (last >= 0) {
            while (true) {
                AppInfo app = apps.get(i);
                stringBuilder.append(i == 0 ? '[' : ',');
                stringBuilder.append("{\"pkgName\":\"" + app.getPackageName() + "\"}");
                if (i == last) {
                    break;
                }

                i++;
            }
        }
        
        stringBuilder.append(']');
        String result = stringBuilder.toString();
        Intrinsics.checkExpressionValueIsNotNull((Object)result, "stringBuilder.toString()");
        return result;
    }
    
    /**
     * launch returns immediately, so getGameApps can go on before this database read completes.
     */
    private final Job refreshGameAppCache() {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> { ReadAppListFromDbCoroutineKt.readAppListFromDb(); return Unit.INSTANCE; });
    }
    
    /**
     * Formats the directory, a separator and pkgName plus ".png", so com.example.game becomes
     * com.example.game.png inside the appIcon external files directory. Returns null when
     * getExternalFilesDir yields no directory, which it can do when shared storage is unavailable.
     */
    public final String getAppIconPath(Context context, String pkgName) {
        Intrinsics.checkParameterIsNotNull((Object)context, "context");
        Intrinsics.checkParameterIsNotNull((Object)pkgName, "pkgName");
        File fileIconDir = context.getExternalFilesDir("appIcon");
        if (fileIconDir != null) {
            String iconDir = fileIconDir.getAbsolutePath();
            if (iconDir != null) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String format = "%s%s%s.png";
                Object[] args = new Object[]{iconDir, File.separator, pkgName};
                args = Arrays.copyOf(args, args.length);
                String result = String.format(format, args);
                Intrinsics.checkExpressionValueIsNotNull((Object)result, "java.lang.String.format(format, *args)");
                return result;
            }
        }
        
        return null;
    }
    
    /**
     * Does nothing when path already exists. The PNG is written to path + "_tmp" and renamed onto
     * path only when compress reported success, so a failed compress leaves no partial file at
     * path. PNG is lossless, so Android ignores the quality value 30.
     */
    final void saveBitmapToFile(Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.exists()) {
            return;
        }
        
        // written to a temporary file first and moved into place afterwards
        String indexPath = path + "_tmp";
        BufferedOutputStream os = null;
        boolean saved = false;
        
        try {
            os = new BufferedOutputStream(new FileOutputStream(indexPath));
            saved = bitmap.compress(Bitmap.CompressFormat.PNG, 30, os);
        } catch (Exception e) {
            ALog.ALogger log = GameAppHelper.logger;
            StringBuilder builder = new StringBuilder();
            builder.append("compress bitmap fail, e = ");
            String message = e.getMessage();
            
            log.e(builder.append(message).toString());
        } finally {
            try {
                if (os != null) {
                    // The nested finally closes the stream even if flush throws; that IOException
                    // reaches the outer catch and skips the rename.
                    try {
                        os.flush();
                    } finally {
                        os.close();
                    }
                }

                file = new File(indexPath);
                if (saved && file.exists()) {
                    file.renameTo(new File(path));
                }
            } catch (IOException e) {
                ALog.ALogger log = GameAppHelper.logger;
                StringBuilder builder = new StringBuilder();
                builder.append("save bitmap fail, e = ");
                String message2 = e.getMessage();
                
                log.e(builder.append(message2).toString());
            }
        }
    }
    
    /**
     * For a BitmapDrawable, it crops to non-zero pixels found only along the centre column and
     * centre row, then copies that region. A pixel counts as content when its ARGB int is not 0.
     * Other drawables are drawn at their intrinsic size, which must be positive for createBitmap.
     */
    final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bt = (BitmapDrawable)drawable;
            
            Bitmap srcBmp = bt.getBitmap();
            Intrinsics.checkExpressionValueIsNotNull((Object)srcBmp, "bmp");
            int bmpWidth = srcBmp.getWidth();
            int bmpHeight = srcBmp.getHeight();
            int bottomPixel = bmpHeight - 1;
            int rightPixel = bmpWidth - 1;
            int centerY = bmpHeight / 2;
            
            // Transparent borders are trimmed: the centre column gives the top and bottom edges
            int topPixel = 0;
            while (true) {
                // If the upper half of the centre column holds only zero pixels, top falls back to
                // 0 and that edge is not cropped.
                if (topPixel >= centerY) {
                    topPixel = 0;
                    break;
                }
                if (srcBmp.getPixel(bmpWidth / 2, topPixel) != 0) {
                    break;
                }
                topPixel++;
            }
            
            // Scans upward from the last row to centerY + 1; if every pixel there is zero,
            // bottomPixel keeps bmpHeight - 1.
            int lowerStart = centerY + 1;
            if (bottomPixel >= lowerStart) {
                int y = bottomPixel;
                
                while (true) {
                    if (srcBmp.getPixel(bmpWidth / 2, y) != 0) {
                        bottomPixel = y;
                        break;
                    }
                    
                    if (y == lowerStart) {
                        break;
                    }
                    
                    y--;
                }
            }
            
            // and the centre row gives the left and right edges
            int centerX = bmpWidth / 2;
            int leftPixel = 0;
            while (true) {
                if (leftPixel >= centerX) {
                    leftPixel = 0;
                    break;
                }
                if (srcBmp.getPixel(leftPixel, centerY) != 0) {
                    break;
                }
                leftPixel++;
            }
            
            int rightStart = centerX + 1;
            if (rightPixel >= rightStart) {
                int x = rightPixel;
                
                while (true) {
                    if (srcBmp.getPixel(x, centerY) != 0) {
                        rightPixel = x;
                        break;
                    }
                    
                    if (x == rightStart) {
                        break;
                    }
                    
                    x--;
                }
            }
            
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            // Edges are inclusive, hence the +1 below. Example for a 100×100 icon scanned at x=50
            // and y=50: content from x 10 to 89 and y 5 to 94 gives an 80×90 output.
            int width = rightPixel - leftPixel;
            int height = bottomPixel - topPixel;
            Bitmap bitmap = Bitmap.createBitmap(width + 1, height + 1, config);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(0, 255, 255, 255);
            // The source Rect's right and bottom edges are exclusive, so the +1 keeps the last
            // found row and column.
            canvas.drawBitmap(srcBmp, new Rect(leftPixel, topPixel, rightPixel + 1, bottomPixel + 1), new Rect(0, 0, width + 1, height + 1), null);
            Intrinsics.checkExpressionValueIsNotNull((Object)bitmap, "bitmap");
            return bitmap;
        } else {
            // Drawn at its intrinsic size onto a fresh ARGB_8888 bitmap, with no cropping on this
            // path.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawARGB(0, 255, 255, 255);
            drawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            drawable.draw(canvas);
            Intrinsics.checkExpressionValueIsNotNull((Object)bitmap, "bitmap");
            return bitmap;
        }
    }
    
    /**
     * Returns the installed package's icon, or null with a logged error when no package of that
     * name is installed.
     */
    final Drawable loadAppIcon(Context context, String pkgName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            
            return packageManager.getPackageInfo(pkgName, 0).applicationInfo.loadIcon(context.getPackageManager());
        } catch (PackageManager.NameNotFoundException e) {
            ALog.ALogger log = GameAppHelper.logger;
            StringBuilder builder = new StringBuilder();
            builder.append("getAppIcon fail, e = ");
            String message = e.getMessage();
            
            log.e(builder.append(message).toString());
            return null;
        }
    }
    
    /**
     * Returns a copy of source with every element equal to one in excluded removed, duplicates
     * included; neither input list is modified.
     */
    private final List<AppInfo> subtractAppLists(List<AppInfo> source, List<AppInfo> excluded) {
        ArrayList result = new ArrayList<>(source);
        result.removeAll(excluded);
        return result;
    }
    
    /**
     * Suspending function in continuation-passing form: it returns the list directly when it is
     * ready now, or COROUTINE_SUSPENDED when the list will arrive later through safeContinuation.
     */
    public final Object getGameApps(Context context, Continuation<? super List<AppInfo>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        this.refreshGameAppCache();
        // Locking the cache makes the comparison, the pruning and the immediate cache read work on
        // one consistent list.
        synchronized (cachedGameApps) {
            List installApps = this.syncInstalledApps(context);
            if (installApps.isEmpty()) {
                GameAppHelper.logger.i("get game app data all from cache");
                List gameApps = this.filterGameApps(GameAppHelper.cachedGameApps);
                Result.Companion resultCompanion = Result.Companion;
                // Resumed before getOrThrow runs, so getOrThrow below returns the list itself
                // instead of suspending.
                safeContinuation.resumeWith(gameApps);
                Unit unit = Unit.INSTANCE;
            } else {
                // New apps are handed to syncAppInfo together with the context and
                // safeContinuation; the caller stays suspended until that continuation is resumed.
                // The lock is released when launch returns, not when the job ends.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> AppInfoSyncCoroutineKt.syncAppInfo(installApps, context, safeContinuation, cont));
            }
        }

        // getOrThrow gives the value if resume already happened, otherwise COROUTINE_SUSPENDED; a
        // SafeContinuation accepts only one resume.
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Sends the apps' package names to the remote service; the result arrives through
     * AppInfoQueryCallback, which is given safeContinuation, the list and index.
     */
    final Object queryYybAppInfo(List<AppInfo> apps, int index,
                                 Continuation<? super Map<String, YYBAppInfo>> continuation) {
        SafeContinuation safeContinuation = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        GameInfoApi api = this.buildRetrofit().create(GameInfoApi.class);
        // limits is a JSON array naming the categoryName and iconUrl fields.
        api.queryGameInfo(this.buildPkgNameJson(apps), "[\"categoryName\",\"iconUrl\"]").enqueue(new AppInfoQueryCallback(safeContinuation, apps, index));
        Object result = safeContinuation.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Builds a new Retrofit client with Gson conversion on every call.
     */
    private final Retrofit buildRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // the app-info service stands on the published API host: the setting that points ServerEnv.PUBLISH at its server
        builder.baseUrl(ServerEnv.PUBLISH.getBaseUrl());
        builder.addConverterFactory(GsonConverterFactory.create());
        Retrofit retrofit = builder.build();
        Intrinsics.checkExpressionValueIsNotNull((Object)retrofit, "Retrofit.Builder()\n     \u2026\n                .build()");
        return retrofit;
    }

    /**
     * The list is read on another thread, so the caller must not change it after this call.
     */
    final Job cacheAppsAsync(List<AppInfo> apps) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> { AddAppListToDbCoroutineKt.addAppListToDb(apps); return Unit.INSTANCE; });
    }

    /**
     * Removes one app's row on an IO coroutine without waiting for it.
     */
    private final Job deleteAppAsync(AppInfo app) {
        return BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, cont) -> { DeleteAppFromDbCoroutineKt.deleteAppFromDb(app); return Unit.INSTANCE; });
    }

    static {
        // INSTANCE is assigned first, then the logger and the database; building the database
        // calls CoreApplication.get(), so this class must not load before that application object
        // exists.
        GameAppHelper instance = new GameAppHelper();
        INSTANCE = instance;
        logger = new ALog.ALogger("GameAppHelper");
        RoomDatabase roomDatabase = Room.databaseBuilder(CoreApplication.get(), AppInfoDatabase.class, "GameAppDB").build();
        Intrinsics.checkExpressionValueIsNotNull((Object)roomDatabase, "Room.databaseBuilder(Cor\u2026ava, \"GameAppDB\").build()");
        database = (AppInfoDatabase)roomDatabase;
        whitelistPackages = new String[]{"com.tencent.LEGOCUBE"};
        categoryNames = new String[]{"网络游戏", "角色扮演", "休闲益智", "动作冒险", "电子竞技", "体育竞速", "经营策略", "棋牌中心", "军事战争", "特色分类"};
        cachedGameApps = new ArrayList();
    }

    /**
     * Static bridges from here down forward to the matching member, with access$addAppListToDb
     * calling cacheAppsAsync; the field getters ignore their helper argument.
     */
    public static final Job access$addAppListToDb(GameAppHelper helper, List apps) {
        return helper.cacheAppsAsync(apps);
    }

    public static final String access$buildPkgNameJson(GameAppHelper helper, List apps) {
        return helper.buildPkgNameJson(apps);
    }

    public static final List access$filterGameApps(GameAppHelper helper, List apps) {
        return helper.filterGameApps(apps);
    }

    public static final ALog.ALogger access$getLogger$p(GameAppHelper helper) {
        return logger;
    }

    public static final Retrofit access$buildRetrofit(GameAppHelper helper) {
        return helper.buildRetrofit();
    }

    public static final Job access$refreshGameAppCache(GameAppHelper helper) {
        return helper.refreshGameAppCache();
    }

    public static final Bitmap access$drawableToBitmap(GameAppHelper helper, Drawable drawable) {
        return helper.drawableToBitmap(drawable);
    }

    public static final AppInfoDatabase access$getDatabase$p(GameAppHelper helper) {
        return database;
    }

    public static final String[] access$getCategoryNames$p(GameAppHelper helper) {
        return categoryNames;
    }

    public static final Drawable access$loadAppIcon(GameAppHelper helper, Context context, String pkgName) {
        return helper.loadAppIcon(context, pkgName);
    }

    public static final Job access$saveAppIconAsync(GameAppHelper helper, Context context, String pkgName) {
        return helper.saveAppIconAsync(context, pkgName);
    }

    public static final void access$saveAppIcon(GameAppHelper helper, Context context, String pkgName) {
        helper.saveAppIcon(context, pkgName);
    }

    public static final ArrayList access$getCachedGameApps$p(GameAppHelper helper) {
        return cachedGameApps;
    }

    public static final List access$syncInstalledApps(GameAppHelper helper, Context context) {
        return helper.syncInstalledApps(context);
    }

    public static final void access$saveBitmapToFile(GameAppHelper helper, Bitmap bitmap, String path) {
        helper.saveBitmapToFile(bitmap, path);
    }
}
