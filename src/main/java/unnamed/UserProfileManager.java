/*
 * Holds the current account (masterProfile), saves it to ProfileStorage, and notifies registered
 * listeners whenever it is created, replaced or cleared. load must run first: it sets the
 * ServiceFactory used by fetchers, sync tasks and master refreshes, restores the saved account,
 * and subscribes to the user session. A master refresh is tracked by a single MasterRequest; while
 * it is pending, further requests made through ProfileAccessor join its listeners instead of
 * starting another fetch. updateProfile rejects an account whose id does not match the current
 * one.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class UserProfileManager {

	private Context context;

    /**
     * Null until load restores an account or one is created, and again after clearProfile.
     */
    Account masterProfile;

	private ProfileStorage storage;

	static final Logger3.TaggedLogger TAG = new Logger3.TaggedLogger("UserProfile", "UserProfileManager");

	private ServiceFactory settings;

	/**
	 * Non-null while a master refresh is pending; cleared by clearMasterRequest or
	 * setMasterProfile.
	 */
	private MasterRequest masterRequest;

	private EventSource<Account> profileListeners = new ListenerBroadcaster<Account>();

	/**
	 * Keyed by user id through cacheDetail; a later item with the same id replaces the earlier
	 * one.
	 */
	private Map<String, UserProfile> profileCache = new HashMap<String, UserProfile>();

    private ProfileAccessor accessor = new ProfileAccessor();

	public UserProfileManager(Context context) {
		this.context = context;
		storage = new ProfileStorage(context);
	}

    private void notifyListeners() {
		profileListeners.notifyListeners(masterProfile);
	}

	/**
	 * Storage is saved with null and listeners are notified with a null profile.
	 */
	final void clearProfile() {
		masterProfile = null;
		storage.save(null);
		notifyListeners();
	}

	final void clearMasterRequest() {
		masterRequest = null;
	}

	ProfileAccessor getAccessor() {
		return accessor;
	}

	public Account getMasterProfile() {
		return masterProfile;
	}

	public ProfileQuery newQuery() {
		return new ProfileQuery(this);
	}

	public ResultRequest newUpdater() {
		return new ResultRequest(this);
	}

	/**
	 * settings is null until load runs, so this method, newSyncTask and refreshMasterProfile all
	 * require load first.
	 */
	public DataLoader newFetcher() {
		DataLoader fetcher = new DataLoader(this);
		fetcher.setLoader(settings.getFetcher());
		return fetcher;
	}

	/**
	 * Replaces any existing masterRequest without carrying over its listeners;
	 * requestMasterProfile avoids this by joining a pending one.
	 */
	final void refreshMasterProfile(EventListener2<Account> listener) {
		TAG.verbose("refreshMasterProfile");
		masterRequest = new MasterRequest();
		masterRequest.setSource(settings.getResolver());
		masterRequest.addListener(listener);
		masterRequest.start();
	}

	void removeListener(EventListener2<Account> listener) {
		profileListeners.removeListener(listener);
	}

	class ProfileAccessor {
        UserProfile getDetail(String itemId) {
            return profileCache.get(itemId);
        }

        /**
         * Returns null unless accountId matches the current user. A match that differs from the
         * master's id string gets a new Account built from the master; an exact match returns the
         * master itself.
         */
        Account getOrCreateProfile(String accountId) {
            if (!isCurrentUser(accountId)) {
                return null;
            }
            final Account master = getMasterProfile();
            return !accountId.equals(master.getAccountId()) ? new Account(accountId, master) : master;
        }

        void applyProfile(Account profile) {
            updateProfile(profile);
        }

        void cacheDetail(UserProfile item) {
            profileCache.put(item.getUserId(), item);
        }

        boolean isMasterPending() {
            return masterRequest != null;
        }

        /**
         * Joins a pending refresh when there is one, so only one fetch runs at a time; otherwise
         * starts a new one.
         */
        void requestMasterProfile(EventListener2<Account> listener) {
            if (isMasterPending()) {
                runMasterRequest(listener);
            } else {
                refreshMasterProfile(listener);
            }
        }

        /**
         * Requires masterRequest to be non-null, which requestMasterProfile checks first.
         */
        void runMasterRequest(EventListener2<Account> listener) {
            masterRequest.addListener(listener);
        }
	}

	class MasterRequest {
	
		final UserProfileManager manager = UserProfileManager.this;

		private ServiceFactory.Fetcher settingsSource;
	
		private EventSource<Account> listeners = new ListenerBroadcaster<Account>();
	
		void addListener(EventListener2<Account> listener) {
				listeners.addListener(listener);
		}
	
		void start() {
			// The fetch result goes to a MasterRefresherCallback, which is given this request.
			settingsSource.fetch().setCallback(new MasterRefresherCallback(this));
		}
	
		void dispatch(Account newProfile) {
			listeners.notifyListeners(newProfile);
		}
	
		public void setSource(ServiceFactory.Fetcher source) {
			settingsSource = source;
		}
	
	}

	public UserProfileModifier newSyncTask() {
		UserProfileModifier task = new UserProfileModifier(this);
		task.setRequestBuilder(settings.getSubmitter());
		return task;
	}

    private void updateProfile(final Account newProfile) {
        // forbid update profile if account mismatch

        if (masterProfile != null && !masterProfile.matchesIdentity(newProfile.getAccountId())) {
            TAG.warn("forbid update profile for different user: current=" + masterProfile.getAccountId() + ", income=" + newProfile.getAccountId());
            return;
        }

        // Memory is updated first, then storage, then listeners, so listeners that read
        // getMasterProfile see the new account.
        masterProfile = newProfile;

        storage.save(newProfile);

        notifyListeners();
    }

	public void load(AsyncValueSource<String> userSession, ServiceFactory settings) {
		this.settings = settings;
        // The saved account is restored before the session subscription starts.
        masterProfile = storage.load();
        subscribeSource(userSession);
	}

    public boolean isCurrentUser(String accountId) {
        return masterProfile != null && masterProfile.matchesIdentity(accountId);
    }

	void addListener(EventListener2<Account> listener) {
		profileListeners.addListener(listener);
	}

	private void subscribeSource(AsyncValueSource<String> userSession) {
		userSession.subscribe(new UserSessionListener(this));
	}

	void createProfile(String accountId, String displayName) {
        // Unlike updateProfile, there is no identity check; the current profile is always
        // replaced.
        masterProfile = new Account(accountId);
        masterProfile.setAlias(displayName);

		storage.save(masterProfile);
        notifyListeners();
	}

	void setMasterProfile(Account account) {
		// The pending request is cleared before applying the account, so a later
		// requestMasterProfile starts a fresh fetch.
		masterRequest = null;
        updateProfile(account);
	}

}
