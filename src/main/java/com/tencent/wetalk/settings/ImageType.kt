package com.tencent.wetalk.settings

/**
 * The image kinds of the upload names, imported by some callers at package level.
 */
typealias ImageType = SettingsUrls.ImageType
