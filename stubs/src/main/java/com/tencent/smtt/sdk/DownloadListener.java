package com.tencent.smtt.sdk;

/** Stand-in for the X5 download listener: the android.webkit one under the SDK's name. */
public interface DownloadListener extends android.webkit.DownloadListener {
}
