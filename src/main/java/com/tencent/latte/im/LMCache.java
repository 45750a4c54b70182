package com.tencent.latte.im;

import com.tencent.component.db.annotation.Id;

/**
 * A cached value of the IM layer, under its key.
 */
public class LMCache {
    @Id
    public String key;
    public String value;
}
