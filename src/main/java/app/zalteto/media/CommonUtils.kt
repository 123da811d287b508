package app.zalteto.media

import org.folg.gedcom.model.MediaContainer

object CommonUtils {
    // Drops the container's references to the media id; an emptied list becomes null
    @JvmStatic
    fun removeMediaRef(container: MediaContainer, mediaId: String?) {
        val refs = container.mediaRefs
        refs.removeAll(refs.filter { it.ref == mediaId })
        if (container.mediaRefs.isEmpty()) container.mediaRefs = null
    }

    // Puts the arguments in place of the template's %s in order; arguments left over go at the end in brackets
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var index = 0
        while (index < args.size) {
            val placeholder = text.indexOf("%s", start)
            if (placeholder == -1) break
            builder.append(text, start, placeholder).append(args[index++].toString())
            start = placeholder + 2
        }
        builder.append(text, start, text.length)
        if (index < args.size) {
            builder.append(" [").append(args.drop(index).joinToString(", ")).append(']')
        }
        return builder.toString()
    }
}
