/*
 * A message element of type SNSTips carrying a tip's timestamp, group id, operator id, tip kind
 * and the friend records it concerns. Setters are package-private, so only code in this package
 * fills it in; other callers read through the getters.
 */
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class SnsTipsElem
  extends BaseMessage
{
  private long timestamp;
  private long groupId;
  private long operatorId;
  private SnsTipsType tipsType;
  private List<FriendRequestInfo> friendInfos = new ArrayList();
  
  public SnsTipsElem()
  {
    this.type = MsgType.SNSTips;
  }
  
  /**
   * Returns the internal list itself, so changes made by the caller change this element.
   */
  public List<FriendRequestInfo> getFriendInfos()
  {
    return this.friendInfos;
  }
  
  void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }
  
  public long getTimestamp()
  {
    return this.timestamp;
  }
  
  void setGroupId(long groupId)
  {
    this.groupId = groupId;
  }
  
  public long getGroupId()
  {
    return this.groupId;
  }
  
  void setOperatorId(long operatorId)
  {
    this.operatorId = operatorId;
  }
  
  public long getOperatorId()
  {
    return this.operatorId;
  }
  
  /**
   * The long is cast to int before lookup, so only its low 32 bits choose the tip kind.
   */
  void setTipsType(long type)
  {
    this.tipsType = SnsTipsType.fromValue((int)type);
  }
  
  public SnsTipsType getTipsType()
  {
    return this.tipsType;
  }
}
