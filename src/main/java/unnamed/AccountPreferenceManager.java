/*
 * Keeps one NamedPreference per config name and names its storage after the bound account, or uses
 * a guest name when no account is bound. getPreference creates entries lazily. While no account is
 * bound, it records their names in a persisted set. switchAccount renames each cached entry whose
 * name differs, and on the first bind after guest use it also migrates the recorded guest configs;
 * unbind renames the entries back to guest names. The bound account and the recorded names live in
 * one private SharedPreferences file, so they survive a restart, and every write goes through
 * commit().
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AccountPreferenceManager  {

    private static final Logging.TaggedLogger log = new Logging.TaggedLogger("PreferenceMgr", "PreferenceManager");

    private Context context;

    public AccountPreferenceManager(Context ctx) {
        context = ctx;
    }


    /**
     * Config names created while no account was bound. They are persisted, so the first later bind
     * can migrate them even after a restart.
     */
    private Set<String> unassociatedConfigNames = new HashSet<String>();

    /**
     * One entry per config name. A switch keeps the same object and renames it, so objects already
     * handed out by getPreference stay the ones in this map.
     */
    private Map<String, NamedPreference> preferenceMap = new HashMap<String, NamedPreference>();

    /**
     * Moves the recorded guest configs onto accountConfigName. A name missing from the map is
     * first opened under its guest name. A cached name was already renamed by
     * updatePreferenceNames in switchAccount, so the check below skips it.
     */
    private void migrateConfigs(String accountConfigName) {

        loadUnassociatedConfigs();

        if (CollectionUtils.isEmpty(unassociatedConfigNames)) {
            log.info("null unassociated configs, end job easily!");
            return;
        }

        Iterator<String> it = unassociatedConfigNames.iterator();
        while (it.hasNext()) {
            String configName = it.next();
            NamedPreference config = null;
            if (preferenceMap.containsKey(configName)) {
                config = preferenceMap.get(configName);
            } else {
                config = new NamedPreference(context, buildPreferenceName(null, configName));
                preferenceMap.put(configName, config);
            }

            // move the config under the account-specific name
            String newName = buildPreferenceName(accountConfigName, configName);
            // Only configs whose name differs are moved, so a config already under the account
            // name is never migrated twice.
            if (!newName.equals(config.getName())) {
                config.migrateTo(newName);
            }

        }

        // The set is already loaded at this point, so the save below stores an empty string and
        // the list does not grow back on the next load.
        unassociatedConfigNames.clear();
        saveUnassociatedConfigs();
    }

    private SharedPreferences prefs;

    /**
     * Opened on first use and cached; both the association and the guest list are kept in this one
     * file.
     */
    private SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = context.getSharedPreferences("cf_configuration_inner_preference", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    private boolean loaded = false;

    private boolean associated = false;
    private String associatedAccount = null;


    /**
     * Reads the bound account once per instance. The flag is set before loading, so a repeat call
     * never reads again.
     */
    final void ensureLoaded() {
        if (loaded) return;
        loaded = true;

        loadAssociation();
    }


    /**
     * Renames every cached config back to its guest name and forgets the account, or does nothing
     * when no account is bound. Configs created afterwards are recorded as guest configs again.
     */
    final void unbind() {

        if (!isAssociated()) {
            log.warning("ignore null --> null switch");
            return;
        }

        log.info("unbind preference from: " + associatedAccount);
        updatePreferenceNames(null);

        associated = false;
        associatedAccount = null;

        saveAssociation();

    }

    private boolean isAssociated() {
        return associated;
    }

    private void loadAssociation() {
        associatedAccount = getPrefs().getString("associated_account", null);
        // An account counts as bound exactly when a stored string exists, even an empty one, which
        // buildPreferenceName still maps to the guest suffix.
        associated = associatedAccount != null;
        log.info("loadAssociation: account=" + associatedAccount);
    }

    private void saveAssociation() {

        // commit() writes synchronously. Putting a null account removes the key, so
        // loadAssociation reads back null.
        getPrefs().edit().putString("associated_account", associatedAccount).commit();

        log.info("saveAssocation: account=" + associatedAccount);

    }

    /**
     * Writes each name followed by '/', so {"a","b"} becomes "a/b/" in HashSet iteration order.
     */
    private void saveUnassociatedConfigs() {

        SharedPreferences prefs = getPrefs();

        StringBuilder toStore = new StringBuilder();

        // Loading first merges in names saved by an earlier run, so writing the set back does not
        // drop them.
        loadUnassociatedConfigs();
        Iterator<String> it = unassociatedConfigNames.iterator();
        while (it.hasNext()) {
            toStore.append(it.next() + "/");
        }

        String toStoreString = toStore.toString();
        prefs.edit().putString("unassociated_config_names", toStoreString).commit();

    }


    private void addListener(ValueObservable<String> listener) {
        listener.subscribe(new AccountSwitchObserver(this));
    }


    /**
     * Cached configs are renamed to the new account before migrateConfigs runs, and the new
     * binding is saved last.
     */
    private void switchAccount(String account) {

        if (associatedAccount == account) {
            log.warning("ignore same account switch");
            return;
        }

        log.info("switch preference: " + associatedAccount + " --> "+ account);

        updatePreferenceNames(account);

        // Only the first bind after guest use migrates; a switch from one account to another only
        // renames.
        if (!isAssociated()) {
            log.info("migrate configs to associated account: " + account);
            migrateConfigs(account);
        }

        // update environment
        associated = true;
        associatedAccount = account;

        saveAssociation();


    }

    public void addAccountListener(ValueObservable<String> listener) {
        addListener(listener);
    }

    public NamedPreference getPreference(String configName) {

        ensureLoaded();

        NamedPreference config = preferenceMap.get(configName);
        if (config == null) {
            // A new entry is named for the current account, or gets the guest name when none is
            // bound.
            String name = buildPreferenceName(getAccount(), configName);
            config = new NamedPreference(context, name);
            preferenceMap.put(configName, config);

            // Only configs created while unbound are recorded, and each addition is saved at once.
            if (!isAssociated()) {
                unassociatedConfigNames.add(configName);
                saveUnassociatedConfigs();
            }

        }

        log.verbose("getPreference: preference.name=" + config.getName());

        return config;

    }

    /**
     * Calls switchTo only where the computed name differs, so an entry already under the target
     * name is left alone.
     */
    private void updatePreferenceNames(String account) {
        for (Map.Entry<String, NamedPreference> item : preferenceMap.entrySet()) {
            String configName = item.getKey();
            NamedPreference preference = item.getValue();
            String name = buildPreferenceName(account, configName);
            if (!preference.getName().equals(name)) {
                preference.switchTo(name);
            }
        }
    }


    /**
     * A null or empty account gives the guest suffix: "chat" with "" becomes "chat_guest", and
     * "chat" with "42" becomes "chat_42".
     */
    private String buildPreferenceName(String account, String configName) {
        String preferenceName = null;
        if (!TextUtils.isEmpty(account)) {
            preferenceName = configName + "_" + account;
        } else {
            preferenceName = configName + "_guest";
        }
        return preferenceName;
    }

    private String getAccount() {
        return associatedAccount;
    }


    private boolean unassociatedLoaded = false;
    /**
     * Reads the stored list once per instance. split drops trailing empty parts, and the loop
     * skips empty tokens such as the one in "a//b".
     */
    private void loadUnassociatedConfigs() {

        if (unassociatedLoaded) return;
        unassociatedLoaded = true;

        SharedPreferences prefs = getPrefs();
        String requiredString = prefs.getString("unassociated_config_names", null);
        if (TextUtils.isEmpty(requiredString)) {
            log.info("There is no config that not assoicated, null input");
            return;
        }

        String[] tokens = requiredString.split("/");
        if (ArrayUtils.isEmpty(tokens)) {
            log.info("There is no config that not assoicated, null array");
            return;
        }
        for (String token : tokens) {
            if (!TextUtils.isEmpty(token)) {
                unassociatedConfigNames.add(token);
            }
        }
    }

}
