package calralin.com.onlyengineeringapp;

import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: Robolectric starts MainActivity and this prints what the home list shows.
 * Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListAdapter rows = ((ListView) home.findViewById(R.id.idListView)).getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            SingleRow row = (SingleRow) rows.getItem(i);
            System.out.println(i + ". " + row.titles + " - " + row.desciption);
        }
    }
}
