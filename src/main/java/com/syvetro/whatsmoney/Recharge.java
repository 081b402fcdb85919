package com.syvetro.whatsmoney;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Recharge extends Activity {
   Button shareButton;
    Button rechargeButton;
    public SharedPreferences prefs;
    Animation buttonAnimation;
    public View rootView;
    TextView countLabel;
    int savedShares = 0;
    int shareCount = 0;
    public void onBackPressed() {
        AdManager.loadInterstitialAd(getApplicationContext());
        Intent MainActivity = new Intent(Recharge.this,MainActivity.class);
        startActivity(MainActivity);
        finish();

        return;

    }
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.reshare);
         rootView = getWindow().getDecorView().getRootView();
        AdManager.loadBannerAd(getApplicationContext(),rootView);
        AdManager.loadInterstitialAd(getApplicationContext());
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.anime);
        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
         savedShares = prefs.getInt("s", 0);
        shareCount = savedShares;
        countLabel = findViewById(R.id.count);
        countLabel.setText("Total Share : "+shareCount);

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdManager.loadInterstitialAd(getApplicationContext());
                v.startAnimation(buttonAnimation);
                Intent sendIntent = new Intent("android.intent.action.SEND");
                sendIntent.setType("text/plain");
                sendIntent.setPackage("com.whatsapp");
                sendIntent.putExtra("android.intent.extra.TEXT", "Check out - '"+getResources().getString(R.string.app_name)+"' app and Use Following Refferal 'DGHX4SF' Code to Get Instant Rs.50 .\nDownload and Register we both get Rs.50 https://play.google.com/store/apps/details?id=" + getPackageName());
                try {
                    startActivity(sendIntent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getApplicationContext(),"WhatsApp not Installed", Toast.LENGTH_LONG).show();
                    return;
                }
                shareCount += 1;
                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("s", shareCount);
                editor.commit();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        countLabel.setText("Total Share : "+shareCount);

                    }
                }, 5000L);

            }
        });

        rechargeButton = findViewById(R.id.recharge);
        rechargeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AdManager.loadInterstitialAd(getApplicationContext());
                v.startAnimation(buttonAnimation);
                if(shareCount>=5) {
                    startActivity(new Intent(Recharge.this, MainRecharge.class));
                    finish();
                } else{
                    Toast.makeText(getApplicationContext(),"Share the app to Unlock This Button", Toast.LENGTH_LONG).show();
                }
            }
        });

    }


}
