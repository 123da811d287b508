// Stand-in for androidx.multidex's package-private ZipUtil.CentralDirectory: offset (a) and size (b) of a zip's central directory.
package d5

class c_2 {
    @JvmField
    var a: Long = 0L

    @JvmField
    var b: Long = 0L
}
