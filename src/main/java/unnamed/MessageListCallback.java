/*
 * Handles one page of a message-list fetch for MessageSyncManager. On success it filters the page
 * through the manager and marks each kept message read or unread from the manager's enabled and
 * ready flags. It then saves and stores them, notifies every listener and advances the latest
 * cursor. When the response reports more, it asks the manager to fetch the next page from the
 * returned cursor. Failed responses and transport errors are only logged.
 */
package unnamed;

import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

import java.util.List;

class MessageListCallback extends WGAccessInstance.ResponseCallback<MessageListResponse> {
    final MessageSyncManager manager;

    MessageListCallback(final MessageSyncManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResult(final MessageListResponse messageListResponse) {
        final List<MsgBoxMessage> messages = messageListResponse.getMessages();
        MessageSyncManager.logger.info("get msg list size=" + messages.size());
        if (messageListResponse.isSuccess()) {
            final List<MsgBoxMessage> newMessages = this.manager.filterMessages(messages);
            MessageSyncManager.logger.info("after filter: " + newMessages.size());
            if (!newMessages.isEmpty()) {

                for (MsgBoxMessage msg: newMessages) {
                    // A message counts as read only when both flags are set at the moment this
                    // page arrives; otherwise it is unread.
                    msg.hasread = this.manager.enabled && this.manager.ready ?
                                                        MessageSyncManager.READ : MessageSyncManager.UNREAD;
                }

                // Marking happens first so that saving, storing and every listener all see the
                // same read state.
                this.manager.saveMessages(newMessages);
                this.manager.messageStore.store(newMessages);
                final List<NewMessageListener> listeners = this.manager.getListeners();
                for (final NewMessageListener listener : listeners) {
                    listener.onNewMessages(newMessages);
                }
                // The cursor advances only when the page still held messages after filtering.
                this.manager.updateLatest(this.manager.getLatestCursor());
            }
            // Paging continues even when everything on this page was filtered out.
            if (messageListResponse.hasMore()) {
                MessageSyncManager.logger.info("querying more message....");
                this.manager.fetchMore(messageListResponse.getNextCursor());
            }
        }
        else {
            MessageSyncManager.logger.info("get msg list failed. code=" + messageListResponse.getCode() + ", err=" + messageListResponse.getMessage());
        }
    }

    @Override
    public void onResult(final WGAError error) {
        // Nothing is retried and the manager is not informed of the error.
        MessageSyncManager.logger.error("get msg list error" + error.toString());
    }
}
