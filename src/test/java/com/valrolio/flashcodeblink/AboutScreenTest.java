/*
 * Reaches the about screen as a user does, by pressing the main screen's button and starting
 * MorsCblkAbb from the intent that press produced, then checks the intent each about button starts
 * and the store's fall-back to the web.
 */
package com.valrolio.flashcodeblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutScreenTest {
	MorsCblkAbb about;

	@Before
	public void openFromTheMainScreen() {
		// Granting the camera first keeps the main screen's flash permission dialog from opening.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		FlashCodeBlink blink = Robolectric.buildActivity(FlashCodeBlink.class).setup().get();
		Touch.press(blink.abbButton);
		Intent opened = shadowOf(blink).getNextStartedActivity();
		about = Robolectric.buildActivity(MorsCblkAbb.class, opened).setup().get();
	}

	Intent pressAndGetIntent(android.view.View button) {
		Touch.press(button);
		// Reading the next started intent also removes it, so each press is checked on its own.
		return shadowOf(about).getNextStartedActivity();
	}

	@Test
	public void eachButtonStartsItsIntent() {
		assertEquals("market://details?id=" + about.storePackageName,
				pressAndGetIntent(about.adsButton).getDataString());
		assertEquals(Uri.parse(about.tubeUrl), pressAndGetIntent(about.tubeButton).getData());

		// Share and mail arrive wrapped: the outer intent carries the real one under EXTRA_INTENT.
		Intent share = pressAndGetIntent(about.shareButton).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + about.getPackageName()));

		Intent mail = pressAndGetIntent(about.mailButton).getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
	}

	@Test
	public void theStoreFallsBackToTheWebWithoutAStoreApp() {
		// With activity checks on, an intent nothing resolves fails to start; only a browser is
		// registered for the web store page, so the market link cannot open and the https page is
		// used instead.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new android.content.pm.ActivityInfo();
		browser.activityInfo.packageName = "browser.example";
		browser.activityInfo.name = "Browser";
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/details?id=" + about.storePackageName));
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
		assertEquals("https", pressAndGetIntent(about.adsButton).getData().getScheme());
	}
}
