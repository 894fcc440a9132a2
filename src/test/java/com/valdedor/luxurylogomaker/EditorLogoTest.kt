/*
 * Exercises the logo row of a fresh editor that is switched to tab 1 before each test. It covers
 * the art folders, gallery logos, and the colour and opacity of the selected logo, all checked
 * through canvas pixels.
 */
package com.valdedor.luxurylogomaker

import android.graphics.Color
import android.widget.SeekBar
import com.valdedor.luxurylogomaker.Jobs.addGalleryLogo
import com.valdedor.luxurylogomaker.Jobs.assertNear
import com.valdedor.luxurylogomaker.Jobs.canvas
import com.valdedor.luxurylogomaker.Jobs.center
import com.valdedor.luxurylogomaker.Jobs.has
import com.valdedor.luxurylogomaker.Jobs.item
import com.valdedor.luxurylogomaker.Jobs.list
import com.valdedor.luxurylogomaker.Jobs.tab
import com.valdedor.luxurylogomaker.Jobs.tapListItem
import com.valdedor.luxurylogomaker.Jobs.waitUntil
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.xiaopo.flying.sticker.DrawableSticker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorLogoTest {
    private val editor = Jobs.openEditor().apply { tab(1) }
    private val row = R.id.logo_sub_menu_layout

    @Test
    fun artTapAddsALogoSticker() {
        val folders = listOf("art_logos", "art_badges", "art_decor", "art_lines", "art_shapes")
        // Items 1-5 match ArtAdapter's folder order. The first art image arrives asynchronously,
        // so the test waits for the sticker before reading pixels.
        for ((index, folder) in folders.withIndex()) {
            editor.item(row, index + 1)
            assertEquals(editor.assets.list(folder)!!.size, editor.list().adapter!!.itemCount)
        }
        editor.tapListItem(0)
        waitUntil { CreateActivity.stickerView.currentSticker is DrawableSticker }
        assertTrue(editor.canvas().has(0xFF65A30D.toInt()))
    }

    @Test
    fun galleryImageBecomesALogoSticker() {
        // Request code 200 marks a logo pick.
        assertEquals(200, editor.addGalleryLogo(Color.GREEN))
        assertTrue(CreateActivity.stickerView.currentSticker is DrawableSticker)
        assertEquals(Color.GREEN, editor.canvas().center())
    }

    @Test
    fun colourTintsTheSelectedLogo() {
        editor.addGalleryLogo(Color.GREEN)
        editor.item(row, 7)
        // Index 3 of the colour list is red.
        editor.tapListItem(3)
        assertEquals(Color.RED, editor.canvas().center())
    }

    @Test
    fun opacityFadesTheSelectedLogo() {
        editor.addGalleryLogo(Color.BLACK)
        editor.item(row, 8)
        // A black logo at alpha 128 over white gives 255 - 128 = 127 per channel; assertNear
        // allows for rounding.
        editor.findViewById<SeekBar>(R.id.opacity_logo).progress = 128
        assertNear(Color.rgb(127, 127, 127), editor.canvas().center())
    }
}
