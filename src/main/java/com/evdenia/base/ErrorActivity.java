/*
 * Shows an error screen whose message and button depend on the ERROR_CODE intent extra, and runs a
 * code-specific action when the button is pressed. Codes 1 and -1 share the unsupported-device
 * text, and -1 is also what a missing extra yields. Code 2 shows a connectivity prompt. A click
 * goes through dispatchAction to onAction, which acts only for codes 1 and 2.
 */
package com.evdenia.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.ads.support.AppManager;
import com.google.android.ads.support.Router;
import com.evdenia.home.landing.DrawerMenuActivity;
import com.evdenia.sleeprelaxingmusic.R;

public class ErrorActivity extends Activity {

    TextView msgView;
    Button btnAction;

    static final int ERROR_DEVICE_NOT_SUPPORTED = 1;
    static final int ERROR_NO_INTERNET = 2;
    static final int ERROR_LOGIC = -1;

    /**
     * Runs the button action for the given error code.
     *
     * @param activityType the error code shown on this Activity.
     */
    static void dispatchAction(ErrorActivity activity, int activityType) {
        activity.onAction(activityType);
    }

    /**
     * Code 1 calls Router's rateApp. Code 2 checks connectivity again: when online it closes this
     * screen and starts DrawerMenuActivity, and when offline it shows the offline toast and stays.
     */
    private void onAction(int activityType) {
        if (activityType == ERROR_DEVICE_NOT_SUPPORTED) {
            Router.getInstance().rateApp(this);
        } else if (activityType == ERROR_NO_INTERNET) {
            if (AppManager.getInstance().getNetworkModule().isOnline()) {
                finish();
                startActivity(new Intent(this, DrawerMenuActivity.class));

            } else {
                Toast.makeText(this, R.string.offline, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error);
        int errorCode = getIntent().getIntExtra("ERROR_CODE", -1);
        msgView = (TextView) findViewById(R.id.txtErrorMessage);
        btnAction = (Button) findViewById(R.id.btnAction);
        // Any other code, such as 3, leaves the layout's own texts in place.
        if (errorCode == ERROR_DEVICE_NOT_SUPPORTED || errorCode == ERROR_LOGIC) {
            msgView.setText("This version of our app does not support your device.\n" +
                    "        Please uninstall this version and download our app from Google Play directly.");
            btnAction.setText("Get App from Google Play");
        } else if (errorCode == ERROR_NO_INTERNET) {
            msgView.setText("Please check your internet connectivity!");
            btnAction.setText("Refresh App");
        }
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // errorCode is captured as effectively final, so the click always uses the code
                // read in onCreate.
                dispatchAction(ErrorActivity.this, errorCode);

            }
        });
    }

}
