/*
 * Shows a vertical list of countries read from the bundled countryList.json asset and hands the
 * tapped entry back to the screen that started this one. loadCountryList parses the asset with
 * Gson, and initData gives its city list to ammsChooseCountryAdapter. A tap puts the chosen
 * CountryInfo under EXTRA_COUNTRY_INFO with RESULT_OK and finishes. initView sets up the title bar
 * and the layout manager, and onPause and onResume report PAGE_TAG to ammsStatisticsManager.
 */
package com.ixvavel.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.widget.ammsTitleBar;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.comm.ammsCountryEntity;
import com.ixvavel.app.ui.user.adapter.ammsChooseCountryAdapter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

public class ammsChooseCountryActivity extends ammsBaseActivity {

    /**
     * Tag that onPause and onResume pass to ammsStatisticsManager to identify this page.
     */
    public static final String PAGE_TAG = "ChooseCountryActivity";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.choose_country_recyclerView)
    public RecyclerView recyclerView;

    public static final int REQUEST_CODE = 121;

    public static final String EXTRA_COUNTRY_INFO = "COUNTRY_INFO";  //result extra key for the chosen country

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_choose_country;
    }

    @Override
    public void initData() {
        // A null result means the asset could not be read or parsed; the screen then stays open
        // with no adapter and so shows no rows.
        if (loadCountryList(mContext) == null)
            return;
        // The asset is read and parsed again here, and the rows come from the entity's getCitys
        // list.
        List<ammsCountryEntity.CountryInfo> citys = loadCountryList(mContext).getCitys();
        ammsChooseCountryAdapter contentAdapter = new ammsChooseCountryAdapter(mContext, citys);
        recyclerView.setAdapter(contentAdapter);
        contentAdapter.setOnItemClickListener(new ammsChooseCountryAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ammsCountryEntity.CountryInfo item) {
                Intent intent = new Intent();
                intent.putExtra(EXTRA_COUNTRY_INFO, item);
                // RESULT_OK plus finish delivers the choice to the starting screen's
                // onActivityResult, which reads it under EXTRA_COUNTRY_INFO.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The close icon finishes the activity through the title bar without a result, so the
        // caller sees Android's default cancelled result.
        titleBar.setLeftImgRes(R.drawable.ammsic_close);
        titleBar.setFinishActivity(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        runInitSteps();
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    public final void runInitSteps() {
        prepareData();
        prepareViews();
        prepareListeners();
    }

    public final void prepareData() {
    }

    public final void prepareViews() {
    }

    public final void prepareListeners() {
    }

    public ammsCountryEntity loadCountryList(Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Lines are appended without their line breaks; JSON does not depend on them, so Gson
            // still receives the same document.
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    context.getResources().getAssets().open("countryList.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            Gson gson = new Gson();
            // Gson maps the whole text onto ammsCountryEntity; a missing asset or malformed JSON
            // throws, and the catch turns that into a printed stack trace and a null return.
            return gson.fromJson(stringBuilder.toString(), ammsCountryEntity.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
