/*
 * Handles one broadcast: takes the nested Intent from the "data" extra, hands it with the owning
 * MediaObject to the API looked up for the owner's target, then unregisters itself so later
 * broadcasts are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

class OneShotReceiver extends BroadcastReceiver {
   OneShotReceiver(MediaObject owner) {
      this.owner = owner;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      Intent data = (Intent)intent.getParcelableExtra("data");
      MediaObject.getApi(this.owner.target).handleIntent(data, this.owner);
      LocalBroadcastManager.getInstance(null).unregisterReceiver(this);
   }

   final MediaObject owner;
}
