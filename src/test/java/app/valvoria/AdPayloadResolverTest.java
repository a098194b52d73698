/*
 * Robolectric tests that load ads through the adLoader of AdKitModule and check the AdKitAd
 * resolved from each payload. Payloads come from StandInAdServer or from a lambda AdSourceFactory.
 * module() emits an AdState carrying the requested additional format into stateSubject before any
 * load. load() subscribes to loadAd() and returns whatever was delivered, either an ad or an
 * error. Media are small text files referred to by file URI, so a test reads each resolved file
 * back and compares its text. The tests cover a three-V ad with a size option, an app-install ad
 * from a zip, a web page followed by no fill, and failing payloads.
 */
package app.valvoria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belrorix.adkit.external.AdKitAd;
import com.belrorix.adkit.external.AdKitMediaAssets;
import com.belrorix.adkit.external.AppInstallMediaMetaData;
import com.belrorix.adkit.external.ThreeVMediaMetaData;
import com.belrorix.adkit.external.WebViewMediaMetaData;
import com.belrorix.adkit.internal.AdPayload;
import com.belrorix.adkit.internal.AdServerRequest;
import com.belrorix.adkit.internal.AdSize;
import com.belrorix.adkit.internal.AdSizeOption;
import com.belrorix.adkit.internal.AdSourceFactory;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.AdditionalFormatType;
import com.belrorix.adkit.internal.MediaLocation;
import com.belrorix.adkit.internal.MediaTopSnapData;
import com.belrorix.adkit.internal.MediaType;
import com.belrorix.adkit.internal.ResultSingle;
import com.belrorix.adkit.internal.StandInAdServer;
import com.belrorix.adkit.internal.TopSnap;
import com.belrorix.adkit.module.AdKitModule;
import com.belrorix.adkit.state.AdState;
import com.belrorix.adkit.state.FlagState;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdPayloadResolverTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Each file gets distinct text so a resolved file can be traced back to the location it came
     * from.
     */
    private MediaLocation file(String name, String text) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), text.getBytes());
        return new MediaLocation(file.toURI().toString());
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()));
    }

    /** Loads one ad through the module's AdLoader; gives the AdKitAd or the error. */
    private static Object load(AdKitModule module) {
        // result[0] is read right after subscribe, with no wait. The tests therefore rely on
        // loadAd delivering during subscribe; if it did not, load would return null.
        Object[] result = new Object[1];
        module.adLoader.loadAd().subscribe(ad -> result[0] = ad, error -> result[0] = error);
        return result[0];
    }

    private static AdKitModule module(AdSourceFactory server, AdditionalFormatType size) {
        AdKitModule module = new AdKitModule(RuntimeEnvironment.getApplication(), server);
        // The state is emitted before any load. Its last argument is the size the loader uses to
        // pick among the payload's size options.
        module.stateSubject.emit(new AdState("tag", FlagState.FALSE, null, 20, FlagState.FALSE, null, false, size));
        return module;
    }

    @Test
    public void threeVAdCopiesItsMediaAndTheSizeOptionOfTheStateSize() throws Exception {
        // There are two size options. Since the state asks for MEDIUM_RECTANGLE, the additional
        // format file must hold "rect bytes" rather than "banner bytes".
        List<AdSizeOption> options = Arrays.asList(
                new AdSizeOption(AdSize.BANNER, file("banner", "banner bytes"), null),
                new AdSizeOption(AdSize.MEDIUM_RECTANGLE, file("rect", "rect bytes"), null));
        // Video and thumbnail are given and the icon stays null, so the resolved icon
        // Optional-like value is null.
        StandInAdServer server = new StandInAdServer().addAd(AdType.THREE_V,
                new MediaTopSnapData(MediaType.VIDEO, file("video", "video bytes"), file("thumb", "thumb bytes"), null, null),
                Collections.emptyMap(), options);
        AdKitModule module = module(server, AdditionalFormatType.MEDIUM_RECTANGLE);

        AdKitAd ad = (AdKitAd) load(module);

        assertEquals(AdType.THREE_V, ad.getAdType());
        assertEquals(MediaType.VIDEO, ad.getMediaType());
        // The loader keeps the ad it just delivered as its current ad, as the very same object.
        assertSame(ad, module.adLoader.getCurrentAd());
        AdKitMediaAssets assets = ((ThreeVMediaMetaData) ad.getAdMediaMetaData()).getAssets();
        assertEquals("video bytes", read(assets.getTopMediaFile()));
        assertEquals("thumb bytes", read(assets.getThumbnail().getValue()));
        assertNull(assets.getIconFile().getValue());
        assertEquals("rect bytes", read(assets.getAdditionalFormatMediaFile().getValue()));
    }

    @Test
    public void appInstallAdFromZipGivesItsTextsAndEntries() throws Exception {
        // The zip has three entries, each holding "<name> bytes". The metadata names clip.mp4 as
        // the media and icon.png as the icon, but names a thumbnail "missing" that has no entry.
        // That thumbnail therefore resolves to null, and "other" is never referred to.
        File zip = folder.newFile("ad.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (String name : new String[]{"clip.mp4", "icon.png", "other"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write((name + " bytes").getBytes());
            }
        }
        Map<String, String> metadata = Map.of(TopSnap.MEDIA_NAME, "clip.mp4", TopSnap.ICON_NAME, "icon.png",
                TopSnap.THUMBNAIL_NAME, "missing", TopSnap.APP_TITLE, "Title",
                TopSnap.BRAND_HEADLINE, "Headline", TopSnap.PACKAGE_ID, "com.example");
        // Only the fifth location, the zip, is set. Every other media location is null, so every
        // file the ad gives must come out of the zip.
        StandInAdServer server = new StandInAdServer().addAd(AdType.APP_INSTALL,
                new MediaTopSnapData(MediaType.VIDEO, null, null, null, new MediaLocation(zip.toURI().toString())),
                metadata, Collections.emptyList());

        AdKitAd ad = (AdKitAd) load(module(server, AdditionalFormatType.BANNER));

        AppInstallMediaMetaData data = (AppInstallMediaMetaData) ad.getAdMediaMetaData();
        assertEquals(Arrays.asList("Title", "Headline", "com.example"),
                Arrays.asList(data.getAppTitle(), data.getBrandHeadlineMsg(), data.getPackageId()));
        assertEquals("clip.mp4 bytes", read(data.getAssets().getTopMediaFile()));
        assertEquals("icon.png bytes", read(data.getAssets().getIconFile().getValue()));
        assertNull(data.getAssets().getThumbnail().getValue());
    }

    @Test
    public void webPageAdGivesItsUrlAndThenTheServerHasNoFill() throws Exception {
        // The page file is one the server's ad needs as media. The URL and brand name come from
        // metadata alone.
        StandInAdServer server = new StandInAdServer().addAd(AdType.REMOTE_WEBPAGE,
                new MediaTopSnapData(MediaType.UNKNOWN, file("page", "x"), null, null, null),
                Map.of(TopSnap.URL, "https://example.com/ad", TopSnap.BRAND_NAME, "Brand"), Collections.emptyList());
        AdKitModule module = module(server, AdditionalFormatType.BANNER);

        WebViewMediaMetaData data = (WebViewMediaMetaData) ((AdKitAd) load(module)).getAdMediaMetaData();
        assertEquals("https://example.com/ad", data.getUrl());
        assertEquals("Brand", data.getBrandName());

        // The server holds this one ad, so a second load on the same module gives an AdKitAd of
        // type NO_FILL rather than an error. That ad has UNKNOWN media and no metadata.
        AdKitAd noFill = (AdKitAd) load(module);
        assertEquals(AdType.NO_FILL, noFill.getAdType());
        assertEquals(MediaType.UNKNOWN, noFill.getMediaType());
        assertNull(noFill.getAdMediaMetaData());
    }

    @Test
    public void payloadWithoutResponseOrMediaFails() {
        // The lambda serves as the AdSourceFactory. It records the request and returns a payload
        // with no response, which fails as "Empty payload".
        AdServerRequest[] asked = new AdServerRequest[1];
        AdKitModule module = module(request -> {
            asked[0] = request;
            return ResultSingle.success(new AdPayload(null));
        }, AdditionalFormatType.BANNER);
        // The values set in initStore before the load are carried in the request, along with "tag"
        // from the emitted state.
        module.initStore.setInitId("init-1");
        module.initStore.setPackageName("com.example.app");

        assertEquals("Empty payload", ((Throwable) load(module)).getMessage());
        assertEquals(Arrays.asList("init-1", "com.example.app", "tag"),
                Arrays.asList(asked[0].getInitId(), asked[0].getPackageName(), asked[0].getAdTag()));

        // A THREE_V ad whose media locations are all null fails with "Can not find media source".
        StandInAdServer server = new StandInAdServer().addAd(AdType.THREE_V,
                new MediaTopSnapData(MediaType.VIDEO, null, null, null, null), Collections.emptyMap(), Collections.emptyList());
        assertEquals("Can not find media source",
                ((Throwable) load(module(server, AdditionalFormatType.BANNER))).getMessage());
    }
}
