/*
 * Singleton that keeps a local table of the user's friends in step with the server and with push
 * notices, and tells registered ContactListeners about each change. init must run first. It opens
 * the contact table through the IM client, records this user's id, subscribes pushListener to
 * broadcast ids 1 and 2, and pages in the whole friend list. release detaches the table, the
 * subscriptions and the listeners. onAddFriendNotify and onDeleteFriendNotify turn notices into
 * notifyContactAdded and notifyContactDeleted, which update the table and then the listeners.
 * Reads hand out copies of stored rows.
 */
package unnamed;

import com.tencent.AsyncCallback;
import com.tencent.BroadcastCenter;
import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.db.sqlite.WhereBuilder;
import com.tencent.component.utils.MD5;
import com.tencent.gpsproto.imsnssvr_protos.AddNewFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendNotify;
import com.tencent.latte.im.LatteIM;
import com.tencent.latte.im.contact.LMContact;
import com.tencent.latte.im.conversation.LMConversation;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import com.tencent.wglogin.wgaccess.WGAError;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactManager {


    static final Logging.TaggedLogger log = new Logging.TaggedLogger("WGContactManager");

    public interface ContactListener {

        void onContactAdded(String userId);

        void onContactDeleted(String userId);

        void onContactsChanged(List<LMContact> contacts);

    }

    /**
     * Receives every add, delete and full replacement, in the order the notify methods run.
     */
    private List<ContactListener> listeners = Collections.synchronizedList(new ArrayList<ContactListener>());

    /**
     * Set by init; the notice handlers compare against it to find the other party, so they need
     * init to have run.
     */
    private String selfUserId;

    /**
     * Null until init finds an IM client, and null again after release. Every table helper returns
     * early on null, so listeners are still notified but nothing is stored.
     */
    private EntityManager<LMContact> contactDb;

    /**
     * Deletes the rows whose userId column equals userId. An id that StringUtils.isEmail accepts
     * is skipped, as in getContact.
     */
    private void deleteFromDb(String userId) {
        if (contactDb == null) return;
        if (StringUtils.isEmail(userId)) return;

        WhereBuilder whereBuilder = WhereBuilder.create();
        whereBuilder.and("userId", "=", userId);
        contactDb.delete(whereBuilder);
    }

    private BroadcastCenter.BroadcastListener pushListener = new FriendNotifyListener(this);

    void onAddFriendNotify(AddNewFriendNotify notify) {
        // The contact is whichever party is not this user. With self "A", a notice with
        // apply_user_id "A" and operator_user_id "B" adds "B"; with apply_user_id "B" it also adds
        // "B".
        notifyContactAdded(this.selfUserId.equals(notify.apply_user_id) ? notify.operator_user_id : notify.apply_user_id);
    }

    void onDeleteFriendNotify(DeleteFriendNotify notify) {
        // Same choice on the delete side: if this user is the target, the operator is removed;
        // otherwise the target is removed.
        notifyContactDeleted(this.selfUserId.equals(notify.target_user_id) ? notify.operator_user_id : notify.target_user_id);
    }

    /**
     * Order: table row first, then listeners, then the single chat conversation with that user in
     * ChatManager.
     */
    final void notifyContactDeleted(String userId) {
        log.info("broadcast db del contact " + userId);
        this.deleteFromDb(userId);
        for (ContactListener listener : listeners) {
            listener.onContactDeleted(userId);
        }
        // also remove the single chat conversation with this user
        LMConversation conversation =  ChatManager.getInstance().getConversation(userId, 1);
        ChatManager.getInstance().removeConversation(conversation.id);
    }

    final void notifyContactAdded(String userId) {
        LMContact contact = new LMContact();
        // The row id is derived from userId, so the same user always gets the same id for
        // saveOrUpdate.
        contact.id= MD5.strMD5(userId);
        contact.userId = userId;
        log.info("broadcast db save contact " + userId);
        this.saveContact(contact);
        for (ContactListener listener : listeners) {
            listener.onContactAdded(userId);
        }
    }

    /**
     * Clears the table before the null check, so a null list leaves the table empty.
     */
    private void replaceAllContacts(List<LMContact> contacts) {
        this.clearDb();
        if (contacts == null) {
            return;
        }

        if (this.contactDb != null) {
            this.contactDb.saveOrUpdateAll(contacts);
        }
    }

    /**
     * Listeners receive the same list object that was stored, or null if null was passed.
     */
    void saveContactsAndNotify(List<LMContact> contacts) {
        this.replaceAllContacts(contacts);
        for (ContactListener listener : this.listeners) {
            listener.onContactsChanged(contacts);
        }
    }

    /**
     * Sets the start index on the shared request before sending, so one request object can serve
     * every page of a paged load.
     */
    final void sendRequest(FriendListRequest request,  int startIndex,
                     WGAccessInstance.ResponseCallback<FriendListRequest> callback) {
        request.setStartIndex(startIndex);
        WGAccessInstance.getInstance().request(request, callback);
    }

    /**
     * Starts at index 0. The handler gathers every page into all before the table is replaced. The
     * callback may be null; init passes null.
     */
    public void loadAllContacts(final AsyncCallback<List<LMContact>> callback) {
        final ArrayList<LMContact> all = new ArrayList<>();
        FriendListRequest request = new FriendListRequest(this.selfUserId);
        sendRequest(request, 0, new FriendListResponseHandler(this, callback, all, request));
    }

    public void fetchContactPage(final FriendRequest friendRequest, final AsyncCallback<FriendListRequest> callback) {
        // A single list request for the target user with no start index set. The handler calls
        // callback unconditionally, so it must not be null.
        FriendListRequest list = new FriendListRequest(friendRequest.targetUserId);
        WGAccessInstance.getInstance().request(list, new ContactPageResponseHandler(callback));
    }

    public void addFriend(String userId, final ResultCallback3 callback) {
        DeleteFriendRequest deleteFriendRequest = new DeleteFriendRequest(this.selfUserId, userId);
        WGAccessInstance.getInstance().request(deleteFriendRequest, new DelContactCallback(this, callback, userId));
    }

    /**
     * The return value is the local answer taken before the request goes out. The server check
     * runs later and may add or remove that contact, so the result can already be out of date.
     */
    public boolean hasContact(FriendRequest request, ResultCallback3 callback) {
        LMContact contact = getContact(request.targetUserId);
        FriendCheckRequest getFriendListReq = new FriendCheckRequest(this.selfUserId, request.targetUserId);
        WGAccessInstance.getInstance().request(getFriendListReq, new FriendCheckResponseHandler(this, callback, contact, request));
        return contact != null;
    }

    private void clearDb() {
        EntityManager<LMContact> db = this.contactDb;
        if (db == null) return;
        db.deleteAll();
    }

    private void saveContact(LMContact contact) {
        EntityManager<LMContact> db = this.contactDb;
        if (db == null) return;
        if (contact == null) return;
        db.saveOrUpdate(contact);
    }

    public LMContact getContact(String userId) {
        // Returns null with no table or an email-like id. Otherwise it returns a fresh copy of the
        // first matching row, so the caller's changes never touch the stored entity. It returns
        // null when no row matches or the copy cannot be created.
        if (this.contactDb == null || StringUtils.isEmail(userId)) return null;
        Selector selector = Selector.create();
        selector.where("userId", "=", userId);
        LMContact existContact = this.contactDb.findFirst(selector);
        try {
            LMContact cache = LMContact.class.newInstance();
            if (existContact != null) {
                cache.copyFrom(existContact);
                return cache;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<LMContact> getAllContacts() {
        EntityManager<LMContact> db = this.contactDb;
        // Null with no table, which differs from an empty table that gives an empty list.
        if (db == null) return null;

        List<LMContact> list =  db.findAll();
        List<LMContact> cacheList = new ArrayList<LMContact>();
        // Each row is copied. If creating a copy throws, the loop stops and the copies made so far
        // are returned.
        try {
            for(LMContact item : list) {
                LMContact cache = LMContact.class.newInstance();
                if(cache != null) {
                    cache.copyFrom(item);
                    cacheList.add(cache);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cacheList;
    }

    /**
     * Both broadcast ids share one listener; unregisterListeners must drop the same two ids.
     */
    private void registerListeners() {
        BroadcastCenter.getInstance().registerListener(1, this.pushListener);
        BroadcastCenter.getInstance().registerListener(2, this.pushListener);
    }

    private void unregisterListeners() {
        BroadcastCenter.getInstance().unregisterListener(1, this.pushListener);
        BroadcastCenter.getInstance().unregisterListener(2, this.pushListener);
    }

    public void clearListeners() {
        this.listeners.clear();
    }

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ContactManager instance;

    public static ContactManager getInstance() {
        if (instance == null) {
            synchronized (ContactManager.class) {
                if (instance == null) {
                    instance = new ContactManager();
                }
            }
        }
        return instance;
    }

    /**
     * If the IM client is not available, contactDb keeps its old value. The initial load still
     * runs and, on success, notifies the listeners.
     */
    public synchronized void init(String selfUserId) {
        if (LatteIM.getInstance().getClient() != null) {
            contactDb = LatteIM.getInstance().getClient().getEntityManager(LMContact.class, null);
        }
        this.selfUserId = selfUserId;
        this.registerListeners();
        this.loadAllContacts(null);
    }

    /**
     * Synchronized with init. The table is detached first, so a page load still in flight stores
     * nothing.
     */
    public synchronized void release() {
        this.contactDb = null;
        this.unregisterListeners();
        this.clearListeners();
    }

    /**
     * Collects the pages of the friend list into all, asking for the next page while the server has
     * more; the whole list then replaces the stored contacts and goes to the callback (which may be
     * null).
     */
    static final class FriendListResponseHandler extends WGAccessInstance.ResponseCallback<FriendListRequest> {
        final ContactManager manager;
        final AsyncCallback<List<LMContact>> callback;
        final List<LMContact> all;
        final FriendListRequest request;

        FriendListResponseHandler(ContactManager manager, AsyncCallback<List<LMContact>> callback,
                                  List<LMContact> all, FriendListRequest request) {
            this.manager = manager;
            this.callback = callback;
            this.all = all;
            this.request = request;
        }

        @Override
        public void onResult(FriendListRequest result) {
            // A failed page stops paging and drops the pages gathered so far; the table is left as
            // it was.
            if (!result.isSuccess()) {
                if (callback != null) {
                    callback.onFailure(new com.tencent.IMException(result.getCode(), result.getMessage()));
                }
                return;
            }
            all.addAll(result.getFriends());
            if (result.hasMore()) {
                // Reuses this handler and the same request, so all keeps growing until the server
                // reports no more pages.
                manager.sendRequest(request, result.getNextStartIndex(), this);
                return;
            }
            // Runs only after the last page, so listeners see the complete list once.
            manager.saveContactsAndNotify(all);
            if (callback != null) {
                callback.onSuccess(all);
            }
        }

        @Override
        public void onResult(WGAError error) {
            // A transport error also leaves the table and listeners untouched.
            if (callback != null) {
                callback.onFailure(error.getError().toException());
            }
        }
    }

    /**
     * The server's answer to a friendship check. The local contacts follow it (a friend missing here
     * is added, a stored one that is no friend any more is removed). With a callback, a friend reports
     * success at once; otherwise the friend request is sent and its result reported.
     */
    static final class FriendCheckResponseHandler extends WGAccessInstance.ResponseCallback<FriendCheckRequest> {
        final ContactManager manager;
        final ResultCallback3 callback;
        final LMContact contact;
        final FriendRequest request;

        FriendCheckResponseHandler(ContactManager manager, ResultCallback3 callback, LMContact contact, FriendRequest request) {
            this.manager = manager;
            this.callback = callback;
            this.contact = contact;
            this.request = request;
        }

        @Override
        public void onResult(FriendCheckRequest result) {
            if (!result.isSuccess()) {
                if (callback != null) {
                    callback.onError(result.getCode());
                }
                return;
            }
            // contact is the local row read when the check was sent; comparing it with the server
            // answer decides whether to add or delete locally.
            if (result.isFriend()) {
                if (contact == null) {
                    manager.notifyContactAdded(result.getTargetUserId());
                }
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
            if (contact != null) {
                manager.notifyContactDeleted(result.getTargetUserId());
            }
            if (callback != null) {
                // The friend request carries the message from the original FriendRequest and goes
                // from the checked user to the target.
                ApplyAddFriendRequest apply = new ApplyAddFriendRequest(result.getUserId(), result.getTargetUserId(), request.message);
                WGAccessInstance.getInstance().request(apply, new WGAccessInstance.ResponseCallback<ApplyAddFriendRequest>() {
                    @Override
                    public void onResult(ApplyAddFriendRequest applied) {
                        if (applied.isSuccess()) {
                            callback.onSuccess();
                        } else {
                            callback.onError(applied.getCode());
                        }
                    }

                    @Override
                    public void onResult(WGAError error) {
                        // Only the error code reaches the callback; the rest of the error is
                        // dropped.
                        callback.onError(error.getError().getCode());
                    }
                });
            }
        }

        @Override
        public void onResult(WGAError error) {
            if (callback != null) {
                callback.onError(error.getError().getCode());
            }
        }
    }

    /** Hands one page of a friend list to the callback, or the error that stopped it. */
    static final class ContactPageResponseHandler extends WGAccessInstance.ResponseCallback<FriendListRequest> {
        final AsyncCallback<FriendListRequest> callback;

        ContactPageResponseHandler(AsyncCallback<FriendListRequest> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(FriendListRequest page) {
            // A failed page becomes an IMException built from its code and message.
            if (page.isSuccess()) {
                callback.onSuccess(page);
            } else {
                callback.onFailure(new com.tencent.IMException(page.getCode(), page.getMessage()));
            }
        }

        @Override
        public void onResult(WGAError error) {
            callback.onFailure(error.getError().toException());
        }
    }
}
