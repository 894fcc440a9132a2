/*
 * Each check starts from a fresh editor. It covers which kind of selected sticker each item acts
 * on, how picker results are handled, how menu items highlight, which settings panel shows, and
 * what save does when the Pictures file cannot be written.
 */
package com.valdedor.luxurylogomaker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.valdedor.luxurylogomaker.Jobs.addGalleryLogo
import com.valdedor.luxurylogomaker.Jobs.addText
import com.valdedor.luxurylogomaker.Jobs.answerPicker
import com.valdedor.luxurylogomaker.Jobs.changes
import com.valdedor.luxurylogomaker.Jobs.canvas
import com.valdedor.luxurylogomaker.Jobs.center
import com.valdedor.luxurylogomaker.Jobs.item
import com.valdedor.luxurylogomaker.Jobs.started
import com.valdedor.luxurylogomaker.Jobs.tab
import com.valdedor.luxurylogomaker.Jobs.tapListItem
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.valdedor.luxurylogomaker.activity.SavedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The rules that the editor's jobs rest on: request codes, colour targets, panels, highlights, save fallbacks. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorRulesTest {
    private val editor = Jobs.openEditor()
    private val bg = R.id.bg_sub_menu_layout
    private val logo = R.id.logo_sub_menu_layout
    private val text = R.id.text_sub_menu_layout

    @Test
    fun textImageResultNeedsASelectedTextAndADecodableImage() {
        // With only a logo selected, picking an image for text must leave the canvas as it is.
        editor.addGalleryLogo(Color.GREEN)
        editor.tab(2)
        assertFalse(editor.changes {
            editor.item(text, 6)
            editor.answerPicker(Activity.RESULT_OK, Intent().setData(Jobs.image(Color.MAGENTA)))
        })
        editor.addText("LOGO")
        // A temp file ending in .png that holds plain text cannot be decoded, so the pick ends in
        // Task Cancelled.
        val notAnImage = Uri.fromFile(File.createTempFile("picked", ".png").apply { writeText("no image") })
        editor.item(text, 6)
        editor.answerPicker(Activity.RESULT_OK, Intent().setData(notAnImage))
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun colourItemsActOnlyOnTheirOwnKindOfTarget() {
        editor.addGalleryLogo(Color.GREEN)
        editor.tab(2)
        // Text colour while a logo is selected must change nothing.
        assertFalse(editor.changes { editor.item(text, 7); editor.tapListItem(3) })
        editor.addText("LOGO")
        editor.tab(1)
        // Logo colour while text is selected must change nothing.
        assertFalse(editor.changes { editor.item(logo, 7); editor.tapListItem(3) })
        editor.item(logo, 8)
        // Logo opacity while text is selected must change nothing.
        assertFalse(editor.changes { editor.findViewById<SeekBar>(R.id.opacity_logo).progress = 10 })

        // After the text colour item, the background gradient item paints the background again.
        editor.tab(2)
        editor.item(text, 7)
        editor.tab(0)
        editor.item(bg, 7)
        editor.tapListItem(0)
        Jobs.assertNear(CreateActivity.color1, editor.canvas().let { it.getPixel(it.width / 2, 0) })
    }

    @Test
    fun templateClearsTheColourTintOfTheBackground() {
        // Index 3 tints the background red first. The first template must then show its own colour
        // at the centre, so the tint has to be cleared. The pixel is polled because the image
        // loads asynchronously.
        editor.item(bg, 6)
        editor.tapListItem(3)
        editor.item(bg, 1)
        editor.tapListItem(0)
        Jobs.waitUntil { editor.canvas().center() == 0xFF111827.toInt() }
    }

    @Test
    fun eachItemHighlightsAloneAndShowsOnlyItsPanel() {
        // Pairs each row with its item count and tries the first and last item of each.
        for ((row, count) in listOf(bg to 11, logo to 8, text to 11, R.id.effect_sub_menu_layout to 6)) {
            for (number in listOf(1, count)) {
                editor.item(row, number)
                // Every child's background must be a ColorDrawable, or the cast throws.
                val colours = (0 until count).map { (editor.findViewById<ViewGroup>(row).getChildAt(it).background as ColorDrawable).color }
                // Only the chosen item is light grey and all others are white. For example, item
                // 11 of the background row gives ten WHITE entries and then LTGRAY.
                assertEquals((1..count).map { if (it == number) Color.LTGRAY else Color.WHITE }, colours)
            }
        }
        val panels = listOf(R.id.color_gradient_menu, R.id.bg_setting_layout, R.id.logo_setting_layout, R.id.text_setting_layout)
        fun shown() = panels.map { editor.findViewById<View>(it).visibility == View.VISIBLE }
        // Background 7 and text 8 share the colour and gradient menu. Background 9, logo 8 and
        // text 10 each have their own settings panel.
        editor.item(bg, 7)
        assertEquals(listOf(true, false, false, false), shown())
        editor.item(bg, 9)
        assertEquals(listOf(false, true, false, false), shown())
        editor.item(logo, 8)
        assertEquals(listOf(false, false, true, false), shown())
        editor.item(text, 10)
        assertEquals(listOf(false, false, false, true), shown())
        editor.item(text, 8)
        assertEquals(listOf(true, false, false, false), shown())
        editor.item(bg, 9)
        // Changing tab hides every panel, including the one shown last.
        editor.tab(2)
        assertEquals(listOf(false, false, false, false), shown())
    }

    @Test
    fun saveFallsBackToAMediaStoreEntryWhenThePicturesFileCannotBeWritten() {
        // As under scoped storage, where the app may not write the public folder itself.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image.jpeg").mkdirs()
        // A directory already standing at image.jpeg makes the file write fail.
        editor.tab(3)
        // In this dialog the negative button saves JPEG.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Jobs.idle()
        // The failed write shows Format no supported, and the fallback insert then shows Data
        // Saved.
        assertTrue(ShadowToast.showedToast("Format no supported"))
        assertEquals("Data Saved", ShadowToast.getTextOfLatestToast())
        val entry = shadowOf(editor.contentResolver).insertStatements.last().contentValues
        // The fallback entry is named Logo with a .jpg extension, and no saved screen opens.
        assertEquals("Logo.jpg", entry.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertNull(started(SavedActivity::class.java))

        // The entry keeps the format that the user chose.
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image.png").mkdirs()
        editor.tab(3)
        // The positive button saves PNG.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Jobs.idle()
        val png = shadowOf(editor.contentResolver).insertStatements.last().contentValues
        assertEquals("Logo.png", png.getAsString(MediaStore.Images.Media.DISPLAY_NAME))
        assertEquals("image/png", png.getAsString(MediaStore.Images.Media.MIME_TYPE))
    }
}
