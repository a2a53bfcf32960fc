package com.ixvavel.app.ui.material.adapter;

import android.view.View;

import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.ixvavel.app.entity.material.ammsMaterialGoodsEntity;
import com.ixvavel.app.entity.material.ammsMaterialSingleListEntity;

/**
 * Click handler that asks for login first, then runs the filing check before converting a link or
 * sharing goods text.
 */
class AmmsMateriaTypeMateriaAdapterClosure5 implements View.OnClickListener {
    private final ammsMateriaTypeMateriaAdapter adapter;
    private final ammsMaterialSingleListEntity.MaterialInfo info;
    private final String text;
    private final ammsMaterialGoodsEntity entity;

    public AmmsMateriaTypeMateriaAdapterClosure5(ammsMateriaTypeMateriaAdapter adapter, ammsMaterialSingleListEntity.MaterialInfo info, String text, ammsMaterialGoodsEntity entity) {
        this.adapter = adapter;
        this.info = info;
        this.text = text;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Layout type 0 converts the link once the filing check passes; other types share the goods text
                if (adapter.layoutType == 0) {
                    // This branch passes empty loading callbacks, so no progress indicator is
                    // shown while the check runs.
                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsMateriaTypeMateriaAdapter.accessContext(adapter), info.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onPass() {
                            ammsMateriaTypeMateriaAdapter.accessConvertLink(adapter, text);
                        }

                        @Override
                        public boolean shouldSkip() {
                            return false;
                        }

                        @Override
                        public void dismissLoading() {

                        }

                        @Override
                        public void showLoading() {

                        }
                    });
                } else {
                    // This branch uses the share context and forwards the loading callbacks to the
                    // adapter, unlike the type 0 path.
                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsMateriaTypeMateriaAdapter.accessAdapterContext(adapter), info.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void onPass() {
                            // The checked flag is set before sharing so the adapter records the
                            // pass even if sharing fails.
                            adapter.beiAnChecked = true;
                            ammsMateriaTypeMateriaAdapter.accessShareGoodsText(adapter, text, entity);
                        }

                        @Override
                        public void dismissLoading() {
                            adapter.dismissLoading3();
                        }

                        @Override
                        public void showLoading() {
                            adapter.showLoading4();
                        }

                        // Returning false means the check is never skipped for this path.
                        @Override
                        public boolean shouldSkip() {
                            return false;
                        }
                    });
                }
            }
        });
    }
}
