/*
 * Launches MainActivity from the test runner with parameters taken from -D system properties, and
 * prints each row's text to standard output.
 */
package jp.eldeza.apli.simplequeuesimulation;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 起動
 * -Darrival -Dservice -Dcounters -Dtime のうち与えられたものを渡して MainActivity を起動し、一覧の各行を表示する
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // arrival and service go in as doubles, and counters and time as ints, to match the
        // getDoubleExtra and getIntExtra reads; an extra of the other type would make Bundle
        // return the default. A missing property adds no extra, so MainActivity's default applies.
        // A malformed one throws NumberFormatException and fails the run.
        for (String name : new String[]{"arrival", "service"}) {
            if (System.getProperty(name) != null) {
                intent.putExtra(name, Double.parseDouble(System.getProperty(name)));
            }
        }
        for (String name : new String[]{"counters", "time"}) {
            if (System.getProperty(name) != null) {
                intent.putExtra(name, Integer.parseInt(System.getProperty(name)));
            }
        }
        ListView list = Robolectric.buildActivity(MainActivity.class, intent).setup().get().getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = list.getAdapter().getView(i, null, list).findViewById(R.id.tvKoumoku);
            // print adds no separator of its own between rows.
            System.out.print(row.getText());
        }
    }
}
