/*
 * Holds the details of one friend request or friend change as plain strings, filled from either of
 * two native request types. Each constructor copies the identifier, then decodes byte fields as
 * UTF-8 through the package-private setters, while the public getters only read. Every field
 * starts as an empty string, so a null source leaves all five empty.
 */
package com.tencent;

import com.tencent.imcore.AddFriendReq;
import com.tencent.imcore.FriendChangeUserInfo;

import java.io.UnsupportedEncodingException;

public class FriendRequestInfo
{
  private String identifier = "";
  private String wording = "";
  private String source = "";
  private String remark = "";
  private String nickname = "";
  
  /**
   * A null request returns early with every field empty. This path never sets remark, so remark
   * stays empty.
   */
  FriendRequestInfo(AddFriendReq req)
  {
     if (req == null) {
            return;
        }
     setIdentifier(req.getIdentifier());
        // UTF-8 is a charset every Java platform must support, so this catch is not expected to
        // run. If it did, fields set before the failing line would keep their values.
        try
        {
          setSource(new String(req.getSource(), "utf-8"));
          setWording(new String(req.getWording(), "utf-8"));
          setNickname(new String(req.getNickname(), "utf-8"));
        }
        catch (UnsupportedEncodingException e)
        {
          e.printStackTrace();
        }
  }
  
  /**
   * Same decoding as the other constructor, plus the remark, with source and wording taken from
   * the add-source and add-wording fields.
   */
  FriendRequestInfo(FriendChangeUserInfo info)
  {
    if (info == null) {
        return;
    }
    setIdentifier(info.getIdentifier());
    try
    {
      setSource(new String(info.getAdd_source(), "utf-8"));
      setWording(new String(info.getAdd_wording(), "utf-8"));
      setNickname(new String(info.getNick(), "utf-8"));
      setRemark(new String(info.getRemark(), "utf-8"));
    }
    catch (UnsupportedEncodingException e)
    {
      e.printStackTrace();
    }
  }
  
  public String getIdentifier() {
      return this.identifier;
  }
  
  void setIdentifier(String identifier) {
      this.identifier = identifier;
  }
  
  public String getWording() {
      return this.wording;
  }
  
  void setWording(String wording) {
      this.wording = wording;
  }
  
  public String getSource() {
      return this.source;
  }
  
  void setSource(String source) {
      this.source = source;
  }
  
  public String getRemark() {
      return this.remark;
  }
  
  void setRemark(String remark) {
      this.remark = remark;
  }
  
  public String getNickname() {
      return this.nickname;
  }
  
  void setNickname(String nickname) {
      this.nickname = nickname;
  }

}
