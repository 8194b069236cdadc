/*
 * Types expressions into the calculator, presses calculate and reads back the result text.
 */
package calralin.com.onlyengineeringapp;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScientificCalTest {

    private String evaluate(ScientificCal cal, String expression) {
        ((EditText) cal.findViewById(R.id.expression)).setText(expression);
        cal.findViewById(R.id.calculate).performClick();
        return ((TextView) cal.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void evaluatesExpressionsAndReportsErrors() {
        ScientificCal cal = Robolectric.buildActivity(ScientificCal.class).setup().get();
        String error = cal.getString(R.string.calc_error);
        // 2*sin(pi/6) + sqrt(16) = 2*0.5 + 4 = 5; the ten-place format hides the floating-point
        // error from sin.
        assertEquals("5", evaluate(cal, "2*sin(pi/6)+sqrt(16)"));
        // log is the natural log here: log(e) = 1, plus 9/6 = 1.5, gives 2.5.
        assertEquals("2.5", evaluate(cal, "log(e)+3^2/6"));
        // An open parenthesis, division by zero and an empty expression all end in the error text.
        assertEquals(error, evaluate(cal, "2*(3"));
        assertEquals(error, evaluate(cal, "1/0"));
        assertEquals(error, evaluate(cal, ""));
    }
}
