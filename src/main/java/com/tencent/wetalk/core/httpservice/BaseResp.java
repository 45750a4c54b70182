/*
 * Common fields of every API payload, a result code and a message, with a reflective dump for
 * debugging.
 */
package com.tencent.wetalk.core.httpservice;

import android.support.annotation.Keep;

import java.lang.reflect.Field;

@Keep
public class BaseResp {
    public String errmsg;
    /**
     * Starts at -1, so a payload whose JSON lacks result stays unsuccessful; only 0 counts as
     * success.
     */
    public int result = -1;

    public final boolean isSuccessful() {
        return result == 0;
    }

    public final String printObj() {
        String str = getClass().toString() + ":{ ";

        try {
            // getDeclaredFields covers only the runtime class's own fields, so a DataResponse
            // prints data but not result or errmsg.
            for (Field field : this.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                str = str + field.getName() + " = " + String.valueOf(field.get(this)) + ", ";
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e2) {
            e2.printStackTrace();
        }

        return str + " }";
    }
}
