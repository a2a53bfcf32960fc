/*
 * Shows one group-buy order, identified by an order id passed in the intent. initView binds the
 * views and button listeners, and initData then requests the order detail. The response fills the
 * goods block from the first goods entry and builds a five-column avatar grid of joined users
 * padded with blank entries. It also sets the status text by group_status, running a countdown
 * while the group is still open. The picture button shows a progress dialog and requests a share
 * poster, and the dialog is dismissed on both success and error.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTimeCountDownButton3;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSGroupAvatarEntity;
import com.ixvavel.app.entity.customShop.ammsCSGroupDetailEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.customShop.adapter.ammsCSGroupAvatarListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ammsCSGroupDetailActivity extends ammsBaseActivity {

    /**
     * Intent extra key a caller uses to pass the order id; it is read once in initView.
     */
    public static final String EXTRA_ORDER_ID = "ORDER_ID";

    /**
     * May be null if the extra is absent; both requests pass it through nullToEmpty, so an empty
     * id is sent instead.
     */
    public String orderId;
    public ammsTitleBar titleBar;
    public ImageView goodsImageView;
    public ammsFakeBoldTextView goodsTitleTextView;
    public TextView priceSymbolTextView;
    public TextView tagTextView;
    public TextView finalPriceTextView;
    public TextView originPriceTextView;
    public TextView groupStateTextView;
    public ammsFakeBoldTextView groupLeftTextView;
    public ammsTimeCountDownButton3 groupCountDownButton;
    public RecyclerView groupRecyclerView;
    public ammsRoundGradientTextView2 shareWechatButton;
    public ammsRoundGradientTextView2 getPicButton;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_c_s_group_detail;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        setStatusBarMode(3);
        priceSymbolTextView = findViewById(R.id.tv_tag);
        titleBar = findViewById(R.id.mytitlebar);
        goodsImageView = findViewById(R.id.iv_goods_img);
        goodsTitleTextView = (ammsFakeBoldTextView) findViewById(R.id.tv_title);
        tagTextView = findViewById(R.id.tv_tag);
        finalPriceTextView = findViewById(R.id.tv_final_price);
        originPriceTextView = findViewById(R.id.tv_origin_price);
        groupStateTextView = findViewById(R.id.tv_group_state);
        groupLeftTextView = findViewById(R.id.tv_group_left);
        groupCountDownButton = findViewById(R.id.tv_group_limit_time);
        groupRecyclerView = findViewById(R.id.rv_group);
        shareWechatButton = findViewById(R.id.tv_share_wechat);
        getPicButton = findViewById(R.id.tv_get_pic);

        // Draws the original price struck through, so it reads as the pre-discount price next to
        // the final price.
        originPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        titleBar.setTitle("拼团详情");
        titleBar.setFinishActivity(this);
        // Title text is set to white through the parsed colour, with false passed as the style
        // flag.
        titleBar.setTitleBlackTextStyle(false, ammsColorUtils.parseColorOrDefault("#ffffff"));

        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsDialogManager.getInstance(mContext).showGetPicDialog();
            }
        });

        shareWechatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Replaces the listener set above
        getPicButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opened here is closed only by the poster callback, in either its
                // success or its error path.
                showProgressDialog();
                loadSharePoster();
            }
        });
    }

    @Override
    public void initData() {
        loadGroupDetail();
    }

    private void loadGroupDetail() {
        ammsNetManager.getInstance()
            .createService(ammsNetApi.class)
            .getGroupOrderDetail(ammsStringUtils.nullToEmpty(orderId))
            .enqueue(new ammsNewSimpleHttpCallback<ammsCSGroupDetailEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String message) {
                    super.showErrorToast(code, message);
                }

                @Override
                public void onEntityReceived(ammsCSGroupDetailEntity e) {
                    super.onEntityReceived(e);
                    // Only the first goods entry is shown. If the list is null or empty, the goods
                    // views keep whatever the layout gives them.
                    List<ammsCSGroupDetailEntity.GoodsListBean> goodsList = e.getGoods_list();
                    if (goodsList != null && goodsList.size() > 0) {
                        ammsCSGroupDetailEntity.GoodsListBean bean = goodsList.get(0);
                        ammsImageLoader.loadRoundImage(ammsCSGroupDetailActivity.this.mContext, goodsImageView, ammsStringUtils.nullToEmpty(bean.getGoods_picture()), 8, R.drawable.ic_pic_default);
                        goodsTitleTextView.setText(ammsStringUtils.nullToEmpty(bean.getGoods_name()));
                        priceSymbolTextView.setText("￥");
                        finalPriceTextView.setText(ammsStringUtils.nullToEmpty(bean.getPrice()));
                        originPriceTextView.setText(ammsStringUtils.nullToEmpty(bean.getOriginal_price()));
                    }

                    // Five avatars per row; with 5 slots in total the grid fills exactly one row.
                    groupRecyclerView.setLayoutManager(new GridLayoutManager(ammsCSGroupDetailActivity.this.mContext, 5));
                    List<ammsCSGroupAvatarEntity> avatarList = new ArrayList<>();
                    List<ammsCSGroupAvatarEntity> userList = e.getUser_list();
                    // Blank padding is added only when user_list is present. A null user_list
                    // leaves the grid empty even if places remain open.
                    if (userList != null) {
                        avatarList.addAll(userList);
                        // Empty entries fill the places still open in the group
                        int index = 0;
                        // Open places are need_join_num minus has_join_num. For example, 5 needed
                        // and 2 joined adds 3 blank entries after the 2 users; if the group is
                        // full or over, the result is zero or negative and nothing is added.
                        int need = e.getNeed_join_num() - e.getHas_join_num();
                        while (index < need) {
                            avatarList.add(new ammsCSGroupAvatarEntity());
                            index++;
                        }
                    }
                    groupRecyclerView.setAdapter(new ammsCSGroupAvatarListAdapter(avatarList));

                    // Status 1 is an open group with a countdown, 2 is success, -1 is failure, and
                    // any other value shows only the group size.
                    switch (e.getGroup_status()) {
                        case 1: {
                            groupStateTextView.setText(e.getNeed_join_num() + "人团 拼团中");
                            // The remaining count uses the same subtraction as the padding above;
                            // for example, 5 needed and 3 joined displays 2.
                            groupLeftTextView.setText("还差" + (e.getNeed_join_num() - e.getHas_join_num()) + "人成团，距结束还剩 ");
                            groupLeftTextView.setVisibility(View.VISIBLE);
                            groupCountDownButton.setVisibility(View.VISIBLE);
                            // The time_out value is handed unchanged to the countdown button,
                            // which decides how to count down from it.
                            long endTime = e.getTime_out();
                            groupCountDownButton.start(endTime, new ammsTimeCountDownButton3.OnTimeFinishListener() {
                                @Override
                                public void onTimeFinish() {
                                    // When the countdown ends, the open-group text and timer are
                                    // hidden and the status switches to the failure text. The
                                    // group state is not fetched again.
                                    groupLeftTextView.setVisibility(View.GONE);
                                    groupCountDownButton.setVisibility(View.GONE);
                                    groupStateTextView.setText(e.getNeed_join_num() + "人团 拼团失败");
                                }
                            });
                            break;
                        }
                        case 2: {
                            groupStateTextView.setText(e.getNeed_join_num() + "人团 拼团成功");
                            break;
                        }
                        case -1: {
                            groupStateTextView.setText(e.getNeed_join_num() + "人团 拼团失败");
                            break;
                        }
                        default: {
                            groupStateTextView.setText(e.getNeed_join_num() + "人团");
                            break;
                        }
                    }
                }
            });
    }

    /**
     * The poster response body is not read here. Both callbacks only close the progress dialog, so
     * it does not stay on screen after a failed request.
     */
    private void loadSharePoster() {
        ammsNetManager.getInstance()
            .createService(ammsNetApi.class)
            .getActivitySharePoster(ammsStringUtils.nullToEmpty(orderId))
            .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String message) {
                    super.showErrorToast(code, message);
                    ammsCSGroupDetailActivity.this.dismissProgressDialog();
                }

                @Override
                public void onEntityReceived(ammsBaseEntity e) {
                    super.onEntityReceived(e);
                    ammsCSGroupDetailActivity.this.dismissProgressDialog();
                }
            });
    }
}
