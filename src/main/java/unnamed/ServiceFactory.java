/*
 * Supplies three services: a Submitter that reports events, a Fetcher that loads the Account, and
 * a Resolver that looks up user profiles by id. getResolver returns the Fetcher and getFetcher
 * returns the Resolver.
 */
package unnamed;


import java.util.Date;
import java.util.List;

public interface ServiceFactory {
    Submitter getSubmitter();

    Fetcher getResolver();

    Resolver getFetcher();

    interface Resolver {
        /**
         * Returns a pending pair result holding a list of UserProfile and a list of strings.
         */
        PendingPairResult<List<UserProfile>, List<String>> resolve(List<String> ids);
    }

    interface Submitter {
        /**
         * 上报数据
         *
         * @param category 上报url类别
         * @param action   行为
         * @param label    label
         */
        PendingResult<String> submit(String category,
                               String action,
                               Integer label,
                               Date event_time,
                               String page,
                               String page_ref,
                               String key,
                               String parameters);
    }

    interface Fetcher {
        /**
         * 拉取用户信息
         */
        PendingResult<Account> fetch();
    }

}
