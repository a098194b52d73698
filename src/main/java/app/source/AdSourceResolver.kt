package app.source

import com.belrorix.adkit.external.BoltMediaSource
import com.belrorix.adkit.external.MediaSourceBase
import com.belrorix.adkit.external.ZipMediaSource
import com.belrorix.adkit.internal.AdPayload
import com.belrorix.adkit.internal.AdSizeOption
import com.belrorix.adkit.internal.MediaTopSnapData
import com.belrorix.adkit.internal.OptionalValue
import com.belrorix.adkit.internal.TopSnap

/**
 * Says where a top snap's media are to be read from: one zip (entry names from the metadata), or
 * their own locations with the size option's media as the additional format; null when neither.
 */
class AdSourceResolver {

    fun resolve(
        adPayload: AdPayload,
        mediaSnapData: MediaTopSnapData,
        metadata: Map<String, String>,
        sizeOption: AdSizeOption?,
        renderHints: List<Long>
    ): MediaSourceBase? {
        val zip = mediaSnapData.getZip()
        val media = mediaSnapData.getMedia()
        return when {
            zip != null -> ZipMediaSource(
                zip,
                metadata[TopSnap.MEDIA_NAME],
                metadata[TopSnap.THUMBNAIL_NAME],
                metadata[TopSnap.ICON_NAME]
            )
            media != null -> BoltMediaSource(
                media,
                OptionalValue.of(mediaSnapData.getThumbnail()),
                OptionalValue.of(mediaSnapData.getIcon()),
                OptionalValue.of(sizeOption?.getMedia()),
                OptionalValue.of(sizeOption?.getThumbnail())
            )
            else -> null
        }
    }
}
