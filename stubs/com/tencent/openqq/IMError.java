// Stand-in for the maker's IM transport: the error a command answers with.
package com.tencent.openqq;

public enum IMError {
    FAIL
}
