package app.zalteto.visitor

import org.folg.gedcom.model.Gedcom
import org.folg.gedcom.model.Media
import visitors.MediaPathFinder

// Finds where a local media lives; with remember true its path becomes the navigation memory
class MediaPhotoSource(gedcom: Gedcom, media: Media, remember: Boolean) {
    val path = MediaPathFinder(gedcom, media, remember).path
}
