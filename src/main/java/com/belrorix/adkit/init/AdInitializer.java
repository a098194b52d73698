package com.belrorix.adkit.init;

import com.belrorix.adkit.internal.ResultSingle;

/**
 * Initialisation succeeds with the stored init id and fails while none is stored.
 */
public class AdInitializer {

    public final InitStore initStore;

    public AdInitializer(InitStore initStore) {
        this.initStore = initStore;
    }

    public ResultSingle<String> initialize() {
        return ResultSingle.success(() -> {
            String initId = initStore.getInitId();
            if (initId == null) {
                throw new IllegalStateException("No init id");
            }
            return initId;
        });
    }
}
