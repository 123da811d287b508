package trees

import app.zalteto.Global
import app.zalteto.Trees
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.folg.gedcom.model.Change
import org.folg.gedcom.model.DateTime
import org.folg.gedcom.model.Family
import org.folg.gedcom.model.Media
import org.folg.gedcom.model.Note
import org.folg.gedcom.model.Person
import org.folg.gedcom.model.Repository
import org.folg.gedcom.model.Source

// Saves the open tree: stamps the change date of the records given, writes the tree back to its file and, with
// refresh, marks the tree as edited so that the screens showing it load it again.
class SaveJob(
    private val refresh: Boolean,
    private val records: Array<out Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val now = Date()
        for (record in records) {
            val change = Change()
            change.dateTime = DateTime()
            change.dateTime.value = SimpleDateFormat("d MMM yyyy", Locale.ENGLISH).format(now).uppercase(Locale.ENGLISH)
            change.dateTime.time = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(now)
            when (record) {
                is Person -> record.change = change
                is Family -> record.change = change
                is Media -> record.change = change
                is Note -> record.change = change
                is Source -> record.change = change
                is Repository -> record.change = change
            }
        }
        Trees.saveOpen()
        if (refresh) Global.edited = true
    }
}
