// Stand-in for the maker's location SDK: a located place (nation, province, city).
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    /** No location can be had on this machine. */
    int ERROR_UNAVAILABLE = 404;

    String getNation();

    String getProvince();

    String getCity();
}
