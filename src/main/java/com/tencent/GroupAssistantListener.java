/*
 * Receives group add, delete and update events and member join, quit and update events from the
 * native group cache. Native data is turned into Java objects on the calling thread, and one task
 * is posted to IMMsfCoreProxy.mainHandler for each event. Each callback looks up the account's
 * GroupEventHandler when the event arrives, so an event that comes while no handler is registered
 * is dropped rather than queued. A null argument or an empty member vector also ends the call
 * without posting anything.
 */
package com.tencent;

import com.tencent.imcore.GroupCacheInfo;
import com.tencent.imcore.GroupMemberInfoVec;
import com.tencent.imcore.IGroupAssistantCallback;
import com.tencent.imcore.StrVec;
import com.tencent.imsdk.IMMsfCoreProxy;

import java.util.ArrayList;

/**
 * Forwards native group cache events to the account's group event handler on the main thread.
 */
public class GroupAssistantListener extends IGroupAssistantCallback
{
  /**
   * Account key, fixed at construction, that is passed to AccountSessionRegistry.getInstance on
   * every event.
   */
  private String account;
  
  public GroupAssistantListener(String paramString)
  {
    this.account = paramString;
    // Hands ownership of the native peer to the C++ side, so garbage collection of this Java
    // wrapper does not delete the callback object that the native cache still calls.
    swigReleaseOwnership();
  }
  
  public void onGroupAdd(GroupCacheInfo paramGroupCacheInfo)
  {
    if (paramGroupCacheInfo == null) {
      return;
    }
    GroupEventHandler localGroupEventHandler = AccountSessionRegistry.getInstance(this.account).getGroupEventHandler();
    if (localGroupEventHandler == null) {
      return;
    }
    // The conversion happens here, before posting, so the task that runs later carries a Java
    // GroupInfo2 rather than the GroupCacheInfo.
    GroupInfo2 localGroupInfo2 = new GroupInfo2(paramGroupCacheInfo);
    IMMsfCoreProxy.mainHandler.post(new ResultNotifyTask(this, localGroupEventHandler, localGroupInfo2));
  }
  
  public void onGroupDelete(String paramString)
  {
    if (paramString == null) {
      return;
    }
    GroupEventHandler localGroupEventHandler = AccountSessionRegistry.getInstance(this.account).getGroupEventHandler();
    if (localGroupEventHandler == null) {
      return;
    }
    IMMsfCoreProxy.mainHandler.post(new StringNotifyTask(this, localGroupEventHandler, paramString));
  }
  
  public void onGroupUpdate(GroupCacheInfo paramGroupCacheInfo)
  {
    if (paramGroupCacheInfo == null) {
      return;
    }
    GroupEventHandler localGroupEventHandler = AccountSessionRegistry.getInstance(this.account).getGroupEventHandler();
    if (localGroupEventHandler == null) {
      return;
    }
    GroupInfo2 localGroupInfo2 = new GroupInfo2(paramGroupCacheInfo);
    IMMsfCoreProxy.mainHandler.post(new GroupUpdateTask(this, localGroupEventHandler, localGroupInfo2));
  }
  
  public void onMemberJoin(String paramString, GroupMemberInfoVec paramGroupMemberInfoVec)
  {
    if ((paramString != null) && (paramGroupMemberInfoVec != null))
    {
      // The size is a long, and an empty vector returns before the handler lookup, so a join with
      // no members posts nothing.
      long l = paramGroupMemberInfoVec.size();
      if (l <= 0L) {
        return;
      }
      GroupEventHandler localGroupEventHandler = AccountSessionRegistry.getInstance(this.account).getGroupEventHandler();
      if (localGroupEventHandler == null) {
        return;
      }
      ArrayList localArrayList = new ArrayList();
      // Each native entry is wrapped in a GroupMember and kept in order; a vector of size 3 yields
      // indexes 0, 1 and 2.
      for (int i = 0; i < l; i++) {
        localArrayList.add(new GroupMember(paramGroupMemberInfoVec.get(i)));
      }
      IMMsfCoreProxy.mainHandler.post(new MemberJoinTask(this, localGroupEventHandler, paramString, localArrayList));
    }
  }
  
  public void onMemberQuit(String paramString, StrVec paramStrVec)
  {
    if ((paramString != null) && (paramStrVec != null))
    {
      long l = paramStrVec.size();
      if (l <= 0L) {
        return;
      }
      GroupEventHandler localGroupEventHandler = AccountSessionRegistry.getInstance(this.account).getGroupEventHandler();
      if (localGroupEventHandler == null) {
        return;
      }
      ArrayList localArrayList = new ArrayList();
      for (int i = 0; i < l; i++) {
        // Member IDs are copied out of the StrVec into a plain ArrayList, so the posted task
        // receives only the Java list.
        localArrayList.add(paramStrVec.get(i));
      }
      IMMsfCoreProxy.mainHandler.post(new MemberQuitTask(this, localGroupEventHandler, paramString, localArrayList));
    }
  }
  
  public void onMemberUpdate(String paramString, GroupMemberInfoVec paramGroupMemberInfoVec)
  {
    if ((paramString != null) && (paramGroupMemberInfoVec != null))
    {
      long l = paramGroupMemberInfoVec.size();
      if (l <= 0L) {
        return;
      }
      GroupEventHandler localGroupEventHandler = AccountSessionRegistry.getInstance(this.account).getGroupEventHandler();
      if (localGroupEventHandler == null) {
        return;
      }
      ArrayList localArrayList = new ArrayList();
      for (int i = 0; i < l; i++) {
        localArrayList.add(new GroupMember(paramGroupMemberInfoVec.get(i)));
      }
      // Member updates go through the same conversion as joins but are posted with
      // ListenerNotifyTask instead of MemberJoinTask.
      IMMsfCoreProxy.mainHandler.post(new ListenerNotifyTask(this, localGroupEventHandler, paramString, localArrayList));
    }
  }
}
