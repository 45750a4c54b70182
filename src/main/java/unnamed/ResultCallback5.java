package unnamed;

import java.util.List;

class ResultCallback5 implements Callback2<List<UserProfile>, List<String>> {
    final DataLoader owner;

    ResultCallback5(DataLoader dataLoader) {
        this.owner = dataLoader;
    }

    @Override
    public void onSuccess(List<UserProfile> list, List<String> list2) {
        // Only the first profile is used.
        if (!ListUtils.isEmpty(list)) {
            this.owner.cacheAndNotify(list.get(0));
        } else {
            // Assumes list2 is not empty, since an empty list throws IndexOutOfBoundsException.
            this.owner.notifyError(list2.get(0), ErrorCode2.QUERY_FAILED);
        }
    }

    @Override
    public void onFailure(BaseError baseError, List<String> list) {
        this.owner.notifyError(list.get(0), ErrorCode2.QUERY_FAILED);
    }
}
