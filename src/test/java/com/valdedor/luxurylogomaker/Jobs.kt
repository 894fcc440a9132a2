package com.valdedor.luxurylogomaker

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.karumi.dexter.Dexter
import com.valdedor.luxurylogomaker.activity.CreateActivity
import com.valdedor.luxurylogomaker.activity.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/** How the tests act as the user: from the manifest's launcher, by taps, as the app joins its parts. */
object Jobs {
    val app get() = RuntimeEnvironment.getApplication()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds, for work that the image loader's threads post. */
    fun waitUntil(condition: () -> Boolean) {
        repeat(500) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    /** Forgets Dexter's request of an earlier test, which no permission screen ever answered. */
    fun forgetPermissionRequests() {
        Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun launchHome(): MainActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    }

    /** The last activity that the app started of that class (earlier ones, such as Dexter's, are passed over). */
    fun started(activityClass: Class<*>): Intent? =
        generateSequence { shadowOf(app).nextStartedActivity }
            .lastOrNull { it.component?.className == activityClass.name }

    fun <T : Activity> open(intent: Intent, activityClass: Class<T>): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    fun openEditor(): CreateActivity {
        val home = launchHome()
        home.mainLayout.getChildAt(0).performClick()
        return open(started(CreateActivity::class.java)!!, CreateActivity::class.java)
    }

    fun CreateActivity.tab(position: Int) {
        findViewById<ViewGroup>(R.id.bottom_navigation).getChildAt(position).performClick()
        idle()
    }

    /** Taps item [number] (1-based, as the menus count) of a sub-menu row. */
    fun CreateActivity.item(row: Int, number: Int) {
        findViewById<ViewGroup>(row).getChildAt(number - 1).performClick()
        idle()
    }

    fun CreateActivity.list(): RecyclerView = findViewById(R.id.text_recyclerView)

    /** Taps item [position] of the editor's list, laid out as the screen shows it, where it listens. */
    fun CreateActivity.tapListItem(position: Int) {
        val list = list()
        list.measure(
            View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY)
        )
        list.layout(list.left, list.top, list.right, list.bottom)
        var view = list.findViewHolderForAdapterPosition(position)!!.itemView
        while (!view.hasOnClickListeners()) view = (view as ViewGroup).getChildAt(0)
        view.performClick()
        idle()
    }

    /** What the canvas card shows, drawn as the save job draws it. */
    fun CreateActivity.canvas(): Bitmap {
        val card = CreateActivity.canvasCard
        val bitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        card.draw(Canvas(bitmap))
        return bitmap
    }

    /** Answers the picker that the editor started last; gives the request code it was started with. */
    fun CreateActivity.answerPicker(resultCode: Int, data: Intent?): Int {
        val request = shadowOf(this).nextStartedActivityForResult
        assertTrue(request.intent.action == Intent.ACTION_GET_CONTENT && request.intent.type == "image/*")
        shadowOf(this).receiveResult(request.intent, resultCode, data)
        idle()
        return request.requestCode
    }

    /** Adds a logo of one colour from the gallery (Logo tab, item 6); gives the picker's request code. */
    fun CreateActivity.addGalleryLogo(color: Int): Int {
        tab(1)
        item(R.id.logo_sub_menu_layout, 6)
        return answerPicker(Activity.RESULT_OK, Intent().setData(image(color)))
    }

    /** Types the text into the dialog of the Text tab's first item and presses OK. */
    fun CreateActivity.addText(text: String) {
        tab(2)
        item(R.id.text_sub_menu_layout, 1)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        (shadowOf(dialog).view as EditText).setText(text)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
    }

    /** Whether the canvas looks different after the change. */
    fun CreateActivity.changes(change: () -> Unit): Boolean {
        val before = canvas()
        change()
        return !before.sameAs(canvas())
    }

    /** A picked image: a file of one colour, as the picker hands it back. */
    fun image(color: Int): Uri {
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val file = File.createTempFile("picked", ".png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Colours equal within rounding, as a drawn gradient or blend gives them. */
    fun assertNear(expected: Int, actual: Int, tolerance: Int = 8) {
        val near = (0..24 step 8).all { Math.abs((expected shr it and 255) - (actual shr it and 255)) <= tolerance }
        assertTrue("expected ${Integer.toHexString(expected)}, was ${Integer.toHexString(actual)}", near)
    }

    fun Bitmap.center(): Int = getPixel(width / 2, height / 2)

    fun Bitmap.has(color: Int): Boolean {
        for (y in 0 until height) for (x in 0 until width) if (getPixel(x, y) == color) return true
        return false
    }
}
