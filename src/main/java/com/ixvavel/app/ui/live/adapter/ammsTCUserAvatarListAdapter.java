package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.live.msg.ammsTCSimpleUserInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * Keeps a newest-first list of up to MAX_USERS viewers; the current user and repeated ids are
 * never added.
 */
public class ammsTCUserAvatarListAdapter extends ammsRecyclerViewBaseAdapter<ammsTCSimpleUserInfo> {

    public Context                     context;
    public String                      selfId;
    public LinkedList<ammsTCSimpleUserInfo>  users;
    public static final int            MAX_USERS = 50;

    public ammsTCUserAvatarListAdapter(Context context, List<ammsTCSimpleUserInfo> datas) {
        super(context,R.layout.ammsitem_user_avatar,datas);
    }

    /**
     * The last entry with a matching id is removed; nothing is notified when no entry matches.
     */
    public void removeUser(String userId) {
        ammsTCSimpleUserInfo userInfo = null;
        for (ammsTCSimpleUserInfo u : users) {
            if (u.userId.equals(userId)) {
                userInfo = u;
            }
        }
        if (userInfo != null) {
            users.remove(userInfo);
            notifyDataSetChanged();
        }
    }
    /**
     * Must run before addUser or removeUser, which read users and selfId and would fail while
     * users is still null. users becomes the list the adapter shows, keeping any given rows.
     */
    public void init(Context context, String selfId) {
        this.context = context;
        this.selfId = selfId;
        users = new LinkedList<>(mData);
        mData = users;
    }

    public boolean addUser(ammsTCSimpleUserInfo userInfo) {
        if (userInfo.userId.equals(selfId)) {
            return false;
        }
        for (ammsTCSimpleUserInfo u : users) {
            if (u.userId.equals(userInfo.userId)) {
                return false;
            }
        }
        // New users go to position 0, so when the list grows past MAX_USERS the oldest entry at
        // index 50 is dropped.
        users.add(0, userInfo);
        notifyItemInserted(0);
        if (users.size() > MAX_USERS) {
            // With 51 entries after the insert, index 50 is the extra one; it is removed and
            // notified after the insert is notified.
            users.remove(MAX_USERS);
            notifyItemRemoved(MAX_USERS);
        }
        return true;
    }

    @Override
    public void convert(ammsViewHolder viewHoder, ammsTCSimpleUserInfo item) {
    }
}
