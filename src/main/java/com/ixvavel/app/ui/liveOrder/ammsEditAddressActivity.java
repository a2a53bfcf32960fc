/*
 * Lets the user create a new shipping address or edit an existing one, then saves it to the
 * server. initView fills the form from an address passed as a serializable extra, or starts from
 * an empty address object when none is passed. That object then carries the region ids and names
 * chosen on the area-selection page, which come back through onActivityResult. The tag row offers
 * three fixed labels and records the chosen one in selectedTag. submitAddress checks the four text
 * fields in order, sends the address with the mobile number Base64-encoded, and on success posts
 * an event-bus message and closes the page.
 */
package com.ixvavel.app.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsItemButtonLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ammsEditAddressActivity extends ammsBaseActivity {
    @BindView(R.id.mytitlebar) public ammsTitleBar titleBar;
    @BindView(R.id.et_address_name) public ammsItemButtonLayout et_address_name;
    @BindView(R.id.et_address_phone) public ammsItemButtonLayout et_address_phone;
    @BindView(R.id.et_address_area) public ammsItemButtonLayout et_address_area;
    @BindView(R.id.et_address_info) public EditText et_address_info;
    @BindView(R.id.set_address_default) public Switch set_address_default;
    @BindView(R.id.flowLayout_address_tag) public TagFlowLayout flowLayout;

    /**
     * Intent extra key under which a caller passes the address to edit; without it the page
     * creates a new address.
     */
    public static final String ADDRESS_INFO_KEY = "address_info";
    /**
     * Set in initView to the passed or a fresh address; supplies the province, city, district and
     * town ids and names sent on save, and is replaced whenever the area picker returns a result.
     */
    public ammsAddressListEntity.AddressInfoBean addressInfo;
    /**
     * Stays the empty string for a new address. It is kept apart from addressInfo, so a new picker
     * result does not drop the id of an edited address.
     */
    public String addressId = "";
    public List<String> tagNames;
    /**
     * Label sent on save; it starts as the edited address's tag and changes when a tag chip is
     * selected.
     */
    public String selectedTag;
    public TagAdapter<String> tagAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_edit_address;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("新建收货地址");
        titleBar.setFinishActivity(this);
        // This extra decides the mode. If present, the page edits: the title changes and the
        // fields are prefilled. If absent, the new-address title set above stays.
        addressInfo = (ammsAddressListEntity.AddressInfoBean) getIntent().getSerializableExtra(ADDRESS_INFO_KEY);
        if (addressInfo != null) {
            titleBar.setTitle("编辑收货地址");
            addressId = ammsStringUtils.nullToEmpty(addressInfo.getId());
            et_address_name.setContentText(ammsStringUtils.nullToEmpty(addressInfo.getConsigner()));
            et_address_phone.setContentText(ammsStringUtils.nullToEmpty(addressInfo.getMobile()));
            et_address_area.setContentText(addressInfo.getProvince() + addressInfo.getCity() + addressInfo.getDistrict() + addressInfo.getTown());
            et_address_info.setText(ammsStringUtils.nullToEmpty(addressInfo.getAddress()));
            int is_default = addressInfo.getIs_default();
            // Only the value 1 turns the default switch on; any other value leaves it off.
            set_address_default.setChecked(is_default == 1 ? true : false);
            selectedTag = addressInfo.getTag();
        } else {
            // A fresh bean gives the area picker and submitAddress an object to work with before
            // any area is chosen.
            addressInfo = new ammsAddressListEntity.AddressInfoBean();
        }

        // Runs after selectedTag is taken from the edited address, so the matching chip can be
        // preselected.
        initTagFlow();
        initSections();
    }

    public final void initTagFlow() {
        tagNames = new ArrayList<>();
        tagNames.add("家");
        tagNames.add("公司");
        tagNames.add("学校");

        tagAdapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                RelativeLayout inflate = (RelativeLayout) getLayoutInflater().inflate(R.layout.ammsflowlayout_address_tag,
                        flowLayout, false);
                TextView textView = inflate.findViewById(R.id.fl_item_tv);
                textView.setText(s);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                TextView textView = view.findViewById(R.id.fl_item_tv);
                View item_bg = view.findViewById(R.id.fl_item_bg);
                textView.setTextColor(getResources().getColor(R.color.text_red));
                item_bg.setBackgroundResource(R.drawable.ammsround_shape_address_tag_bg_selected);
                // Stores the label at the selected position in tagNames as the tag to save.
                selectedTag = tagNames.get(position);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                TextView textView = view.findViewById(R.id.fl_item_tv);
                View item_bg = view.findViewById(R.id.fl_item_bg);
                textView.setTextColor(getResources().getColor(R.color.text_black));
                item_bg.setBackgroundResource(R.drawable.ammsround_shape_address_tag_bg);
            }
        };
        flowLayout.setAdapter(tagAdapter);
        // A saved tag outside the three labels, such as a custom word, gives indexOf -1, so no
        // chip is highlighted. selectedTag still holds that tag, and it is sent unchanged on save.
        if (!TextUtils.isEmpty(selectedTag)) {
            int indexOf = tagNames.indexOf(selectedTag);
            if (indexOf != -1) {
                tagAdapter.setSelectedList(indexOf);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 100 and non-null data are handled; other results leave
        // the form untouched.
        if (requestCode == 100 && data != null) {
            addressInfo = (ammsAddressListEntity.AddressInfoBean) data.getSerializableExtra("INTENT_ADDRESS_ENTITY");
            if (addressInfo != null) {
                // Each region part is made null-safe, so a missing town, for example, adds nothing
                // rather than the text null.
                String areaInfo = ammsStringUtils.nullToEmpty(addressInfo.getProvince()) + ammsStringUtils.nullToEmpty(addressInfo.getCity())
                        + ammsStringUtils.nullToEmpty(addressInfo.getDistrict()) + ammsStringUtils.nullToEmpty(addressInfo.getTown());
                et_address_area.setContentText(areaInfo);
            }
        }
    }

    @OnClick({R.id.et_address_area,R.id.save_address})
    public void onViewClicked(View view) {
        // Both clickable ids are bound to this one method, so the view id chooses between opening
        // the area picker and saving.
        switch (view.getId()) {
            // 选择区域
            case R.id.et_address_area:
                ammsPageManager.openSelectAddress(mContext, addressInfo);
                break;
            // 保存地址
            case R.id.save_address:
                submitAddress();
                break;
        }
    }

    public final void submitAddress() {
        String name = et_address_name.getContentStr();
        String mobile = et_address_phone.getContentStr();
        String area = et_address_area.getContentStr();
        // Only the detail text is trimmed here, so a detail address of blanks alone is rejected
        // below as empty.
        String detailInfo = et_address_info.getText().toString().trim();
        String tag = ammsStringUtils.nullToEmpty(selectedTag);

        // Checks stop at the first empty field and show its message. For example, an empty name
        // and an empty mobile report only the name.
        if (TextUtils.isEmpty(name)) {
            ammsToastUtils.showMessage(mContext, "姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            ammsToastUtils.showMessage(mContext, "手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(area)) {
            ammsToastUtils.showMessage(mContext, "地区不能为空");
            return;
        }

        if (TextUtils.isEmpty(detailInfo)) {
            ammsToastUtils.showMessage(mContext, "详细地址不能为空");
            return;
        }

        // The switch maps to 1 when on and 0 when off, the same encoding read back in initView.
        int defaultState = 0;
        if (set_address_default.isChecked()) {
            defaultState = 1;
        }

        // The region ids and names all come from addressInfo, so they reflect the last area picker
        // result or the edited address. The tag goes out as an empty string when none is chosen.
        ammsNetManager.getInstance().createService(ammsNetApi.class).addAddress(ammsStringUtils.nullToEmpty(addressId), name,
                ammsBase64Utils.encode(mobile),
                addressInfo.getProvince_id(), addressInfo.getProvince(),
                addressInfo.getCity_id(), addressInfo.getCity(),
                addressInfo.getDistrict_id(), addressInfo.getDistrict(),
                addressInfo.getTown_id(), addressInfo.getTown(),
                detailInfo, "", "", defaultState, tag).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(ammsEditAddressActivity.this.mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity e) {
                super.onEntityReceived(e);
                ammsEventBusManager.getInstance().post(new ammsEventBusBean("address_edit_success"));
                ammsToastUtils.showMessage(ammsEditAddressActivity.this.mContext, "保存成功");
                ammsEditAddressActivity.this.finish();
            }
        });
    }

    public final void initSections() {
        initStepOne();
        initStepTwo();
        initStepSeven();
        initStepEight();
        initStepNine();
        initStepA();
        initStepB();
        initStepC();
        initStepD();
        initStepE();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
    }

    public final void initStepOne() {
    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {
    }

    public final void initStepFour() {
    }

    public final void initStepFive() {
    }

    public final void initStepSix() {
    }

    public final void initStepSeven() {
    }

    public final void initStepEight() {
    }

    public final void initStepNine() {
    }

    public final void initStepA() {
    }

    public final void initStepB() {
    }

    public final void initStepC() {
    }

    public final void initStepD() {
    }

    public final void initStepE() {
    }
}
