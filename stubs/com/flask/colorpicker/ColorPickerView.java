// Stand-in for the colour picker library's ColorPickerView, which no registry here serves: only
// the wheel types that a dialog is built with.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER, CIRCLE
    }
}
