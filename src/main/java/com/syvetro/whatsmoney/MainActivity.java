package com.syvetro.whatsmoney;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, RewardedVideoAdListener {

    public SharedPreferences prefs;
    private Button shareButton;
    Animation buttonAnimation;
    public TextView rupeeLabel;
    public int rupees = 0;
    public int savedRupees = 0;
    public View rootView;
    com.roger.catloadinglibrary.CatLoadingView loadingDialog;
    final Context context = this;
    int shareCount = 0;
    int rechargeOfferStep = 1;
    ListView listView;
    Integer[] drawables = {R.drawable.a, R.drawable.b,
            R.drawable.c, R.drawable.d, R.drawable.a};
    int offerStep = 1;
    String[] rupeeAmounts = {"Rs.30", "Rs.40", "Rs.50", "Rs.60", "Rs.70"};
    public RewardedVideoAd rewardedAd;




    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rootView = getWindow().getDecorView().getRootView();
        AdManager.loadBannerAd(getApplicationContext(),rootView);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");



        rupeeLabel = new TextView(this);
        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
        savedRupees = prefs.getInt("a", 0);
        rupeeLabel.setText("Rs:"+savedRupees+"     ");
        rupees = savedRupees;
        offerStep = prefs.getInt("w", 1);
        rechargeOfferStep = prefs.getInt("i", 1);
        shareCount = prefs.getInt("s", 0);
        setSupportActionBar(toolbar);

        loadingDialog = new com.roger.catloadinglibrary.CatLoadingView();
        loadingDialog.show(getSupportFragmentManager(), "");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        }, 3000L);


        rewardedAd = MobileAds.getRewardedVideoAdInstance(this);
        rewardedAd.setRewardedVideoAdListener(this);
        loadRewardedAd();


        ImageListAdapter adapter = new ImageListAdapter(MainActivity.this, rupeeAmounts, drawables);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
            listView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> a, View v, int i, long id) {
                    switch (i){
                        case 0:
                            AdManager.loadInterstitialAd(getApplicationContext());
                            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                            builder.setTitle("Important");
                            builder.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent marketIntent = new Intent(Intent.ACTION_VIEW);
                                    marketIntent.setData(Uri.parse("market://details?id=" + AppConfig.packageName));
                                    startActivity(marketIntent);

                                }
                            });
                            builder.show();
                            break;
                        case 1:
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                            builder2.setTitle("Important");
                            builder2.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                            builder2.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (offerStep == 1) {
                                        rupees = rupees + 3;
                                        offerStep += 1;
                                        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putInt("a", rupees);
                                        editor.putInt("w", offerStep);
                                        editor.commit();
                                        Intent marketIntent2 = new Intent(Intent.ACTION_VIEW);
                                        marketIntent2.setData(Uri.parse("market://details?id=" + AppConfig.shareAppPackage));
                                        startActivity(marketIntent2);
                                    } else{
                                        Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                        AdManager.loadInterstitialAd(getApplicationContext());
                                    }
                                }
                            });
                            builder2.show();
                            break;
                        case 2:
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                            builder3.setTitle("Important");
                            builder3.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                            builder3.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (rewardedAd.isLoaded()) {
                                        rewardedAd.show();
                                    } else {
                                        Intent marketIntent3 = new Intent(Intent.ACTION_VIEW);
                                        marketIntent3.setData(Uri.parse("market://details?id=" + AppConfig.rateAppPackage));
                                        startActivity(marketIntent3);
                                    }
                                }
                            });
                            builder3.show();
                            break;
                        case 3:
                            AlertDialog.Builder builder4 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                            builder4.setTitle("Important");
                            builder4.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");

                            builder4.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    AdManager.loadInterstitialAd(getApplicationContext());
                                    if (rechargeOfferStep == 1) {
                                        rupees = rupees + 3;
                                        rechargeOfferStep += 1;
                                        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putInt("a", rupees);
                                        editor.putInt("i", rechargeOfferStep);
                                        editor.commit();
                                        Intent marketIntent4 = new Intent(Intent.ACTION_VIEW);
                                        marketIntent4.setData(Uri.parse("market://details?id=" + AppConfig.moreAppsPackage));
                                        startActivity(marketIntent4);
                                    } else
                                        Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                }
                            });
                            builder4.show();
                            break;
                        case 4:
                            AlertDialog.Builder builder5 = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);
                            builder5.setTitle("Important");
                            builder5.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");

                            builder5.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (rewardedAd.isLoaded()) {
                                        rewardedAd.show();
                                    } else {
                                        Intent marketIntent5 = new Intent(Intent.ACTION_VIEW);
                                        marketIntent5.setData(Uri.parse("market://details?id=" + AppConfig.privacyPolicyPackage));
                                        startActivity(marketIntent5);
                                        Toast.makeText(MainActivity.this, "Click Again in 5 Sec to Get Offer", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                            builder5.show();
                            break;
                    }

                }
            });

        shareButton = findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // load the animation
                buttonAnimation = AnimationUtils.loadAnimation(MainActivity.this,
                        R.anim.anime);
                // set animation on button
                v.startAnimation(buttonAnimation);

                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("Congrats!!");
                builder.setMessage("Refer your friends and Earn more! Earn Rs.25/friend whom you Invites to this app.").setCancelable(false).setPositiveButton("Okay..", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int which) {
                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setType("text/plain");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.putExtra("android.intent.extra.TEXT", "Check out-'"+getResources().getString(R.string.app_name)+"'app and Use Following to link to download.\nDownload and Register we both get Rs.25 https://play.google.com/store/apps/details?id=" + context.getPackageName());
                        try {
                            startActivity(sendIntent);
                        } catch (ActivityNotFoundException ex) {
                            Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_LONG).show();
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

                            }
                        }, 5000L);

                    }

                });

                builder.create().show();
            }
        });

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        android.support.v7.app.ActionBarDrawerToggle toggle = new android.support.v7.app.ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);

    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        rupeeLabel.setTextColor(getResources().getColor(R.color.white));
        rupeeLabel.setPadding(5, 0, 5, 0);
        rupeeLabel.setTypeface(null, Typeface.BOLD);
       rupeeLabel.setTextSize(14);
        menu.add(1, 1, 1, " Rs : 15 ").setActionView(rupeeLabel).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.refresh:
                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                savedRupees = prefs.getInt("a", 0);
                rupeeLabel.setText("Rs:"+savedRupees+"     ");
                Toast.makeText(getApplicationContext(), "Earning Refreshed", Toast.LENGTH_SHORT).show();
                AdManager.loadInterstitialAd(getApplicationContext());
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.homepage:
                AdManager.loadInterstitialAd(getApplicationContext());
                break;
            case R.id.recharge:
                prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
                savedRupees = prefs.getInt("a", 0);
               if(savedRupees>=50) {
                   startActivity(new Intent(this, Recharge.class));
                   finish();
               }
                else {
                   Toast.makeText(getApplicationContext(),"Minimum Recharge Rs : 50.", Toast.LENGTH_LONG).show();
                   AdManager.loadInterstitialAd(getApplicationContext());
               }
                break;
            case R.id.rate:
                AdManager.loadInterstitialAd(getApplicationContext());
                AlertDialog.Builder builder = new AlertDialog.Builder(context);

                builder.setTitle("Congrats!!");
                builder.setMessage("Rate this app with 5 stars.").setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getPackageName())));

                    }
                });
                builder.create().show();
                break;

            case R.id.exit:
               finish();

                break;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    private void loadRewardedAd() {
        this.rewardedAd.loadAd("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        Toast.makeText(this,"rewarded",Toast.LENGTH_SHORT).show();
        rupees = rupees+3;
        prefs = getSharedPreferences("rupees", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("a", rupees);
        editor.commit();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }
}
