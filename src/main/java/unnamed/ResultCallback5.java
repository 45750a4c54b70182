/*
 * Callback for a profile query. A non-empty result passes its first profile to the loader through
 * access$4600; otherwise, or on error, access$6200 reports QUERY_FAILED for the first requested
 * id.
 */
package unnamed;

import java.util.List;

class ResultCallback5 implements Callback2<List<UserProfile>, List<String>> {
    final DataLoader owner;

    ResultCallback5(DataLoader dataLoader) {
        this.owner = dataLoader;
    }

    @Override
    public void onResult(List<UserProfile> list, List<String> list2) {
        if (!ListUtils.isEmpty(list)) {
            DataLoader.access$4600(this.owner, list.get(0));
        } else {
            // list2 is indexed at 0, so the id list must hold at least one entry here and in
            // onError.
            DataLoader.access$6200(this.owner, list2.get(0), ErrorCode2.QUERY_FAILED);
        }
    }

    @Override
    public void onError(BaseError baseError, List<String> list) {
        DataLoader.access$6200(this.owner, list.get(0), ErrorCode2.QUERY_FAILED);
    }
}
