// Stand-in for the image picker library, which no registry here serves. start() asks the device
// for an image (ACTION_GET_CONTENT, image/*) with startActivityForResult, so the picked Uri comes
// back to the activity's onActivityResult under the given request code. Cropping and compression
// need the library's own screens and are not done: the picked image comes back as it is.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;

public class ImagePicker {
    /** The result code of a failed pick; the message is in the result intent. */
    public static final int RESULT_ERROR = 64;
    static final String EXTRA_ERROR = "extra.error";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static String getError(Intent data) {
        String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
        return error != null ? error : "Unknown Error!";
    }

    public static class Builder {
        private final Activity activity;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder crop() {
            return this;
        }

        public Builder compress(int maxSizeKb) {
            return this;
        }

        public Builder maxResultSize(int width, int height) {
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
