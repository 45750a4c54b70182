/*
 * A constant-free enum that groups the sync status codes as static integers.
 */
package com.tencent;

enum TIMFriendshipManager$FriendshipStatus
{
    ;

    /**
     * The values 1 to 3 match the syncing, synced and failed codes of TIMFriendshipProxyStatus.
     */
    private static int STATUS_SYNCING = 1;
    private static int STATUS_SYNCED = 2;
    public static final int STATUS_FAILED = 3;

    static
    {
        // 各同步状态的取值
        final int statuses[] = new int[3];


        statuses[0] = STATUS_SYNCING;
        statuses[1] = STATUS_SYNCED;
        statuses[2] = STATUS_FAILED;
    }
}
