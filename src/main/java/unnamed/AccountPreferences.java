/*
 * Keeps named Preferences objects whose storage names end in the bound account, or in "_guest"
 * when none is bound, and renames them when the account changes. The bound account and the names
 * of configs created while unbound are kept in one private SharedPreferences file, read lazily by
 * ensureLoaded and loadUnassociatedConfigs. switchAccount, reached through access$6200, moves
 * guest configs to the new account on the first binding, renames every cached object and saves the
 * new account. unbind renames cached objects back to guest names. getPreferences creates and
 * caches objects on demand.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AccountPreferences {
    private static final Logger3.TaggedLogger LOG = new Logger3.TaggedLogger("PreferenceMgr", "PreferenceManager");
    private SharedPreferences prefs;
    private Context context;
    /**
     * True while an account is bound; loadAssociation, switchAccount and unbind always set it
     * together with associatedAccount.
     */
    private boolean associated;
    /**
     * Set by ensureLoaded so the saved association is read at most once per instance.
     */
    private boolean loaded;
    private String associatedAccount;
    /**
     * Set before the first read so the saved name list is parsed at most once; after that the
     * in-memory set is the source and is only written back.
     */
    private boolean unassociatedLoaded;
    /**
     * Base names of configs created while no account was bound; stored on disk as one '/'-joined
     * string under "unassociated_config_names".
     */
    private Set<String> unassociatedConfigs = new HashSet();
    /**
     * Keyed by base name without the account suffix; entries are renamed in place, so callers
     * holding a Preferences see the new name.
     */
    private Map<String, Preferences> preferences = new HashMap();

    public AccountPreferences(Context context) {
        this.context = context;
    }

    /**
     * For each config created as guest, makes sure a guest-named object exists and moves its data
     * to the account-suffixed name, then empties the saved list. switchAccount calls this only
     * when no account is bound, before updatePreferenceNames.
     */
    private void migrateUnassociated(String account) {
        loadUnassociatedConfigs();
        if (ListUtils.isEmpty(unassociatedConfigs)) {
            LOG.info("null unassociated configs, end job easily!");
            return;
        }
        for (String unassociated : unassociatedConfigs) {
            Preferences preference;
            if (preferences.containsKey(unassociated)) {
                preference = preferences.get(unassociated);
            } else {
                // A name listed on disk but not yet requested in this process gets a guest-named
                // object so its stored data can still be migrated.
                preference = new Preferences(context, buildName(null, unassociated));
                preferences.put(unassociated, preference);
            }
            String accountedName = buildName(account, unassociated);
            // Example: account "42", config "ui": "ui_guest" is migrated to "ui_42". The call is
            // skipped when the names already match.
            if (!accountedName.equals(preference.getName())) preference.migrateTo(accountedName);
        }
        // Because unassociatedLoaded is already true, the reload inside saveUnassociatedConfigs
        // does nothing, and an empty string is written.
        unassociatedConfigs.clear();
        saveUnassociatedConfigs();
    }

    /**
     * Only renames cached objects back to guest names; no data is moved. Does nothing when no
     * account is bound.
     */
    final void unbind() {
        if (!isAssociated()) {
            LOG.warn("ignore null --> null switch");
            return;
        }
        LOG.info("unbind preference from: " + associatedAccount);
        updatePreferenceNames(null);
        associated = false;
        associatedAccount = null;
        // Writes a null account, which loadAssociation later reads back as unbound.
        saveAssociation();
    }

    private boolean isAssociated() {
        return associated;
    }

    private void loadAssociation() {
        associatedAccount = getPrefs().getString("associated_account", null);
        associated = associatedAccount != null;
        LOG.info("loadAssociation: account=" + associatedAccount);
    }

    final void ensureLoaded() {
        if (loaded) return;
        loaded = true;
        loadAssociation();
    }

    /**
     * commit writes synchronously before the log line.
     */
    private void saveAssociation() {
        getPrefs().edit().putString("associated_account", associatedAccount).commit();
        LOG.info("saveAssocation: account=" + associatedAccount);
    }

    /**
     * Loads first so names saved in earlier runs are kept when the set so far holds only new ones.
     * Example: {"ui","chat"} becomes "ui/chat/" (HashSet order); the trailing slash yields an
     * empty segment that loading skips.
     */
    private void saveUnassociatedConfigs() {
        SharedPreferences sharedPreferences = getPrefs();
        StringBuilder builder = new StringBuilder();
        loadUnassociatedConfigs();
        for (String unassociatedConfig : unassociatedConfigs) {
            builder.append(unassociatedConfig + "/");
        }
        sharedPreferences.edit().putString("unassociated_config_names", builder.toString()).commit();
    }

    /**
     * Static entry point that forwards to the private switchAccount.
     */
    static void access$6200(AccountPreferences accountPreferences, String account) {
        accountPreferences.switchAccount(account);
    }

    /**
     * Each call subscribes another AccountObserver built with this instance.
     */
    private void subscribe(AsyncValueSource<String> observable) {
        observable.subscribe(new AccountObserver(this));
    }

    /**
     * Migration runs only when switching from the unbound state; switching directly between two
     * accounts only renames cached objects. The association is saved last, after all renames.
     */
    private void switchAccount(String account) {
        ensureLoaded();
        if (associatedAccount == account) {
            LOG.warn("ignore same account switch");
            return;
        }
        LOG.info("switch preference: " + associatedAccount + " --> " + account);
        if (!isAssociated()) {
            LOG.info("migrate configs to associated account: " + account);
            migrateUnassociated(account);
        }
        updatePreferenceNames(account);
        associated = true;
        associatedAccount = account;
        saveAssociation();
    }

    public void observeAccount(AsyncValueSource<String> observable) {
        subscribe(observable);
    }

    /**
     * Returns the cached object for a base name, or creates one named for the current account.
     * Example while unbound: "ui" becomes "ui_guest", and "ui" is recorded and saved so a later
     * switchAccount can migrate it.
     */
    public Preferences getPreferences(String name) {
        ensureLoaded();
        Preferences preference = preferences.get(name);
        if (preference == null) {
            String accountedName = buildName(getAccount(), name);
            preference = new Preferences(context, accountedName);
            preferences.put(name, preference);
            if (!isAssociated()) {
                unassociatedConfigs.add(name);
                saveUnassociatedConfigs();
            }
        }
        LOG.verbose("getPreference: preference.name=" + preference.getName());
        return preference;
    }

    /**
     * A null or empty account gives guest names; setName is called only for names that differ.
     */
    private void updatePreferenceNames(String account) {
        for (Map.Entry<String, Preferences> item : preferences.entrySet()) {
            String name = item.getKey();
            Preferences preference = item.getValue();
            String accountedName = buildName(account, name);
            if (!preference.getName().equals(accountedName)) preference.setName(accountedName);
        }
    }

    /**
     * Example: ("42", "ui") gives "ui_42"; (null, "ui") or ("", "ui") gives "ui_guest".
     */
    private String buildName(String account, String name) {
        if (!TextUtils.isEmpty(account)) {
            return name + "_" + account;
        }
        return name + "_guest";
    }

    private String getAccount() {
        return associatedAccount;
    }

    private void loadUnassociatedConfigs() {
        if (unassociatedLoaded) return;
        unassociatedLoaded = true;
        String names = getPrefs().getString("unassociated_config_names", null);
        if (TextUtils.isEmpty(names)) {
            LOG.info("There is no config that not assoicated, null input");
            return;
        }
        // Segments are separated by '/'; empty segments are dropped below, so base names must not
        // contain '/'.
        String[] namesArray = names.split("/");
        if (ArrayUtils.isEmpty(namesArray)) {
            LOG.info("There is no config that not assoicated, null array");
            return;
        }
        for (String name : namesArray) {
            if (!TextUtils.isEmpty(name)) unassociatedConfigs.add(name);
        }
    }

    /**
     * Opened lazily on first use; holds both the association and the unassociated name list.
     */
    private SharedPreferences getPrefs() {
        if (prefs == null)
            prefs = context.getSharedPreferences("cf_configuration_inner_preference", Context.MODE_PRIVATE);
        return prefs;
    }
}
