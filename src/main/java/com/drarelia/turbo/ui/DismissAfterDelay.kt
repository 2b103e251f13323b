/*
 * Keeps the loading dialog up for two seconds, then dismisses it and finishes the activity with
 * RESULT_OK.
 */
package com.drarelia.turbo.ui

import android.app.Activity

import dialog.LoadingDialog

import kotlinx.coroutines.delay

suspend fun dismissAfterDelay(dialog: LoadingDialog, activity: NodeListActivity) {
    delay(2000)
    dialog.dismiss()
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
