/*
 * Shows a main screen whose buttons open the video screen, share a store link as plain text, open
 * the store listing or search the publisher's apps. Play and share first show an interstitial ad
 * when one is loaded, and otherwise act at once. The isPlayClick flag records which of the two
 * showed the ad, so onAdClosed can finish that action afterwards. Each close builds and loads a
 * new interstitial, and each load makes the play image visible.
 */
package com.template.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.VideoView;

import com.Jaldato.standingsplitsinashtangayoga.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity {

	private InterstitialAd interstitial;
	/**
	 * True when play showed the ad and false when share did; onAdClosed reads it to pick the
	 * follow-up action.
	 */
	private boolean isPlayClick;
	private VideoView videoPlayer;
	static final String ADMOB_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		prepareInterstitialAds();		
	}
	
	public void playVideo(View v) {
		displayInterstitial();		
	}
	
	public void displayInterstitial() {
		// With no loaded ad the video screen opens straight away, so play never waits on the ad
		// network.
		if (interstitial.isLoaded()) {
			isPlayClick = true;
			interstitial.show();
		} else {
			Intent intent = new Intent(this, VideoActivity.class);
			startActivity(intent);
		}
	}
	
	public void share(View v) {
		if (interstitial.isLoaded()) {
			isPlayClick = false;
			interstitial.show();
		} else {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n" +" http://play.google.com/store/apps/details?id=com.example.standingsplitsinashtangayoga");
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
		}
		
	}
	
	public void rateApp(View v) {
		Intent intent=new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.example.standingsplitsinashtangayoga"));  
		startActivity(intent);
	}
	
	public void moreApps(View v) {
		Intent intent=new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:ExamplePublisher"));  
		startActivity(intent);
	}
	
		
	/**
	 * Runs from onCreate and again from onAdClosed, so each closed ad is replaced by a new
	 * interstitial object and a new request.
	 */
	public void prepareInterstitialAds() {
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId(ADMOB_ID);
	
		// Initiate a generic request to load it with an ad
		AdRequest adRequest = new AdRequest.Builder().build();
		// One request object loads both the banner from the layout and the interstitial.
		AdView adview = findViewById(R.id.adView);
		adview.loadAd(adRequest);
		interstitial.loadAd(adRequest);
		
		 interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Reload before acting, so the next play or share click can show a new ad.
				prepareInterstitialAds();
				if (isPlayClick) {
					Intent intent = new Intent(MainActivity.this,
							VideoActivity.class);
					startActivity(intent);
				}
				else {
					Intent sendIntent = new Intent();
					sendIntent.setAction(Intent.ACTION_SEND);
					sendIntent.putExtra(Intent.EXTRA_TEXT, "This app is very interesting\n" +" http://play.google.com/store/apps/details?id=com.example.standingsplitsinashtangayoga");
					sendIntent.setType("text/plain");
					startActivity(sendIntent);
				}

			}
			
			@Override
			public void onAdLoaded() {
				// Makes the play image visible once an interstitial has loaded.
				findViewById(R.id.imvPlay).setVisibility(View.VISIBLE);
				super.onAdLoaded();
			}

		});
	}

}
