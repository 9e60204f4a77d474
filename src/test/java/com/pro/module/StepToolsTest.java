/*
 * Tests the step tab on main tab 5, fed by a shadow step-counter sensor, and the three tools
 * opened from the main screen's tool row. tab adds the sensor, saves a Step of 100 for user "1" on
 * a given date, opens the tab and returns the steps shown. walk sends one counter reading and
 * reads the steps, km, kcal and every stored step value. ring draws the progress view and samples
 * its stroke. The tool tests drive the converter, the clock and the body record, whose save posts
 * a Msg that this test object receives through EventBus.
 */
package com.pro.module;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.*;
import android.hardware.*;
import android.view.*;
import android.widget.*;

import com.pro.module.model.*;
import com.pro.module.ui.MainActivity;
import com.pro.module.ui.home.release.BodyRecordActivity;
import com.pro.module.utils.db.DBUtils;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/** Jobs 14 to 17: the step tab fed by the step counter MainActivity starts; the tools from its tool row. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepToolsTest extends AppTest {
    private final SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    /**
     * One sensor per test instance; JUnit makes a new instance for each test, so each test adds a
     * fresh one in tab.
     */
    private final Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
    private View root;
    private Msg msg;

    private String tab(String date) throws Exception {
        // Added before MainActivity starts so the step counter it starts finds a sensor to listen
        // to.
        shadowOf(sm).addSensor(sensor);
        Step s = new Step();
        s.setUserId("1");
        s.setDate(date);
        s.setStep(100);
        DBUtils.getInstance().save(s);
        root = main(5).getWindow().getDecorView();
        return text(root, R.id.step_tv);
    }

    /** The sensor's running count rises to count: the steps, km and kcal shown, then each stored Step. */
    private String walk(float count) throws Exception {
        // The value is the counter's running total, not a step delta.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{count}).build());
        String s = text(root, R.id.step_tv) + " " + text(root, R.id.km_tv) + " " + text(root, R.id.kcal_tv) + " |";
        for (Step step : DBUtils.getInstance().getDbManager().findAll(Step.class)) {
            s += " " + step.getStep();
        }
        return s;
    }

    /** The ring's colour at angle degrees clockwise from the top, on its stroke. */
    private int ring(double angle) {
        View v = root.findViewById(R.id.steP_pro);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // The radius is set 3 dp in from the view's edge so the sampled pixel lands on the ring's
        // stroke.
        double r = v.getWidth() / 2.0 - 3 * v.getResources().getDisplayMetrics().density, a = Math.toRadians(angle);
        // x uses sin and y subtracts cos, so 0 degrees is the top, 90 is the right side, and
        // angles grow clockwise.
        return b.getPixel((int) (v.getWidth() / 2.0 + r * Math.sin(a)), (int) (v.getHeight() / 2.0 - r * Math.cos(a)));
    }

    @Test
    public void todaysStepsThenSensorCountsStoredAndShown() throws Exception {
        assertEquals("100", tab(new SimpleDateFormat("yyyy年MM月dd日").format(new Date())));
        // The first reading, 1000, only sets a baseline: the saved 100 stays; 1500 adds 500 to
        // reach 600. km tracks steps at 0.0007 each, rounded to two places: 100 gives 0.07 and 600
        // gives 0.42.
        assertEquals("100 0.07 3.99 | 100", walk(1000));
        assertEquals("600 0.42 23.93 | 600", walk(1500));
        // 600 of 2000: the arc covers 108 degrees from the top.
        assertEquals(Color.parseColor("#FF8A65"), ring(90));
        // 150 degrees lies past the arc's 108-degree end, on the grey track.
        assertEquals(Color.LTGRAY, ring(150));
    }

    @Test
    public void anotherDaysStepsAreNeitherShownNorCounted() throws Exception {
        // A Step saved for another date is not today's, so the tab starts at 0.
        assertEquals("0", tab("2000年01月01日"));
        walk(5000);
        // 5000 is the baseline and 5010 adds 10, stored as a new Step, while the old day's 100 is
        // left as it was; at the same km rate, 10 steps round up to 0.01.
        assertEquals("10 0.01 0.57 | 100 10", walk(5010));
    }

    @Subscribe
    public void on(Msg m) {
        msg = m;
    }

    private static Activity tool(int position) throws Exception {
        MainActivity main = start(MainActivity.class, null);
        row(main.getWindow().getDecorView(), R.id.tool_rv, position).performClick();
        Intent intent = next(main);
        // Starts whatever activity the tool's intent names, with that same intent.
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** Types input, then reads the seven rows' values. */
    private static String convert(View root, String input) throws Exception {
        ((EditText) root.findViewById(R.id.edit_1)).setText(input);
        // settle lets the conversion run before the seven rows are read.
        settle();
        String s = "";
        for (int i = 0; i < 7; i++) {
            s += text(row(root, R.id.rv, i), R.id.value_tv) + ",";
        }
        return s;
    }

    private String save(Activity body, String a, String b) {
        ((EditText) body.findViewById(R.id.edit_1)).setText(a);
        ((EditText) body.findViewById(R.id.edit_2)).setText(b);
        // Registered only around the click, so msg is the event this save posts.
        EventBus.getDefault().register(this);
        body.findViewById(R.id.save_tv).performClick();
        EventBus.getDefault().unregister(this);
        assertTrue(body.isFinishing());
        // Joins the Msg's array with "|"; an empty entry still leaves its separator, as "8|"
        // shows.
        return msg.getCode() + " " + String.join("|", msg.getArr());
    }

    @Test
    public void convertShowsEachUnitForTheMetresTyped() throws Exception {
        View root = tool(0).getWindow().getDecorView();
        String five = "0.005,5,500,50,5000,5000000,5000000000,";
        // Typing 5 fills the seven rows in this order.
        assertEquals(five, convert(root, "5"));
        // An empty field shows the same values as after 5.
        assertEquals(five, convert(root, ""));
        // 0 blanks all seven rows.
        assertEquals(",,,,,,,", convert(root, "0"));
    }

    @Test
    public void clockShowsTheTime() throws Exception {
        View root = tool(1).getWindow().getDecorView();
        // The TextClock is the second child of the status bar view's parent.
        TextClock clock = (TextClock) ((ViewGroup) root.findViewById(R.id.status_bar_view).getParent()).getChildAt(1);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // hh is the 12-hour clock; the expected time comes from the shadow system clock after the
        // 2 seconds idled, matching the clock's own time source.
        assertEquals(new SimpleDateFormat("hh:mm:ss").format(new Date(ShadowSystem.currentTimeMillis())), clock.getText().toString());
    }

    @Test
    public void bodyRecordPostsBothFieldsOrOne() throws Exception {
        Activity body = tool(2);
        View root = body.getWindow().getDecorView();
        assertEquals("身体 身高 cm 体重 kg", text(root, R.id.title_tv) + " " + text(root, R.id.field1_tv) + " " + text(root, R.id.unit1_tv)
                + " " + text(root, R.id.field2_tv) + " " + text(root, R.id.unit2_tv));
        // The tool's default extras give code 身体 and post both typed values.
        assertEquals("身体 170|60.5", save(body, "170", "60.5"));
        body = start(BodyRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), BodyRecordActivity.class)
                .putExtra("code", "c").putExtra("field1", "f").putExtra("unit1", "u"));
        // Without field2, the second row and its divider are hidden.
        assertEquals(View.GONE, body.findViewById(R.id.layout2).getVisibility());
        assertEquals(View.GONE, body.findViewById(R.id.line_view).getVisibility());
        // The hidden second field still adds an empty entry, giving "8|".
        assertEquals("c 8|", save(body, "8", ""));
    }
}
