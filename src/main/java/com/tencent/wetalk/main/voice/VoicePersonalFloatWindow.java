/*
 * Float window for a personal voice session that shows a user profile. loadUserProfile looks up
 * the profile LiveData for the channel's user through Db and stores it in a delegated userProfile
 * property, and unbindData stores null there. The property is backed by a FloatWindowProperty
 * built with this window and is read and written through the KProperty in propertyDelegates. Views
 * found by id are cached per window.
 */
package com.tencent.wetalk.main.voice;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Context;
import android.view.View;

import com.tencent.wetalk.main.voice.personal.UserVoiceChannelInfo;
import com.tencent.wetalk.repository.Db;

import java.util.HashMap;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ReadWriteProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.UserProfile;

/**
 *
 * Personal FloatWindow
 *
 */

public final class VoicePersonalFloatWindow extends VoiceBaseFloatWindow {
    
    private final ReadWriteProperty userProfileProperty = new FloatWindowProperty(null, null, this);
    
    /**
     * One observer instance per window, handed out through getUserProfileObserver.
     */
    private final Observer<UserProfile> userProfileObserver = new ProfileObserver<>(this);

    public VoicePersonalFloatWindow(Context context) {
        super(context);
    }

    @Override
    public void unbindData() {
        setUserProfile(null);
    }
    
    public static final Observer getUserProfileObserver(VoicePersonalFloatWindow window) {
        return window.userProfileObserver;
    }

    public final void loadUserProfile(UserVoiceChannelInfo userVoiceChannelInfo) {
        // The profile LiveData replaces whatever one was stored before, through the delegate
        // setter.
        LiveData<UserProfile> liveData = Db.INSTANCE.findUserProfile(userVoiceChannelInfo.getUserId(), true);
        setUserProfile(liveData);
    }
    
    private LiveData<UserProfile> getUserProfile(){
        // propertyDelegates[0] is the userProfile reference built in the static block; it is the
        // array's only entry.
        return (LiveData<UserProfile>) userProfileProperty.getValue(this, propertyDelegates[0]);
    }
    
    private void setUserProfile(LiveData<UserProfile> value) {
        userProfileProperty.setValue(this, propertyDelegates[0], value);
    }

    private HashMap viewCache4;

    @Override
    public View findCachedView(int viewId) {
        // The cache map is created on the first lookup. A missing id is also stored as null, and
        // get then returns null for it, so findViewById runs again on the next lookup.
        if (null == viewCache4) {
            viewCache4 = new HashMap();
        }
        View receiver = (View) viewCache4.get(viewId);
        if (null == receiver) {
            receiver = findViewById(viewId);
            viewCache4.put(viewId, receiver);
        }
        return receiver;
    }

    static final KProperty[] propertyDelegates;

    static {
        // The reference names property userProfile with a getter returning LiveData; the delegate
        // receives it as its KProperty on every get and set.
        MutablePropertyReference1Impl userProfileReference = new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(VoicePersonalFloatWindow.class), "userProfile", "getUserProfile()Landroid/arch/lifecycle/LiveData;");
        Reflection.mutableProperty1(userProfileReference);
        propertyDelegates = new KProperty[]{userProfileReference};
    }
}
