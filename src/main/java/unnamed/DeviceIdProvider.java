/*
 * Chooses a device identifier and its type for the given context. getDeviceId first returns any
 * value the subclass has cached (UDID, then serial number, then IMEI). Only after that does it
 * fetch ids through DeviceIdManager's shared cache, choosing the fetch order from the bit flags in
 * getDeviceMode. The private fetch helpers fill that shared cache from DeviceInfo only while its
 * slot is empty, so a non-empty result is reused by later calls.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public abstract class DeviceIdProvider {

    public abstract String getCachedUdid();

    public abstract String transformUdid(String arg);

    public abstract String getCachedSerialNumber();

    public abstract String getCachedImei();

    public abstract int getDeviceMode();

    /**
     * Bits 0x1 and 0x4 together give a UDID made by transformUdid from the serial number. Bit 0x1
     * alone gives the serial number if it is non-empty. Otherwise bit 0x2 gives the IMEI, even an
     * empty one; for example, mode 3 with an empty serial falls through to IMEI.
     */
    private DeviceId resolveDeviceId(int deviceMode, Context context) {
        String serialNumber;
        if ((deviceMode & 0x4) != 0 &&(deviceMode & 0x1) != 0) {
            return new DeviceId(DeviceIdType.UDID, transformUdid(getSerialNumber(context)));
        } else if ((deviceMode & 0x1) != 0) {
            serialNumber = getSerialNumber(context);
            if (!TextUtils.isEmpty(serialNumber)){
                return new DeviceId(DeviceIdType.SN, serialNumber);
            }
        } else {
            serialNumber = "";
        }
        if ((deviceMode & 0x2) != 0) {
            String imei = getImei(context);
            return new DeviceId(DeviceIdType.IMEI, imei);
        } else {
            // Carries the empty serial number, or an empty string when bit 0x1 was not set.
            return new DeviceId(DeviceIdType.EMPTY, serialNumber);
        }
    }
    /**
     * Any non-zero mode tries the raw UDID first. Then bit 2 tries the IMEI when it is non-empty,
     * and bit 1 returns the serial number whether it is empty or not.
     */
    private DeviceId resolveIdsWithFallback(int deviceMode, Context context){
        String imei;
        if (deviceMode != 0) {
            imei = getUdid();
            if(!TextUtils.isEmpty(imei)){
                return new DeviceId(DeviceIdType.UDID, imei);
            }
        } else{
            imei = "";
        }
        if ((deviceMode & 2) != 0) {
            imei = getImei(context);
            if (!TextUtils.isEmpty(imei)){
                return new DeviceId(DeviceIdType.IMEI, imei);
            }
        }
        if ((deviceMode & 1) != 0) {
            String serialNumber = getSerialNumber(context);
            return new DeviceId(DeviceIdType.SN, serialNumber);
        }
        return new DeviceId(DeviceIdType.EMPTY, imei);
    }
    private String getSerialNumber(Context context) {
        DeviceIdCache cache = DeviceIdManager.getInstance().getCache();
        if (TextUtils.isEmpty(cache.getSerialNumber())) {
            cache.setSerialNumber(DeviceInfo.getSerialNumber(context));
        }
        return cache.getSerialNumber();
    }
    private String getImei(Context context) {
        DeviceIdCache cache = DeviceIdManager.getInstance().getCache();
        if (TextUtils.isEmpty(cache.getImei())) {
            cache.setImei(DeviceInfo.getImei(context));
        }
        return cache.getImei();
    }
    private String getUdid(){
        DeviceIdCache cache = DeviceIdManager.getInstance().getCache();
        if (TextUtils.isEmpty(cache.getUdid())) {
            cache.setUdid(DeviceInfo.getUdid());
        }
        return cache.getUdid();
    }
    private boolean ensureDeviceFlag(){
        DeviceIdCache cache = DeviceIdManager.getInstance().getCache();
        if (TextUtils.isEmpty(cache.getDeviceFlag())) {
            cache.setDeviceFlag(DeviceInfo.getDeviceFlag());
        }
        return !TextUtils.isEmpty(cache.getDeviceFlag());
    }

    public DeviceId getDeviceId(Context context) {
        String cachedUdid = getCachedUdid();
        if (!TextUtils.isEmpty(cachedUdid)) {
            return new DeviceId(DeviceIdType.UDID, cachedUdid);
        }
        String cachedSN = getCachedSerialNumber();
        if (!TextUtils.isEmpty(cachedSN)) {
            return new DeviceId(DeviceIdType.SN, cachedSN);
        }
        // Also fills the shared device flag, which decides both the type of the IMEI result and
        // which resolver runs below.
        boolean isPad = ensureDeviceFlag();
        String imei = getCachedImei();
        if (!TextUtils.isEmpty(imei)) {
            if (isPad) {
                return new DeviceId(DeviceIdType.IMEI, imei);
            }
            return new DeviceId(DeviceIdType.UDID, transformUdid(imei));
        }
        if (isPad) {
            return resolveIdsWithFallback(getDeviceMode(), context);
        }
        return resolveDeviceId(getDeviceMode(), context);
    }
}
