import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.belrorix.adkit.external.AdKitManager;
import com.belrorix.adkit.internal.AdType;
import com.belrorix.adkit.internal.MediaLocation;
import com.belrorix.adkit.internal.MediaTopSnapData;
import com.belrorix.adkit.internal.MediaType;
import com.belrorix.adkit.internal.StandInAdServer;
import com.belrorix.adkit.module.AdKitModule;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The kit as an app uses it, with Robolectric as its Android host and the stand-in ad server:
 * prints each event that the app's listener receives. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class AdKitExample {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File media = new File(app.getCacheDir(), "demo.mp4");
        Files.write(media.toPath(), "demo video bytes".getBytes());
        StandInAdServer server = new StandInAdServer().addAd(AdType.THREE_V,
                new MediaTopSnapData(MediaType.VIDEO, new MediaLocation(media.toURI().toString()), null, null, null),
                Collections.emptyMap(), Collections.emptyList());

        AdKitManager manager = new AdKitModule(app, server).manager;
        manager.setListener((event, tag) -> System.out.println("event: " + event + ", tag: " + tag));
        manager.subscribeToEvents();
        manager.updateAdState("demo");
        manager.initAd("demo-init-id", null);
        runMainLooper();
        manager.resumeAd();
        runMainLooper();
        manager.resumeAd();
        runMainLooper();
    }

    /** The main looper delivers results and events; loads run on background threads meanwhile. */
    private static void runMainLooper() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
