/*
 * Sends the typed feedback through a mail app the user picks, or refuses with a toast when there
 * is nothing to send. The click handler reads the field, trims it and builds a mailto intent with
 * a fixed subject and the text as body.
 */
package calralin.com.onlyengineeringapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Hands the typed feedback to a mail app. Empty text is refused with a toast.
 */
public class feedback extends AppCompatActivity {

    EditText text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        text = (EditText) findViewById(R.id.feedbackText);
        Button send = (Button) findViewById(R.id.send);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes text of only spaces or line breaks count as empty.
                String body = text.getText().toString().trim();
                if (body.isEmpty()) {
                    Toast.makeText(feedback.this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                // ACTION_SENDTO with a mailto URI is matched by mail apps, and the chooser lets
                // the user pick one each time.
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_address)));
                mail.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + getString(R.string.app_name));
                mail.putExtra(Intent.EXTRA_TEXT, body);
                startActivity(Intent.createChooser(mail, "Send feedback via:"));
            }
        });
    }
}
