package app.source

import com.belrorix.adkit.external.AdKitMediaAssets
import com.belrorix.adkit.external.ZipMediaSource
import com.belrorix.adkit.internal.AdPayload
import com.belrorix.adkit.internal.OptionalValue
import com.belrorix.adkit.internal.ResultSingle
import java.io.File
import java.net.URL
import java.util.concurrent.Callable
import java.util.zip.ZipInputStream

/**
 * Extracts a zip source's media, thumbnail and icon entries into files under
 * mediaDir/<render data id>, when the result is subscribed; an entry not in the zip gives no file.
 */
class MediaSourceResolver(private val mediaDir: File) {

    fun resolve(adPayload: AdPayload, source: ZipMediaSource): ResultSingle<AdKitMediaAssets> {
        return ResultSingle.success<AdKitMediaAssets>(Callable {
            val dir = File(mediaDir, adPayload.getAdResponse()!!.getRenderData().getId())
            dir.mkdirs()
            val targets = mapOf(
                source.getMediaName() to "media",
                source.getThumbnailName() to "thumbnail",
                source.getIconName() to "icon"
            )
            val files = HashMap<String, File>()
            ZipInputStream(URL(source.getZipLocation().getUrl()).openStream()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    targets[entry.name]?.let { target ->
                        val file = File(dir, target)
                        file.outputStream().use { zip.copyTo(it) }
                        files[target] = file
                    }
                    entry = zip.nextEntry
                }
            }
            AdKitMediaAssets(
                files["media"],
                OptionalValue.of(files["thumbnail"]),
                OptionalValue.of(files["icon"]),
                OptionalValue.of(null),
                OptionalValue.of(null)
            )
        })
    }
}
