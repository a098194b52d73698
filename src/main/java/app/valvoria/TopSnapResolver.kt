package app.valvoria

import com.belrorix.adkit.internal.TopSnap

/**
 * Reads a top snap's texts from its metadata; a text the server did not send is null.
 */
class TopSnapResolver {

    fun brandName(topSnap: TopSnap): String? = topSnap.getMetadata()[TopSnap.BRAND_NAME]

    fun brandHeadline(topSnap: TopSnap): String? = topSnap.getMetadata()[TopSnap.BRAND_HEADLINE]

    fun appTitle(topSnap: TopSnap): String? = topSnap.getMetadata()[TopSnap.APP_TITLE]

    fun packageId(topSnap: TopSnap): String? = topSnap.getMetadata()[TopSnap.PACKAGE_ID]

    fun url(topSnap: TopSnap): String? = topSnap.getMetadata()[TopSnap.URL]
}
