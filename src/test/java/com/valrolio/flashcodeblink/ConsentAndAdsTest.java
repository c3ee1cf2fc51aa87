/*
 * Covers what the main screen shows besides its own controls: the consent form, whose stored
 * status moves from 2 to 3 when its button is pressed and which a second start does not show
 * again, and the app-open ad, shown when the screen starts again and replaced by a freshly loaded
 * one once dismissed.
 */
package com.valrolio.flashcodeblink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {
	ActivityController<FlashCodeBlink> controller;
	FlashCodeBlink blink;

	@Before
	public void start() {
		// Granting the camera keeps the flash permission dialog away, so only consent and ad
		// dialogs appear.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		controller = Robolectric.buildActivity(FlashCodeBlink.class).setup();
		blink = controller.get();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static View content(Dialog dialog) {
		// The first child of the dialog's content frame, the view the tests cast or click.
		return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void theConsentFormShowsUntilItsButtonGivesConsent() {
		assertEquals(2, blink.consentInformation.store.preferences.getInt("consent_status", 0));
		Dialog form = ShadowDialog.getLatestDialog();
		assertTrue(form.isShowing());
		((com.google.android.ump.ConsentFormView) content(form)).consentButton.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, blink.consentInformation.store.preferences.getInt("consent_status", 0));
		assertFalse(form.isShowing());
		assertEquals(1, ShadowDialog.getShownDialogs().size());

		// A second main screen shares the stored preferences; the shown-dialog count staying at 1
		// means no second form appeared.
		Robolectric.buildActivity(FlashCodeBlink.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void anAdShowsWhenTheScreenStartsAgainAndTheNextOneLoadsAfterIt() {
		com.google.android.gms.ads.appopen.AppOpenAd loaded = blink.adManager.ad;
		assertNotNull(loaded);
		// Going through stop and restart calls onStart again, which shows the ad loaded during
		// onCreate.
		controller.pause().stop().restart().start().resume();
		assertTrue(blink.adManager.isShowing);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());
		content(ad).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ad.isShowing());
		assertFalse(blink.adManager.isShowing);
		assertNotSame(loaded, blink.adManager.ad);
		assertNotNull(blink.adManager.ad);
	}
}
