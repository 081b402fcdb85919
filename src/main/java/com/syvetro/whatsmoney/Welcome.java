package com.syvetro.whatsmoney;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

public class Welcome extends Activity {
    public static SharedPreferences prefs;
    final Handler handler = new Handler();
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        if (prefs.getBoolean("welcomeScreenShown", false)) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(new Intent(Welcome.this, MainActivity.class));
                    finish();
                }
            }, 500);

        } else {

            handler.postDelayed(new Runnable() {
                public void run() {
                    startActivity(new Intent(Welcome.this, Login.class));
                    finish();
                }
            }, 500);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("welcomeScreenShown", true);
            editor.commit();
        }
    }

    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
        finish();
    }
}
