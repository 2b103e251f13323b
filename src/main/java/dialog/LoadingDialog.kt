/*
 * A plain dialog whose only content is the loading layout, inflated once when it is built.
 */
package dialog

import android.app.Dialog
import android.content.Context
import com.drarelia.turbo.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
    }
}
