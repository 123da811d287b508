// Stand-in for androidx.multidex's package-private ZipUtil.CentralDirectory: offset and size of a zip's central directory.
package multidex

class CentralDirectory {
    @JvmField
    var offset: Long = 0L

    @JvmField
    var size: Long = 0L
}
