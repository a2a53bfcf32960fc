/*
 * Holds a row view and caches its invite ImageView, found by id once at creation so binding code
 * needn't search again.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;

class RecyclerHolder extends RecyclerView.ViewHolder {
    public ImageView inviteImage;

    public RecyclerHolder(View view) {
        super(view);
        inviteImage = view.findViewById(R.id.iv_item_invite_img);
    }
}
