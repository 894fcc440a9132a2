/*
 * Runs a logo editor screen built from a card that holds a background image and a sticker layer,
 * with a bottom navigation bar and four rows of sub-menu buttons. The buttons swap the adapter of
 * one shared six-column RecyclerView, or reveal setting panels through MenuControl. Images picked
 * from the gallery come back through onActivityResult, keyed by request code. They land on the
 * background, become a new logo sticker, or become a mask on the selected text sticker. Setting
 * sliders and buttons act on stickerView.currentSticker and then invalidate it. Saving snapshots
 * the card into a bitmap, tries a plain file write first and falls back to two MediaStore routes;
 * shared views and gradient colors live in the companion object and are set in onCreate, which
 * must run first.
 */
package com.valdedor.luxurylogomaker.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.flask.colorpicker.ColorPickerView
import com.flask.colorpicker.OnColorSelectedListener
import com.flask.colorpicker.builder.ColorPickerDialogBuilder
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.valdedor.luxurylogomaker.R
import com.valdedor.luxurylogomaker.adapter.ArtAdapter
import com.valdedor.luxurylogomaker.adapter.ColorAdapter
import com.valdedor.luxurylogomaker.adapter.FontAdapter
import com.valdedor.luxurylogomaker.adapter.GradientAdapter
import com.valdedor.luxurylogomaker.adapter.TemplateAdapter
import com.valdedor.luxurylogomaker.adapter.TextAdapter
import com.valdedor.luxurylogomaker.menuitem.MenuControl
import com.valdedor.luxurylogomaker.utility.ApplyInfo
import com.valdedor.luxurylogomaker.utility.GradientItem
import com.valdedor.luxurylogomaker.utility.LoadAd
import com.rtugeek.android.colorseekbar.ColorSeekBar
import com.volcaniccoder.bottomify.BottomifyNavigationView
import com.volcaniccoder.bottomify.OnNavigationItemChangeListener
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.TextSticker

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList

/**
 * Activity for the editor. Every sub-menu button, slider and dialog is wired once in onCreate and
 * then acts on shared views and on the sticker that is currently selected.
 */
class CreateActivity : AppCompatActivity() {
    /**
     * The children of each sub-menu row are bound by position in the matching *SubMenuClick
     * method. Reordering the children in the layout therefore changes which action each button
     * runs.
     */
    private lateinit var subMenuBgLayout:LinearLayout
    private lateinit var subMenuLogoLayout:LinearLayout
    private lateinit var textSubMenuLayout:LinearLayout
    private lateinit var effectSubMenuLayout:LinearLayout
    private lateinit var bottomifyNavigationView:BottomifyNavigationView
    /**
     * One RecyclerView serves every sub-menu. Each click replaces its adapter, so only the list
     * from the latest choice is shown.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var colorAdapter: ColorAdapter
    private lateinit var adView: AdView
    private lateinit var loadAd:LoadAd
    private lateinit var menuControl: MenuControl

    /**
     * Views and settings kept here can be reached without a reference to the activity. The
     * lateinit views throw UninitializedPropertyAccessException if read before onCreate assigns
     * them. A later onCreate reassigns them, so they point at the views of the newest screen.
     */
    companion object{
        lateinit var canvasCard:CardView
        lateinit var stickerView : StickerView
        lateinit var canvasbg: ImageView
        /**
         * The three gradient colors, as packed ARGB ints.
         */
        var color1 = Color.RED
        var color2 = Color.GREEN
        var color3 = Color.BLUE

        /**
         * Created in onCreate before any click lambda can run, so the handlers below can call it
         * without a null check.
         */
        lateinit var applyInfo: ApplyInfo
        /**
         * Starts at 0 and is not written anywhere in this class.
         */
        var selectedColorType:Int = 0

    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create)


        // Views must be found before the wiring below touches them. Every getChildAt call later
        // depends on these layouts already being inflated by setContentView.
        subMenuBgLayout = findViewById(R.id.bg_sub_menu_layout)
        subMenuLogoLayout = findViewById(R.id.logo_sub_menu_layout)
        textSubMenuLayout = findViewById(R.id.text_sub_menu_layout)
        effectSubMenuLayout = findViewById(R.id.effect_sub_menu_layout)
        bottomifyNavigationView = findViewById(R.id.bottom_navigation)
        canvasCard = findViewById(R.id.canvas_card)
        stickerView = findViewById(R.id.sticker_View)
        recyclerView = findViewById(R.id.text_recyclerView)
        canvasbg = findViewById(R.id.canvas_bg)



        // Six columns, so a list of 8 gradient items fills one row of 6 and puts 2 on a second
        // row.
        recyclerView.layoutManager = GridLayoutManager(this,6)
        // MenuControl, the color adapter and ApplyInfo must exist before the click handlers are
        // wired, because those lambdas call them. initValues runs before any loadRecyclerView
        // call.
        menuControl = MenuControl(this, this)
        colorAdapter = ColorAdapter(this)
        colorAdapter.initValues()
        applyInfo = ApplyInfo(this)


        // All listeners are attached first. onCreateLoadingFirstItem then fills the grid, so the
        // screen opens with content instead of an empty list.
        bgSubMenuClick()
        logoSubMenuClick()
        textSubMenuClick()
        effectSubMenuClick()
        loadMainBottomMenu()
        onCreateLoadingFirstItem()
        loadBgSettingItems()
        loadLogoSetting()
        loadTextSetting()
        applyInfo.handleSticker()

