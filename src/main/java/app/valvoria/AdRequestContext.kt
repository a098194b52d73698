package app.valvoria

import com.belrorix.adkit.init.InitStore
import com.belrorix.adkit.internal.AdServerRequest
import com.belrorix.adkit.internal.ResultSingle
import com.belrorix.adkit.internal.StateProvider
import com.belrorix.adkit.location.LocationTracker
import com.belrorix.adkit.state.AdState
import java.util.concurrent.Callable

/**
 * Gathers what the ad server is asked with, anew at each subscription: init id and package name,
 * location and the current ad tag.
 */
class AdRequestContext(
    private val initStore: InitStore,
    private val locationTracker: LocationTracker,
    private val stateProvider: StateProvider<AdState>
) {

    fun observe(): ResultSingle<AdServerRequest> {
        return ResultSingle.success<AdServerRequest>(Callable {
            AdServerRequest(
                initStore.getInitId(),
                initStore.getPackageName(),
                locationTracker.getLocation(),
                stateProvider.get()?.getAdTag()
            )
        })
    }
}
