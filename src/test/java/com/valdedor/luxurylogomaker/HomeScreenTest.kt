/*
 * Launches the home screen and checks its startup: the image loader, four cards, the banner and
 * the storage permission request through Dexter. It also checks what the cards and the back key
 * start. Which rate link opens depends on whether any activity resolves the market URI, and
 * handle() and checkActivities control that.
 */
package com.valdedor.luxurylogomaker

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.karumi.dexter.DexterActivity
import com.nostra13.universalimageloader.core.ImageLoader
import com.valdedor.luxurylogomaker.Jobs.app
import com.valdedor.luxurylogomaker.Jobs.launchHome
import com.valdedor.luxurylogomaker.Jobs.started
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.valdedor.luxurylogomaker.activity.SavedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    /**
     * The web page and the market URI of this package's store listing.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.valdedor.luxurylogomaker"
    private val market = "market://details?id=com.valdedor.luxurylogomaker"

    private fun handle(uri: String) {
        // Registering a placeholder activity for ACTION_VIEW on this URI makes the package manager
        // report a handler for it.
        val handler = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "x"; name = "X" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), handler)
    }

    /**
     * The latest dialog must be an androidx AlertDialog, or the cast throws.
     */
    private fun tap(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        Jobs.idle()
    }

    @Test
    fun startShowsCardsAndBannerAndAsksForStorage() {
        // Clears earlier requests so Dexter asks again on this launch.
        Jobs.forgetPermissionRequests()
        val home = launchHome()
        assertTrue(ImageLoader.getInstance().isInited)
        assertEquals(4, home.mainLayout.childCount)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.banner_ad_view).visibility)
        val permissions = started(DexterActivity::class.java)!!

        // A second launch after a denial: Dexter asks for a rationale, and the request goes on.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE, true)
        // After marking the permission as needing a rationale, opens DexterActivity from the
        // request that was started.
        val dexter = Jobs.open(permissions, DexterActivity::class.java)
        Jobs.idle()
        assertNotNull(shadowOf(dexter).lastRequestedPermission)
    }

    @Test
    fun createAndSavedCardsOpenTheirScreens() {
        val home = launchHome()
        // Card order: 0 create, 1 saved, 2 share, 3 rate.
        home.mainLayout.getChildAt(0).performClick()
        assertNotNull(started(CreateActivity::class.java))
        home.mainLayout.getChildAt(1).performClick()
        assertNotNull(started(SavedActivity::class.java))
    }

    @Test
    fun shareCardOffersTheStoreLink() {
        val home = launchHome()
        home.mainLayout.getChildAt(2).performClick()
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps a plain-text send whose text ends with the web store link.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(store))
    }

    @Test
    fun rateCardOpensThisAppsStorePage() {
        val home = launchHome()
        // Clears the starts made during launch, so the next one recorded is the card's.
        shadowOf(home).clearNextStartedActivities()
        home.mainLayout.getChildAt(3).performClick()
        assertEquals(Uri.parse(store), shadowOf(home).nextStartedActivity.data)

        // Where a store app handles market:, that page opens instead.
        handle(market)
        home.mainLayout.getChildAt(3).performClick()
        assertEquals(Uri.parse(market), shadowOf(home).nextStartedActivity.data)
    }

    @Test
    fun backAsksForARating() {
        val home = launchHome()
        shadowOf(home).clearNextStartedActivities()
        home.onBackPressed()
        // Positive opens the market page and finishes the screen; negative only finishes it.
        tap(AlertDialog.BUTTON_POSITIVE)
        assertEquals(Uri.parse(market), shadowOf(home).nextStartedActivity.data)
        assertTrue(home.isFinishing)

        val again = launchHome()
        again.onBackPressed()
        tap(AlertDialog.BUTTON_NEGATIVE)
        assertTrue(again.isFinishing)
    }

    @Test
    fun rateFallsBackToTheWebPageWithoutAStoreApp() {
        val home = launchHome()
        // With checkActivities on, starting an intent that nothing resolves throws. Only the web
        // page is registered, so the market start fails and the web page opens instead.
        shadowOf(app).checkActivities(true)
        handle(store)
        shadowOf(home).clearNextStartedActivities()
        home.onBackPressed()
        tap(AlertDialog.BUTTON_POSITIVE)
        assertEquals(Uri.parse(store), shadowOf(home).nextStartedActivity.data)
    }
}
