/*
 * Holds offline push options for one message: an enabled flag, text, extra bytes, and separate
 * Android and iOS sub-settings. fromOfflinePushInfo copies a native OfflinePushInfo into a new
 * instance, decoding byte fields as UTF-8 and mapping numeric modes to booleans and NotifyMode.
 * The setters for title, sound and notify mode ignore null or empty input, so defaults survive
 * such calls.
 */
package com.tencent;

import android.net.Uri;
import android.text.TextUtils;

import com.tencent.imcore.OfflinePushInfo;

/**
 * 离线推送设置
 */
public class TIMMessageOfflinePushSettings
{
    /**
     * Android设置
     */
    public static class AndroidSettings
    {
        /**
         * 通知声音
         */
        private Uri soundUri;
        
        /**
         * 通知栏标题
         */
        private String title = "";;
        
        /**
         * 通知提示模式
         */
        private NotifyMode notifyMode = NotifyMode.Normal;
        
        public Uri getSoundUri()
        {
            return soundUri;
        }
        
        
        public void setSoundUri(Uri uri)
        {
            this.soundUri = uri;
        }
        
        public void setNotifyMode(NotifyMode notifyMode)
        {
        	// Null is ignored, which keeps the current mode, Normal by default.
        	if (notifyMode == null)
        	{
        		return;
        	}
            this.notifyMode = notifyMode;
        }
        
        public void setTitle(String title)
        {
        	// Null or empty titles are skipped, so once a real title is set it can never be reset
        	// to empty.
        	if (TextUtils.isEmpty(title))
        	{
        		return;
        	}
            this.title = title;
        }
        
        public String getTitle()
        {
            return this.title;
        }
    }
    
    /**
     * 设置iOS推送声音
     *
     */
    public static class ApnsSettings
    {
        /**
         * iOS通知声音
         */
        private String sound = "";
        
        /**
         * 是否修改角标计数
         */
        private boolean badgeEnabled = true;
        
        public void setSound(String sound)
        {
        	// Same rule as setTitle: a null or empty sound keeps the previous value.
        	if (TextUtils.isEmpty(sound))
        	{
        		return;
        	}
            this.sound = sound;
        }
        
        public void setBadgeEnabled(boolean enabled)
        {
            this.badgeEnabled = enabled;
        }
    }
    
    /**
     * 是否启用推送
     */
    private boolean enabled = true;
    
    /**
     * 推送内容
     */
    private String desc;
    
    /**
     * ext字段
     */
    private byte[] ext;
    
    /**
     * iOS设置，详见ApnsSettings
     */
    private ApnsSettings apnsSettings = new ApnsSettings();
    
    /**
     * Android设置，详见AndroidSettings
     */
    private AndroidSettings androidSettings = new AndroidSettings();
    
    /**
     * 推送声音的模式，0为系统，1为自定义
     *
     */
    public enum NotifyMode
    {
    	Normal(0),
    	
    	Custom(1),
    	
    	;
    	
    	final int getValue(){
        	return value;
        }
        
        private NotifyMode(int v){
        	this.value = v;
        }
        
        private int value = 0;
        
        /**
         * Searches values() in order, comparing a long native code with the int code. For example,
         * 1 gives Custom and 5 falls through to Normal.
         */
        static NotifyMode fromValue(long v)
        {
            for (NotifyMode goo : NotifyMode.values())
            {
                if (goo.getValue() == v)
                {
                    return goo;
                }
            }
            return NotifyMode.Normal;
        }
    }
    
    /*访问器*/
    public AndroidSettings getAndroidSettings()
    {
        // Returns the live object, so edits made through it change these settings.
        return androidSettings;
    }
    
    public void setDesc(String desc)
    {
        this.desc = desc;
    }
    
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }
    
    public void setExt(byte[] ext)
    {
        // The array reference is stored and later returned as is, with no copy.
        this.ext = ext;
    }
    
    public String getDesc()
    {
        return this.desc;
    }
    
    public byte[] getExt()
    {
        return this.ext;
    }
    
    public boolean isEnabled()
    {
        return enabled;
    }
    
    
    /*从通道对象到核心对象*/
    protected static TIMMessageOfflinePushSettings fromOfflinePushInfo(OfflinePushInfo info)
    {
        TIMMessageOfflinePushSettings settings = new TIMMessageOfflinePushSettings();
        // Null or invalid input yields the defaults: enabled, null desc and ext, empty title and
        // sound, null sound URI, Normal mode and badge on.
        if (info == null || !info.getIsValid())
        {
            return settings;
        }
        
        // Any exception, for example from a null nested part or byte array, is printed and the
        // partly filled settings are still returned, with the fields set before the failure kept.
        try
        {
            // Flag 0 means push is enabled, and any other value disables it.
            settings.setEnabled(info.getFlag() == 0);
            settings.setDesc(new String(info.getDesc(), "utf-8"));
            settings.setExt(info.getExt());
            
            /*Android*/
            settings.getAndroidSettings().setTitle(new String(info.getAndroidInfo().getTitle(), "utf-8"));
            // Uri.parse gets the decoded text even when it is empty, so an empty sound still
            // yields a non-null Uri.
            settings.getAndroidSettings().setSoundUri(Uri.parse(new String(info.getAndroidInfo().getSound(), "utf-8")));
            settings.getAndroidSettings().setNotifyMode(NotifyMode.fromValue(info.getAndroidInfo().getNotifyMode()));
            
            /*iOS*/
            settings.apnsSettings.setSound(new String(info.getApns().getSound(), "utf-8"));
            // Badge mode 0 turns badge counting on, and any other value turns it off.
            settings.apnsSettings.setBadgeEnabled(info.getApns().getBadgeMode() == 0);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        
        return settings;
    }
}
