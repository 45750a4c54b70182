/*
 * Keeps one shared LmConversation object per conversation id in a process-wide synchronized map
 * backed by the entity manager's table, and routes send, recall, history and read-report calls to
 * the network and request services. Lookups check the map, fall back to the database, call
 * initMessageTable on any instance they load or create, then cache it, so all callers share and
 * mutate the same object. initDatabase must find a client before the database-backed methods do
 * anything, and setServices must run before the send, fetch and report methods. Change events go
 * to one internal SyncManager and one ConversationNotifier, each built with this manager.
 */
package unnamed;

import android.text.TextUtils;

import com.tencent.component.db.EntityManager;
import com.tencent.component.db.sqlite.Selector;
import com.tencent.component.utils.MD5;
import com.tencent.latte.im.MessagePage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConversationManager {
	/**
	 * Static, so entries outlive any instance; values are the live objects that callers mutate and
	 * later pass back to saveConversation.
	 */
	private static Map<String, LmConversation> conversationCache = Collections.synchronizedMap(new HashMap());
	/**
	 * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
	 * instance.
	 */
	private static volatile ConversationManager instance = null;
	MessageBoxApi networkClient;
	private RequestHandler messageService;
	private EntityManager<LmConversation> entityManager;
	List<ConversationListener> conversationListeners = Collections.synchronizedList(new ArrayList());
	List<ReportCallback> messageListeners = Collections.synchronizedList(new ArrayList());
	/**
	 * All message events from the notify methods go through this single dispatcher rather than
	 * iterating messageListeners here.
	 */
	private ReportCallback messageListener = new SyncManager(this);
	private ConversationListener conversationListener = new ConversationNotifier(this);


	public static ConversationManager getInstance() {
		if (instance == null) {
			synchronized(ConversationManager.class) {
				if (instance == null) {
					instance = new ConversationManager();
				}
			}
		}

		return instance;
	}

	/**
	 * Without a client, entityManager stays null and the database methods below return null or do
	 * nothing.
	 */
	public synchronized void initDatabase() {
		if (com.tencent.latte.im.LatteIM.getInstance().getClient() != null) {
			this.entityManager = com.tencent.latte.im.LatteIM.getInstance().getClient().getEntityManager(LmConversation.class, null);
		}
	}

	public void clearAll() {
		this.messageListeners.clear();
		this.conversationListeners.clear();
		conversationCache.clear();
	}

	/**
	 * Always reports the max sequence; reports the read sequence only when the conversation's
	 * cache is open.
	 */
	final void saveAndSync(LmConversation sv) {
		this.uploadSequence(sv);
		if (sv.isCacheOpen()) {
			this.reportRead(sv);
		}

	}

	public void setServices(MessageBoxApi client, RequestHandler messageService) {
		this.networkClient = client;
		this.messageService = messageService;
	}

	public void recallMessage(LmConversation sv, MessageRecord message, ResultCallback6<Void> callback) {
		// DelegatingCallback wraps the caller's callback together with the message and
		// conversation, so this manager can react before the caller is told.
		this.messageService.cancel(sv, message, new DelegatingCallback(this, callback, message, sv));
	}

	public void sendMessage(LmConversation sv, MessageRecord message, ResultCallback6<Void> callback) {
		this.messageService.send(sv, message, new DelegatingCallback(this, callback, message, sv));
	}

	public void sendMessageTo(String userId, LmConversation sv, MessageRecord message, ResultCallback6<Void> callback) {
		this.messageService.sendTo(userId, sv, message, new DelegatingCallback(this, callback, message, sv));
	}

	public void saveConversation(LmConversation sv) {
		this.saveConversation(sv, true);
	}

	/**
	 * The async flag only decides whether a change event is sent; the row is written either way. A
	 * conversation hidden by a soft delete is unhidden and gets its message table re-initialised.
	 * Otherwise the table is initialised only when the id is not yet cached. The put then replaces
	 * any cached instance with sv.
	 */
	public void saveConversation(LmConversation sv, boolean async) {
		if (sv != null && this.entityManager != null && !TextUtils.isEmpty(sv.id)) {
			if (sv.isFlagSet(32)) {
				sv.clearFlag(32);
				sv.initMessageTable();
			} else {
				LmConversation s = conversationCache.get(sv.id);
				if (s == null) {
					sv.initMessageTable();
				}
			}

			this.entityManager.saveOrUpdate(sv);
			conversationCache.put(sv.id, sv);
			if (async && this.conversationListener != null) {
				ArrayList conversions = new ArrayList();
				conversions.add(sv);
				this.conversationListener.onConversationUpdate(conversions);
			}
		}

	}

	/**
	 * Resets the conversation first. A permanent delete removes the row and sends a null change
	 * list. A soft delete only sets the flag and updates the row, with no event. Either way the id
	 * leaves the cache, so getConversation reloads it by id, since only getConversationsByOwner
	 * filters on the flag.
	 */
	public void deleteConversation(String conversationId, boolean permanent) {
		if (this.entityManager != null && !TextUtils.isEmpty(conversationId)) {
			LmConversation conv = this.getConversation(conversationId);
			if (conv != null) {
				conv.resetConversation();
				if (permanent) {
					this.entityManager.deleteById(conversationId);
					getInstance().notifyConversationChanged((LmConversation)null);
				} else {
					// flag 32 hides the conversation from owner queries
					conv.setFlag(32);
					this.entityManager.update(conv);
				}

				conversationCache.remove(conv.id);
			}
		}

	}

	public LmConversation getOrCreateConversation(String ownerId, String userId, int sessionType) {
		String id = buildConversationId(ownerId, userId, sessionType);
		Logger3.debug("WGChat", "getOrCreateConversation: ownerId=" + ownerId + ", sessionId=" + userId + ", type=" + sessionType + " =====>> conversationId=" + id);
		return this.findOrCreateConversation(id, ownerId, userId, sessionType);
	}

	/**
	 * The same triple always gives the same id; the string hashed is userId, ownerId and type
	 * joined by "_", e.g. owner "a", user "b", type 1 gives "b_a_1".
	 */
	private static String buildConversationId(String ownerId, String userId, int sessionType) {
		return MD5.strMD5(userId + "_" + ownerId + "_" + sessionType);
	}

	/**
	 * Returns null for an empty id, owner or session id, and also on a cache miss when there is no
	 * database. A cache hit is returned as is, without touching the flag.
	 */
	public LmConversation findOrCreateConversation(String conversationId, String ownerId, String sessionId, int type) {
		if (TextUtils.isEmpty(conversationId)) {
			return null;
		} else if (!TextUtils.isEmpty(ownerId) && !TextUtils.isEmpty(sessionId)) {
			LmConversation s = conversationCache.get(conversationId);
			if (s == null && this.entityManager != null) {
				s = this.entityManager.findById(conversationId);
				if (s == null) {
					s = new LmConversation(conversationId);
					s.sessionId = sessionId;
					s.ownerId = ownerId;
					s.type = type;
					// A new row is saved before caching, so later findById calls by other paths
					// see it.
					this.entityManager.save(s);
				}

				s.initMessageTable();
				if (s.isFlagSet(32)) {
					// Cleared in memory only; the change is persisted only when the conversation
					// is next saved.
					s.clearFlag(32);
				}

				conversationCache.put(conversationId, s);
			}

			return s;
		} else {
			return null;
		}
	}

	/**
	 * Any exception during the lookup is printed, and the result is whatever was found before it,
	 * possibly null.
	 */
	public LmConversation getConversation(String conversationId) {
		LmConversation conv = null;
		if (!TextUtils.isEmpty(conversationId)) {
			try {
				conv = conversationCache.get(conversationId);
				if (conv == null && this.entityManager != null) {
					conv = this.entityManager.findById(conversationId);
					if (conv != null) {
						conv.initMessageTable();
						conversationCache.put(conversationId, conv);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return conv;
		} else {
			return null;
		}
	}

	public EntityManager<LmConversation> getEntityManager() {
		return this.entityManager;
	}

	/**
	 * Returns null without a database or owner; otherwise a list, possibly empty. Soft-deleted
	 * rows are excluded, and null types means every type. Each row is swapped for the cached
	 * instance when one exists. If iteration throws, the list built so far is returned.
	 */
	public List<LmConversation> getConversationsByOwner(String ownerId, int[] types) {
		if (this.entityManager != null && !TextUtils.isEmpty(ownerId)) {
			ArrayList result = new ArrayList();
			Selector query = Selector.create();
			query.where("ownerId", "=", ownerId);
			query.and("flag & 32", "=", Integer.valueOf(0));
			if (types != null) {
				query.and("type", "IN", types);
			}

			List conversions = this.entityManager.findAll(query);
			if (conversions != null) {
				try {
					Iterator iterator = conversions.iterator();

					while(iterator.hasNext()) {
						LmConversation cv = (LmConversation)iterator.next();
						LmConversation target = conversationCache.get(cv.id);
						if (target == null) {
							target = cv;
							cv.initMessageTable();
						}

						conversationCache.put(cv.id, target);
						result.add(target);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			return result;
		} else {
			return null;
		}
	}

	public void fetchConversations(ResultCallback6<List<LmConversation>> callback) {
		this.networkClient.fetchMessages(callback);
	}

	/**
	 * Sets the read sequence to the max and zeroes both unread counters, persists the row and
	 * sends a change event; the read report to the server is left to other calls.
	 */
	public void markAsRead(String conversationId) {
		if (!TextUtils.isEmpty(conversationId)) {
			LmConversation conv = this.getConversation(conversationId);
			if (conv != null) {
				conv.unReadNum = 0;
				conv.atMeUnRead = 0;
				conv.readMsgSequence = conv.maxMsgSequence;
				getInstance().getEntityManager().update(conv);
				if (this.conversationListener != null) {
					ArrayList conversions = new ArrayList();
					conversions.add(conv);
					this.conversationListener.onConversationUpdate(conversions);
				}
			}

		}
	}

	public void fetchMessages(LmConversation sv, long seq, ResultCallback6<QueryResult<List<MessageRecord>>> callback) {
		final ArrayList result = new ArrayList();
		this.networkClient.queryUsage(sv.sessionId, sv.type, sv.guildId, seq, new SyncMessagesCallback(this, callback, result, sv, seq));
	}

	/**
	 * A seq of 0 means the newest page, and a seq equal to minMsgSequence means paging older
	 * history; both hold when minMsgSequence is 0 and seq is 0.
	 */
	List<MessageRecord> handleHistoryResult(LmConversation sv, long seq, MessagePage<MessageRecord, Long> result) {
		boolean reloadFist = seq == 0L;
		boolean cacheMode = seq == sv.minMsgSequence;
		List result1 = sv.insertMessages(result.getMessages());
		// Only when the first page actually inserted messages does it reload the cache, report
		// sequences and send the delete and change events.
		if (result1.size() > 0 && reloadFist) {
			sv.reloadCache();
			this.saveAndSync(sv);
			this.notifyDelete(sv.id);
			this.notifyConversationChanged(sv);
		}

		if (cacheMode) {
			// -1 means no older history is left to load
			long minSequence = -1L;
			// Example: stored min 800, hasMore true, cursor 500, so the new min is 500. With
			// stored min 0 the cursor is taken as is. No more pages, or cursor 0, gives -1.
			if (result.hasMore() && result.getNextCursor().longValue() != 0L) {
				if (sv.minMsgSequence == 0L) {
					minSequence = result.getNextCursor().longValue();
				} else {
					minSequence = Math.min(sv.minMsgSequence, result.getNextCursor().longValue());
				}
			}

			// Saves and notifies only when the lower bound moved, so repeated identical pages
			// cause no writes.
			if (minSequence != sv.minMsgSequence) {
				sv.minMsgSequence = minSequence;
				getInstance().saveConversation(sv);
			}
		}

		return result1;
	}

	public void fetchRemoteHistory(LmConversation sv, long seq, ResultCallback6<QueryResult<MessagePage<MessageRecord, Long>>> callback) {
		this.networkClient.queryUsage(sv.sessionId, sv.type, sv.guildId, seq, new FetchCallback(this, callback, sv, seq));
	}

	public void syncHistory(LmConversation sv, long seq, ResultCallback6<QueryResult<MessagePage<MessageRecord, Long>>> callback) {
		this.networkClient.queryCount(sv.sessionId, sv.type, sv.guildId, seq, new FetchCallback(this, callback, sv, seq));
	}

	public void uploadSequence(LmConversation sv) {
		this.networkClient.reportCount(sv.sessionId, sv.type, sv.maxMsgSequence);
	}

	public void reportRead(LmConversation sv) {
		this.networkClient.reportUsage(sv.sessionId, sv.type, sv.readMsgSequence);
	}

	/**
	 * A batch that starts at the current max sequence is treated as new messages with pending set,
	 * so message listeners are not told. Any other batch is inserted as history, with no events.
	 */
	List<MessageRecord> handleMessagesSync(LmConversation conv, long maxSeq, List<MessageRecord> messages) {
		boolean isMaxSeq = maxSeq == conv.maxMsgSequence;
		return isMaxSeq?this.handleNewMessages(conv, messages, true):conv.insertMessages(messages);
	}

	/**
	 * addMessages returns only the messages actually added, so an empty result means every item
	 * was a duplicate and nothing is reported or announced.
	 */
	private List<MessageRecord> handleNewMessages(LmConversation conv, List<MessageRecord> items, boolean pending) {
		List result = conv.addMessages(items);
		if (result.isEmpty()) {
			Logger3.info("WGChat", "messages already exist: " + result);
		} else {
			Logger3.debug("WGChat", "onNewMessages conversation:" + conv + ";message:" + result);
			this.saveAndSync(conv);
			if (!pending) {
				this.notifyMessageListeners(conv, result);
			}

			this.notifyConversationChanged(conv);
		}

		return result;
	}

	public void addConversationListener(ConversationListener listener) {
		// Duplicates are detected with contains, i.e. equals, so registering the same listener
		// twice keeps one entry.
		if (!this.conversationListeners.contains(listener)) {
			this.conversationListeners.add(listener);
		}

	}

	public void removeConversationListener(ConversationListener listener) {
		if (listener != null) {
			this.conversationListeners.remove(listener);
		}

	}

	public void addMessageListener(ReportCallback listener) {
		if (listener != null && !this.messageListeners.contains(listener)) {
			this.messageListeners.add(listener);
		}

	}

	public void removeMessageListener(ReportCallback listener) {
		if (listener != null) {
			this.messageListeners.remove(listener);
		}

	}

	/**
	 * With null messages it fetches from the server starting at the current max sequence;
	 * otherwise it stores the given list and tells message listeners.
	 */
	public void addMessages(String ownerId, String userId, int sessionType, List<MessageRecord> messages) {
		LmConversation conv = this.getOrCreateConversation(ownerId, userId, sessionType);
		if (conv == null) {
			Logger3.warn("WGChat", "conversation not exist for user: " + ownerId + " session: " + userId + " sessionType: " + sessionType);
		} else if (messages == null) {
			this.fetchMessages(conv, conv.maxMsgSequence, new NewMessagesCallback(this, conv));
		} else {
			this.handleNewMessages(conv, messages, false);
		}
	}

	/**
	 * For each message already stored under the same sequence, copies the stored id onto it and
	 * reports it through onMessageError with no throwable. Unknown sequences are skipped, and
	 * nothing is written here.
	 */
	public void saveMessages(String ownerId, String userId, int sessionType, List<MessageRecord> messages) {
		LmConversation conv = this.getOrCreateConversation(ownerId, userId, sessionType);
		if (conv == null) {
			Logger3.warn("WGChat", "conversation not exist for user: " + ownerId + " session: " + userId + " sessionType: " + sessionType);
		} else {
			Iterator iterator = messages.iterator();

			while(iterator.hasNext()) {
				MessageRecord msg = (MessageRecord)iterator.next();
				MessageRecord dbMsg = conv.findMessageBySequence(msg.getSequence(), true);
				if (dbMsg != null) {
					msg.id = dbMsg.id;
					this.onMessageError(msg, conv, (Throwable)null);
				}
			}
		}

	}

	/**
	 * Wraps the batch in a map keyed by conversation id, the shape the listener's onResult takes.
	 */
	void notifyMessageListeners(LmConversation sv, List<MessageRecord> items) {
		if (this.messageListener != null) {
			HashMap messages = new HashMap();
			messages.put(sv.id, items);
			this.messageListener.onResult(messages);
		}

	}

	public void onMessageError(MessageRecord message, LmConversation sv, Throwable tr) {
		this.messageListener.onFailure(message, sv, tr);
	}

	public void notifyDelete(String id) {
		if (this.messageListener != null) {
			this.messageListener.onMessage(id);
		}

	}

	public void notifyConversationUpdate(List<LmConversation> conversions) {
		if (this.conversationListener != null) {
			this.conversationListener.onConversationUpdate(conversions);
		}

	}

	/**
	 * A null conversation sends a null list, the form used after a permanent delete.
	 */
	public void notifyConversationChanged(LmConversation conversation) {
		if (this.conversationListener != null) {
			if (conversation != null) {
				ArrayList notify = new ArrayList();
				notify.add(conversation);
				this.conversationListener.onConversationUpdate(notify);
			} else {
				this.conversationListener.onConversationUpdate((List)null);
			}
		}

	}

	/**
	 * Pairs a typed result with the list of message records that came with it.
	 */
	public static class QueryResult<Result> {
		List<MessageRecord> messages;
		private Result result;

		public QueryResult(Result result, List<MessageRecord> messages) {
			this.result = result;
			this.messages = messages;
		}

		public List<MessageRecord> getMessages() {
			return this.messages;
		}
	}
}
