/*
 * Server addresses and ports that can be passed in a Parcel. The public constructor leaves both
 * arrays to be filled in; the Parcel constructor and CREATOR rebuild them.
 */
package com.tencent.wglogin.connect;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Access server addresses and the ports to try on them.
 */
public class ServerInfo implements Parcelable {
  public String[] addresses;
  public int[] ports;

  public ServerInfo() {
  }

  /**
   * Must read in the same order writeToParcel writes: addresses first, then ports. A null array
   * written by Parcel comes back as null.
   */
  ServerInfo(Parcel in) {
    addresses = in.createStringArray();
    ports = in.createIntArray();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeStringArray(addresses);
    dest.writeIntArray(ports);
  }

  @Override
  public int describeContents() {
    // Holds no file descriptors, so there are no special contents.
    return 0;
  }

  /**
   * Parcelable needs this static field to recreate instances and arrays from a Parcel.
   */
  public static final Creator<ServerInfo> CREATOR = new Creator<ServerInfo>() {
    @Override
    public ServerInfo createFromParcel(Parcel in) {
      return new ServerInfo(in);
    }

    @Override
    public ServerInfo[] newArray(int size) {
      return new ServerInfo[size];
    }
  };
}
