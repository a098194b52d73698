/*
 * Value holding media assets plus three strings: a brand name, a brand headline and a url. The
 * assets are passed to AdMediaMetaData and also kept in this class's own field, which getAssets
 * returns. equals, hashCode and toString cover the same four fields; null fields compare equal
 * only to null and hash as 0.
 */
package com.belrorix.adkit.external;

import com.belrorix.adkit.internal.ObjectUtils;

public final class WebViewMediaMetaData extends AdMediaMetaData {

    public final AdKitMediaAssets assets;
    public final String brandHeadlineMsg;
    public final String brandName;
    public final String url;

    public WebViewMediaMetaData(AdKitMediaAssets adKitMediaAssets, String brandName, String brandHeadlineMsg, String url) {
        super(adKitMediaAssets, null);
        this.assets = adKitMediaAssets;
        this.brandName = brandName;
        this.brandHeadlineMsg = brandHeadlineMsg;
        this.url = url;
    }

    @Override
    public AdKitMediaAssets getAssets() {
        return this.assets;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getBrandHeadlineMsg() {
        return this.brandHeadlineMsg;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WebViewMediaMetaData) {
                WebViewMediaMetaData webViewMediaMetaData = (WebViewMediaMetaData) obj;
                // equals checks the headline before the name, the reverse of hashCode's order; the
                // order does not change the result, only which mismatch ends the check first.
                if (ObjectUtils.areEqual(getAssets(), webViewMediaMetaData.getAssets())
                        && ObjectUtils.areEqual(this.brandHeadlineMsg, webViewMediaMetaData.brandHeadlineMsg)
                        && ObjectUtils.areEqual(this.brandName, webViewMediaMetaData.brandName)
                        && ObjectUtils.areEqual(this.url, webViewMediaMetaData.url)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        AdKitMediaAssets mediaAssets = getAssets();
        int urlHash = 0;
        // Fold with multiplier 31 in the order assets, brandName, brandHeadlineMsg, url, with url
        // added last without multiplying. For example, with only url set to "a", whose String hash
        // is 97, the result is 97; with only brandName set to "a" it is 97·31·31 = 93217.
        int assetsHash = (mediaAssets != null ? mediaAssets.hashCode() : 0) * 31;
        String name = this.brandName;
        int nameHash = (assetsHash + (name != null ? name.hashCode() : 0)) * 31;
        String headline = this.brandHeadlineMsg;
        int headlineHash = (nameHash + (headline != null ? headline.hashCode() : 0)) * 31;
        String link = this.url;
        if (link != null) {
            urlHash = link.hashCode();
        }
        return headlineHash + urlHash;
    }

    @Override
    public String toString() {
        return "WebViewMediaMetaData(assets=" + getAssets() + ", brandName=" + this.brandName + ", brandHeadlineMsg=" + this.brandHeadlineMsg + ", url=" + this.url + ")";
    }
}
