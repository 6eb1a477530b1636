package upload

/**
 * One photo of a photo set: path is a local file until the photo is uploaded ("local"), then the
 * uploaded URL ("uploaded"). Java callers read path as getUrl() and desc as getDescription().
 */
class UploadPicItem {
    var path: String = ""
    var title: String? = null
    var desc: String? = null
    var status: String = local()

    fun getUrl(): String = path

    fun getDescription(): String? = desc

    fun setDescription(description: String?) {
        desc = description
    }

    companion object {
        @JvmStatic
        fun local(): String = "local"

        @JvmStatic
        fun uploaded(): String = "uploaded"
    }
}
