/*
 * Exercises the background row of a fresh editor, reaching its items by 1-based number through
 * item(row, n). It covers the template folders, the gallery picker with its error and cancel
 * results, the colour list, the gradient slots and swatches, and the canvas settings. Results are
 * read back from canvas pixels, toasts and CreateActivity's shared fields.
 */
package com.valdedor.luxurylogomaker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import com.github.dhaval2404.imagepicker.ImagePicker
import com.valdedor.luxurylogomaker.Jobs.answerPicker
import com.valdedor.luxurylogomaker.Jobs.assertNear
import com.valdedor.luxurylogomaker.Jobs.canvas
import com.valdedor.luxurylogomaker.Jobs.center
import com.valdedor.luxurylogomaker.Jobs.item
import com.valdedor.luxurylogomaker.Jobs.list
import com.valdedor.luxurylogomaker.Jobs.tapListItem
import com.valdedor.luxurylogomaker.Jobs.tab
import com.valdedor.luxurylogomaker.Jobs.waitUntil
import com.valdedor.luxurylogomaker.activity.CreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorBackgroundTest {
    private val editor = Jobs.openEditor()
    private val row = R.id.bg_sub_menu_layout

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun visible(id: Int) = editor.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun bottomTabsShowTheirRowsAndSaveAsksForAFormat() {
        // Tab 1 shows only the second scroll row, tab 2 the fourth, and tab 0 the first again. Tab
        // 3 opens the save dialog instead of a row.
        editor.tab(1)
        assertEquals(listOf(false, true, false, false), listOf(R.id.horizontalScrollView,
            R.id.horizontalScrollView2, R.id.horizontalScrollView3, R.id.horizontalScrollView4).map(::visible))
        editor.tab(2)
        assertEquals(true, visible(R.id.horizontalScrollView4))
        editor.tab(0)
        assertEquals(listOf(true, false), listOf(R.id.horizontalScrollView, R.id.horizontalScrollView4).map(::visible))
        editor.tab(3)
        assertEquals("Save Image", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
    }

    @Test
    fun templateTapSetsTheBackground() {
        val folders = listOf("bg_games", "bg_abstract", "bg_textures", "bg_shapes")
        // Items 1-4 follow TemplateAdapter's folder order, and each list holds exactly that
        // folder's asset count.
        for ((index, folder) in folders.withIndex()) {
            editor.item(row, index + 1)
            assertEquals(editor.assets.list(folder)!!.size, editor.list().adapter!!.itemCount)
        }
        // Taps the first image of the last folder loaded. The image reaches the canvas
        // asynchronously, so the centre pixel is polled.
        editor.tapListItem(0)
        waitUntil { editor.canvas().center() == 0xFFEA580C.toInt() }
    }

    @Test
    fun galleryImageBecomesTheBackgroundOrAToastSaysWhy() {
        editor.item(row, 5)
        // Answering the picker reports request code 100 for the background.
        assertEquals(100, editor.answerPicker(Activity.RESULT_OK, Intent().setData(Jobs.image(Color.MAGENTA))))
        assertEquals(Color.MAGENTA, editor.canvas().center())

        editor.item(row, 5)
        // An error result shows its extra.error message as the toast; a cancel shows Task
        // Cancelled.
        editor.answerPicker(ImagePicker.RESULT_ERROR, Intent().putExtra("extra.error", "No camera"))
        assertEquals("No camera", ShadowToast.getTextOfLatestToast())
        editor.item(row, 5)
        editor.answerPicker(Activity.RESULT_CANCELED, null)
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun colourTapTintsTheBackground() {
        editor.item(row, 6)
        // Twelve colours, where index 5 is blue.
        assertEquals(12, editor.list().adapter!!.itemCount)
        editor.tapListItem(5)
        assertEquals(Color.BLUE, editor.canvas().center())
    }

    @Test
    fun gradientSlotsPickColoursAndASwatchPaintsTheBackground() {
        editor.item(row, 7)
        editor.findViewById<View>(R.id.grad_color_1).performClick()
        // Clicking the picker's fourth child and confirming sets slot 1 to hue 60 at full
        // saturation and value.
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(picker).view as ViewGroup).getChildAt(3).performClick()
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        Jobs.idle()
        assertEquals(Color.HSVToColor(floatArrayOf(60f, 1f, 1f)), CreateActivity.color1)

        val color2 = CreateActivity.color2
        editor.findViewById<View>(R.id.grad_color_2).performClick()
        val cancelled = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(cancelled).view as ViewGroup).getChildAt(1).performClick()
        // Picking a colour and then pressing negative leaves slot 2 unchanged.
        cancelled.getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick()
        Jobs.idle()
        assertEquals(color2, CreateActivity.color2)

        assertEquals(8, editor.list().adapter!!.itemCount)
        editor.tapListItem(0)
        val canvas = editor.canvas()
        // The first swatch runs from top to bottom, from slot 1 to slot 3. assertNear allows for
        // blending.
        assertNear(CreateActivity.color1, canvas.getPixel(canvas.width / 2, 0))
        assertNear(CreateActivity.color3, canvas.getPixel(canvas.width / 2, canvas.height - 1))
    }

    @Test
    fun settingsChangeTheCanvasAndClearEmptiesIt() {
        editor.item(row, 8)
        // Setting progress in code fires the change listener too. Each value is used as it stands,
        // so radius 30 gives 30f.
        editor.findViewById<SeekBar>(R.id.opacity_bg).progress = 100
        editor.findViewById<SeekBar>(R.id.shadow_bg).progress = 12
        editor.findViewById<SeekBar>(R.id.radius_bg).progress = 30
        assertEquals(100, CreateActivity.canvasbg.imageAlpha)
        assertEquals(12f, CreateActivity.canvasCard.cardElevation)
        assertEquals(30f, CreateActivity.canvasCard.radius)
        // Item 11 holds the clear button, which removes the background drawable.
        editor.item(row, 11)
        editor.findViewById<Button>(R.id.clear_bg).performClick()
        assertNull(editor.findViewById<ImageView>(R.id.canvas_bg).drawable)
    }
}
