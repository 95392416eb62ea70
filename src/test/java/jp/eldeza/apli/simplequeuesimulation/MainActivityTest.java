/*
 * Runs MainActivity under Robolectric and checks its rows, either through the adapter of a started
 * activity or by calling simulate directly and reading numbers back out of the display strings.
 * The simulation tests pick extreme parameters: no counters, service that never ends, or service
 * that is almost instant. With these, the expected figures follow from the arrival counts alone,
 * whatever values the random draws produce.
 */
package jp.eldeza.apli.simplequeuesimulation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup drives the activity through creation, so onCreate has already filled the list adapter
     * by the time the list is returned.
     */
    private static ListView start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get().getListView();
    }

    /** 行の中の「名前：数値」 */
    private static double value(String row, String name) {
        // Matches the label, a full-width colon and the digits after it; the row text becomes the
        // failure message if the label is missing.
        Matcher m = Pattern.compile(name + "：([0-9.]+)").matcher(row);
        assertTrue(row, m.find());
        return Double.parseDouble(m.group(1));
    }

    @Test
    public void showsOneRowPerUnitTimeFromExtras() {
        // service is left out, so its default applies; arrival 0 is expected to give no arrivals,
        // and so an empty queue and idle counters in every row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("arrival", 0.0).putExtra("counters", 2).putExtra("time", 3);
        ListView list = start(intent);
        assertEquals(3, list.getAdapter().getCount());
        for (int t = 0; t < 3; t++) {
            TextView row = list.getAdapter().getView(t, null, list).findViewById(R.id.tvKoumoku);
            assertEquals(new Koumoku(t, 0, 0, 0, 2).dsp(), row.getText().toString());
        }
    }

    @Test
    public void usesDefaultsWithoutExtras() {
        ListView list = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals(10, list.getAdapter().getCount());
        assertEquals(3.0, value((String) list.getAdapter().getItem(0), "全窓口数"), 0);
    }

    @Test
    public void withoutCountersTheQueueHoldsAllArrivals() {
        int arrived = 0;
        for (String row : MainActivity.simulate(3.0, 1.0, 0, 10)) {
            arrived += (int) value(row, "到着人数");
            assertEquals(arrived, value(row, "行列人数"), 0);
            assertEquals(0.0, value(row, "稼働窓口数"), 0);
        }
    }

    @Test
    public void countersWhoseCustomersNeverFinishStayBusy() {
        int arrived = 0;
        // Infinite work never fits, so a seated customer takes the rest of the unit and leaves
        // infinite work owed, keeping that counter at 1.0 used for good. With two counters and
        // five arrivals so far, two are being served and three wait.
        for (String row : MainActivity.simulate(3.0, Double.POSITIVE_INFINITY, 2, 10)) {
            arrived += (int) value(row, "到着人数");
            assertEquals(Math.max(arrived - 2, 0), value(row, "行列人数"), 0);
            assertEquals(Math.min(arrived, 2), value(row, "稼働窓口数"), 0);
        }
    }

    @Test
    public void quickCustomersAreAllServedWithinTheUnit() {
        // With almost no work per customer, each counter can seat many customers in one unit, so
        // the queue is expected to be empty after every unit.
        List<String> rows = MainActivity.simulate(3.0, 1e-9, 2, 10);
        for (String row : rows) {
            assertEquals(0.0, value(row, "行列人数"), 0);
        }
    }

    @Test
    public void dspShowsNextTimeAndRoundsBusyCounters() {
        // t counts from zero, so t 4 is shown as the fifth unit, and 2.46 busy counters is shown
        // as 2.5.
        String row = new Koumoku(4, 3, 2, 2.46, 3).dsp();
        assertTrue(row, row.contains("5単位時間経過\n到着人数：3\n行列人数：2\n稼働窓口数：2.5 / 全窓口数：3\n"));
    }
}
