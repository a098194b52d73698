package com.belrorix.adkit.internal;

/**
 * The request config: which connection and storage suppliers the ad requests name.
 */
public final class AdConfig {

    private final SupplierConfig supplierConfig;

    public AdConfig(SupplierConfig supplierConfig) {
        this.supplierConfig = supplierConfig;
    }

    public SupplierConfig getSupplierConfig() {
        return supplierConfig;
    }

    /**
     * The names of the connection and storage suppliers.
     */
    public static final class SupplierConfig {

        private final String connectionSupplier;
        private final String storageSupplier;

        public SupplierConfig(String connectionSupplier, String storageSupplier) {
            this.connectionSupplier = connectionSupplier;
            this.storageSupplier = storageSupplier;
        }

        public String getConnectionSupplier() {
            return connectionSupplier;
        }

        public String getStorageSupplier() {
            return storageSupplier;
        }
    }
}
