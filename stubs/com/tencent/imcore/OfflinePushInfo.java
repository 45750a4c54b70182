// Stand-in for the maker's IM native core (not rebuilt): how a message is pushed to a device that is offline.
package com.tencent.imcore;

/**
 * Holds offline push settings with nested Android and iOS parts; byte arrays start empty, numbers
 * at zero, isValid false, and both nested parts are created up front.
 */
public class OfflinePushInfo {
    /** The Android notification. */
    public static class AndroidInfo {
        public byte[] title = new byte[0];
        public byte[] sound = new byte[0];
        public long notifyMode;

        public byte[] getTitle() {
            return title;
        }

        public byte[] getSound() {
            return sound;
        }

        public long getNotifyMode() {
            return notifyMode;
        }
    }

    /** The iOS notification. */
    public static class ApnsInfo {
        public byte[] sound = new byte[0];
        public long badgeMode;

        public byte[] getSound() {
            return sound;
        }

        public long getBadgeMode() {
            return badgeMode;
        }
    }

    public boolean isValid;
    public long flag;
    public byte[] desc = new byte[0];
    public byte[] ext = new byte[0];
    public AndroidInfo androidInfo = new AndroidInfo();
    public ApnsInfo apns = new ApnsInfo();

    public boolean getIsValid() {
        return isValid;
    }

    public long getFlag() {
        return flag;
    }

    public byte[] getDesc() {
        return desc;
    }

    public byte[] getExt() {
        return ext;
    }

    public AndroidInfo getAndroidInfo() {
        return androidInfo;
    }

    public ApnsInfo getApns() {
        return apns;
    }
}
