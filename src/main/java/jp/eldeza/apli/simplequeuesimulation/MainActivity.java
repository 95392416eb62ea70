/*
 * Simulates a queue served by several counters over whole unit times, and shows one summary row
 * per unit in a list. onCreate reads the four parameters from the launching intent, falling back
 * to arrival 2.0, service 1.0, three counters and ten units, and passes them to simulate. Each
 * counter's throughput holds the work its current customer still owes, and that work carries over
 * from one unit to the next. In each unit simulate first spends up to one unit of that carried
 * work, then seats queued customers at counters that have finished, and sums the time used into
 * the busy-counter figure.
 */
package jp.eldeza.apli.simplequeuesimulation;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/**
 * メイン画面
 * 単位時間ごとの項目を一覧で表示する
 */
public class MainActivity extends ListActivity {

    /**
     * 起動時の値（到着平均 arrival、サービス平均 service、窓口数 counters、時間 time）でシミュレーションする
     * @param savedInstanceState 保存状態
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ArrayList<String> rows = simulate(intent.getDoubleExtra("arrival", 2.0),
                intent.getDoubleExtra("service", 1.0),
                intent.getIntExtra("counters", 3),
                intent.getIntExtra("time", 10));
        // Each string becomes one row, written into the tvKoumoku view of the listview layout.
        setListAdapter(new ArrayAdapter<>(this, R.layout.listview, R.id.tvKoumoku, rows));
    }

    /**
     * シミュレーション
     * @param arrival 単位時間あたりの平均到着人数
     * @param service 1人あたりの平均サービス時間
     * @param counters 全窓口数
     * @param time 経過させる単位時間
     * @return 単位時間ごとの表示文字列
     */
    static ArrayList<String> simulate(double arrival, double service, int counters, int time) {
        Counter[] counter = new Counter[counters];
        for (int i = 0; i < counters; i++) {
            counter[i] = new Counter();
        }
        ArrayList<String> rows = new ArrayList<>();
        int numInQueue = 0;
        for (int t = 0; t < time; t++) {
            int numOfArrivals = Probability.poisson(arrival);
            numInQueue += numOfArrivals;
            //この単位時間に使った時間
            double[] used = new double[counters];
            for (int i = 0; i < counters; i++) {
                // A counter owing 1.4 uses the whole unit and keeps 0.4; next unit it uses 0.4,
                // reaches exactly 0 and is free again with 0.6 of the unit left.
                used[i] = Math.min(counter[i].getThroughput(), 1.0);
                counter[i].setThroughput(counter[i].getThroughput() - used[i]);
            }
            while (numInQueue > 0) {
                //空いていて時間の残る窓口のうち、使った時間の最も少ないもの
                int next = -1;
                for (int i = 0; i < counters; i++) {
                    // Only counters that owe nothing and still have time left qualify, least-used
                    // first, so new customers are spread over idle counters before any one counter
                    // is filled.
                    if (counter[i].getThroughput() == 0 && used[i] < 1.0 && (next < 0 || used[i] < used[next])) {
                        next = i;
                    }
                }
                if (next < 0) {
                    break;
                }
                numInQueue--;
                double work = Probability.exponential(service);
                // If the work fits, it ends within this unit and leaves throughput at 0, so the
                // same counter can seat another customer. Otherwise the remainder stays owed: work
                // 0.9 with 0.6 left leaves 0.3, which keeps the counter busy into the next unit.
                double spent = Math.min(work, 1.0 - used[next]);
                used[next] += spent;
                counter[next].setThroughput(work - spent);
            }
            // Adds up the time used, so two fully busy counters and one idle counter give 2.0.
            double numOfCounter = 0;
            for (double u : used) {
                numOfCounter += u;
            }
            rows.add(new Koumoku(t, numOfArrivals, numInQueue, numOfCounter, counters).dsp());
        }
        return rows;
    }
}
