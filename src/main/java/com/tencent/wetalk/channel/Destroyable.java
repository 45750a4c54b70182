/*
 * A contract for objects that can be told to tear themselves down through onDestroy.
 */
package com.tencent.wetalk.channel;

public interface Destroyable {

    public abstract void onDestroy();
}
