// Stand-in for the media picker library's page settings, which no registry serves. The stand-in hands on
// to the system picker, which keeps its own look, so the settings change nothing.
package com.select.media.picker.model;

public class MediaPickerParameter {

    public MediaPickerParameter statusThemeDark() {
        return this;
    }

    public MediaPickerParameter pageColor(int color) {
        return this;
    }
}
