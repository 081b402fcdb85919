package com.syvetro.whatsmoney;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new ConfigLoadTask().execute(AppConfig.jsonUrl);
    }
    private class ConfigLoadTask extends AsyncTask<String, Void, Void> {

        private final HttpClient httpClient = new DefaultHttpClient();
        private String responseBody;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected Void fetchConfig(final String... params) {

            try {

                final HttpGet getRequest = new HttpGet(params[0]);
                final BasicResponseHandler responseHandler = new BasicResponseHandler();
                responseBody = httpClient.execute(getRequest, responseHandler);

            } catch (final ClientProtocolException e) {

                startActivity(new Intent(SplashActivity.this, Welcome.class));
                finish();
                cancel(true);

            } catch (final IOException e) {

                startActivity(new Intent(SplashActivity.this, Welcome.class));
                finish();
                cancel(true);

            }

            return null;
        }

        protected void applyConfig(final Void v) {

            try {

                final JSONObject jsonObject = new JSONObject(responseBody);

                AppConfig.packageName= jsonObject.getString("app1");
                AppConfig.shareAppPackage = jsonObject.getString("app2");
                AppConfig.rateAppPackage = jsonObject.getString("app3");
                AppConfig.moreAppsPackage = jsonObject.getString("app4");
                AppConfig.privacyPolicyPackage = jsonObject.getString("app5");
                AppConfig.feedbackPackage = jsonObject.getString("app6");

                startActivity(new Intent(SplashActivity.this, Welcome.class));
                finish();

            } catch (final JSONException e) {

                startActivity(new Intent(SplashActivity.this, Welcome.class));
                finish();
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(String... strings) {
            return this.fetchConfig(strings);
        }

        @Override
        protected void onPostExecute(Void s) {
            applyConfig(s);
        }
    }
}
