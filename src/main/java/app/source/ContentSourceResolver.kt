package app.source

import com.belrorix.adkit.external.AdKitMediaAssets
import com.belrorix.adkit.external.BoltMediaSource
import com.belrorix.adkit.internal.AdPayload
import com.belrorix.adkit.internal.MediaLocation
import com.belrorix.adkit.internal.OptionalValue
import com.belrorix.adkit.internal.ResultSingle
import java.io.File
import java.net.URL
import java.util.concurrent.Callable

/**
 * Copies the media at a Bolt source's locations into files under mediaDir/<render data id>, when
 * the result is subscribed.
 */
class ContentSourceResolver(private val mediaDir: File) {

    fun resolve(adPayload: AdPayload, source: BoltMediaSource): ResultSingle<AdKitMediaAssets> {
        return ResultSingle.success<AdKitMediaAssets>(Callable {
            val dir = File(mediaDir, adPayload.getAdResponse()!!.getRenderData().getId())
            dir.mkdirs()
            AdKitMediaAssets(
                copy(source.getMediaUrl(), File(dir, "media")),
                copyOptional(source.getThumbnailUrl(), File(dir, "thumbnail")),
                copyOptional(source.getIconUrl(), File(dir, "icon")),
                copyOptional(source.getAdditionalFormatMediaUrl(), File(dir, "additional_media")),
                copyOptional(source.getAdditionalFormatThumbnailUrl(), File(dir, "additional_thumbnail"))
            )
        })
    }

    private fun copyOptional(location: OptionalValue<MediaLocation>, file: File): OptionalValue<File> {
        return OptionalValue.of(location.getValue()?.let { copy(it, file) })
    }

    private fun copy(location: MediaLocation, file: File): File {
        URL(location.getUrl()).openStream().use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file
    }
}
