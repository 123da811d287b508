package trees

import app.zalteto.Global
import app.zalteto.Trees

object TreeActions {
    // Deletes a stored tree: its file and its entry in the settings
    @JvmStatic
    fun deleteTree(treeId: Int) {
        Trees.file(treeId).delete()
        Global.settings.trees.remove(Global.settings.getTree(treeId))
        Global.settings.save()
    }
}
