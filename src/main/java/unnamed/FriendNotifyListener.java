/*
 * Routes broadcasts to the owning ContactManager: type 1 data is cast to an add-friend notify,
 * type 2 to a delete-friend notify, and other types are ignored. A mismatched data type throws
 * ClassCastException.
 */
package unnamed;

import com.tencent.BroadcastCenter.BroadcastListener;
import com.tencent.gpsproto.imsnssvr_protos.AddNewFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendNotify;

class FriendNotifyListener implements BroadcastListener {
   FriendNotifyListener(ContactManager owner) {
      this.owner = owner;
   }

   @Override
   public void onBroadcast(int type, Object data) {
      switch(type) {
      case 1:
         this.owner.onAddFriendNotify((AddNewFriendNotify)data);
         break;
      case 2:
         this.owner.onDeleteFriendNotify((DeleteFriendNotify)data);
      }

   }

   final ContactManager owner;
}
