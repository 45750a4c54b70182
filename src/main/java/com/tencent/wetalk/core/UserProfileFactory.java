/*
 * Serves user profile operations over HTTP: a batch query by user ids, a fetch of the signed-in
 * user's account, and a profile change. Each operation is a task object that builds a Retrofit
 * client, enqueues one call with a matching callback class, and returns itself as the pending
 * result. The callback class fills the task's done flag, result and error. The task then pushes
 * the outcome to a callback set before the reply, or setCallback replays it to a callback that
 * arrives later. Server payloads become UserProfile objects through toUserProfile.
 */
package com.tencent.wetalk.core;

import android.text.TextUtils;

import com.tencent.wetalk.core.httpservice.BaseResp;
import com.tencent.wetalk.core.httpservice.RetrofitManager.ServerType;
import com.tencent.wetalk.core.httpservice.WeTalkCall;
import com.tencent.wetalk.core.httpservice.WeTalkDataCall;
import com.tencent.wetalk.core.httpservice.WeTalkListDataCall;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import retrofit2.Retrofit;

import unnamed.Account;
import unnamed.BaseError;
import unnamed.Callback2;
import unnamed.Logger3;
import unnamed.PendingPairResult;
import unnamed.PendingResult;
import unnamed.ResultCallback;
import unnamed.ServiceFactory;
import unnamed.UserProfile;

public class UserProfileFactory implements ServiceFactory {
    static final Logger3.TaggedLogger logger = new Logger3.TaggedLogger("UserProfile", "WGUserProfileFactory");

    /**
     * Null info maps to null. Several fields land in setters with other names (kolFlag to age,
     * kolTag to job, isSuperadmin to level), so check each pair when changing either side.
     */
    private static UserProfile toUserProfile(UserProfileInfo info) {
        if (info == null)
            return null;

        UserProfile profile = new UserProfile(info.userId, info.nick, info.picUrl, info.gender, info.showId);
        profile.setBirthYear(info.birthYear);
        profile.setBirthMonth(info.birthMonth);
        profile.setBirthDay(info.birthDay);
        profile.setCountry(info.country);
        profile.setProvince(info.province);
        profile.setCity(info.city);
        profile.setAge(info.kolFlag);
        profile.setJob(info.kolTag);
        profile.setSignature(info.sign);
        profile.setLevel(info.isSuperadmin);

        return profile;
    }

    /**
     * Each instance tracks a single request: resolve stores the id list, and the error, profiles
     * and done fields then describe that request's outcome.
     */
    public static class ProfileQueryTask implements ServiceFactory.Resolver, PendingPairResult<List<UserProfile>, List<String>> {
        private BaseError error;

        private Callback2<List<UserProfile>, List<String>> callback;

        private List<UserProfile> profiles;
        /**
         * This is the caller's id list itself, not a copy; after loading, it holds only the ids
         * that got no profile back.
         */
        private List<String> userIds;

        /**
         * Set by ProfileQueryCallback before the task is notified; setCallback reads it to decide
         * whether to replay.
         */
        boolean done;

        @Override
        public PendingPairResult<List<UserProfile>, List<String>> resolve(List<String> identities) {
            this.userIds = identities;

            Retrofit service = AppCore.createHttpService(ServerType.WE_TALK);
            UserProfileApi backend = service.create(UserProfileApi.class);
            UserProfileParam param = buildParam(identities);
            WeTalkListDataCall<UserProfileInfo> call = backend.getBtUserInfo(param);
            call.enqueue(new ProfileQueryCallback(this));
            return this;
        }

        /**
         * Copies the ids into the array the request body expects; an empty list sends an empty
         * array.
         */
        private UserProfileParam buildParam(List<String> userIds2) {
            UserProfileParam param = new UserProfileParam();
            param.user_id_list = userIds2.toArray(new String[userIds2.size()]);
            return param;
        }

        /**
         * Example: querying [a, b, c] with a reply for a and c leaves profiles as [a, c] and
         * userIds as [b], so the callback receives both the found profiles and the missing ids.
         */
        final void onProfilesLoaded(List<UserProfileInfo> results) {
            // Map results to profile
            profiles = convertProfiles(results);

            // Clear queried user ids from the final result list
            for (UserProfile p : profiles) {
                // Removes from the caller's list in place; a returned id that was never queried
                // changes nothing.
                userIds.remove(p.getUserId());
            }

            if (callback != null) {
                callback.onResult(profiles, userIds);
            }
        }

        private List<UserProfile> convertProfiles(List<UserProfileInfo> infoList) {
            List<UserProfile> result = new ArrayList(infoList.size());
            for (UserProfileInfo info : infoList) {
                // Entries without a user id are dropped, so they neither reach profiles nor remove
                // an id from userIds.
                if (TextUtils.isEmpty(info.userId)) {
                    continue;
                }

                UserProfile profile = toUserProfile(info);
                result.add(profile);
            }
            return result;
        }

