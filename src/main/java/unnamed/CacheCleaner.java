/*
 * Runnable that deletes cache files obtained from its CacheManager. The loop bound of 1 visits
 * only index 0, and any exception from a delete is swallowed.
 */
package unnamed;

import java.io.File;

class CacheCleaner implements Runnable {
    final CacheManager owner;

    CacheCleaner(CacheManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        for (int i = 0; i < 1; i++) {
            File file = this.owner.getCacheFile(i);
            try {
                file.delete();
            } catch (Exception e) {
            }
        }
    }
}
