/* Stand-in for the MSA SDK's listener. */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(boolean isSupport, IdSupplier supplier);
}
