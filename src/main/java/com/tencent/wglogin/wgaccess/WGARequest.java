/*
 * Base for requests: subclasses supply the command, sub-command and body bytes, and may override
 * the two auth checks the engine uses when retrying.
 */
package com.tencent.wglogin.wgaccess;

import java.util.Locale;

import com.tencent.wglogin.datastruct.AuthType;

public abstract class WGARequest {

    public abstract int getCommand();

    public abstract int getSubCommand();

    protected abstract byte[] getBody();

    protected boolean isAuthValid(String tag, AuthType type) {
        return true;
    }

    protected boolean isSameAuth(String beforeTag, AuthType beforeType, String afterTag, AuthType afterType) {
        // For example, ("u1", T, "u1", T) is true, while a different id or type is false. afterTag
        // must not be null.
        return beforeType == afterType && afterTag.equals(beforeTag);
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "WGARequest{command=0x%x, subcmd=%d}", getCommand(), getSubCommand());
    }
}
