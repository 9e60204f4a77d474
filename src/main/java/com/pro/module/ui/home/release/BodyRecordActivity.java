/*
 * Form for entering one or two body measurements, configured entirely by intent extras. The code
 * extra is both the screen title and the event code, while field1/field2 and unit1/unit2 label the
 * two inputs. Saving posts both texts as a Msg on the default EventBus and closes the screen, so
 * whichever subscriber handles that code receives the values.
 */
package com.pro.module.ui.home.release;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pro.module.R;
import com.pro.module.base.BaseActivity;
import com.pro.module.model.Msg;

import org.greenrobot.eventbus.EventBus;

/**
 * 身体
 */
public class BodyRecordActivity extends BaseActivity {
    private TextView title_tv;
    private View line_view;
    private LinearLayout layout2;
    private EditText edit_1;
    private EditText edit_2;
    private TextView unit1_tv;
    private TextView unit2_tv;
    private TextView field1_tv;
    private TextView field2_tv;

    @Override
    public void initView() {
        title_tv = findViewById(R.id.title_tv);
        line_view = findViewById(R.id.line_view);
        layout2 = findViewById(R.id.layout2);
        edit_1 = findViewById(R.id.edit_1);
        edit_2 = findViewById(R.id.edit_2);
        unit1_tv = findViewById(R.id.unit1_tv);
        unit2_tv = findViewById(R.id.unit2_tv);
        field1_tv = findViewById(R.id.field1_tv);
        field2_tv = findViewById(R.id.field2_tv);

        final String code = getIntent().getStringExtra("code");
        String field1 = getIntent().getStringExtra("field1");
        String field2 = getIntent().getStringExtra("field2");
        String unit1 = getIntent().getStringExtra("unit1");
        String unit2 = getIntent().getStringExtra("unit2");

        title_tv.setText(code);
        unit1_tv.setText(unit1);
        unit2_tv.setText(unit2);
        field1_tv.setText(field1);
        field2_tv.setText(field2);

        // Without a field2 extra, the second row and its divider are hidden, but edit_2 still
        // exists and its empty text is still sent.
        if (TextUtils.isEmpty(field2)) {
            layout2.setVisibility(View.GONE);
            line_view.setVisibility(View.GONE);
        }

        findViewById(R.id.save_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text1 = edit_1.getText().toString();
                String text2 = edit_2.getText().toString();

                // The raw texts go out unchecked and in fixed order, first field then second, so
                // either may be an empty string or a non-number.
                String[] arr = new String[]{text1, text2};
                EventBus.getDefault().post(new Msg(code).setArr(arr));
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_body_record;
    }
}
