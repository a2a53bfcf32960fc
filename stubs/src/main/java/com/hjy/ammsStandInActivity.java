package com.hjy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;

/**
 * Base of the stand-in screens of the maker's modules (live, Kuaishou content, maps): a plain view
 * built in code with the screen's title, a note on what is stood in, and what the screen was given.
 */
public abstract class ammsStandInActivity extends Activity {
    protected LinearLayout content;

    protected abstract String screenTitle();

    /** What this screen can't show here. */
    protected abstract String standInNote();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        addText(screenTitle(), 20);
        addText(standInNote(), 14);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            Gson gson = new Gson();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                addText(key.trim() + ": " + (value == null || value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                        ? value : gson.toJson(value)), 14);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
    }

    protected TextView addText(CharSequence text, int sizeSp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setPadding(24, 12, 24, 12);
        content.addView(view);
        return view;
    }
}
