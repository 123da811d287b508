package app.zalteto

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import java.io.File

// The screen of a file given by its intent: a plain file or a document
class FileActivity : AppCompatActivity() {

    // A file on disk, or else the document uri
    class FileUri(val context: Context, val uri: Uri?, val file: File?)

    lateinit var fileUri: FileUri

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        val file = if (uri != null && uri.scheme == "file") uri.path?.let { File(it) } else null
        fileUri = FileUri(this, uri, file)
    }
}
