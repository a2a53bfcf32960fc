/*
 * Maps integer view types to row holders. create inflates the layout for the given type into the
 * parent without attaching it, then wraps the view in that type's holder class. resolveViewType
 * turns a source index into one of these type codes. Any type outside 0 to 6 falls back to the
 * boutique layout and holder, so every branch of create assigns a holder.
 */
package com.ixvavel.app.ui.viewType.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixvavel.app.R;
import com.ixvavel.app.ui.viewType.ammsItemHolderAds;
import com.ixvavel.app.ui.viewType.ammsItemHolderBoutique;
import com.ixvavel.app.ui.viewType.ammsItemHolderChoiceness;
import com.ixvavel.app.ui.viewType.ammsItemHolderHorizontalList;
import com.ixvavel.app.ui.viewType.ammsItemHolderMarquee;
import com.ixvavel.app.ui.viewType.ammsItemHolderMenuGroup;
import com.ixvavel.app.ui.viewType.ammsItemHolderTittle;

public class ammsItemHolderFactory {

    /**
     * These codes are the values create switches on; each must stay unique, because duplicate case
     * labels do not compile.
     */
    public static final int TYPE_BOUTIQUE = 0;
    public static final int TYPE_CHOICENESS = 1;
    public static final int TYPE_TITTLE = 2;
    public static final int TYPE_ADS = 3;
    public static final int TYPE_MARQUEE = 4;
    public static final int TYPE_HORIZONTAL_LIST = 5;
    public static final int TYPE_MENU_GROUP = 6;


    /**
     * Layouts are inflated with the parent's own Context, while each holder receives the context
     * argument; the two need not be the same object.
     */
    public static ammsItemHolder create(Context context, ViewGroup parent, int viewType) {
        ammsItemHolder viewHolder = null;
        View view = null;

        switch (viewType) {
            case TYPE_BOUTIQUE:
                // Passing false gives the view the parent's layout parameters but leaves attaching
                // it to the RecyclerView.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_boutique, parent, false);
                viewHolder = new ammsItemHolderBoutique(context, view);
                break;
            case TYPE_CHOICENESS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_choiceness, parent, false);
                viewHolder = new ammsItemHolderChoiceness(context, view);
                break;
            case TYPE_TITTLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_tittle, parent, false);
                viewHolder = new ammsItemHolderTittle(context, view);
                break;
            case TYPE_ADS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_ads, parent, false);
                viewHolder = new ammsItemHolderAds(context, view);
                break;
            case TYPE_MARQUEE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_marquee, parent, false);
                viewHolder = new ammsItemHolderMarquee(context, view);
                break;
            case TYPE_HORIZONTAL_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_horizontal_list, parent, false);
                viewHolder = new ammsItemHolderHorizontalList(context, view);
                break;
            case TYPE_MENU_GROUP:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_menu_group, parent, false);
                viewHolder = new ammsItemHolderMenuGroup(context, view);
                break;
            // Unknown codes, for example 9 or -1, get the same layout and holder as TYPE_BOUTIQUE.
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ammsitem_boutique, parent, false);
                viewHolder = new ammsItemHolderBoutique(context, view);
                break;

        }
        return viewHolder;
    }

    /**
     * Only input 0 maps to TYPE_ADS (3); every other input, such as 1 or 5, maps to
     * TYPE_MENU_GROUP (6), so this method only ever yields those two types.
     */
    public static int resolveViewType(int viewtype) {
        switch (viewtype) {
            case 0:
                return TYPE_ADS;
            default:
                return TYPE_MENU_GROUP;
        }
    }

}
