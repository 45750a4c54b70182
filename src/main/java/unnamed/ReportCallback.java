package unnamed;

import java.util.HashMap;
import java.util.List;

/**
 * Callback for a report run that gets grouped record lists keyed by string, a per-record failure
 * with its conversation and error, or a text message.
 */
public interface ReportCallback {
    void onResult(HashMap<String, List<MessageRecord>> result);

    void onFailure(MessageRecord record, LmConversation invalidConversations, Throwable error);

    void onMessage(String message);
}
