package calralin.com.onlyengineeringapp;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.text.DecimalFormat;

/**
 * Scientific calculator: evaluates the typed expression (+ - * / ^, parentheses, sin cos tan in
 * radians, log, log10, sqrt, pi, e) with exp4j. A malformed one shows an error instead.
 */
public class ScientificCal extends AppCompatActivity {

    EditText expression;
    TextView result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scientific_cal);
        expression = (EditText) findViewById(R.id.expression);
        result = (TextView) findViewById(R.id.result);
        Button calculate = (Button) findViewById(R.id.calculate);
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    double value = new ExpressionBuilder(expression.getText().toString()).build().evaluate();
                    // Rounded to ten places, so 4.999999999999999 shows as 5.
                    result.setText(new DecimalFormat("0.##########").format(value));
                } catch (IllegalArgumentException | ArithmeticException e) {
                    result.setText(R.string.calc_error);
                }
            }
        });
    }
}
