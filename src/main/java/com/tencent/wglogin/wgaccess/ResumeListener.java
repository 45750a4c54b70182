/*
 * Single-method callback handed to AuthProvider.onAuthFailure together with the error.
 */
package com.tencent.wglogin.wgaccess;

public interface ResumeListener {
    void onResume();
}
