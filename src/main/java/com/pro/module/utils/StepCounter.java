/*
 * Listens to the step counter sensor and, on every event, updates the current user's Step row for
 * today, then broadcasts the total and its distance over EventBus. start and stop bracket the
 * listening. The first event after construction fixes the baseline that later events are measured
 * from.
 */
package com.pro.module.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.pro.module.model.Msg;
import com.pro.module.model.Step;
import com.pro.module.model.User;
import com.pro.module.utils.db.DBUtils;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the step sensor's running count into today's steps: the count stored for today plus the
 * sensor's rise since this run's first event. Each event stores the Step and posts "step_update".
 */
public class StepCounter implements SensorEventListener {
    private SensorManager sensorManager;
    /**
     * Today's row, loaded on the first event and reused for every later one.
     */
    private Step step;
    /**
     * Steps already stored for today when this run began.
     */
    private int storedSteps;
    /**
     * Sensor reading at this run's first event; the sensor counts from boot, so only the rise from
     * this value is added.
     */
    private float firstCount;

    public StepCounter(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // A device without a step counter gets no listener, so it receives no events and stores no
        // steps.
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (step == null) {
            // The date key uses this exact pattern; a row stored in any other format is not found.
            String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());
            try {
                step = DBUtils.getInstance().getDbManager().selector(Step.class)
                        .where("userId", "=", User.getInstance().getId())
                        .and("date", "=", date)
                        .findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
            if (step == null) {
                step = new Step();
                step.setUserId(User.getInstance().getId());
                step.setDate(date);
            }
            storedSteps = step.getStep();
            // The baseline is set from this same event, so the first event adds 0 steps.
            firstCount = event.values[0];
        }
        // For example, 1000 stored, a first reading of 52000 and a current reading of 52150 give
        // 1000 + 150 = 1150.
        int steps = storedSteps + (int) (event.values[0] - firstCount);
        step.setStep(steps);
        // The first save of a new Step inserts it and sets its id, so later saves update that same
        // row.
        DBUtils.getInstance().save(step);
        // Counts 0.7 m per step, so 2000 steps give "1.40" km.
        String km = String.format(Locale.US, "%.2f", steps * 0.7 / 1000);
        EventBus.getDefault().post(new Msg("step_update").setIntValue(steps).setStringValue(km));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
