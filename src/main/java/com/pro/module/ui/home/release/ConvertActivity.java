/*
 * Converts a whole number of metres typed by the user into seven length units and lists the
 * results. Every text change reparses the input and rebuilds the whole list through initData.
 * Startup calls initData(0) so that the unit names appear before any value is entered.
 */
package com.pro.module.ui.home.release;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.module.R;
import com.pro.module.adapter.Adapter_convert;
import com.pro.module.base.BaseActivity;
import com.pro.module.model.Convert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 换算
 */
public class ConvertActivity extends BaseActivity {

    private Adapter_convert adapter;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {

        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new Adapter_convert();
        rv.setAdapter(adapter);


        EditText edit_1 = findViewById(R.id.edit_1);
        // Only digits are accepted, so a parsed value is never negative and never has a decimal
        // point.
        edit_1.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        edit_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {

                    // An empty field or a number above Integer.MAX_VALUE makes parseInt throw; the
                    // exception is only printed, so the list keeps its previous values.
                    initData(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        initData(0);
    }

    /**
     * names and factors are paired by index, so adding a unit means adding to both arrays at the
     * same position.
     */
    private void initData(int metres) {
        String[] names = new String[]{"千米(km)", "米(m)", "厘米(cm)", "分米(dm)", "毫米(mm)", "微米(um)", "纳米(nm)"};
        // Factors turn metres into each unit, in the same order as names: 5 gives 0.005 km, 5 m,
        // 500 cm, 50 dm, 5000 mm. "0.001" is a string so BigDecimal holds it exactly.
        Object[] factors = new Object[]{"0.001", 1, 100, 10, 1000,1000000,1000000000};


        BigDecimal bigDecimal = new BigDecimal(metres);
        List<Convert> data = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            Convert convert = new Convert();
            convert.setText(names[i]);
            // At zero the value stays unset, so each row shows just its unit name.
            if (metres > 0) {
                // Going through toString lets one BigDecimal constructor take both the string and
                // the int factors. For example, 12 m times "0.001" gives "0.012", and 12 times
                // 1000000 gives "12000000".
                convert.setValue(bigDecimal.multiply(new BigDecimal(factors[i].toString())).toString());
            }
            data.add(convert);
        }
        adapter.setNewData(data);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_convert;
    }
}
