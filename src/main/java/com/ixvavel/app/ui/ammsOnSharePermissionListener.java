/*
 * Callback that receives share content either as link details or as a list of picture URLs.
 */
package com.ixvavel.app.ui;

import com.belrovio.manager.ammsShareMedia;

import java.util.List;

public interface ammsOnSharePermissionListener {
    void onShareWithDetails(ammsShareMedia media, String url, String title, String content);
    void onShareMediaList(ammsShareMedia media, List<String> picListUrl);
}
