package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;

/**
 * Base of the profile tasks that a UserProfileManager hands out: through it a task joins the
 * master profile request, reads and fills the profile cache, and saves the master profile.
 */
public abstract class BaseLoader {
    private final UserProfileManager manager;
    private final ManagerAccess access = new ManagerAccess();

    BaseLoader(UserProfileManager manager) {
        this.manager = manager;
    }

    UserProfileManager getManager() {
        return manager;
    }

    ManagerAccess getBroadcaster() {
        return access;
    }

    ManagerAccess getCache() {
        return access;
    }

    ManagerAccess getProfileStore() {
        return access;
    }

    /**
     * The ids that name the master account; none while no master profile is held.
     */
    Collection<String> getLocalUsers() {
        Account master = manager.getMasterProfile();
        return master == null ? Collections.<String>emptyList()
                : Arrays.asList(master.getUserId(), master.getAlias(), master.getUserId2());
    }

    final class ManagerAccess {
        /** True while a master profile request is under way. */
        boolean isActive() {
            return manager.getAccessor().isMasterPending();
        }

        /** Joins the pending master request, or starts one; the listener gets its result. */
        void addListener(EventListener2<Account> listener) {
            manager.getAccessor().requestMasterProfile(listener);
        }

        void removeListener(EventListener2<Account> listener) {
            manager.removeListener(listener);
        }

        /** The master profile is read once its pending request is answered. */
        boolean isAsync() {
            return isActive();
        }

        void loadAsync(EventListener2<Account> listener) {
            manager.getAccessor().runMasterRequest(listener);
        }

        Account get(String userId) {
            return manager.getAccessor().getOrCreateProfile(userId);
        }

        UserProfile find(String userId) {
            return manager.getAccessor().getDetail(userId);
        }

        void put(UserProfile profile) {
            manager.getAccessor().cacheDetail(profile);
        }

        void fetchProfile(EventListener2<Account> listener) {
            addListener(listener);
        }

        void saveProfile(Account profile) {
            manager.getAccessor().applyProfile(profile);
        }
    }
}
