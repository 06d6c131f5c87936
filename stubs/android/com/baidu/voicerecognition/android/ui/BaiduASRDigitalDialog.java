// Stand-in for the Baidu voice input dialog (com.baidu.voicerecognition.android.ui, not served): the
// microphone is a device, so the words are typed; "完成" returns them as the recognition result
// (extra "results", an ArrayList<String>).
package com.baidu.voicerecognition.android.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class BaiduASRDigitalDialog extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText words = new EditText(this);
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> results = new ArrayList<>();
            results.add(words.getText().toString());
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("results", results));
            finish();
        });
        layout.addView(words);
        layout.addView(done);
        setContentView(layout);
    }
}
