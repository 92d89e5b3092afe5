/*
 * Plays the bundled raw video in a full-screen VideoView that starts on create.
 */
package com.template.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.VideoView;

import com.Jaldato.standingsplitsinashtangayoga.R;

public class VideoActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		VideoView videoView = new VideoView(this);
		setContentView(videoView);
		// The android.resource URI addresses the raw resource by its numeric id.
		videoView.setVideoPath("android.resource://" + getPackageName() + "/" + R.raw.video);
		videoView.start();
	}
}
