/*
 * Drives a freshly opened editor with touch events on the canvas card, the save dialog and the
 * back key. It checks the outcome in rendered canvas pixels, files in the public Pictures folder,
 * content-resolver inserts, toasts and started activities. Native graphics mode makes the pixels
 * come from real drawing, so colour checks at set positions hold.
 */
package com.valdedor.luxurylogomaker

import android.app.AlertDialog
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import com.valdedor.luxurylogomaker.Jobs.addGalleryLogo
import com.valdedor.luxurylogomaker.Jobs.canvas
import com.valdedor.luxurylogomaker.Jobs.center
import com.valdedor.luxurylogomaker.Jobs.started
import com.valdedor.luxurylogomaker.Jobs.tab
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.valdedor.luxurylogomaker.activity.SavedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CanvasAndSaveTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with its own editor.
     */
    private val editor = Jobs.openEditor()

    /**
     * Each pair is an action and an x. All events use the card's vertical middle and one shared
     * timestamp, and the queue is idled once, after the whole sequence.
     */
    private fun touch(vararg points: Pair<Int, Float>) {
        val card = CreateActivity.canvasCard
        val time = SystemClock.uptimeMillis()
        for ((action, x) in points) {
            card.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, card.height / 2f, 0))
        }
        Jobs.idle()
    }

    @Test
    fun tapSelectsDragMovesAndABackgroundTapLocks() {
        editor.addGalleryLogo(Color.GREEN)
        val first = CreateActivity.stickerView.currentSticker
        editor.addGalleryLogo(Color.BLUE)
        val middle = CreateActivity.canvasCard.width / 2f
        // Blue was added last and lies on top at the middle, so the drag moves it 100 px to the
        // right. The green logo underneath then shows at the centre again.
        touch(MotionEvent.ACTION_DOWN to middle, MotionEvent.ACTION_MOVE to middle + 100, MotionEvent.ACTION_UP to middle + 100)
        val canvas = editor.canvas()
        assertEquals(Color.GREEN, canvas.center())
        // Expects a 100 px drag on the card to move the logo 100 px in the canvas bitmap.
        assertEquals(Color.BLUE, canvas.getPixel(canvas.width / 2 + 100, canvas.height / 2))
        // With blue moved away, a tap at the middle hits the green logo and selects it again.
        touch(MotionEvent.ACTION_DOWN to middle, MotionEvent.ACTION_UP to middle)
        assertSame(first, CreateActivity.stickerView.currentSticker)

        // x = 5 lies near the left edge, clear of both logos. The test expects this background tap
        // to toggle the lock.
        touch(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_UP to 5f)
        assertTrue(CreateActivity.stickerView.isLocked)
        touch(MotionEvent.ACTION_DOWN to middle, MotionEvent.ACTION_MOVE to middle - 100, MotionEvent.ACTION_CANCEL to middle - 100)
        // While the view is locked, the drag and cancel must leave every pixel as it was.
        assertTrue(editor.canvas().sameAs(canvas))
        touch(MotionEvent.ACTION_DOWN to 5f, MotionEvent.ACTION_UP to 5f)
        assertFalse(CreateActivity.stickerView.isLocked)
    }

    @Test
    fun saveWritesEachFormatToTheGalleryAndOpensTheSavedScreen() {
        editor.addGalleryLogo(Color.RED)
        // Makes sure the folder exists so the image files can be written into it.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs()
        val formats = mapOf("PNG" to "png", "JPEG" to "jpeg", "WebP" to "webp")
        val magic = mapOf("png" to "\u0089PNG", "jpeg" to "\u00ff\u00d8\u00ff", "webp" to "RIFF")
        for ((button, format) in formats) {
            editor.tab(3)
            val dialog = ShadowAlertDialog.getLatestAlertDialog()
            // Finds the format button by its label rather than by its slot.
            listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL)
                .map { dialog.getButton(it) }.first { it.text == button }.performClick()
            Jobs.idle()
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image.$format")
            // Kotlin bytes are signed, so masking with 255 turns a byte such as -119 into 137
            // before it is compared with the signature's character codes. copyOf pads a short file
            // with zeros, which then fails the match.
            val head = file.readBytes().copyOf(magic[format]!!.length).map { it.toInt() and 255 }
            assertEquals(magic[format]!!.map { it.code }, head)
            assertEquals("Image saved to the gallery", ShadowToast.getTextOfLatestToast())
            assertNotNull(started(SavedActivity::class.java))
        }
        val inserts = shadowOf(editor.contentResolver).insertStatements
        // Expects one insert per format into the external images collection.
        assertEquals(3, inserts.count { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        // The saved screen keeps the last rendered logo, which is red at its centre.
        assertEquals(Color.RED, SavedActivity.savedBitmap.getPixel(SavedActivity.savedBitmap.width / 2, SavedActivity.savedBitmap.height / 2))
    }

    @Test
    fun backShowsTheRateOverlay() {
        // Back shows the rate overlay. Its rate button opens this package's market page and cancel
        // hides it. A second back followed by exit finishes the editor.
        val overlay = editor.findViewById<View>(R.id.rate_app_layout)
        editor.onBackPressed()
        assertEquals(View.VISIBLE, overlay.visibility)
        editor.findViewById<View>(R.id.rate_app_button).performClick()
        assertEquals(Uri.parse("market://details?id=com.valdedor.luxurylogomaker"), shadowOf(editor).nextStartedActivity.data)
        editor.findViewById<View>(R.id.cancel_image).performClick()
        assertEquals(View.GONE, overlay.visibility)
        editor.onBackPressed()
        editor.findViewById<View>(R.id.exit_button).performClick()
        assertTrue(editor.isFinishing)
    }
}
