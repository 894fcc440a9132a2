/*
 * Drives the editor's menu bars only by changing views in the hosting activity: each call finds a
 * view by resource id and sets its background color or its visibility. The four
 * changeColors…SubMenu methods take a position that starts at 1 and, for a position in range,
 * paint one cell of a sub-menu row light gray and every other cell of that row white.
 * showScrollView picks which of four horizontal scroll views is on screen. The show/hide pairs
 * switch four settings panels on and off. No selection is stored here; the views hold it, so calls
 * must run on the UI thread after the activity's layout with these ids is inflated.
 */
package com.valdedor.luxurylogomaker.menuitem

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import com.valdedor.luxurylogomaker.R

/**
 * Every method reaches its views through activity.findViewById, and nothing is cached, so each
 * statement sees the view tree as it is at that moment. No result is checked for null. If an id is
 * not in the inflated layout, the chained call on the result throws instead of being skipped. The
 * layout must therefore hold every id used by whichever method is called.
 */
class MenuControl(private val context: Context, private val activity: Activity) {

    /**
     * Marks the chosen cell of the bg_sub_menu_layout row. Position maps to child index position -
     * 1, so positions 1 to 11 cover children 0 to 10. Any other position matches no branch and
     * returns without looking up a view, so whatever highlight the row had stays. If the row has a
     * child at index 11 or beyond, this method never repaints it, and it keeps the color it had.
     */
    fun changeColorsBgSubMenu(position: Int) {
        // Each branch repaints all eleven cells, not just the new and the previous choice, because
        // the previous position is not remembered; writing every cell is how the old highlight is
        // cleared. Example: a call with 4 leaves child 3 LTGRAY and children 0 to 2 and 4 to 10
        // WHITE, whatever they were before.
        when (position) {
            // Position 1 selects the first cell, index 0. The offset of one between position and
            // child index holds in every branch of all four changeColors methods.
            1 -> {
                // The row is looked up again for every statement. findViewById searches the view
                // tree each time, so one call performs eleven searches, but while the layout is
                // unchanged they all return the same LinearLayout.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.LTGRAY)
                // Painting the other ten cells WHITE clears a highlight left by an earlier call,
                // since the method cannot tell which cell was gray before.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                // setBackgroundColor replaces a cell's background with a plain color drawable. A
                // drawable or state-dependent background set in the layout is therefore lost the
                // first time any branch runs, and it is not restored by later calls.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                // Index 10 is written by every branch, not only by position 11. The row therefore
                // needs at least eleven children for any position in range. With only ten,
                // getChildAt(10) returns null and this statement throws, even when the caller
                // asked for position 1.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 2 moves the highlight to index 1. Index 0, the cell that position 1 grays,
            // is set back to WHITE on the next line.
            2 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                // The single LTGRAY write sits at index position - 1, here 2 - 1 = 1.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 3 grays index 2. Within a branch each child is written exactly once, so the
            // order of the writes does not change the final colors. An edit that wrote one index
            // twice would let the later color win.
            3 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                // Only this cell differs from the all-white pattern in this branch.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 4 grays index 3 and whitens the other ten cells. The branches are identical
            // apart from where the single LTGRAY write falls.
            4 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 5 grays index 4. If a cell is added to or removed from the row, each branch
            // must be changed to match: a new cell past index 10 would never be painted, and a
            // removed one would make the write to index 10 fail.
            5 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 6 grays index 5, the middle of the eleven cells 0 to 10.
            6 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 7 grays index 6. Children are counted in the order they appear inside the
            // LinearLayout, so reordering the cells in the layout changes which cell each position
            // lights.
            7 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 8 grays index 7.
            8 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 9 grays index 8, the third cell from the end.
            9 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 10 grays index 9, leaving the final cell, index 10, white.
            10 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 11 is the highest value handled and grays the last cell, index 10. A
            // position of 12 or more, 0, or a negative number falls through the when, which has no
            // else branch, so nothing changes and no exception is raised for those values.
            11 -> {
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                // This LTGRAY write on the final index is the only branch where the last cell is
                // gray. Every other branch turns it WHITE.
                activity.findViewById<LinearLayout>(R.id.bg_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.LTGRAY)
            }
        }
    }

    /**
     * Marks the chosen cell of the logo_sub_menu_layout row using the same scheme as the
     * background row, but over eight cells. Positions 1 to 8 map to children 0 to 7. Every branch
     * writes index 7, so the row needs at least eight children whatever the position. Other
     * positions match no branch and leave the row as it was. This method touches only the logo
     * row, so highlights in the other sub-menu rows are unaffected.
     */
    fun changeColorsLogoSubMenu(position: Int) {
        // Each branch writes all eight cells, which clears the earlier highlight without tracking
        // it. Example: after a call with 7 and then a call with 2, index 6 is back to WHITE and
        // only index 1 is LTGRAY.
        when (position) {
            1 -> {
                // Position 1 grays index 0, the first logo cell.
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.LTGRAY)
                // The other seven cells are set to WHITE to remove any previous highlight in this
                // row.
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                // Index 7 is the last cell reached here and is written by every branch. A row with
                // fewer than eight children makes getChildAt(7) return null, and the call on it
                // throws.
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 2 grays index 1.
            2 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 3 grays index 2.
            3 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 4 grays index 3, the fourth of the eight logo cells.
            4 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 5 grays index 4.
            5 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 6 grays index 5.
            6 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 7 grays index 6, leaving index 7 white.
            7 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 8 is the top of the range and grays index 7. A position of 9 or above, 0,
            // or a negative number matches no branch and leaves the row untouched. A caller that
            // reuses one counter for several rows must keep it within 1 to 8 for this one.
            8 -> {
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.logo_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.LTGRAY)
            }
        }
    }

