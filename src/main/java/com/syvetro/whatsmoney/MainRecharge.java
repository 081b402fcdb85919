package com.syvetro.whatsmoney;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

public class MainRecharge extends Activity {
    public SharedPreferences prefs;
    Button rateButton;
    Button subscribeButton;
    Animation buttonAnimation;
    int rateCount = 1;
    public View rootView;
    public void onBackPressed() {
        AdManager.loadInterstitialAd(getApplicationContext());
        Intent MainActivity = new Intent(MainRecharge.this,MainActivity.class);
        startActivity(MainActivity);
        finish();

        return;
    }
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.recharge);
        rootView = getWindow().getDecorView().getRootView();
        AdManager.loadBannerAd(getApplicationContext(),rootView);
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.anime);
        prefs = getSharedPreferences("MyPrefs1", Context.MODE_PRIVATE);


        rateButton = findViewById(R.id.rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                AdManager.loadInterstitialAd(getApplicationContext());
                prefs = getSharedPreferences("MyPrefs1",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("z", 3);
                editor.commit();

                v.startAnimation(buttonAnimation);
                Intent rate = new  Intent(Intent.ACTION_VIEW);
                rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(rate);
                rateCount++;
            }
        });

        subscribeButton = findViewById(R.id.recharge1);
        subscribeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdManager.loadInterstitialAd(getApplicationContext());
                v.startAnimation(buttonAnimation);
                Intent youtubeIntent = new Intent(Intent.ACTION_VIEW);
                youtubeIntent.setData(Uri.parse("https://www.youtube.com/watch?v=XXXXXXXXXXX&t"));
                startActivity(youtubeIntent);
                Toast.makeText(getApplicationContext(),"Subscribe The Channel",Toast.LENGTH_LONG).show();
            }
        });
    }
}
