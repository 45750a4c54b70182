/*
 * Handles the responses to a paged session-list query. Each successful page turns its SessionInfo
 * entries that have a non-empty id into sessions and appends them to the shared sessions list. The
 * callback then asks for the next page, passing itself, so the same list keeps growing across
 * pages. Once the server reports no more pages, ConversationManager and the outer callback are
 * each notified once with the whole list.
 */
package unnamed;

import android.text.TextUtils;

import com.squareup.wire.Wire;
import com.tencent.gpsproto.immsgsvr_protos.SessionInfo;

import java.util.List;

class QuerySessionCallback implements Callback2<QuerySessionListRequest>{
    final ImSessionManager sessionManager;
    final Callback2 callback;
    final List sessions;

    QuerySessionCallback(ImSessionManager manager, Callback2 callback, List sessions) {
        sessionManager = manager;
        this.callback = callback;
        this.sessions = sessions;
    }
    @Override
    public void onError(Throwable err) {
        // If earlier pages already added sessions, a failure on a later page is reported as
        // success with the partial list; the error reaches the caller only when nothing was
        // collected.
        if (callback != null) {
            if (sessions.isEmpty())
                callback.onError(err);
            else
                callback.onSuccess(sessions);
        }
    }

    @Override
    public void onSuccess(QuerySessionListRequest response) {
        List<SessionInfo> infos = response.sessions;
        for (SessionInfo info : infos) {
            int sessionType = Wire.get(info.session_type, SessionInfo.DEFAULT_SESSION_TYPE);
            String sessionId = Wire.get(info.session_id, "");
            ImSessionManager.logger.info("QuerySessionList response : SessionInfo: sessionId="+sessionId+",sessionType="+sessionType);
            // Wire.get turns a missing session_id into "", so entries without an id are skipped
            // along with empty ones.
            if (TextUtils.isEmpty(sessionId))
                continue;
            LmConversation session = SessionCenter.getInstance().createSession(sessionId, sessionType);
            ImSessionManager.logger.info("create session:" + session);
            sessions.add(session);
        }
        // Keep paging until the server reports no more sessions
        if (response.hasMore) {
            // Passing this instead of a new callback carries the accumulated list and the outer
            // callback over to the next page.
            sessionManager.doQuerySessionList(response.nextStartPosition, this);
        } else {
            ConversationManager.getInstance().notifyConversationUpdate(sessions);
            if (callback != null) {
                callback.onSuccess(sessions);
            }
        }
    }
}
