package com.tencent;

/**
 * An element of an IM message: its subclasses set the type, and those tied to an account keep the
 * account's identifier.
 */
public abstract class BaseMessage {
    protected MsgType type = MsgType.Invalid;
    protected String identifier = "";

    public MsgType getType() {
        return type;
    }
}
