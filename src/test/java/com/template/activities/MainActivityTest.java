/*
 * Robolectric tests click MainActivity's buttons by their position beside the ad view and check
 * the Intent each click starts. Play and share are clicked twice and must start the same target
 * both times.
 */
package com.template.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.Jaldato.standingsplitsinashtangayoga.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Set up anew for each test, as JUnit makes one instance per test method.
	 */
	private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	/**
	 * Picks a button by its index among the ad view's siblings, so it relies on layout order, and
	 * returns the next recorded Intent, null if none.
	 */
	private Intent click(int child) {
		((ViewGroup) activity.findViewById(R.id.adView).getParent()).getChildAt(child).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void playOpensVideoAfterAdAndWithout() {
		assertEquals(View.VISIBLE, activity.findViewById(R.id.imvPlay).getVisibility());
		for (int i = 0; i < 2; i++) {
			assertEquals(VideoActivity.class.getName(), click(0).getComponent().getClassName());
		}
		// Started intents are only recorded, so VideoActivity is set up directly to read its video
		// path.
		VideoActivity video = Robolectric.setupActivity(VideoActivity.class);
		assertEquals("android.resource://com.Jaldato.standingsplitsinashtangayoga/" + R.raw.video, shadowOf((VideoView) shadowOf(video).getContentView()).getVideoPath());
	}

	@Test
	public void shareSendsStoreLinkAfterAdAndWithout() {
		for (int i = 0; i < 2; i++) {
			Intent intent = click(1);
			assertEquals(Intent.ACTION_SEND, intent.getAction());
			assertEquals("This app is very interesting\n http://play.google.com/store/apps/details?id=com.example.standingsplitsinashtangayoga", intent.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	@Test
	public void rateAppOpensStorePage() {
		assertEquals("market://details?id=com.example.standingsplitsinashtangayoga", click(2).getDataString());
	}

	@Test
	public void moreAppsOpensPublisherSearch() {
		assertEquals("market://search?q=pub:ExamplePublisher", click(3).getDataString());
	}
}
