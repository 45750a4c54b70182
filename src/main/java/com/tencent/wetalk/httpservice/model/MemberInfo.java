/*
 * Represents a group member from JSON plus an optional attached UserProfile, and orders members by
 * the pinyin spelling of their display name. getNickName picks the name, getPinyinStr turns it
 * into lowercase pinyin, and PinyinComparator compares the two strings character by character.
 * equals reuses that ordering.
 */
package com.tencent.wetalk.httpservice.model;

import android.support.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Objects;

import unnamed.TextUtils2;
import com.google.gson.annotations.SerializedName;
import com.github.promeg.pinyinhelper.Pinyin;
import unnamed.UserProfile;

@Keep
public class MemberInfo
  implements Comparable<MemberInfo>
{

  @SerializedName("group_id")
  public String groupId;

  @SerializedName("name_card")
  public String nameCard;

  @SerializedName("role")
  public String role;

  @SerializedName("role_id_list")
  public ArrayList<String> roleList;

  @SerializedName("member_account")
  public String userId;
  public UserProfile userProfile;

  private String getPinyinStr(String paramString)
  {
    if (paramString == null)
      return null;
    return Pinyin.toPinyin(paramString, "").toLowerCase();
  }

  public boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    // Requires the exact same class, then treats two members as equal when their pinyin names
    // compare as 0, so different users with the same display name are equal.
    if ((paramObject != null) && (MemberInfo.class == paramObject.getClass()))
      return compareTo((MemberInfo)paramObject) == 0;
    return false;
  }

  /**
   * Falls back from the name card to the profile nickname and then to a fixed placeholder, so the
   * result is never null or empty.
   */
  public String getNickName()
  {
    if (TextUtils2.isNotEmpty(this.nameCard))
      return this.nameCard;
    if ((this.userProfile != null) && (TextUtils2.isNotEmpty(this.userProfile.getNickName())))
    {
      UserProfile localUserProfile = this.userProfile;
      return localUserProfile.getNickName();
    }
    return "用户";
  }

  public int hashCode()
  {
    return Objects.hash(new Object[] { this.groupId, this.userId, this.role, this.nameCard });
  }

  public int compareTo(MemberInfo paramMemberInfo)
  {
    return new PinyinComparator().compare(getPinyinStr(getNickName()), getPinyinStr(paramMemberInfo.getNickName()));
  }

  private static class PinyinComparator
    implements Comparator<String>, Serializable
  {
    private static final int TYPE_CHARACTER = 2;
    private static final int TYPE_LETTER = 0;
    private static final int TYPE_NUMBER = 1;

    // Letters sort first, then digits, then any other character.
    private int classify(String paramString)
    {
      // The input is one character: a letter gives 0, a digit gives 1, and anything else gives 2.
      if (paramString.matches("^[a-zA-Z]*"))
        return TYPE_LETTER;
      if (paramString.matches("[0-9]?"))
        return TYPE_NUMBER;
      return TYPE_CHARACTER;
    }

    public int compare(String paramString1, String paramString2)
    {
      // Both strings must be non-empty, because the first character is taken with substring(0, 1).
      String str1 = paramString1.substring(0, 1);
      String str2 = paramString2.substring(0, 1);
      int i = classify(str1);
      int j = classify(str2);
      if (i < j)
        return -1;
      if (i > j)
        return 1;
      int k = str1.compareTo(str2);
      if (k != 0)
        return k;
      // When both strings have more characters, the method recurses on the remainders; otherwise
      // the shorter string sorts first. For example, "ab" vs "abc" recurses to "b" vs "bc" and
      // returns -1.
      if ((paramString1.length() > 1) && (paramString2.length() > 1))
        return compare(paramString1.substring(1, paramString1.length()), paramString2.substring(1, paramString2.length()));
      if (paramString1.length() > paramString2.length())
        return 1;
      return paramString1.length() < paramString2.length() ? -1 : 0;
    }
  }
}
