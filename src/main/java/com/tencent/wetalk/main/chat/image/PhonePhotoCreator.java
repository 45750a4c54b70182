/*
 * Parcelable creator for PhonePhoto. createFromParcel hands the parcel to PhonePhoto's Parcel
 * constructor, and newArray allocates an array of the requested length with null entries.
 */
package com.tencent.wetalk.main.chat.image;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PhonePhotoCreator
  implements Parcelable.Creator<PhonePhoto>
{
  PhonePhotoCreator() {}
  
  @Override
  public PhonePhoto createFromParcel(Parcel paramParcel)
  {
    Intrinsics.checkParameterIsNotNull(paramParcel, "source");
    return new PhonePhoto(paramParcel);
  }
  
  @Override
  public PhonePhoto[] newArray(int paramInt)
  {
    return new PhonePhoto[paramInt];
  }
}
