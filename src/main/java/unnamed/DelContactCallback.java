/*
 * Receives the outcome of a delete-friend request for one contact. On a successful response the
 * manager is told the stored contact id was deleted before the caller's callback hears success. An
 * unsuccessful response passes the response's code to onError, and a transport error passes the
 * error's code. The callback may be null, in which case only the manager notification and the
 * logging happen.
 */
package unnamed;

import android.util.Log;

import com.tencent.wglogin.wgaccess.WGAError;
import com.tencent.wglogin.wgaccess.WGAccessInstance;

class DelContactCallback extends WGAccessInstance.ResponseCallback<DeleteFriendRequest> {
    final ContactManager manager;
    final ResultCallback3 callback;
    final String contactId;

    DelContactCallback(final ContactManager manager, final ResultCallback3 callback, final String contactId) {
        this.manager = manager;
        this.callback = callback;
        this.contactId = contactId;
    }

    @Override
    public void onResult(final DeleteFriendRequest request) {
        Log.i("WGContactManager", "DelContactSerialize result=" + request.getCode());
        if (request.isSuccess()) {
            this.manager.notifyContactDeleted(this.contactId);
            if (this.callback != null) {
                this.callback.onSuccess();
            }
        }
        else if (this.callback != null) {
            this.callback.onError(request.getCode());
        }
    }

    @Override
    public void onResult(final WGAError error) {
        Log.e("WGContactManager", "DelContactSerializer" + error.toString());
        if (this.callback != null) {
            this.callback.onError(error.getError().getCode());
        }
    }
}
