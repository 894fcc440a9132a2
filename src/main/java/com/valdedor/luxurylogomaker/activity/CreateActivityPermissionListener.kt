/*
 * Dexter callback object for a multiple-permission request. onPermissionsChecked receives the
 * report of granted and denied permissions, and the rationale callback receives the token that
 * continues or cancels the request.
 */
package com.valdedor.luxurylogomaker.activity

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CreateActivityPermissionListener : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        TODO("Not yet implemented")
    }

}
