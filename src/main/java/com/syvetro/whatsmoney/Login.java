/*
 * Shows the login layout; its button starts the main screen and finishes this activity.
 */
package com.syvetro.whatsmoney;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Login extends Activity {
    Button loginButton;
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);

        loginButton = findViewById(R.id.login);
        loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(Login.this, MainActivity.class));
                // Finishing drops login from the back stack, so back from the main screen does not
                // return here.
                finish();
            }
        });
    }
}
