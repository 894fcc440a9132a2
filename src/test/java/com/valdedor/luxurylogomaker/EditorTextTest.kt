/*
 * Exercises the text row of a fresh editor on tab 2. It covers adding text, fonts, image fills
 * from assets and the gallery, colour, gradient and the style settings. Most checks either look
 * for a colour among the canvas pixels or use changes { } to require that a step altered the
 * canvas.
 */
package com.valdedor.luxurylogomaker

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.rtugeek.android.colorseekbar.ColorSeekBar
import com.valdedor.luxurylogomaker.Jobs.addText
import com.valdedor.luxurylogomaker.Jobs.answerPicker
import com.valdedor.luxurylogomaker.Jobs.changes
import com.valdedor.luxurylogomaker.Jobs.canvas
import com.valdedor.luxurylogomaker.Jobs.has
import com.valdedor.luxurylogomaker.Jobs.item
import com.valdedor.luxurylogomaker.Jobs.list
import com.valdedor.luxurylogomaker.Jobs.tab
import com.valdedor.luxurylogomaker.Jobs.tapListItem
import com.valdedor.luxurylogomaker.Jobs.waitUntil
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.xiaopo.flying.sticker.TextSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTextTest {
    private val editor = Jobs.openEditor().apply { tab(2) }
    private val row = R.id.text_sub_menu_layout

    @Test
    fun okAddsABlackTextStickerAndAnEmptyFieldAddsNothing() {
        // An empty field adds no sticker, so nothing is selected.
        editor.addText("")
        assertNull(CreateActivity.stickerView.currentSticker)
        editor.addText("LOGO")
        assertTrue(CreateActivity.stickerView.currentSticker is TextSticker)
        // New text is drawn in black.
        assertTrue(editor.canvas().has(Color.BLACK))
    }

    @Test
    fun fontsAreListedInTheirOwnFaceAndSetTheSelectedText() {
        editor.addText("LOGO")
        editor.item(row, 2)
        val fonts = editor.assets.list("fonts")!!
        assertEquals(fonts.size, editor.list().adapter!!.itemCount)
        assertTrue(editor.changes { editor.tapListItem(1) })
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so this
        // needs every font row on screen.
        val names = (0 until fonts.size).map { editor.list().findViewHolderForAdapterPosition(it)!!.itemView as TextView }
        assertEquals(fonts.map { it.substringBeforeLast('.') }, names.map { it.text.toString() })
        // The rows differ in typeface and none falls back to the default, which shows each name is
        // drawn in its own face.
        assertNotEquals(names[0].typeface, names[1].typeface)
        assertTrue(names.none { it.typeface == Typeface.DEFAULT })
    }

    @Test
    fun texturesFillTheSelectedText() {
        editor.addText("LOGO")
        val firstImages = listOf(0xFF3B82F6, 0xFF57534E, 0xFF22C55E).map { it.toInt() }
        // Items 3-5 map to these folders in order. Each folder's first image should leave its own
        // colour on the canvas, which is polled because images load asynchronously.
        for ((index, folder) in listOf("gradtext", "texturetext", "patterns").withIndex()) {
            editor.item(row, index + 3)
            assertEquals(editor.assets.list(folder)!!.size, editor.list().adapter!!.itemCount)
            editor.tapListItem(0)
            waitUntil { editor.canvas().has(firstImages[index]) }
        }
    }

    @Test
    fun galleryImageFillsTheSelectedText() {
        editor.addText("LOGO")
        editor.item(row, 6)
        // Request code 300 marks an image pick for text.
        assertEquals(300, editor.answerPicker(Activity.RESULT_OK, Intent().setData(Jobs.image(Color.MAGENTA))))
        assertTrue(editor.canvas().has(Color.MAGENTA))
    }

    @Test
    fun colourColoursTheSelectedText() {
        editor.addText("LOGO")
        editor.item(row, 7)
        editor.tapListItem(3)
        assertTrue(editor.canvas().has(Color.RED))
        // Red replaces the black completely.
        assertFalse(editor.canvas().has(Color.BLACK))
    }

    @Test
    fun gradientRunsFromTheFirstSlotToTheThird() {
        // A wide run of M gives many text columns to sample across.
        editor.addText("MMMMMMMM")
        editor.item(row, 8)
        editor.tapListItem(0)
        val canvas = editor.canvas()
        // Text columns are the columns that hold any non-white pixel.
        val text = (0 until canvas.width).filter { x -> (0 until canvas.height).any { canvas.getPixel(x, it) != Color.WHITE } }
        // Takes the most saturated pixel of a column, scored by r+g+b minus twice the largest
        // channel. Pure red scores 255 - 510 = -255 and white scores 765 - 510 = 255, so the
        // lowest score wins.
        fun columnColour(x: Int) = (0 until canvas.height).map { canvas.getPixel(x, it) }
            .minByOrNull { Color.red(it) + Color.green(it) + Color.blue(it) - 2 * maxOf(Color.red(it), Color.green(it), Color.blue(it)) }!!
        // Sampling two columns in from each edge, with tolerance 48, checks that the gradient runs
        // left to right from slot 1 to slot 3.
        Jobs.assertNear(CreateActivity.color1, columnColour(text.first() + 2), 48)
        Jobs.assertNear(CreateActivity.color3, columnColour(text.last() - 2), 48)
    }

    @Test
    fun settingsChangeTheSelectedText() {
        editor.addText("LOGO")
        editor.item(row, 9)
        val seekBars = listOf(R.id.opacity_text, R.id.stroke_text, R.id.shadow_seek, R.id.letter_space)
        // Each seekbar, each colour seekbar and each style toggle of item 9 must change the canvas
        // on its own.
        for ((id, progress) in seekBars.zip(listOf(120, 6, 6, 30))) {
            assertTrue(editor.changes { editor.findViewById<SeekBar>(id).progress = progress })
        }
        for (id in listOf(R.id.stroke_color, R.id.shadow_color)) {
            assertTrue(editor.changes { editor.findViewById<ColorSeekBar>(id).progress = 120 })
        }
        for (id in listOf(R.id.bold_text, R.id.itelic_text, R.id.underline_text, R.id.strike_text)) {
            assertTrue(editor.changes { editor.findViewById<View>(id).performClick() })
        }
    }
}