    /**
     * Marks the chosen cell of the effect_sub_menu_layout row, the smallest of the four rows, with
     * six cells. Positions 1 to 6 map to children 0 to 5. Every branch writes index 5, so the row
     * must hold at least six children. Positions from 7 upward, and 0 or below, do nothing.
     * Example: a call with 6 grays index 5 and whitens indices 0 to 4.
     */
    fun changeColorsEffectSubMenu(position: Int) {
        // As in the other rows, all six cells are written in each branch, so the result does not
        // depend on which cell was gray before the call.
        when (position) {
            1 -> {
                // Position 1 grays index 0.
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                // Index 5 is the last cell this method reaches, and every branch writes it.
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 2 grays index 1.
            2 -> {
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 3 grays index 2.
            3 -> {
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 4 grays index 3.
            4 -> {
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 5 grays index 4, the second-to-last effect cell.
            5 -> {
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 6 is the highest handled value and grays the final cell, index 5. Any
            // larger value leaves all six cells with the colors they already had.
            6 -> {
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.effect_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.LTGRAY)
            }
        }
    }

    /**
     * Marks the chosen cell of the text_sub_menu_layout row. It has the same shape as the
     * background method: positions 1 to 11 map to children 0 to 10, every branch writes index 10
     * so at least eleven children are needed, and other positions change nothing. The two rows are
     * separate views, so a call here leaves the background row's colors as they were.
     */
    fun changeColorsTextSubMenu(position: Int) {
        // Every branch writes all eleven cells, so the only record of the current choice is which
        // cell is LTGRAY. Example: a call with 9 after a call with 3 whitens index 2 and grays
        // index 8.
        when (position) {
            1 -> {
                // Position 1 grays index 0, the first text cell.
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.LTGRAY)
                // The other ten cells go WHITE, clearing a highlight from any earlier position.
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                // Index 10 is written in every branch, so a row with ten or fewer children fails
                // here even for position 1.
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 2 grays index 1.
            2 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 3 grays index 2.
            3 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 4 grays index 3.
            4 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 5 grays index 4.
            5 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 6 grays index 5, the centre of the eleven text cells.
            6 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 7 grays index 6.
            7 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 8 grays index 7.
            8 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 9 grays index 8.
            9 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 10 grays index 9.
            10 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.LTGRAY)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.WHITE)
            }

            // Position 11 grays the last text cell, index 10. Values of 12 and over, or 0 and
            // under, fall through with no change.
            11 -> {
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(0)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(1)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(2)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(3)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(4)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(5)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(6)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(7)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(8)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(9)
                    .setBackgroundColor(Color.WHITE)
                activity.findViewById<LinearLayout>(R.id.text_sub_menu_layout).getChildAt(10)
                    .setBackgroundColor(Color.LTGRAY)
            }
        }
    }

    /**
     * Shows one of four horizontal scroll views and sets the other three to GONE. GONE removes a
     * view from layout so it takes no space, unlike INVISIBLE. The mapping is: 1 shows
     * horizontalScrollView, 2 shows horizontalScrollView2, 3 shows horizontalScrollView4, and 4
     * shows horizontalScrollView3. Each branch writes all four views, so all four ids must exist
     * in the layout. A position outside 1 to 4 leaves visibility as it was.
     */
    fun showScrollView(position: Int) {
        when (position) {
            // Position 1 makes the first scroll view visible and collapses the other three.
            1 -> {
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
                    .visibility = View.VISIBLE
                // Setting the others to GONE in the same branch means at most one of the four
                // stays shown after any handled call, whatever was visible before.
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView2)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView3)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView4)
                    .visibility = View.GONE
            }

