/*
 * Static facade over the account store held by the DeviceIdManager singleton. Every getter and
 * setter calls DeviceIdManager.getInstance().getAccountStore() afresh and forwards to it. It keeps
 * no state of its own and always works on whichever store the singleton returns at that moment.
 * Reads and writes made here therefore land in the same store as any other code using that
 * singleton.
 */
package unnamed;

import java.util.Set;

public abstract class AccountPrefs
{
    public static String getAccount()
    {
        return DeviceIdManager.getInstance().getAccountStore().getAccount();
    }

    public static String getEmail()
    {
        return DeviceIdManager.getInstance().getAccountStore().getEmail();
    }

    public static int getMaxRetry()
    {
        return DeviceIdManager.getInstance().getAccountStore().getMaxRetry();
    }
    

    /**
     * Returns the store's token, not a name, when the argument is true; when it is false it
     * returns an empty string without touching the store.
     */
    public static String getNameIfEnabled(boolean paramBoolean)
    {
        if (paramBoolean)
            return DeviceIdManager.getInstance().getAccountStore().getToken();
        else
            return "";
    }

    public static String getNickname()
    {
        return DeviceIdManager.getInstance().getAccountStore().getNickname();
    }

    public static String getPhone()
    {
        return DeviceIdManager.getInstance().getAccountStore().getPhone();
    }

    public static String getRegion()
    {
        return DeviceIdManager.getInstance().getAccountStore().getRegion();
    }

    public static String getSessionId()
    {
        return DeviceIdManager.getInstance().getAccountStore().getSessionId();
    }

    public static int getTimeout()
    {
        return DeviceIdManager.getInstance().getAccountStore().getTimeout();
    }

    public static boolean isOnline()
    {
        return DeviceIdManager.getInstance().getAccountStore().isOnline();
    }

    public static boolean isVerified()
    {
        return DeviceIdManager.getInstance().getAccountStore().isVerified();
    }

    public static void setAccount(String paramString)
    {
        DeviceIdManager.getInstance().getAccountStore().setAccount(paramString);
    }

    public static void setEmail(String paramString)
    {
        DeviceIdManager.getInstance().getAccountStore().setEmail(paramString);
    }

    /**
     * Only forwards the flag; getNameIfEnabled decides from its own argument and never reads this
     * setting back.
     */
    public static void setEnabled(boolean paramBoolean)
    {
        DeviceIdManager.getInstance().getAccountStore().setEnabled(paramBoolean);
    }

    public static void setToken(String paramString)
    {
        DeviceIdManager.getInstance().getAccountStore().setToken(paramString);
    }

    /**
     * Unlike the other members, this asks DeviceIdManager itself for the key set rather than its
     * account store.
     */
    public static Set<String> getKeys(){
        return DeviceIdManager.getInstance().getKeys();
    }

    public static String getAvatar() {
        return DeviceIdManager.getInstance().getAccountStore().getAvatar();
    }
}
