/*
 * Base type that activity plugins extend; adds nothing to LifecyclePlugin.
 */
package com.tencent.wetalk.core.appbase;

import unnamed.LifecyclePlugin;

public class ActivityPlugin extends LifecyclePlugin {
}
