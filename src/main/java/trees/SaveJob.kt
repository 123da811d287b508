package trees

import app.zalteto.Global
import app.zalteto.Trees
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Saves the open tree: Trees stamps the change date of the records given, writes the tree back to its file and, with
// refresh, marks the tree as edited so that the screens showing it load it again.
class SaveJob(
    private val refresh: Boolean,
    private val records: Array<out Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Trees.saveOpen(*records)
        if (refresh) Global.edited = true
    }
}
