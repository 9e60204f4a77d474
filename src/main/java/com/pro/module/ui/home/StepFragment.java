/*
 * Shows today's step count and, as updates arrive over EventBus, the distance, an estimated
 * calorie figure and a circular progress view. initView registers the fragment and reads today's
 * stored Step row for the current user. onEvent then handles each "step_update" message, and
 * onDestroy unregisters.
 */
package com.pro.module.ui.home;

import android.widget.TextView;

import com.pro.module.R;
import com.pro.module.base.BaseFragment;
import com.pro.module.model.Msg;
import com.pro.module.model.Step;
import com.pro.module.model.User;
import com.pro.module.utils.db.DBUtils;
import com.pro.module.view.CircularProgressBarView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StepFragment extends BaseFragment {
    TextView step_tv;
    TextView km_tv;
    TextView kcal_tv;
    CircularProgressBarView steP_pro;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_step;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        step_tv = findViewById(R.id.step_tv);
        km_tv = findViewById(R.id.km_tv);
        kcal_tv = findViewById(R.id.kcal_tv);
        steP_pro = findViewById(R.id.steP_pro);
        // Looks up the Step row by user id and by today's date written as yyyy年MM月dd日, so stored
        // dates must use the same pattern. If no row exists or the query fails, step_tv keeps the
        // text from the layout.
        try {
            Step step = DBUtils.getInstance().getDbManager().selector(Step.class)
                    .where("userId", "=", User.getInstance().getId())
                    .and("date", "=", new SimpleDateFormat("yyyy年MM月dd日").format(new Date()))
                    .findFirst();
            if (step != null) {
                step_tv.setText(step.getStep() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Msg msg) {
        if ("step_update".equals(msg.getCode())) {
            String km = msg.getStringValue();
            int step = msg.getIntValue();
            step_tv.setText(step + "");
            km_tv.setText(km);
            // Calories are km × 55 × 1.036. For example, a distance of "2.00" gives 113.96,
            // rounded half up to two places.
            double kcal = Double.parseDouble(km) * 55 * 1.036;
            kcal_tv.setText(new BigDecimal(kcal).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            // The step count goes to the progress view with 2000 as the second argument.
            steP_pro.setProgress(step, 2000);
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in initView, so the fragment stops receiving events once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
