package com.tencent.wetalk.screen.helper;

import java.util.List;

/**
 * Access to the stored app list (table appInfo); AppInfoDaoImpl is the database's implementation.
 */
public interface AppInfoDao {
    void insert(AppInfo... entityArr);

    List<AppInfo> getAll();

    void delete(AppInfo appInfo);
}
