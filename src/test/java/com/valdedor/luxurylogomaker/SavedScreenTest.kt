/*
 * Drives the saved-logo screen through Robolectric as a user would, reaching it from the home
 * screen's second item or from the editor's save, then checking what it shows and what it starts.
 * saveAndOpen goes through the editor: it adds a red logo from the gallery, opens the fourth
 * bottom tab and confirms that tab's dialog, then opens the SavedActivity intent that the editor
 * started. The two tests share SavedActivity's static savedBitmap and savedUri, which the save
 * sets.
 */
package com.valdedor.luxurylogomaker

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.ImageView
import com.valdedor.luxurylogomaker.Jobs.addGalleryLogo
import com.valdedor.luxurylogomaker.Jobs.started
import com.valdedor.luxurylogomaker.Jobs.tab
import com.valdedor.luxurylogomaker.activity.SavedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedScreenTest {
    /** Saves a logo as PNG in the editor, as the user does, and opens the saved screen it starts. */
    private fun saveAndOpen(): SavedActivity {
        val editor = Jobs.openEditor()
        editor.addGalleryLogo(Color.RED)
        // Makes the public Pictures folder first, since the test's external storage starts empty
        // and it may not exist there yet.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        editor.tab(3)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Jobs.idle()
        return Jobs.open(started(SavedActivity::class.java)!!, SavedActivity::class.java)
    }

    @Test
    fun showsTheLastSavedLogoOrSaysThereIsNone() {
        // Clears the static by reflection so that a bitmap left by an earlier test cannot hide the
        // nothing-saved case.
        SavedActivity::class.java.getDeclaredField("savedBitmap").apply { isAccessible = true }.set(null, null)
        val home = Jobs.launchHome()
        home.mainLayout.getChildAt(1).performClick()
        val none = Jobs.open(started(SavedActivity::class.java)!!, SavedActivity::class.java)
        assertEquals("No item found", ShadowToast.getTextOfLatestToast())
        // Even with nothing saved, tapping rate_Button still starts a chooser.
        none.findViewById<View>(R.id.rate_Button).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(none).nextStartedActivity.action)

        // The save must come after the empty check, because it sets the static that the first half
        // needs cleared.
        val saved = saveAndOpen()
        val shown = saved.findViewById<ImageView>(R.id.imageView4).drawable as BitmapDrawable
        // The image view must hold the very bitmap in the static, not an equal copy.
        assertSame(SavedActivity.savedBitmap, shown.bitmap)
    }

    @Test
    fun backArrowFinishesAndShareSendsTheSavedImage() {
        val saved = saveAndOpen()
        saved.findViewById<View>(R.id.rate_Button).performClick()
        val chooser = shadowOf(saved).nextStartedActivity
        // The chooser carries the send intent inside EXTRA_INTENT.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertEquals(SavedActivity.savedUri, stream)
        // The stream is a media-store content Uri, not a file Uri.
        assertTrue(stream.toString().startsWith("content://media/"))

        // In this test imageView3 acts as the back arrow, and tapping it finishes the activity.
        saved.findViewById<ImageView>(R.id.imageView3).performClick()
        assertTrue(saved.isFinishing)
    }
}