        // Ads load last, after the editor UI is fully wired.
        loadAd = LoadAd(this)
        loadAd.loadInterstitialAd(this)
        loadBannerAd()
    }

    //loading main Bottomify Navigation View

    private fun loadMainBottomMenu() {
        bottomifyNavigationView.setOnNavigationItemChangedListener(object :
            OnNavigationItemChangeListener {
            override fun onNavigationItemChanged(navigationItem: BottomifyNavigationView.NavigationItem) {

                // Positions 0 to 2 show scroll view 1 to 3, that is the position plus one, and
                // close every open panel. Position 3 opens the save dialog and leaves the menus as
                // they are.
                when(navigationItem.position){

                    0->{
                        menuControl.showScrollView(1)
                        menuControl.hideGradientColorLayout()
                        menuControl.hideSettingBg()
                        menuControl.hideLogoSetting()
                        menuControl.hideTextSetting()

                    }

                    1->{
                        menuControl.showScrollView(2)
                        menuControl.hideGradientColorLayout()
                        menuControl.hideSettingBg()
                        menuControl.hideLogoSetting()
                        menuControl.hideTextSetting()
                    }

                    2->{
                        menuControl.showScrollView(3)
                        menuControl.hideGradientColorLayout()
                        menuControl.hideSettingBg()
                        menuControl.hideLogoSetting()
                        menuControl.hideTextSetting()

                    }

                    3->{
                        showDialog()

                    }

                }
            }

        })
    }

    //loading First Item Background
    private fun onCreateLoadingFirstItem() {
        // Gives the same start state as tapping the first background button: entry 1 highlighted
        // and template set 1 in the grid. The hide calls are left out because nothing is open yet.
        menuControl.changeColorsBgSubMenu(1)
        recyclerView.adapter = null
        val templateAdapter = TemplateAdapter(this)
        templateAdapter.loadData(1)
        recyclerView.adapter = templateAdapter
    }

    //BGSubMenuId Click

    private fun bgSubMenuClick() {
        // Child i of the background row highlights entry i + 1. For example, child 0 highlights 1
        // and loads template set 1, and child 3 highlights 4 and loads set 4.
        subMenuBgLayout.getChildAt(0).setOnClickListener {
            menuControl.changeColorsBgSubMenu(1)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            recyclerView.adapter = null
            val templateAdapter = TemplateAdapter(this)
            templateAdapter.loadData(1)
            recyclerView.adapter = templateAdapter
            menuControl.hideGradientColorLayout()

        }


        subMenuBgLayout.getChildAt(1).setOnClickListener {
            menuControl.changeColorsBgSubMenu(2)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            val templateAdapter = TemplateAdapter(this)
            templateAdapter.loadData(2)
            recyclerView.adapter = templateAdapter
            menuControl.hideGradientColorLayout()
        }

        subMenuBgLayout.getChildAt(2).setOnClickListener {
            menuControl.changeColorsBgSubMenu(3)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            val templateAdapter = TemplateAdapter(this)
            templateAdapter.loadData(3)
            recyclerView.adapter = templateAdapter
            menuControl.hideGradientColorLayout()
        }

        subMenuBgLayout.getChildAt(3).setOnClickListener {
            menuControl.changeColorsBgSubMenu(4)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            val templateAdapter = TemplateAdapter(this)
            templateAdapter.loadData(4)
            recyclerView.adapter = templateAdapter
            menuControl.hideGradientColorLayout()
        }

        // Launches the picker with request code 100. onActivityResult later puts the chosen image
        // on canvasbg.
        subMenuBgLayout.getChildAt(4).setOnClickListener {
            menuControl.changeColorsBgSubMenu(5)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            loadGalleryInfo()
            menuControl.hideGradientColorLayout()
        }

        // Shows the color grid and calls setColorValue(1). The logo and text rows pass 2 and 3, so
        // the number appears to select which part a picked color applies to.
        subMenuBgLayout.getChildAt(5).setOnClickListener {
            menuControl.changeColorsBgSubMenu(6)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            colorAdapter.loadRecyclerView(recyclerView)
            applyInfo.setColorValue(1)
        }

        // The gradient pickers are bound and the grid is filled with the current three colors
        // before the gradient layout is shown. This way the grid matches whatever colors earlier
        // dialogs left in the companion.
        subMenuBgLayout.getChildAt(6).setOnClickListener {
            menuControl.changeColorsBgSubMenu(7)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            initItemsGradients()  // sets up the gradient color pickers
            showGradients(color1, color2, color3)
            menuControl.showGradientColorLayout()
            applyInfo.setColorValue(1)

        }

        // Children 7 to 10 differ only in the highlighted entry (8 to 11). Each of them opens the
        // same background settings panel.
        subMenuBgLayout.getChildAt(7).setOnClickListener {
            menuControl.changeColorsBgSubMenu(8)
            menuControl.hideGradientColorLayout()
            menuControl.showSettingBg()
            menuControl.hideTextSetting()
            menuControl.hideLogoSetting()

        }

        subMenuBgLayout.getChildAt(8).setOnClickListener {
            menuControl.changeColorsBgSubMenu(9)
            menuControl.hideGradientColorLayout()
            menuControl.showSettingBg()
            menuControl.hideTextSetting()
            menuControl.hideLogoSetting()

        }

        subMenuBgLayout.getChildAt(9).setOnClickListener {
            menuControl.changeColorsBgSubMenu(10)
            menuControl.hideGradientColorLayout()
            menuControl.showSettingBg()
            menuControl.hideTextSetting()
            menuControl.hideLogoSetting()

        }

        subMenuBgLayout.getChildAt(10).setOnClickListener {
            menuControl.changeColorsBgSubMenu(11)
            menuControl.hideGradientColorLayout()
            menuControl.showSettingBg()
            menuControl.hideTextSetting()
            menuControl.hideLogoSetting()

        }
    }

    //Logo SubMenu Id Click

    private fun logoSubMenuClick() {
        // Child i of the logo row highlights i + 1 and loads art set i + 1, for children 0 to 4.
        // The adapter is cleared before the new one is attached.
        subMenuLogoLayout.getChildAt(0).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(1)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            recyclerView.adapter = null
            val artAdapter = ArtAdapter(this)
            artAdapter.loadData(1)
            recyclerView.adapter = artAdapter
            menuControl.hideGradientColorLayout()


        }

        subMenuLogoLayout.getChildAt(1).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(2)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            recyclerView.adapter = null
            val artAdapter = ArtAdapter(this)
            artAdapter.loadData(2)
            recyclerView.adapter = artAdapter
            menuControl.hideGradientColorLayout()
        }

        subMenuLogoLayout.getChildAt(2).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(3)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            recyclerView.adapter = null
            val artAdapter = ArtAdapter(this)
            artAdapter.loadData(3)
            recyclerView.adapter = artAdapter
            menuControl.hideGradientColorLayout()
        }

        subMenuLogoLayout.getChildAt(3).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(4)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            recyclerView.adapter = null
            val artAdapter = ArtAdapter(this)
            artAdapter.loadData(4)
            recyclerView.adapter = artAdapter
            menuControl.hideGradientColorLayout()
        }

        subMenuLogoLayout.getChildAt(4).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(5)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            recyclerView.adapter = null
            val artAdapter = ArtAdapter(this)
            artAdapter.loadData(5)
            recyclerView.adapter = artAdapter
        }

        // Request code 200 makes onActivityResult add the picked image as a new DrawableSticker.
        subMenuLogoLayout.getChildAt(5).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(6)
            loadGalleryLogo()
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
        }

        // Unlike the other logo buttons, this one leaves the logo setting panel as it is, then
        // shows the color grid with target value 2.
        subMenuLogoLayout.getChildAt(6).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(7)
            menuControl.hideSettingBg()
            menuControl.hideGradientColorLayout()
            menuControl.hideTextSetting()
            colorAdapter.loadRecyclerView(recyclerView)
            applyInfo.setColorValue(2)
        }

        // The only logo button that shows the logo settings panel, whose opacity slider acts on
        // the selected DrawableSticker.
        subMenuLogoLayout.getChildAt(7).setOnClickListener {
            menuControl.changeColorsLogoSubMenu(8)
            menuControl.hideSettingBg()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            menuControl.showLogoSetting()
        }
    }

    //Text SubMenu Id Click

    private fun textSubMenuClick() {
        // Opens the text entry dialog. A sticker is added only if the user confirms with non-empty
        // text.
        textSubMenuLayout.getChildAt(0).setOnClickListener {
            menuControl.changeColorsTextSubMenu(1)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            addText()

        }

        // The font adapter is attached without a loadData call, unlike the template, art and text
        // adapters.
        textSubMenuLayout.getChildAt(1).setOnClickListener {

            menuControl.changeColorsTextSubMenu(2)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            recyclerView.adapter = null
            val fontAdapter = FontAdapter(this)
            recyclerView.adapter = fontAdapter

        }

        // Children 2, 3 and 4 load text sets 1, 2 and 3. Each set is the child index minus one.
        textSubMenuLayout.getChildAt(2).setOnClickListener {
            menuControl.changeColorsTextSubMenu(3)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            recyclerView.adapter = null
            val textAdapter = TextAdapter(this)
            textAdapter.loadData(1)
            recyclerView.adapter = textAdapter
        }

        textSubMenuLayout.getChildAt(3).setOnClickListener {
            menuControl.changeColorsTextSubMenu(4)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            recyclerView.adapter = null
            val textAdapter = TextAdapter(this)
            textAdapter.loadData(2)
            recyclerView.adapter = textAdapter
        }

        textSubMenuLayout.getChildAt(4).setOnClickListener {
            menuControl.changeColorsTextSubMenu(5)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            menuControl.hideGradientColorLayout()
            recyclerView.adapter = null
            val textAdapter = TextAdapter(this)
            textAdapter.loadData(3)
            recyclerView.adapter = textAdapter
        }

        // Request code 300. The result is used as a mask on the selected text sticker, and only if
        // a TextSticker is selected when the result arrives.
        textSubMenuLayout.getChildAt(5).setOnClickListener {
            menuControl.changeColorsTextSubMenu(6)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideGradientColorLayout()
            menuControl.hideTextSetting()
            loadGalleryText()
        }

        // Color grid with target value 3, the same grid the background and logo rows use with 1
        // and 2.
        textSubMenuLayout.getChildAt(6).setOnClickListener {
            menuControl.changeColorsTextSubMenu(7)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideGradientColorLayout()
            menuControl.hideTextSetting()
            colorAdapter.loadRecyclerView(recyclerView)
            applyInfo.setColorValue(3)
        }

        // The text gradient list is built from the same companion color1 to color3 as the
        // background gradient list. Colors chosen in one menu carry over to the other.
        textSubMenuLayout.getChildAt(7).setOnClickListener {
            menuControl.changeColorsTextSubMenu(8)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideTextSetting()
            initItemsGradients()
            menuControl.showGradientColorLayout()
            showGradients(color1, color2, color3)
            applyInfo.setColorValue(3)

        }

        // Children 8 to 10 all open the same text settings panel and differ only in the
        // highlighted entry (9 to 11).
        textSubMenuLayout.getChildAt(8).setOnClickListener {
            menuControl.changeColorsTextSubMenu(9)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideGradientColorLayout()
            menuControl.showTextSetting()

        }

        textSubMenuLayout.getChildAt(9).setOnClickListener {
            menuControl.changeColorsTextSubMenu(10)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideGradientColorLayout()
            menuControl.showTextSetting()
        }

        textSubMenuLayout.getChildAt(10).setOnClickListener {
            menuControl.changeColorsTextSubMenu(11)
            menuControl.hideSettingBg()
            menuControl.hideLogoSetting()
            menuControl.hideGradientColorLayout()
            menuControl.showTextSetting()
        }
    }

    //Effect SubMenu Id Click

    private fun effectSubMenuClick() {
        // Effect buttons only change the highlighted entry. Child i highlights i + 1 and runs
        // nothing else.
        effectSubMenuLayout.getChildAt(0).setOnClickListener {
            menuControl.changeColorsEffectSubMenu(1)
        }

        effectSubMenuLayout.getChildAt(1).setOnClickListener {
            menuControl.changeColorsEffectSubMenu(2)
        }

        effectSubMenuLayout.getChildAt(2).setOnClickListener {
            menuControl.changeColorsEffectSubMenu(3)
        }

        effectSubMenuLayout.getChildAt(3).setOnClickListener {
            menuControl.changeColorsEffectSubMenu(4)
        }

        effectSubMenuLayout.getChildAt(4).setOnClickListener {
            menuControl.changeColorsEffectSubMenu(5)
        }

        effectSubMenuLayout.getChildAt(5).setOnClickListener {
            menuControl.changeColorsEffectSubMenu(6)
        }

    }



    // ---------------- GRADIENT CONTROL PART -----------------

    private fun initItemsGradients() {
        // These are looked up again on each call, and setOnClickListener replaces any earlier
        // listener. Calling this once per gradient button press therefore does not stack handlers.
        val tvGradColor1: TextView = findViewById(R.id.grad_color_1)
        val tvGradColor2: TextView = findViewById(R.id.grad_color_2)
        val tvGradColor3: TextView = findViewById(R.id.grad_color_3)

        tvGradColor1.setOnClickListener {
            showGradientDialog(1)
        }

        tvGradColor2.setOnClickListener {
            showGradientDialog(2)
        }

        tvGradColor3.setOnClickListener {
            showGradientDialog(3)
        }
    }

    /**
     * The picker always opens on blue, whatever the slot currently holds. The live selection
     * listener is empty, so only the OK button writes a color.
     */
    private fun showGradientDialog(itemNumber: Int) {

        ColorPickerDialogBuilder
            .with(this)
            .setTitle("Choose color")
            .initialColor(Color.BLUE)
            .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
            .density(12)
            .setOnColorSelectedListener(OnColorSelectedListener { selectedColor -> })
            .setPositiveButton("Ok") { dialog, selectedColor, allColors ->
                when (itemNumber) {
                    // The slot number picks which companion color is replaced. For example, slot 2
                    // with red gives color2 = red, and the gradient grid is rebuilt from all three
                    // colors.
                    1 -> {
                        color1 = selectedColor
                        showGradients(color1, color2, color3)
                    }

                    2 -> {
                        color2 = selectedColor
                        showGradients(color1, color2, color3)
                    }

                    3 -> {
                        color3 = selectedColor
                        showGradients(color1, color2, color3)
                    }
                }
                // Cancel and OK both dismiss the dialog. Only OK changes a color.
                dialog.dismiss()
            }
            .setNegativeButton("cancel") { dialog, which ->
                dialog.dismiss()
            }
            .build()
            .show()
    }


    // Show Gradients

    private fun showGradients(color1: Int, color2: Int, color3: Int) {
        // Turns three colors into one list item for each GradientDrawable orientation. With the
        // default red, green and blue this gives 8 items that all share one IntArray and differ
        // only in direction.
        val gradients = ArrayList<GradientItem>()
        val colors = intArrayOf(color1, color2, color3)



        // Orientation.values() lists the platform's 8 directions, from TOP_BOTTOM through TL_BR.
        // The grid order follows that enum order.
        for (orientation in GradientDrawable.Orientation.values()) {
            val gradientItem = GradientItem(colors, orientation)
            gradients.add(gradientItem)
        }
        recyclerView.adapter = null
        val gradientAdapter = GradientAdapter(gradients)
        recyclerView.adapter = gradientAdapter

    }

    //--------------Gallery Photo Section Part -------------//

    private fun loadGalleryInfo(){
        // Each gallery launcher crops, limits the file to 1024 KB and the size to 1080 by 1080.
        // The launchers differ only in request code, and onActivityResult routes on that code.
        ImagePicker.with(this)
            .crop()                    //Crop image(Optional)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start(100)
    }

    private fun loadGalleryLogo(){
        ImagePicker.with(this)
            .crop()                    //Crop image(Optional)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start(200)

    }

    private fun loadGalleryText(){
        ImagePicker.with(this)
            .crop()                    //Crop image(Optional)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start(300)
    }

    private fun loadGalleryEffect(){
        ImagePicker.with(this)
            .crop()                    //Crop image(Optional)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .start(400)
    }

    // HandleResult method
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result that is not OK goes to one of the toast branches at the end. Only RESULT_OK
        // reads the returned URI.
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK){

            val uri : Uri = data?.data!!

            when(requestCode){

                100 ->{
                    // Replaces the background image. The opacity slider keeps acting on this same
                    // ImageView through imageAlpha.
                    canvasbg.setImageURI(uri)
                }

                200 ->{
                    //For Logo Image
                    val drawable = contentResolver.openInputStream(uri).use { Drawable.createFromStream(it, uri.toString()) }
                    // Each logo pick adds a new sticker on top of the existing ones and does not
                    // replace any of them.
                    val stickerDrawable = DrawableSticker(drawable)
                    stickerView.addSticker(stickerDrawable)

                }

                300 ->{
                    //For Text
                    if(stickerView.currentSticker is TextSticker){
                        // A null drawable or a zero or negative intrinsic size makes a step throw.
                        // The catch turns that into a toast instead of a crash.
                        try {
                            val drawable = contentResolver.openInputStream(uri).use { Drawable.createFromStream(it, uri.toString()) }

                            //Mask bitmap sized like the picked image, with the image drawn in
                            val bitmap = Bitmap.createBitmap(
                                drawable!!.intrinsicWidth,
                                drawable.intrinsicHeight,
                                Bitmap.Config.ARGB_8888
                            )
                            // A new Drawable has empty bounds, so draw() would paint nothing.
                            // Setting the bounds to the bitmap size makes the image fill the mask
                            // bitmap.
                            drawable.setBounds(0, 0, bitmap.width, bitmap.height)
                            drawable.draw(Canvas(bitmap))
                            (stickerView.currentSticker as TextSticker).setMask(bitmap, 10)
                            // The mask changes how the sticker renders, so the view must redraw to
                            // show it.
                            stickerView.invalidate()
                        }catch (e:java.lang.Exception){
                            Toast.makeText(this,"Task Cancelled",Toast.LENGTH_SHORT).show()
                        }
                    }
                }

            }


        }else if (resultCode == ImagePicker.RESULT_ERROR){
            // The picker reports its own error message through the result intent, and that message
            // is shown as is.
            Toast.makeText(this,ImagePicker.getError(data),Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(this,"Task Cancelled",Toast.LENGTH_SHORT).show()
        }
    }


    //Hook the background setting seekbars

    private fun loadBgSettingItems() {
        // Progress goes straight into imageAlpha, where 0 is fully transparent and 255 fully
        // opaque, so the slider's max sets the reachable range.
        val opacitybg:SeekBar = findViewById(R.id.opacity_bg)
        opacitybg.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                canvasbg.imageAlpha = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Progress becomes the card elevation in pixels, so progress 20 gives a 20 px elevation
        // and a larger shadow.
        val shadowbg:SeekBar = findViewById(R.id.shadow_bg)
        shadowbg.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                canvasCard.cardElevation = progress.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Progress becomes the corner radius in pixels. For example, 30 rounds each corner with a
        // 30 px radius.
        val radiusbg:SeekBar = findViewById(R.id.radius_bg)
        radiusbg.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                canvasCard.radius = progress.toFloat()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Clearing the background is handed to ApplyInfo.removeImage.
        val clearbg:Button = findViewById(R.id.clear_bg)
        clearbg.setOnClickListener {
            applyInfo.removeImage()
        }
    }

    //Logo Setting Items Load
    private fun loadLogoSetting() {
        // Only a DrawableSticker responds. If a text sticker or no sticker is selected, moving the
        // slider changes nothing.
        val opacityLogo:SeekBar = findViewById(R.id.opacity_logo)
        opacityLogo.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                val sticker = stickerView.currentSticker
                if (sticker is DrawableSticker){
                    sticker.setAlpha(progress)
                    stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

    }

    // Load Text Setting
    private fun loadTextSetting(){
        // Every text control below checks that the current sticker is a TextSticker before casting
        // it. With a logo or no sticker selected, they do nothing.
        val txtOpacitySeek: SeekBar = findViewById(R.id.opacity_text)
        txtOpacitySeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (stickerView.currentSticker is TextSticker){
                    (stickerView.currentSticker as TextSticker).setAlpha(progress)
                    stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The raw progress is passed as the stroke size. addText starts new stickers at 0, which
        // draws no stroke.
        val txtStrokeSeek: SeekBar = findViewById(R.id.stroke_text)
        txtStrokeSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (stickerView.currentSticker is TextSticker){
                    (stickerView.currentSticker as TextSticker).setStrokeSize(progress)
                    stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The raw progress is passed as the shadow size. New text stickers start at 0.
        val textShadowSeek: SeekBar = findViewById(R.id.shadow_seek)
        textShadowSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (stickerView.currentSticker is TextSticker){
                    (stickerView.currentSticker as TextSticker).setShadowSize(progress)
                    stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Progress is divided by 100 to get the letter spacing in ems. For example, 25 gives 0.25
        // and 100 gives 1.0.
        val letterSpace: SeekBar = findViewById(R.id.letter_space)
        letterSpace.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (stickerView.currentSticker is TextSticker){
                    (stickerView.currentSticker as TextSticker).setLetterSpacing(progress / 100f)
                    stickerView.invalidate()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // The color seek bar passes its own progress and the resulting ARGB color. Only the color
        // is used.
        val textStrokeColor: ColorSeekBar = findViewById(R.id.stroke_color)
        textStrokeColor.setOnColorChangeListener { progress, color ->
            if (stickerView.currentSticker is TextSticker){
                (stickerView.currentSticker as TextSticker).setStrokeColor(color)
                stickerView.invalidate()
            }
        }

        val textShadowColor: ColorSeekBar = findViewById(R.id.shadow_color)
        textShadowColor.setOnColorChangeListener { progress, color ->
            if (stickerView.currentSticker is TextSticker){
                (stickerView.currentSticker as TextSticker).setShadowColor(color)
                stickerView.invalidate()
            }
        }

        // Bold and italic are applied through the sticker's own style methods each time the button
        // is tapped.
        val textBold : ImageView = findViewById(R.id.bold_text)
        textBold.setOnClickListener {
            if (stickerView.currentSticker is TextSticker){
                (stickerView.currentSticker as TextSticker).setStyleBold()
                stickerView.invalidate()
            }
        }

        val textItelic : ImageView = findViewById(R.id.itelic_text)
        textItelic.setOnClickListener {
            if (stickerView.currentSticker is TextSticker){
                (stickerView.currentSticker as TextSticker).setStyleItelic()
                stickerView.invalidate()
            }
        }


        // Underline and strike-through are only ever set to true here. These buttons turn the
        // effect on but never off.
        val underlineText : ImageView = findViewById(R.id.underline_text)
        underlineText.setOnClickListener {
            if (stickerView.currentSticker is TextSticker){
                (stickerView.currentSticker as TextSticker).setUnderLineText(true)
                stickerView.invalidate()
            }
        }


        val strikeText : ImageView = findViewById(R.id.strike_text)
        strikeText.setOnClickListener {
            if (stickerView.currentSticker is TextSticker){
                (stickerView.currentSticker as TextSticker).setStrikeThruText(true)
                stickerView.invalidate()
            }
        }


    }
 // --------------------- Third Menu Click Text Part ---------------//
 private fun addText() {
     // The dialog holds a single-line plain text field. The sticker is built only when OK is
     // pressed.
     val builder = AlertDialog.Builder(this)
     builder.setTitle("Title")

     // Set up the input
     val input = EditText(this)
     // Plain text input
     input.inputType = InputType.TYPE_CLASS_TEXT

     builder.setView(input)

     // Set up the buttons
     builder.setPositiveButton(
         "OK"
     ) { dialog, which ->
         if (input.text.toString().length>0){
             // Any non-empty input is accepted, including input made only of spaces. An empty
             // field adds nothing.
             val textSticker = TextSticker(this)
             textSticker.setText(input.text.toString())
             // The text is set before resizeText, so the sticker is sized to this string.
             textSticker.resizeText()
             textSticker.setTextColor(Color.BLACK)
             // New text starts black, with no stroke and no shadow. The settings panel adds those
             // later.
             textSticker.setStrokeSize(0)
             textSticker.setShadowSize(0)

             stickerView.addSticker(textSticker)
         }
     }
     builder.setNegativeButton("Cancel",
         DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })

     builder.show()

 }



    // ---------------------- ADS PART -------------------------//
    // --------------------- BANNER AD PART --------------------//

    private fun loadBannerAd() {
        // Loads one banner request. The listener is empty, so load success and failure have no
        // effect on the screen.
        adView = findViewById(R.id.banner_ad_view)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        adView.adListener = object : AdListener() {}
    }

    // ------------------ SAVE LOGOS SETTING ----------------- //

    fun showDialog(){
        // The three dialog buttons map to three formats: positive to PNG, negative to JPEG,
        // neutral to WebP. Each tries the same chain of save methods.
        val builder = AlertDialog.Builder(this@CreateActivity)
         builder.setTitle("Save Image")
             .setMessage("Choose the image format")
        builder.apply {

            // saveImage writes a file into the public Pictures folder. If it throws for any
            // reason, the handler falls through to the MediaStore routes.
            setPositiveButton("PNG"){dialog, which ->
                try {
                    saveImage("png")
                }catch (e:Exception){
                    Toast.makeText(this@CreateActivity,"Format no supported",Toast.LENGTH_SHORT).show()
                    // Dexter asks for the permissions asynchronously, so the savePhoto call right
                    // after does not wait for the user's answer.
                    loadPermissions()
                    // savePhoto turns an IOException into a false result, which check turns back
                    // into an exception, so saveViewAsImage runs whenever savePhoto fails.
                    try {
                        check(savePhoto("Logo", Bitmap.CompressFormat.PNG))
                    }catch (e:Exception){
                        try {
                            saveViewAsImage(canvasCard, Bitmap.CompressFormat.PNG)
                        }catch (e:Exception){
                            Toast.makeText(this@CreateActivity,"Format no supported",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                // The dialog closes and an interstitial is requested whichever save route ran or
                // failed.
                dialog.dismiss()
                loadAd.showInterstitialAd(this@CreateActivity)

            }

            // Same chain as the PNG button, with JPEG passed to the fallbacks.
            setNegativeButton("JPEG"){dialog, which ->
                try {
                    saveImage("jpeg")
                }catch (e:Exception){
                    Toast.makeText(this@CreateActivity,"Format no supported",Toast.LENGTH_SHORT).show()
                    loadPermissions()
                    try {
                        check(savePhoto("Logo", Bitmap.CompressFormat.JPEG))
                    }catch (e:Exception){
                        try {
                            saveViewAsImage(canvasCard, Bitmap.CompressFormat.JPEG)
                        }catch (e:Exception){
                            Toast.makeText(this@CreateActivity,"Format no supported",Toast.LENGTH_SHORT).show()
                        }
                    }
                }

                dialog.dismiss()
                loadAd.showInterstitialAd(this@CreateActivity)
            }

            // Same chain again, with WEBP passed to the fallbacks.
            setNeutralButton("WebP"){dialog, which ->
                try {
                    saveImage("webp")
                }catch (e:Exception){
                    Toast.makeText(this@CreateActivity,"Format no supported",Toast.LENGTH_SHORT).show()
                    loadPermissions()
                    try {
                        check(savePhoto("Logo", Bitmap.CompressFormat.WEBP))
                    }catch (e:Exception){
                        try {
                            saveViewAsImage(canvasCard, Bitmap.CompressFormat.WEBP)
                        }catch (e:Exception){
                            Toast.makeText(this@CreateActivity,"Format no supported",Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                dialog.dismiss()
                loadAd.showInterstitialAd(this@CreateActivity)
            }
        }.create().show()

    }


    @SuppressLint("RestrictedApi")
    private fun viewToBitmap(view: View): Bitmap{
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw. The bitmap has the card's on-screen size in pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // saveImage and savePhoto leave this unscaled snapshot in SavedActivity.savedBitmap.
        // saveViewAsImage draws its own bitmap and does not set it.
        SavedActivity.savedBitmap = bitmap
        return bitmap
    }

    @SuppressLint("RestrictedApi")
    private fun saveImage(format: String){
        // Snapshots the card, enlarges it, writes it to a fixed file name, registers that file
        // with the gallery, then opens SavedActivity.
        val snapshot = viewToBitmap(canvasCard)
        // Each side is multiplied by 4 without filtering. A 300 by 250 card becomes 1200 by 1000
        // pixels, each source pixel copied into a 4 by 4 block.
        val bitmap = Bitmap.createScaledBitmap(snapshot, snapshot.width*4, snapshot.height*4,false)
        // The stream is opened before the try, so a file that cannot be created throws straight to
        // showDialog without reaching the catch below.
        val file = getFile(format)
        val stream: OutputStream = FileOutputStream(file)

        try {
            // Quality 100 is the highest for JPEG and WebP. PNG is lossless and ignores the
            // quality value.
            when(format){
                "png"-> bitmap.compress(Bitmap.CompressFormat.PNG,100, stream)
                "jpeg"-> bitmap.compress(Bitmap.CompressFormat.JPEG,100, stream)
                "webp"-> bitmap.compress(Bitmap.CompressFormat.WEBP,100, stream)
            }
            stream.flush()
            stream.close()

            // insertImage returns the new entry's URI as a string, or null. A null result leaves
            // savedUri null, and the toast and navigation still run.
            SavedActivity.savedUri = MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath,
                file.name,
                file.name
            )?.let { Uri.parse(it) }
            Toast.makeText(this,"Image saved to the gallery",Toast.LENGTH_SHORT).show()
            // SavedActivity is opened after savedBitmap and savedUri are set, so it starts with
            // both values already in place.
            val intent = Intent(this,SavedActivity::class.java)
            startActivity(intent)

            loadAd.showInterstitialAd(this)

        }catch (ex:IOException){
            ex.printStackTrace()
            // The exception is rethrown after logging, so the caller's fallback chain still runs.
            throw ex
        }finally {
            stream.close()
        }
    }

    /**
     * The name depends only on the format, for example image.png. A later save in the same format
     * writes over the earlier file.
     */
    private fun getFile(format: String):File{
        val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File(directory,"image.$format")
    }

    //Method For Saving Image to gallery based on APIs
    private fun sdkCheck() :Boolean{
        // True from Android 10 (API 29) upward.
        return Build.VERSION.SDK_INT>= Build.VERSION_CODES.Q
    }

    @SuppressLint("RestrictedApi")
    private fun savePhoto(name:String, format: Bitmap.CompressFormat): Boolean{
        // Uses the same 4x snapshot as saveImage. It writes through a MediaStore insert instead of
        // a file path and returns false when an IOException occurs.
        val snapshot = viewToBitmap(canvasCard)
        val bitmap = Bitmap.createScaledBitmap(snapshot, snapshot.width*4, snapshot.height*4,false)
        val imageCollection = if (sdkCheck()){
            // VOLUME_EXTERNAL_PRIMARY exists only from API 29 (Q), which is why sdkCheck guards
            // this call.
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        }else{
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val contentValues = ContentValues().apply {
            // The entry takes the format the user picked in showDialog, as Logo.png, Logo.jpg or
            // Logo.webp.
            put(MediaStore.Images.Media.DISPLAY_NAME,"$name.${if (format == Bitmap.CompressFormat.JPEG) "jpg" else format.name.lowercase()}")
            put(MediaStore.Images.Media.MIME_TYPE,"image/${format.name.lowercase()}")
            put(MediaStore.Images.Media.WIDTH,bitmap.width)
            put(MediaStore.Images.Media.HEIGHT,bitmap.height)
        }

        return try {
            // A null insert result becomes an IOException. The catch below turns it into a false
            // return.
            contentResolver.insert(imageCollection,contentValues)?.also {
                // The URI is stored as soon as the entry exists, before any bytes are written.
                SavedActivity.savedUri = it
                contentResolver.openOutputStream(it).use { outputStream ->
                    val saved = outputStream?.let { stream -> bitmap.compress(format,100,stream) }
                    if (!saved!!){
                        throw IOException("Failed to save Image")

                    }else{
                        Toast.makeText(this,"Data Saved",Toast.LENGTH_LONG).show()
                    }
                }

            }?:throw  IOException("Failed to create Media Store entry")
            // Reached only when the entry was created and the compress step reported success.
            true
        }catch (e:IOException){
            e.printStackTrace()
            false
        }

    }

    /**
     * Saves the view at its on-screen size with no 4x scaling, under a unique name, and writes at
     * quality 90.
     */
    private fun saveViewAsImage(view: View, format: Bitmap.CompressFormat) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        // The name takes the current time in milliseconds plus the format, for example
        // image_<millis>.webp. Repeated saves therefore get separate entries.
        val timestamp = System.currentTimeMillis()
        val filename = "image_$timestamp.${format.name.lowercase()}"
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, filename)
            put(MediaStore.Images.Media.MIME_TYPE, "image/${format.name.lowercase()}")
            // On Android 10 and later the entry goes under Pictures/MyApp and is marked pending,
            // which hides it from other apps until the write is finished.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyApp")
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }

        val resolver = contentResolver
        var uri: Uri? = null
        var outputStream: OutputStream? = null

        try {
            // A null URI skips the write and goes to the failure toast in the run block below.
            uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            uri?.let {
                SavedActivity.savedUri = it
                outputStream = resolver.openOutputStream(it)
                outputStream?.let { stream ->
                    bitmap.compress(format, 90, stream)
                }
                outputStream?.flush()

                // Clearing the values first means only IS_PENDING = 0 is sent, which publishes the
                // finished image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    contentValues.clear()
                    contentValues.put(MediaStore.Images.Media.IS_PENDING, 0)
                    resolver.update(it, contentValues, null, null)
                }
                Toast.makeText(this, "Image saved to gallery!", Toast.LENGTH_SHORT).show()
            } ?: run {
                Toast.makeText(this, "Failed to save image to gallery", Toast.LENGTH_SHORT).show()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to save image to gallery", Toast.LENGTH_SHORT).show()
        } finally {
            // The stream is closed on every path, including a failed insert, where it is still
            // null.
            outputStream?.close()
        }
    }

    //Permissions Request Dexter
    private fun loadPermissions() {
        // Asks for storage read and write access. The report in onPermissionsChecked is not acted
        // on here.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {}

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system permission prompt appear instead of
                    // stopping at the rationale step.
                    token?.continuePermissionRequest()
                }
            })
            .check()
    }


    //Rate Our App Handle
    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so Back never closes the screen directly. It shows the rate panel,
        // whose exit button finishes the activity.
        showRateApp()
    }

    private fun showRateApp() {
        // Listeners are set again on each Back press. setOnClickListener replaces the earlier
        // ones, so repeated presses do not stack handlers.
        val rateAppLayout:RelativeLayout = findViewById(R.id.rate_app_layout)
        rateAppLayout.visibility = View.VISIBLE

        val rateButton:Button = findViewById(R.id.rate_app_button)
        rateButton.setOnClickListener {
            val appPackageName = packageName
            try {
                // Tries the store app's market URI first. If no app handles it, the same page
                // opens as a web URL.
                startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=$appPackageName")))
            }catch (e : ActivityNotFoundException){
                startActivity(Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
            }
        }

        val exitButton : Button = findViewById(R.id.exit_button)
        exitButton.setOnClickListener {
            // finish() runs first, and the interstitial is then requested from the closing
            // activity.
            finish()
            loadAd.showInterstitialAd(this)
        }

        val cancelImage: ImageView = findViewById(R.id.cancel_image)
        cancelImage.setOnClickListener {
            // Hides the panel and leaves the editor as it was.
            rateAppLayout.visibility = View.GONE
        }


    }


}