        /**
         * Stores the error for a late setCallback and passes along the ids that were asked for.
         */
        void notifyError(BaseError error) {
            this.error = error;
            if (callback != null) {
                callback.onError(this.error, userIds);
            }
        }

        /**
         * A callback set before the reply is only stored, and onProfilesLoaded or notifyError
         * calls it later. A callback set after done is called at once, with the error taking
         * precedence over the profiles.
         */
        @Override
        public void setCallback(Callback2<List<UserProfile>, List<String>> callback) {
            this.callback = callback;
            if (done && callback != null) {
                if (error != null) {
                    callback.onError(error, userIds);
                } else {
                    callback.onResult(profiles, userIds);
                }
            }
        }
    }

    /**
     * Builds an Account from the signed-in user's profile; no fields are set on the request param
     * here.
     */
    public static class MasterProfileTask implements ServiceFactory.Fetcher, PendingResult<Account> {
        private BaseError error;
        private Account result;
        private ResultCallback<Account> callback;
        boolean done;

        @Override
        public PendingResult<Account> fetch() {
            Retrofit service = AppCore.createHttpService(ServerType.WE_TALK);
            UserProfileApi backend = service.create(UserProfileApi.class);
            MasterUserProfileParam param = new MasterUserProfileParam();
            WeTalkDataCall<UserProfileInfo> call = backend.getUserInfo(param);
            call.enqueue(new MasterProfileCallback(this));
            return this;
        }

        /**
         * The account id comes from the converted profile; info is non-null here because
         * MasterProfileCallback calls this only when data is present.
         */
        void onProfileLoaded(UserProfileInfo info) {
            UserProfile p = toUserProfile(info);
            result = new Account(p.getUserId());
            result.setProfile(p);
            if (callback != null) {
                callback.onResult(result);
            }
        }

        void notifyError(BaseError error) {
            this.error = error;
            if (callback != null) {
                callback.onError(this.error);
            }
        }

        /**
         * A late callback gets the result if one was built, and otherwise the stored error.
         */
        @Override
        public void setCallback(ResultCallback<Account> callback) {
            this.callback = callback;
            if (done && callback != null) {
                if (result != null) {
                    callback.onResult(result);
                } else {
                    callback.onError(error);
                }
            }
        }
    }

    /**
     * Sends a profile change. The pending String is null on success or the server's message on a
     * refused change, while failed calls go to onError.
     */
    public static class ModifyProfileTask implements ServiceFactory.Submitter, PendingResult<String> {
        private BaseError error;
        String errorMsg;

        ResultCallback<String> callback;
        boolean done;

        @Override
        public PendingResult<String> submit(String nick, String faceUrl, Integer gender,
                                 Date birthDate, String country, String province,
                                 String city, String sign) {
            Retrofit service = AppCore.createHttpService(ServerType.WE_TALK);
            UserProfileApi backend = service.create(UserProfileApi.class);
            UserProfileModifyParam param = new UserProfileModifyParam();
            param.nick = nick;
            param.picUrl = faceUrl;
            param.gender = gender;
            // Birth fields stay unset when no date is given. Calendar months start at 0, so a date
            // in March sends birthMonth 2, and birthDay is the day of the month.
            if (birthDate != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(birthDate);
                param.birthYear = cal.get(Calendar.YEAR);
                param.birthMonth = cal.get(Calendar.MONTH);
                param.birthDay = cal.get(Calendar.DATE);
            }
            param.country = country;
            param.province = province;
            param.city = city;
            param.sign = sign;
            WeTalkCall<BaseResp> call = backend.setUserInfo(param);
            call.enqueue(new ModifyProfileCallback(this));
            return this;
        }

        void notifyError(BaseError error) {
            this.error = error;
            if (callback != null) {
                callback.onError(this.error);
            }
        }

        /**
         * Replays in order of priority: a call error first, then a server error message, then null
         * for success.
         */
        @Override
        public void setCallback(ResultCallback<String> callback) {
            this.callback = callback;
            if (done && callback != null) {
                if (error != null) {
                    callback.onError(error);
                } else if (errorMsg != null) {
                    callback.onResult(errorMsg);
                } else {
                    callback.onResult(null);
                }
            }
        }
    }

    /**
     * Returns a new batch query task on each call, so each request has its own state.
     */
    @Override
    public ServiceFactory.Resolver getFetcher() {
        return new ProfileQueryTask();
    }

    /**
     * Returns a new task that fetches the signed-in user's account.
     */
    @Override
    public ServiceFactory.Fetcher getResolver() {
        return new MasterProfileTask();
    }

    /**
     * Returns a new profile change task.
     */
    @Override
    public ServiceFactory.Submitter getSubmitter() {
        return new ModifyProfileTask();
    }
}
