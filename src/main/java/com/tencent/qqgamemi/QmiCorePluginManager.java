package com.tencent.qqgamemi;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Keeps the plugins waiting to be installed by the plugin host; the host installs none here. */
public class QmiCorePluginManager {

    private static final QmiCorePluginManager instance = new QmiCorePluginManager();

    private final List<String> pendingInstall = new ArrayList<>();
    private Context context;

    public static QmiCorePluginManager getInstance() {
        return instance;
    }

    public static void init(Context context) {
        instance.context = context.getApplicationContext();
    }

    public synchronized void addPendingInstallPlugin(String plugin, boolean force, String extra) {
        pendingInstall.add(plugin);
    }

    /** No recorder plugin is installed, so it has no native library folder. */
    public String getRecorderPluginNativeLibDir() {
        return null;
    }

    /** No recorder plugin is installed, so it has no version. */
    public String getRecorderPluginVerCode() {
        return null;
    }
}
