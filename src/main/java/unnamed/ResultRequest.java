/*
 * Gets the master account profile and reports it to optional success or error listeners, which are
 * set by chained setters. execute either answers at once from the manager's stored profile or
 * subscribes callback, a ResultHandler bound to this request, to the broadcaster to wait.
 */
package unnamed;

public class ResultRequest extends BaseLoader {

    private ResultRequest.SuccessListener successListener;
    private ResultRequest.ErrorListener errorListener;

    private EventListener2<Account> callback = new ResultHandler(this);

    ResultRequest(UserProfileManager manager){
        super(manager);
    }

    public ResultRequest setSuccessListener(ResultRequest.SuccessListener listener) {
        this.successListener = listener;
        return this;
    }

    public ResultRequest setErrorListener(ResultRequest.ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public void execute(boolean force) {
        // If the broadcaster is already active, the callback is removed and this call notifies no
        // listener.
        if (getBroadcaster().isActive()) {
            getBroadcaster().removeListener(callback);
            return;
        }
        Account profile = getManager().getMasterProfile();
        // The request subscribes when forced, when there is no profile, or when the profile lacks
        // required fields; otherwise the stored profile goes straight to notifySuccess.
        if (force || profile == null || !profile.hasRequiredFields()) {
            getBroadcaster().addListener(callback);
        } else {
            notifySuccess(profile);
        }
    }

    void notifySuccess(Account profile) {
        // With no listener set, the result is dropped.
        if (successListener != null) {
            this.successListener.onSuccess(profile);
        }
    }

    void notifyError(BaseError error) {
        if (this.errorListener != null) {
            this.errorListener.onError(error);
        }
    }

    public interface SuccessListener {
        void onSuccess(Account dbProfile);
    }

    public interface ErrorListener {
        void onError(BaseError error);
    }
}
