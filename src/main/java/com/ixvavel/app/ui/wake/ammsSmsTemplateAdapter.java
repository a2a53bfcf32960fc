package com.ixvavel.app.ui.wake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSmsTemplateModel;

import java.util.List;

/**
 * 唤醒会员的短信模板画廊，每格按传入的宽高显示一条模板内容
 */
public class ammsSmsTemplateAdapter extends RecyclerView.Adapter<ammsSmsTemplateAdapter.TemplateHolder> {
    public Context context;
    public List<ammsSmsTemplateModel.RowsBean> templates;
    public int margin;
    public int itemWidth;
    public int itemHeight;

    public ammsSmsTemplateAdapter(Context context, List<ammsSmsTemplateModel.RowsBean> templates, int itemWidth, int itemHeight) {
        this.context = context;
        this.templates = templates;
        margin = ammsCommonUtils.dpToPx(context, 10);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public TemplateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TemplateHolder(LayoutInflater.from(context).inflate(R.layout.ammsitem_sms_template, parent, false));
    }

    @Override
    public void onBindViewHolder(TemplateHolder holder, int position) {
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        layoutParams.setMargins(margin, margin, margin, margin);
        holder.itemView.setLayoutParams(layoutParams);
        holder.content.setText(ammsStringUtils.nullToEmpty(templates.get(position).getContent()));
    }

    @Override
    public int getItemCount() {
        return templates.size();
    }

    public static class TemplateHolder extends RecyclerView.ViewHolder {
        public TextView content;

        public TemplateHolder(View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.tv_sms_content);
        }
    }
}
