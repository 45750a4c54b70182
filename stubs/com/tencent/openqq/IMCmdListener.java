// Stand-in for the maker's IM transport: answers a command.
package com.tencent.openqq;

public interface IMCmdListener {
    void onSucc(byte[] response);

    void onError(IMError error, String desc);
}
