package unnamed;

import com.tencent.BroadcastListener;
import com.tencent.gpsproto.imsnssvr_protos.AddNewFriendNotify;
import com.tencent.gpsproto.imsnssvr_protos.DeleteFriendNotify;

class FriendNotifyListener implements BroadcastListener {
   FriendNotifyListener(FriendManager owner) {
      this.owner = owner;
   }

   @Override
   public void onBroadcast(int type, Object data) {
      // Type 1 must carry an AddNewFriendNotify and type 2 a DeleteFriendNotify, or the cast
      // throws. Other types are ignored.
      switch(type) {
      case 1:
         FriendManager.access$4600(this.owner, (AddNewFriendNotify)data);
         break;
      case 2:
         FriendManager.access$4900(this.owner, (DeleteFriendNotify)data);
      }

   }

   final FriendManager owner;
}
