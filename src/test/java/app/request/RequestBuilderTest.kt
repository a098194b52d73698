/*
 * Unit tests for RequestBuilder, built from five lambdas: a config supplier with suppliers "net"
 * and "disk", a RequestInfoFactory, an id generator giving "ad1", "ad2" and so on, and suppliers
 * that return the test's mutable options and state fields. createAdInfo builds an AdInfo at once
 * from a response, a spec and optional params. createAdInfoAsync instead reads the options
 * supplier and builds only when its ResultSingle is subscribed. The counters configCalls and
 * idCalls show when the lambdas run, and tests set options or state to null to see what is left
 * out.
 */
package app.request

import app.options.AdRequestOptions
import app.options.AdRequestParams
import app.options.TimeSpanConfig
import com.belrorix.adkit.internal.AdConfig
import com.belrorix.adkit.internal.AdInfo
import com.belrorix.adkit.internal.AdLoadListener
import com.belrorix.adkit.internal.AdOption
import com.belrorix.adkit.internal.AdRenderData
import com.belrorix.adkit.internal.AdResponse
import com.belrorix.adkit.internal.AdSize
import com.belrorix.adkit.internal.AdSpec
import com.belrorix.adkit.internal.AdType
import com.belrorix.adkit.internal.AdditionalFormatType
import com.belrorix.adkit.internal.MediaLocation
import com.belrorix.adkit.internal.MediaType
import com.belrorix.adkit.internal.RequestInfo
import com.belrorix.adkit.internal.RequestInfoFactory
import com.belrorix.adkit.internal.RequestSpec
import com.belrorix.adkit.internal.ResultSingle
import com.belrorix.adkit.state.AdState
import com.belrorix.adkit.state.FlagState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class RequestBuilderTest {

    /**
     * These are incremented by the builder's lambdas and read by the asserts to see whether, and
     * how often, the builder called them.
     */
    private var configCalls = 0
    private var idCalls = 0
    private var options: AdRequestOptions? = null
    /**
     * This is what the state supplier returns until a test sets the field to null. JUnit makes a
     * new instance per test, so each test starts from this value.
     */
    private var state: AdState? =
        AdState("tag", FlagState.FALSE, null, 20, FlagState.TRUE, null, false, AdditionalFormatType.BANNER)
    private val spec = object : AdSpec {}

    private val builder = RequestBuilder(
        { configCalls++; AdConfig(AdConfig.SupplierConfig("net", "disk")) },
        RequestInfoFactory(),
        { idCalls++; "ad$idCalls" },
        { options },
        { state }
    )

    /**
     * Each response has two media locations, the durations 15000 and 4000, and the watermarks 1
     * and 2. The 15000 shows up as the third RequestInfo value, and the watermarks are passed
     * through unchanged as cacheWatermarks.
     */
    private fun response(format: AdType, mediaType: String = "video") = AdResponse(
        AdRenderData("rd", format, mediaType, listOf(MediaLocation("a"), MediaLocation("b")),
            listOf(15000L, 4000L), listOf(1L, 2L))
    )

    /**
     * Params hold count 5, a time span of 10 to 20, the extras {k=v} and 300. The first test sees
     * the 300 come out as lowWatermarkMillis.
     */
    private fun params(enabled: Boolean, adOptions: List<AdOption> = emptyList()) =
        AdRequestParams(adOptions, enabled, 5, TimeSpanConfig(10L, 20L), mapOf("k" to "v"), 300L)

    /**
     * single() throws unless the request holds exactly one entry, so every use also asserts there
     * is one request.
     */
    private fun AdInfo.spec(): RequestSpec = request.requests.single().spec

    /**
     * The list is returned right after subscribe, so results are collected only if the single
     * delivers during subscribe. An error is rethrown as an AssertionError to fail the test.
     */
    private fun ResultSingle<AdInfo>.results(): List<AdInfo> {
        val results = mutableListOf<AdInfo>()
        subscribe({ info: AdInfo -> results.add(info) }, { error: Throwable -> throw AssertionError(error) })
        return results
    }

    @Test
    fun createAdInfoBuildsOneRequestFromResponseParamsAndState() {
        // Of 200, 900 and 500, RequestInfo receives 900, the largest, while the option passed with
        // it is adOptions[0], the one holding 200.
        val adOptions = listOf(AdOption(200L), AdOption(900L), AdOption(500L))

        val info = builder.createAdInfo(response(AdType.THREE_V), spec, params(true, adOptions), null)

        assertEquals("ad1", info.id)
        assertSame(spec, info.source)
        assertEquals(listOf(1L, 2L), info.cacheWatermarks)
        assertEquals(300L, info.lowWatermarkMillis)
        with(info.request) {
            // minWidth and minHeight stay 0 because createAdInfo is given no size here. "net" and
            // "disk" come from the config lambda.
            assertEquals(listOf(AdType.THREE_V, 2, "rd", 0L, 0L, "net", "disk", true),
                listOf(renderDirective, totalRequests, debugViewId, minWidth, minHeight,
                    connectionSupplier, storageSupplier, isConnectionSupplierIsMultiConnectionPb))
            assertEquals(mapOf("k" to "v"), extras.values)
        }
        assertEquals(RequestInfo(MediaType.VIDEO, 900L, 15000L, adOptions[0]), info.spec().requestInfo)
        assertEquals(mapOf("k" to "v"), info.spec().extras)
    }

    @Test
    fun mediaOptionFollowsTheFormatOrdinal() {
        // Mapped per format: APP_INSTALL gives one enabled option with count 1 and no span, or a
        // disabled one when params are off. THREE_V gives a disabled option, NO_FILL takes count 5
        // and span 10 to 20 from params, and REMOTE_WEBPAGE gives none.
        fun options(format: AdType, enabled: Boolean = true) =
            builder.createAdInfo(response(format), spec, params(enabled), null).spec().mediaOptions
                .map { listOf(it.enabled, it.count, it.startMillis, it.endMillis) }

        assertEquals(listOf(listOf(true, 1, 0L, 0L)), options(AdType.APP_INSTALL))
        assertEquals(listOf(listOf(false, 0, 0L, 0L)), options(AdType.APP_INSTALL, enabled = false))
        assertEquals(listOf(listOf(false, 0, 0L, 0L)), options(AdType.THREE_V))
        assertEquals(listOf(listOf(true, 5, 10L, 20L)), options(AdType.NO_FILL))
        assertEquals(emptyList<Any>(), options(AdType.REMOTE_WEBPAGE))
    }

    @Test
    fun withoutParamsOrStateNothingOptionalIsSent() {
        // With both state and params null, every optional field comes out empty, null, 0 or false.
        state = null

        val info = builder.createAdInfo(response(AdType.APP_INSTALL, "image"), spec, null, null)

        assertEquals(emptyList<Any>(), info.spec().mediaOptions)
        assertNull(info.spec().extras)
        assertNull(info.request.extras.values)
        assertEquals(0L, info.lowWatermarkMillis)
        assertEquals(false, info.request.isConnectionSupplierIsMultiConnectionPb)
        // The media type "image" gives MediaType.UNKNOWN here, and with no params there is no
        // latency and no option.
        assertEquals(RequestInfo(MediaType.UNKNOWN, 0L, null, null), info.spec().requestInfo)
    }

    @Test
    fun createAdInfoAsyncBuildsItsAdInfoOnlyWhenTheSingleRuns() {
        val adOptions = listOf(AdOption(700L))
        options = AdRequestOptions(adOptions, true, 2, TimeSpanConfig(0L, 0L), mapOf("o" to "p"))
        val listener = object : AdLoadListener {}

        // Nothing has run before subscribe, so idCalls is still 0. After subscribing, the id and
        // config lambdas have each run exactly once.
        val single = builder.createAdInfoAsync(response(AdType.APP_INSTALL), spec, AdSize.MEDIUM_RECTANGLE, listener, false)
        assertEquals(0, idCalls)
        val info = single.results().single()
        assertEquals(1, idCalls)
        assertEquals(1, configCalls)
        with(info.request) {
            // MEDIUM_RECTANGLE yields 300 by 250, and BANNER in the next test yields 320 by 50.
            assertEquals(listOf(300L, 250L, false), listOf(minWidth, minHeight, isConnectionSupplierIsMultiConnectionPb))
            assertSame(listener, callback)
        }
        // The single option of 700 is both the largest and adOptions[0]. Here a fifth value of
        // 1000 is set, while the next test, with no options, keeps latency at 0.
        assertEquals(RequestInfo(MediaType.VIDEO, 700L, 15000L, adOptions[0], 1000L), info.spec().requestInfo)
        assertEquals(listOf(listOf(true, 1)), info.spec().mediaOptions.map { listOf(it.enabled, it.count) })
        assertEquals(mapOf("o" to "p"), info.spec().extras)
    }

    @Test
    fun withoutTimeLimitTheLatencyKeepsItsDefault() {
        // This uses a fresh instance, so options is null, and the listener is null with the last
        // flag true.
        val info = builder.createAdInfoAsync(response(AdType.THREE_V), spec, AdSize.BANNER, null, true)
            .results().single()
        assertEquals(listOf(320L, 50L), listOf(info.request.minWidth, info.request.minHeight))
        assertEquals(0L, info.spec().requestInfo.latencyMillis)
        assertTrue(info.spec().mediaOptions.isEmpty())
    }
}
