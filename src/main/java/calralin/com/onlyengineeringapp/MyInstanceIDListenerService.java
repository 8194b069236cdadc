/*
 * Runs when the Firebase instance ID token changes; it fetches the new token and writes it to the
 * debug log under the tag ContentValues.
 */
package calralin.com.onlyengineeringapp;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyInstanceIDListenerService extends FirebaseInstanceIdService {

    @Override
    public void onTokenRefresh() {
        //Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.d("ContentValues", "token  -  "+refreshedToken);
    }
}
