// Stand-in for the Kotlin Android Extensions' synthetic view accessors (kotlin-android-extensions,
// a compiler plugin that is not served) of the documents' options dialog layout, used by
// app.docs.dialog.DocOptionsDialog: each property finds the view of that id under the receiver.
package kotlinx.android.synthetic.main.magdoc_option_dialog_new.view

import android.view.View
import android.widget.TextView
import com.quanetia.magtapp.R

val View.tv_dialog_open_doc: TextView? get() = findViewById(R.id.tv_dialog_open_doc)
val View.tv_dialog_add_to_home_doc: TextView? get() = findViewById(R.id.tv_dialog_add_to_home_doc)
val View.tv_dialog_save_doc: TextView? get() = findViewById(R.id.tv_dialog_save_doc)
val View.tv_dialog_delete_doc: TextView? get() = findViewById(R.id.tv_dialog_delete_doc)
val View.tv_dialog_rename_doc: TextView? get() = findViewById(R.id.tv_dialog_rename_doc)
val View.tv_dialog_remove_f_q_a: TextView? get() = findViewById(R.id.tv_dialog_remove_f_q_a)
val View.tv_dialog_share_doc: TextView? get() = findViewById(R.id.tv_dialog_share_doc)
val View.tv_dialog_doc_title: TextView? get() = findViewById(R.id.tv_dialog_doc_title)
val View.tv_dialog_doc_size: TextView? get() = findViewById(R.id.tv_dialog_doc_size)
val View.documentLogo: View? get() = findViewById(R.id.documentLogo)