            // Position 2 shows horizontalScrollView2 only.
            2 -> {
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView2)
                    .visibility = View.VISIBLE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView3)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView4)
                    .visibility = View.GONE
            }

            // Position 3 shows horizontalScrollView4, not horizontalScrollView3. Callers choose
            // the position by this mapping, not by the number in the id.
            3 -> {
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView2)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView3)
                    .visibility = View.GONE
                // This is the only VISIBLE write in this branch. horizontalScrollView3 is set to
                // GONE just above.
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView4)
                    .visibility = View.VISIBLE
            }

            // Position 4 shows horizontalScrollView3 and hides the first, second and fourth views.
            4 -> {
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView2)
                    .visibility = View.GONE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView3)
                    .visibility = View.VISIBLE
                activity.findViewById<HorizontalScrollView>(R.id.horizontalScrollView4)
                    .visibility = View.GONE
            }
        }
    }

    /**
     * Makes the color_gradient_menu panel visible. Only this one view is changed, so panels shown
     * by earlier calls stay on screen, and hiding them is left to the caller.
     */
    fun showGradientColorLayout() {
        activity.findViewById<LinearLayout>(R.id.color_gradient_menu)
            .visibility = View.VISIBLE
    }

    /**
     * Collapses color_gradient_menu with GONE, so it gives up its space in the layout. Calling it
     * when the panel is already hidden changes nothing.
     */
    fun hideGradientColorLayout() {
        activity.findViewById<LinearLayout>(R.id.color_gradient_menu)
            .visibility = View.GONE
    }

    /**
     * Shows bg_setting_layout. It has no link to the background sub-menu highlight, so the row's
     * colors stay as they are.
     */
    fun showSettingBg() {
        activity.findViewById<LinearLayout>(R.id.bg_setting_layout)
            .visibility = View.VISIBLE
    }

    /**
     * Collapses bg_setting_layout. Show and hide can be called in any order and any number of
     * times; the latest call decides the panel's state.
     */
    fun hideSettingBg() {
        activity.findViewById<LinearLayout>(R.id.bg_setting_layout)
            .visibility = View.GONE
    }

    /**
     * Shows logo_setting_layout without touching the background or text panels. Keeping only one
     * panel open requires separate hide calls for the others.
     */
    fun showLogoSetting() {
        activity.findViewById<LinearLayout>(R.id.logo_setting_layout)
            .visibility = View.VISIBLE
    }

    /**
     * Collapses logo_setting_layout with GONE.
     */
    fun hideLogoSetting() {
        activity.findViewById<LinearLayout>(R.id.logo_setting_layout)
            .visibility = View.GONE
    }

    /**
     * Shows text_setting_layout. Like the other show methods, it throws if the id is missing from
     * the current layout, because the result of the lookup is used without a null check.
     */
    fun showTextSetting() {
        activity.findViewById<LinearLayout>(R.id.text_setting_layout)
            .visibility = View.VISIBLE
    }

    /**
     * Collapses text_setting_layout. This is the last of the four show/hide pairs; each pair
     * controls only its own panel.
     */
    fun hideTextSetting() {
        activity.findViewById<LinearLayout>(R.id.text_setting_layout)
            .visibility = View.GONE
    }

}
